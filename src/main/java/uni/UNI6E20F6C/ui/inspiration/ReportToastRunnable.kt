/*
 * Runnable that shows a fixed report-confirmation toast on the given activity.
 */
package uni.UNI6E20F6C.ui.inspiration

import uni.UNI6E20F6C.toast

class ReportToastRunnable(private val activity: InspirationDetailNewActivity) : Runnable {
    override fun run() {
        activity.toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
    }
}
