/*
 * Binds one card in the horizontal note row used for the general note types. It sets a 6-radius
 * rounded card, the title and a cover loaded with only the left-top flag named, and wires a tap
 * that opens the video, long-image or article screen according to articleType. For video cards,
 * the first file with fileType 2 controls both the tap result and the infoTV status text.
 * DesignerHomeAdapter's setGeneral creates a new instance on each bind.
 */
package uni.UNI6E20F6C.ui.designer.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity
import uni.UNI6E20F6C.ui.article.longpic.LongPicContentActivity
import uni.UNI6E20F6C.ui.main.designer.DataListBean
import uni.UNI6E20F6C.video.VideoDetailActivity

class DesignerGeneralChildAdapter(list: List<DataListBean>) :
    CommonAdapter<DataListBean>(R.layout.item_designer_article_child_1, list) {
    override fun convert(holder: BaseViewHolder, childBean: DataListBean, position: Int) {
        holder.getView<View>(R.id.itemCSL).setRoundCorner(6)
        holder.setText(R.id.nameTV, childBean.title)
        // The same placeholder is used while loading and on error, so a card with a missing or
        // broken coverUrl shows that image.
        holder.getView<ImageView>(R.id.imgIV).loadRoundCornerImage(
            context,
            childBean.coverUrl, placeholder = R.mipmap.error_designer_work_big, errorImg = R.mipmap.error_designer_work_big, leftTop = true
        )
        // Because the click is registered in convert, it is re-bound with each item. The tap
        // therefore never uses data from the item the holder showed before.
        holder.getView<View>(R.id.itemCSL).clickWithTrigger {
            when (childBean.articleType) {
                //视频
                1 -> {
                    // When no file has fileType 2, the tap still opens VideoDetailActivity below,
                    // skipping both toasts.
                    val video = childBean.files.find { it.fileType == 2 }
                    if (video != null) {
                        when (video.transcodingState) {
                            //上传中
                            0, 1 -> {
                                "视频正在上传中，请刷新后再试~".toast()
                                // Leaving the lambda here means a video in state 0 or 1 only shows
                                // the toast and opens nothing.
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
        // The play icon is set from articleType alone, even when the label below reports an upload
        // in progress or an error.
        holder.setVisible(R.id.playIcon, childBean.articleType == 1)
        val infoTv = holder.getView<TextView>(R.id.infoTV)
        // Every path writes both the text and the visibility. This resets a recycled holder, for
        // example an article card rebound where an errored video card used to be.
        if (childBean.articleType == 1) {
            // The label starts hidden and is shown again only for transcodingState 0, 1 or 3.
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
