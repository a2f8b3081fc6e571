/*
 * Shows one fixed toast message each time it runs.
 */
package uni.UNI6E20F6C.ui.main.designer

import com.pellefen.core.ext.toast

internal class ReportTipRunnable : Runnable {
    override fun run() {
        "已将举报信息发送管理员后台，我们会在48小时内与您联系".toast()
    }
}
