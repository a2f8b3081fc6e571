/*
 * Runnable that shows a fixed report confirmation toast on the activity when run.
 */
package uni.UNI6E20F6C.ui.works.v2_4

import uni.UNI6E20F6C.toast

class ReportTipRunnable(private val activity: NewWorkDetailActivity): Runnable {
    override fun run() {
        activity.toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
    }
}
