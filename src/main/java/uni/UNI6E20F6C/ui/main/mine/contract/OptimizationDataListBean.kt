/*
 * Holds one row of optimization data for a contract, with every field kept as a string.
 */
package uni.UNI6E20F6C.ui.main.mine.contract

data class OptimizationDataListBean(
        val collection: String,
        val collectionRatio: String,
        val contractId: String,
        val key: String,
        val projectStage: String,
        val title: String,
        val url: String,
        val value: String,
)
