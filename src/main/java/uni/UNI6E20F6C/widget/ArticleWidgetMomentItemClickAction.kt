/*
 * Handles a tap on a whole moment article item and mirrors the comment action, except that it
 * calls clickItem. When articleType is 1, the transcoding state of the first imgs entry with type
 * 2 decides the outcome. State 1 shows a waiting toast, state 3 shows an error toast, and anything
 * else, including null, forwards the tap. Other article types always forward.
 */
package uni.UNI6E20F6C.widget

import androidx.constraintlayout.widget.ConstraintLayout
import com.pellefen.core.ext.toast
import uni.UNI6E20F6C.ui.moment.bean.MomentArticleListBean

internal class ArticleWidgetMomentItemClickAction(private val children: MomentArticleListBean.Data.Children, private val widget: ArticleWidget) : (ConstraintLayout) -> Unit {
    override fun invoke(view: ConstraintLayout) {
        //视频进行中的客户端点击提醒
        when {
            children.articleType == 1 -> {
                // This is null when imgs is null, when no entry has type 2, or when that entry has
                // no state. All of these fall through to clickItem below.
                val transcodingState = children.imgs?.firstOrNull { it.type == 2 }?.transcodingState
                when {
                    transcodingState == null || transcodingState != 1 -> {
                        when {
                            transcodingState != null && transcodingState == 3 -> "温馨提示：视频出错了，请删除后重新上传~".toast()
                            else -> {
                                widget.articleClickUtil.articleWidgetMomentClickListener?.clickItem(children, children.contentId, children.contentType)
                            }
                        }
                    }
                    else -> "请稍等,视频正在上传中".toast()
                }

            }
            else -> {
                widget.articleClickUtil.articleWidgetMomentClickListener?.clickItem(children, children.contentId, children.contentType)
            }
        }
    }
}
