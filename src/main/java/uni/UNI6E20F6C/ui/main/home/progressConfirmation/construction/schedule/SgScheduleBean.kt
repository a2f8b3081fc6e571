/*
 * Holds one schedule payload: delay text, status and confirmation fields, plus the SgSchBean rows.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.schedule

data class SgScheduleBean(
    val delayInfo: String,
    val status: String,
    val conifrmState: String,
    val confirmTime: String,
    val refusedReason: String,
    val list: List<SgSchBean>
)
