/*
 * Immutable data record for a design plan's detail, whose stages hold each plan stage as a
 * ScheduleBean.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.schedule

/**
 * Yes/no flags use mixed types: isLastPlan is Boolean, isShowButton is Int, isAutoConfirmation is
 * String.
 */
data class DesignDetail(
    val cusManagerMobile: String,//电话
    val delayReason: String,//理由
    val state: String,//状态
    val isLastPlan: Boolean,//是否是最后一版计划
    val isShowButton: Int,//是否展示提交审批按钮
    val isAutoConfirmation: String,//合作商是否默认自动确认
    val stages: List<ScheduleBean>,//计划的阶段
    val undeterminedType: List<String>,
)
