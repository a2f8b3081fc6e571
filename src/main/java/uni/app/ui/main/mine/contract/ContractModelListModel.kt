package uni.app.ui.main.mine.contract

/**
 * One rendered section: title is its heading, data its rows.
 */
data class ContractModelListModel(
    val title: String,
    val data: List<contractModel>,
)
