package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.schedule

import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.schedule.adapter.ScheduleReviewMeetingItemBean

/**
 * 计划阶段
 */
data class ScheduleBean(
    val explain: String,//说明
    val finishTime: String,//完成时间
    val isCurrent: Boolean,//是否是当前阶段
    val isFinish: Boolean,//是否已完成
    val items: List<ScheduleReviewMeetingItemBean>,//审批会的阶段
    val num: String,//计数
    val projectStageId: String,//阶段id
    val stageName: String,//阶段
    val workContent: String,//必备条件
    val stageValue: String,//阶段值
    val workAchievements: String,//工作成果
    val achieveConfirms: String,//权限主体客户确认
    val finshCopywriting: String,
)
