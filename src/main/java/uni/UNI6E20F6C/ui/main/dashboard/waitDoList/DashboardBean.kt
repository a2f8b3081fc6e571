/*
 * Holds one page of to-do items in children, together with paging and count fields.
 */
package uni.UNI6E20F6C.ui.main.dashboard.waitDoList

data class DashboardBean(
    val isLastPage: Boolean,
    val limit: Int,
    val children: MutableList<WaitToDoBean>,
    val page: Int,
    val todoTotal: Int,
    val unReadTotal: Int,
    val total: Int

)
