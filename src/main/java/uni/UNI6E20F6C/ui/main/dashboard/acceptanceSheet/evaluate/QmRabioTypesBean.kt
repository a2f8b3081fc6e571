/*
 * Data holder pairing an id and name with mutable selection and answer state.
 */
package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.evaluate

data class QmRabioTypesBean(
    val id: String,
    val name: String,
    var isSelect: Boolean,
    var answer: String?,
    val answers: MutableList<String>,
    val isShow: Boolean
)
