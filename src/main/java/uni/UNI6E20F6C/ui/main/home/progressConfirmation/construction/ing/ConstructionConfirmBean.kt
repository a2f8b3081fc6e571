/*
 * Carries a construction progress summary: completed and total stage counts, durations, a title, a
 * button flag and list entries.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.ing

data class ConstructionConfirmBean(
    val completedDuration: Int,
    val completedStageCount: Int,
    val durationTotal: Int,
    val list: MutableList<ConstructionListBean>,
    val totalStageCount: Int,
    val title: String,
    val isShowBtn: Boolean
)
