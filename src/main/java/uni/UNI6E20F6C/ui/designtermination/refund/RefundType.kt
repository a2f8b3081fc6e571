/*
 * Numeric codes telling an ordinary refund (1) from a termination (2).
 */
package uni.UNI6E20F6C.ui.designtermination.refund

enum class RefundType(val type: Int) {
    NORMAL(1),

    TERMINATE(2)
}
