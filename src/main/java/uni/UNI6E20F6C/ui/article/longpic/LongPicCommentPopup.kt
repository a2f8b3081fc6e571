/*
 * Comment popup for the article that hooks its own view model into the activity's loading
 * observer.
 */
package uni.UNI6E20F6C.ui.article.longpic

import com.pellefen.core.base.BaseActivity

import uni.UNI6E20F6C.databinding.ActivityLongPicContentBinding
import uni.UNI6E20F6C.ui.article.bean.ArticleDetailBean
import uni.UNI6E20F6C.video.BottomCommentPopup

/** 文章评论的弹窗 */
class LongPicCommentPopup(
    data: ArticleDetailBean.Data,
    private val activity: LongPicContentActivity,
    baseBindingActivity: BaseActivity<LongPicContentVM, ActivityLongPicContentBinding>,
    businessType: Int
) : BottomCommentPopup(baseBindingActivity, data, businessType) {
    override fun onCreate() {
        // Registered before super.onCreate so any loading the base setup starts is already
        // observed.
        activity.addLoadingObserve(mViewModel)
        super.onCreate()
    }
}
