/*
 * Contract models and design contract models listed under one title.
 */
package uni.UNI6E20F6C.ui.main.mine.contract

data class contractBean(
    val modelList: List<contractModel>,
    val designModelList: List<ContractModelListModel>,
    val title: String,
)
