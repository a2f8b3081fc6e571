/*
 * Describes one design stage: identifier, flags, checklist items, work texts and achieveConfirms
 * entries.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.bean

data class Stage(
    val finishTime: String,
    val projectStageId: String,
    val isCurrent: Boolean,
    val isFinish: Boolean,
    val stageName: String,
    val explain: String,
    val items: List<DesignIngBody>,
    val workContent: String,
    val stageValue: String,
    val workAchievements: String,
    val achieveConfirms: List<ChildStage>,
    val finshCopywriting: String,
    val status: Int
)
