/*
 * Runnable that shows a fixed toast on the activity confirming that a report was submitted.
 */
package uni.UNI6E20F6C.ui.works.v3_1

import uni.UNI6E20F6C.toast

class ReportNoticeRunnable(private val activity: CaseDetailV3Activity) : Runnable {
    override fun run() {
        activity.toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
    }
}
