/*
 * Confirming the popup deletes the activity's current article through its view model, and
 * cancelling does nothing.
 */
package uni.UNI6E20F6C.ui.article.longpic

import uni.UNI6E20F6C.widget.CenterGeneralPopupListener

/** 删除文章的回调监听 */
class ArticleDeleteListener(
    private val activity: LongPicContentActivity
) : CenterGeneralPopupListener {
    override fun onConfirm() {
        activity.mViewModel.articleDel(activity.articleId)
    }

    override fun onCancel() {}
}
