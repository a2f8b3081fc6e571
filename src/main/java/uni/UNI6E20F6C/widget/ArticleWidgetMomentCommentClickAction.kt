/*
 * Handles a tap on a moment article's comment view. For articleType 1 it looks up the transcoding
 * state of the first imgs entry whose type is 2, then either shows a toast or calls clickComment
 * on the widget's moment click listener. Every other article type calls clickComment directly, and
 * nothing happens when that listener is null.
 */
package uni.UNI6E20F6C.widget

import android.widget.TextView
import com.pellefen.core.ext.toast
import uni.UNI6E20F6C.ui.moment.bean.MomentArticleListBean

internal class ArticleWidgetMomentCommentClickAction(private val children: MomentArticleListBean.Data.Children, private val widget: ArticleWidget) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        //视频进行中的客户端点击提醒
        when {
            children.articleType == 1 -> {
                val transcodingState = children.imgs?.firstOrNull { it.type == 2 }?.transcodingState
                when {
                    // State 1 shows the upload-in-progress toast and state 3 shows the error
                    // toast. A null state (no imgs or no type-2 entry) or any other value calls
                    // clickComment, so state 2 reaches the listener.
                    transcodingState == null || transcodingState != 1 -> {
                        when {
                            transcodingState != null && transcodingState == 3 -> "温馨提示：视频出错了，请删除后重新上传~ ".toast()
                            else -> {
                                widget.articleClickUtil.articleWidgetMomentClickListener?.clickComment(children, children.contentId, children.contentType)
                            }
                        }
                    }
                    else -> "温馨提示：请稍等，视频正在上传中……".toast()
                }

            }
            else -> {
                widget.articleClickUtil.articleWidgetMomentClickListener?.clickComment(children, children.contentId, children.contentType)
            }
        }
    }
}
