/*
 * Groups optimization rows under one title, with key-value title names and a type string.
 */
package uni.UNI6E20F6C.ui.main.mine.contract

import uni.UNI6E20F6C.ui.main.mine.reconcile.KeyValueBean

data class contractModel(
    val list: List<OptimizationDataListBean>,
    val title: String,
    val titleName: List<KeyValueBean>,
    val type: String,
)
