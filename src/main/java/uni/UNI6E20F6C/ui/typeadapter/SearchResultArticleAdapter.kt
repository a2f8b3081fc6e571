/*
 * Binds article search results through view binding. Each row shows the cover image with rounded
 * corners, the title and the publish duration, and a tap opens ArticleDetailActivity with the
 * article id.
 */
package uni.UNI6E20F6C.ui.typeadapter

import android.content.Context
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.loadRoundCornerImage
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.SearchArticleLayoutBinding
import uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity
import uni.UNI6E20F6C.ui.search.SearchResultBean

class SearchResultArticleAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<SearchResultBean.Data.ArticleDetDto, SearchArticleLayoutBinding>(
        SearchArticleLayoutBinding::inflate,
        R.layout.search_article_layout
    ) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: SearchArticleLayoutBinding,
        item: SearchResultBean.Data.ArticleDetDto
    ) {
        // The checks run in this order so that files[0] is read only after the list is known to be
        // non-empty. Only the first file is ever used as the cover.
        if (!item.files.isNullOrEmpty() && !item.files[0].url.isNullOrEmpty()) {
            binding.searchArticleImage.loadRoundCornerImage(mContext, item.files[0].url, 4)
        }
        binding.searchArticleTitle.text = item.title
        binding.releaseTime.text = item.publishDuration
        // The detail screen is started with the adapter's constructor context.
        binding.root.clickWithTrigger {
            ArticleDetailActivity.start(mContext, item.id)
        }
    }
}
