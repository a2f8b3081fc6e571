/*
 * Shows the activity a toast saying the report reached the administrators' backend.
 */
package uni.UNI6E20F6C.ui.works

import uni.UNI6E20F6C.toast

private class ReportSentRunnable(
    private val activity: WorkDetailActivity
) : Runnable {

    override fun run() {
        activity.toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
    }
}
