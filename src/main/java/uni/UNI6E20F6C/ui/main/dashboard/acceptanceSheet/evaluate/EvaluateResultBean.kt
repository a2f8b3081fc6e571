/*
 * Pairs a required Int result with an optional EvaluateBean, which defaults to null; message stays
 * mutable and defaults to empty.
 */
package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.evaluate

data class EvaluateResultBean(
    var message: String = "",
    val handledEvaluateOutput: EvaluateBean? = null,
    val result: Int
)
