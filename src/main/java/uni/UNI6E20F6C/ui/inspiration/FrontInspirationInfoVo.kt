/*
 * Holds an inspiration's detail data: the author's account fields and labels, the inspiration
 * name, other inspirations and linked works, with the lists defaulting to empty.
 */
package uni.UNI6E20F6C.ui.inspiration

data class FrontInspirationInfoVo(
    val account: String? = null,
    val accountID: String? = null,
    val accountImgURL: String? = null,
    val accountLabelName: List<String> = arrayListOf(),
    val accountName: String? = null,
    val id: String? = null,
    val inspirationName: String? = null,
    val itemOtherInspiration: List<ItemOtherInspiration> = arrayListOf(),
    val worksVos: MutableList<InspirationWorksVo> = arrayListOf()
)
