/*
 * Forwards an avatar tap to the normal click listener with the user's id. Nothing happens when
 * userInfo or the listener is null.
 */
package uni.UNI6E20F6C.widget

import android.widget.FrameLayout
import uni.UNI6E20F6C.ui.newhome.NewHomeBean

internal class ArticleWidgetNormalAvatarClickAction(private val children: NewHomeBean.Data.Children, private val widget: ArticleWidget) : (FrameLayout) -> Unit {
    override fun invoke(view: FrameLayout) {
        children.userInfo?.let {
            widget.articleClickUtil.articleWidgetNormalClickListener?.clickAvatar(it.userId)
        }
    }
}
