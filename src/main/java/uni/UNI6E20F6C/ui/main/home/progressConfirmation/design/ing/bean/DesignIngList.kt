/*
 * Carries elapsed against planned days, a state string and the ordered stage list.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.bean

data class DesignIngList(
    val elapsedDay: Int,
    val planDay: Int,
    val state: String,
    val stages: List<Stage>
)
