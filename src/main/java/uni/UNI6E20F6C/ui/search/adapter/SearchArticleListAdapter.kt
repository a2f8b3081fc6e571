/*
 * Binds each article item to a row showing a rounded image from its first file, the title and the
 * publish duration. Tapping the row opens the article detail screen for the item's id.
 */
package uni.UNI6E20F6C.ui.search.adapter

import android.content.Context
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.loadRoundCornerImage
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.SearchArticleLayoutBinding
import uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity
import uni.UNI6E20F6C.ui.article.bean.ArticleListBean

class SearchArticleListAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<ArticleListBean.Data.Children, SearchArticleLayoutBinding>(
        inflate = SearchArticleLayoutBinding::inflate,
        layoutResId = R.layout.search_article_layout
    ) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: SearchArticleLayoutBinding,
        item: ArticleListBean.Data.Children
    ) {
        // Clears any image left over from a recycled row, so a row whose item has no usable url
        // shows nothing instead of the previous item's picture.
        binding.searchArticleImage.setImageDrawable(null)
        item.files?.let { files ->
            if (files.isNotEmpty()) {
                // Only the first file's url is used. A null file list, an empty list, or a null or
                // empty url all leave the image cleared.
                if (!files[0]?.url.isNullOrEmpty()) {
                    binding.searchArticleImage.loadRoundCornerImage(
                        mContext,
                        files[0]?.url,
                        4
                    )
                }
            }
        }
        binding.searchArticleTitle.text = item.title
        binding.releaseTime.text = item.publishDuration
        // The listener is set on every bind, so a click uses the id of the item this row currently
        // shows.
        binding.root.clickWithTrigger {
            ArticleDetailActivity.start(mContext, item.id)
        }
    }
}
