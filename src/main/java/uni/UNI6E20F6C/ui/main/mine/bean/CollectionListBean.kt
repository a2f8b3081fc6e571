/*
 * Immutable payment record whose amount, payName, payTime and amountNum all arrive as strings.
 */
package uni.UNI6E20F6C.ui.main.mine.bean

data class CollectionListBean(
    val amount: String,
    val payName: String,
    val payTime: String,
    val amountNum: String
)
