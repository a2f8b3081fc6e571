/*
 * Runnable that shows the report-sent confirmation toast on the article detail page.
 */
package uni.UNI6E20F6C.ui.article.articledetail

import uni.UNI6E20F6C.toast

class ReportSentToastRunnable(private val activity: ArticleDetailActivity) : Runnable {
    override fun run() {
        activity.toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
    }
}
