/*
 * Groups a named entry with a mutable list of checkable subsets.
 */
package uni.UNI6E20F6C.ui.designer.list.bean

/**
 * 一些数据返回bean
 */
data class DesignerCityBean(
  val name: String,
  val subset: MutableList<Subset>,
) {
  /**
   * isCheck is its only var, so selection can change after construction while name and items stay
   * fixed.
   */
  data class Subset(
    val name: String,
    val subset: List<SubsetItem>,
    var isCheck:Boolean
  ) {
    class SubsetItem
  }
}
