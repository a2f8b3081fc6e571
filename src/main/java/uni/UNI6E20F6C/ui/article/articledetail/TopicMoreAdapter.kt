/*
 * Binds related topic articles into topic_item_layout rows through BaseBindingQuickAdapter's
 * viewBindingConvert. A tap on the cover opens the matching detail screen. articleType decides
 * both whether the play icon shows and where the tap leads, so the two checks must stay in step
 * when a type is added.
 */
package uni.UNI6E20F6C.ui.article.articledetail

import android.content.Context

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.isInvisible
import com.pellefen.core.utils.isVisible
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setRoundCorner

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.TopicItemLayoutBinding
import uni.UNI6E20F6C.ui.article.bean.ArticleDetailBean
import uni.UNI6E20F6C.ui.article.longpic.LongPicContentActivity
import uni.UNI6E20F6C.video.VideoDetailActivity

class TopicMoreAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<ArticleDetailBean.Data.TopicArticle, TopicItemLayoutBinding>(
        TopicItemLayoutBinding::inflate,
        R.layout.topic_item_layout,
    ) {


    override fun viewBindingConvert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        binding: TopicItemLayoutBinding,
        item: ArticleDetailBean.Data.TopicArticle
    ) {
        // Only articleType 1 shows the play icon, which matches the video branch of the click
        // handler below.
        binding.playVideoIcon.isVisible = item.articleType == 1
        binding.topicImg.loadImage(mContext,item.articleCover, R.mipmap.placeholder_middel)
        binding.root.setRoundCorner(8)
        // blurView is made invisible when the title is null or empty.
        binding.blurView.isInvisible = item.title.isNullOrEmpty()
        binding.topicTitle.text = item.title
        binding.topicImg.clickWithTrigger {
            // 1: video, 2: long picture article, otherwise a regular article
            if (item.articleType == 1) {
                VideoDetailActivity.start(mContext,item.articleId)
            }else if (item.articleType == 2){
                // Only this branch replaces a null articleId with an empty string. The video and
                // article branches pass item.articleId unchanged.
                LongPicContentActivity.start(context,item.articleId ?: "")
            }else {
                ArticleDetailActivity.start(mContext,item.articleId)
            }
        }
    }
}
