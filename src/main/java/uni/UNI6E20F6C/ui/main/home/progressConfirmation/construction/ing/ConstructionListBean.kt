/*
 * Data holder for one construction node, with its name, standard, finish state, status code and
 * description, and its child entries.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.ing

data class ConstructionListBean(
    val children: List<ConstructionChildren>,
    val finishTime: String,
    val isFinish: Boolean,
    val nodeId: Int,
    val nodeName: String,
    val nodeStandardDes: String,
    val nodeStandardName: String,
    val orderPlac: List<String>,
    val orderPlaced: List<String>,
    val status: Int,
    val statusDesc: String
)
