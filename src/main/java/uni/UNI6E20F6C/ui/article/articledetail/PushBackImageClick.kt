/*
 * Click handler that ignores the clicked image view and calls AppConst.onPushBack with the page's
 * activity.
 */
package uni.UNI6E20F6C.ui.article.articledetail

import android.widget.ImageView
import uni.UNI6E20F6C.AppConst

internal class PushBackImageClick(private val activity: ArticleDetailActivity) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        AppConst.onPushBack(activity.mActivity)
    }
}
