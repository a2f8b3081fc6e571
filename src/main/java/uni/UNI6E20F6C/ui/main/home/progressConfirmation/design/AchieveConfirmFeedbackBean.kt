/*
 * Holds three mutable satisfaction scores, each defaulting to zero until set.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design

data class AchieveConfirmFeedbackBean(
    var designPlanSatisfaction: Int = 0,
    var teamServiceSatisfaction: Int = 0,
    var punctualitySatisfaction: Int = 0,
)
