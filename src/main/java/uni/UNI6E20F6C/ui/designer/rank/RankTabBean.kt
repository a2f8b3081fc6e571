/*
 * Tab state: a selection flag and an optional years label.
 */
package uni.UNI6E20F6C.ui.designer.rank

data class RankTabBean(
    var selected: Boolean, // 是否选中
    val yearsService: String? // 年数
)
