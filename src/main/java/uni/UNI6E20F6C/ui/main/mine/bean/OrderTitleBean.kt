/*
 * Pairs two lists of CategoryStateBean, one under category and one under state.
 */
package uni.UNI6E20F6C.ui.main.mine.bean

data class OrderTitleBean(val category: List<CategoryStateBean>,val state: List<CategoryStateBean>)
