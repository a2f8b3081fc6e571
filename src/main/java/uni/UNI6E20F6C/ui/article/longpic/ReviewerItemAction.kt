/*
 * Inflates the reviewer item binding. It is a function object, so it can be passed wherever an
 * inflate lambda is expected.
 */
package uni.UNI6E20F6C.ui.article.longpic

import android.view.LayoutInflater
import android.view.ViewGroup

import uni.UNI6E20F6C.databinding.ItemLongPicContentReviewerBinding

/** 编审人员条目的视图绑定创建 */
class ReviewerItemAction : (LayoutInflater, ViewGroup, Boolean) -> ItemLongPicContentReviewerBinding {
    /**
     * attachToParent is passed through; with true, the inflated root is added to parent at once.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ItemLongPicContentReviewerBinding =
        ItemLongPicContentReviewerBinding.inflate(inflater, parent, attachToParent)
}
