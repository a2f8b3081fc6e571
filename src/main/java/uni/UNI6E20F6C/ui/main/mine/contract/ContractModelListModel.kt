/*
 * Pairs a section title with the contract rows shown under it.
 */
package uni.UNI6E20F6C.ui.main.mine.contract

data class ContractModelListModel(
    val title: String,
    val data: List<contractModel>,
)
