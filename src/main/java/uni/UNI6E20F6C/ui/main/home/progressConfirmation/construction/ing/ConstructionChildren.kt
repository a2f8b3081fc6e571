/*
 * Holds one construction node: its id, its name and whether it is finished.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.ing

data class ConstructionChildren(
    val isFinish: Boolean,
    val nodeId: Int,
    val nodeName: String
)
