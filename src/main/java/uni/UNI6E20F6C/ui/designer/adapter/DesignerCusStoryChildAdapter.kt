/*
 * Binds one customer-story card in a horizontal row by rounding the card, setting the title and
 * cover, and wiring a tap that routes on articleType to the video, long-image or article detail
 * screen. For video cards, the first attached file whose fileType is 2 decides both what the tap
 * does and whether the status label appears. DesignerHomeAdapter builds a new instance of this
 * adapter on every bind of its customer-story section and passes it that section's dataList.
 */
package uni.UNI6E20F6C.ui.designer.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.glide.GlideUtil
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity
import uni.UNI6E20F6C.ui.article.longpic.LongPicContentActivity
import uni.UNI6E20F6C.ui.main.designer.DataListBean
import uni.UNI6E20F6C.video.VideoDetailActivity

class DesignerCusStoryChildAdapter(list: List<DataListBean>) :
    CommonAdapter<DataListBean>(R.layout.item_designer_article_child_3, list) {
    override fun convert(holder: BaseViewHolder, childBean: DataListBean, position: Int) {
        holder.getView<View>(R.id.itemCSL).setRoundCorner(8)
        holder.setText(R.id.nameTV, childBean.title)
        // The 0 and the four booleans are positional GlideUtil arguments.
        // DesignerSiteSurveyChildAdapter makes the same call with the middle two booleans swapped,
        // so compare both calls before changing either.
        GlideUtil.loadCornerImageWithUrl(
            context,
            holder.getView<ImageView>(R.id.imgIV),
            childBean.coverUrl,
            R.mipmap.error_designer_work_big,
            R.mipmap.error_designer_work_big,
            0,
            true,
            false,
            true,
            false
        )
        // The listener is replaced on every bind, so a recycled view always reacts to the
        // childBean it currently shows.
        holder.getView<View>(R.id.itemCSL).clickWithTrigger {
            when (childBean.articleType) {
                //视频
                1 -> {
                    // Only the first matching file is looked at. If a video card has no file with
                    // fileType 2, the tap still opens the video detail screen.
                    val video = childBean.files.find { it.fileType == 2 }
                    if (video != null) {
                        // Any transcodingState other than 0, 1 or 3 (2, for example) falls through
                        // to the video detail screen.
                        when (video.transcodingState) {
                            //上传中
                            0, 1 -> {
                                "视频正在上传中，请刷新后再试~".toast()
                                // The labelled return leaves only the click lambda, so after the
                                // toast no screen is started and the rest of convert is
                                // unaffected.
                                return@clickWithTrigger
                            }
                            //出错
                            3 -> {
                                "温馨提示：视频出错了，请删除后重新上传~".toast()
                                return@clickWithTrigger
                            }
                            else -> VideoDetailActivity.start(context, childBean.articleId)
                        }
                    } else {
                        VideoDetailActivity.start(context, childBean.articleId)
                    }
                }
                //长图
                2 -> LongPicContentActivity.start(context, childBean.articleId ?: "")
                //文章
                else -> ArticleDetailActivity.start(context, childBean.articleId)
            }

        }
        // The play icon depends only on articleType, so a video that is still uploading or has
        // failed keeps its icon.
        holder.setVisible(R.id.playIcon, childBean.articleType == 1)
        val infoTv = holder.getView<TextView>(R.id.infoTV)
        // Each branch below sets both the text and the visibility of infoTV. A recycled holder may
        // still carry the label of an earlier video card, and an article bound after it must clear
        // that label.
        if (childBean.articleType == 1) {
            // The label is hidden first, and the when below shows it again only for
            // transcodingState 0, 1 or 3.
            infoTv.setVisible(false)
            val video = childBean.files.find { it.fileType == 2 }
            if (video != null) {
                when (video.transcodingState) {
                    //上传中
                    0, 1 -> {
                        infoTv.text = "上传中"
                        infoTv.setVisible(true)
                    }
                    //出错
                    3 -> {
                        infoTv.text = "视频出错了"
                        infoTv.setVisible(true)
                    }
                    else -> {
                        infoTv.text = ""
                        infoTv.setVisible(false)
                    }
                }
            } else {
                infoTv.text = ""
                infoTv.setVisible(false)
            }
        } else {
            infoTv.text = ""
            infoTv.setVisible(false)
        }
    }
}
