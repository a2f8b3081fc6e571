/*
 * Describes one order row, with every field a String and orderTimeSort kept separately from
 * orderTime.
 */
package uni.UNI6E20F6C.ui.main.mine.bean

data class OrderListBean(
    val brand: String,
    val category: String,
    val orderCode: String,
    val orderState: String,
    val orderTime: String,
    val orderTimeSort: String
)
