/*
 * Shows a toast confirming that the report reached the admin backend.
 */
package uni.UNI6E20F6C.ui.article.longpic

import uni.UNI6E20F6C.toast

/** 举报成功的runnable */
class ReportToastRunnable(
    private val activity: LongPicContentActivity
) : Runnable {
    override fun run() {
        activity.toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
    }
}
