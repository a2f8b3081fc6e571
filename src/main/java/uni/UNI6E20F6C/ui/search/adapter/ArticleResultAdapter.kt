/*
 * Binds each search-result Note into a topic card: it sets the image width, loads the cover,
 * rounds the card, shows the title and a transcoding status line, and routes taps on the image to
 * a detail screen picked by articleWorksType. Everything shown comes from the Note being bound and
 * from mContext. The adapter keeps no state of its own between binds.
 */
package uni.UNI6E20F6C.ui.search.adapter

import android.content.Context
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setInvisible
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.TopicItemLayoutBinding
import uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity
import uni.UNI6E20F6C.ui.article.longpic.LongPicContentActivity
import uni.UNI6E20F6C.ui.search.SearchResultV3Bean.Note
import uni.UNI6E20F6C.video.VideoDetailActivity

class ArticleResultAdapter(
    val mContext: Context
) : BaseBindingQuickAdapter<Note, TopicItemLayoutBinding>(
    TopicItemLayoutBinding::inflate,
    R.layout.topic_item_layout
) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: TopicItemLayoutBinding,
        item: Note
    ) {

        // Only the width is overridden, to 161 dp converted to pixels; the height keeps whatever
        // the layout declares.
        val lp = binding.topicImg.layoutParams
        lp.width = dp2px(161)
        binding.playVideoIcon.setVisible(item.articleWorksType == 1)
        binding.topicImg.loadImage(
            mContext,
            item.cover,
            R.mipmap.placeholder_middel
        )
        binding.root.setRoundCorner(8)
        // The blur overlay is hidden when the title is null or empty.
        binding.blurView.setInvisible(item.title.isNullOrEmpty())
        binding.topicTitle.text = item.title
        // The status line appears only for articleWorksType 1 with a non-null transcodingState
        // other than 2; for example type 1 with state 2 hides it, and type 1 with state 3 shows
        // the error text.
        binding.infoTV.setVisible(
            item.articleWorksType == 1 && item.transcodingState != null && item.transcodingState != 2
        )
        // Text is assigned on every bind, even when the line is hidden, so a recycled view never
        // keeps a previous item's status; states other than 1 and 3, including null, get an empty
        // string.
        binding.infoTV.text =
            when (item.transcodingState) {
                1 -> {
                    "上传中"
                }
                3 -> {
                    "视频出错了"
                }
                else -> {
                    ""
                }
            }
        // A null id is passed on as an empty string to every target screen; types other than 1 and
        // 2, including null, open ArticleDetailActivity.
        binding.topicImg.clickWithTrigger {
            when (item.articleWorksType) {
                1 -> {
                    VideoDetailActivity.start(mContext, item.id?: "")
                }
                2 -> {
                    LongPicContentActivity.start(mContext, item.id?: "")
                }
                else -> {
                    ArticleDetailActivity.start(mContext, item.id?: "")
                }
            }
        }
    }
}
