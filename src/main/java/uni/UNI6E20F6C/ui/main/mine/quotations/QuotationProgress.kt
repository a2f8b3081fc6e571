/*
 * One quotation progress step, with a name, a sort order and Int completion flags for its
 * neighbouring nodes.
 */
package uni.UNI6E20F6C.ui.main.mine.quotations

data class QuotationProgress(
    val isComplete: Int,
    val isCurrentNode: Int,
    val nextNodeComplete: Int = 0,
    val nextNodeCurrent: Int = 0,
    val preNodeComplete: Int = 0,
    val progressName: String,
    val sortCode: Int
)
