/*
 * Shows each article list row in the item layout's article widget and handles taps on that widget.
 * Tapping a row opens the article detail screen, labelled as coming from the note list. Tapping
 * the avatar opens the designer screen for that user.
 */
package uni.UNI6E20F6C.ui.article.articlelist

import android.content.Context

import com.pellefen.core.CoreConst
import com.pellefen.core.ext.BaseBindingQuickAdapter

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ArticleListItemLayoutBinding
import uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity
import uni.UNI6E20F6C.ui.article.bean.ArticleListBean
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.widget.ArticleClickUtil

class ArticleListAdapter(val mContext:Context) : BaseBindingQuickAdapter<ArticleListBean.Data.Children, ArticleListItemLayoutBinding>(
    ArticleListItemLayoutBinding::inflate, R.layout.article_list_item_layout
){
    /**
     * Runs for each bound row: it fills the widget with the row's data first, then builds a new
     * listener for this bind.
     */
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ArticleListItemLayoutBinding,
        item: ArticleListBean.Data.Children
    ) {
        binding.articleWidget.setData(item)
        val articleClickUtil = ArticleClickUtil()
        val listener = object : ArticleClickUtil.ArticleWidgetNormalClickListener<ArticleListBean.Data.Children> {
            // Opens the detail screen using the contentId the widget passes back and ignores type;
            // the source path and label are always the note list values.
            override fun clickItem(itemData: ArticleListBean.Data.Children, contentId: String, type: Int) {
                itemData as ArticleListBean.Data.Children?
                ArticleDetailActivity.start(mContext, contentId, fromPath = CoreConst.PAGE_NOTE_LIST, fromName = "笔记列表")
            }
            // The widget supplies userId; the constructor's mContext is the launch context for
            // both screens.
            override fun clickAvatar(userId: String) {
                DesignerNewActivity.start(mContext, userId)
            }
        }
        articleClickUtil.setArticleWidgetNormalClickListener(listener)
        binding.articleWidget.setArticleNormalClickListener(listener)
    }
}
