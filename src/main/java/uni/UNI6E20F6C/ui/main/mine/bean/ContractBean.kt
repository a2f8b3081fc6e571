package uni.UNI6E20F6C.ui.main.mine.bean

/**
 * A contract with its key/value detail lines in list; listAdd is the only mutable field.
 */
data class ContractBean(
    val contractAmount: String,
    val contractcode: String,
    val signedDate: String,
    val sn: String,
    val state: String,
    val taskId: Int,
    val title: String,
    val type: String,
    val list: List<Text>,
    var listAdd: String,
    val typeName: String
)
