/*
 * Popup listener that asks the view model to delete the current article by its id on confirm;
 * cancel does nothing.
 */
package uni.UNI6E20F6C.ui.article.articledetail

import uni.UNI6E20F6C.widget.CenterGeneralPopupListener

class DeleteArticlePopupListener(private val activity: ArticleDetailActivity) : CenterGeneralPopupListener {
    override fun onConfirm() {
        activity.mViewModel.articleDel(activity.articleId)
    }

    override fun onCancel() {
    }

}
