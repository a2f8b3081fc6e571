/*
 * Value holder for one review-meeting item's name, completion flag, finish time and completion
 * text.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.schedule.adapter

data class ScheduleReviewMeetingItemBean(
        val itemName: String,
        val isFinish: Boolean,
        val finishTime: String,
        val finshCopywriting: String
)
