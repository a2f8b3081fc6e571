/*
 * Groups the five option lists used to filter cases; spaces use SpaceBean.
 */
package uni.UNI6E20F6C.ui.cases

data class ScreenBean(
    val areaList: List<ItemBean>,
    val colorLabelVoList: List<ItemBean>,
    val houseLayoutList: List<ItemBean>,
    val spaceList: List<SpaceBean>,
    val styleLabelVoList: List<ItemBean>
)
