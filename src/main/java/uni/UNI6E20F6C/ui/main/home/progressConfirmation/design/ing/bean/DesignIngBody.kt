/*
 * Holds one design checklist item: its name, completion flag and finish time.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.bean

data class DesignIngBody(
    val finishTime: String,
    val isFinish: Boolean,
    val itemName: String
)
