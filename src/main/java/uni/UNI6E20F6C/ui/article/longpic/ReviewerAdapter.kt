/*
 * Binds each article reviewer to a list row: a circular avatar, a display name marked when the
 * reviewer is not the author, and a job line tied to authorship.
 */
package uni.UNI6E20F6C.ui.article.longpic

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.setGone

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ItemLongPicContentReviewerBinding
import uni.UNI6E20F6C.ui.article.bean.ArticleDetailBean

/** 文章内容绑定适配器 */
class ReviewerAdapter(
    private val activity: LongPicContentActivity,
    itemActionSequence: ReviewerItemAction
) : BaseBindingQuickAdapter<ArticleDetailBean.Data.Reviewer, ItemLongPicContentReviewerBinding>(
    itemActionSequence, R.layout.item_long_pic_content_reviewer
) {
    override fun viewBindingConvert(
        helper: BaseBindingHolder,
        viewBinding: ItemLongPicContentReviewerBinding,
        data: ArticleDetailBean.Data.Reviewer
    ) {
        with(viewBinding) {
            // The avatar loads as a circle through activity.mActivity, with normal_avatar as the
            // default drawable.
            headerIV.loadCircleImage(activity.mActivity, data.imgUrl, R.drawable.normal_avatar, false, R.drawable.normal_avatar)
            nameTV.text = StringBuilder().apply {
                // nickName wins unless empty: nickName "", name "A" and isAuthor false give
                // "A·编审", while an author gets just the name.
                append(data.nickName.ifEmpty { data.name })
                append(if (data.isAuthor) "" else "·编审")
            }.toString()
            jobTV.text = data.job
            // setGone receives true for non-authors, so the job line's visibility follows
            // isAuthor.
            jobTV.setGone(!data.isAuthor)
        }
    }
}
