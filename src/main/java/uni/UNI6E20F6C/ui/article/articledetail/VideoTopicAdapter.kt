/*
 * Builds tag TextViews in the same way as the article variant, restyled for the video screen. It
 * uses white text, a vertical padding of 5 instead of 7, the video_topic_bg_shape background and
 * video_* icons for each label type. TagAdapter calls getView once per label. Each call returns a
 * new TextView built only from the label and the constructor's mContext and txtBold.
 */
package uni.UNI6E20F6C.ui.article.articledetail

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.pellefen.core.ext.setDrawable
import com.pellefen.core.utils.dp2px
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.LabelBean
import uni.UNI6E20F6C.bean.LabelType

/**
 * txtBold defaults to true. Only an explicit true gives bold text.
 */
class VideoTopicAdapter(val mContext: Context,val data:List<LabelBean>,val txtBold:Boolean? = true) :
    TagAdapter<LabelBean>(data) {
    override fun getView(parent: FlowLayout, position: Int, t: LabelBean): View {
        val textView = TextView(mContext)
        textView.run {
            gravity = Gravity.CENTER
            textSize = 11f
            setTextColor(mContext.resources.getColor(R.color.white))
            // Null is treated as false here and gives Typeface.DEFAULT.
            typeface = if (txtBold == true) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
            setPadding(dp2px(8),dp2px(5),dp2px(8),dp2px(5))
            background = mContext.resources.getDrawable(R.drawable.video_topic_bg_shape)
        }
        // TOPIC uses a 7×8 dp icon, one dp shorter than in the article adapter. NORMAL uses 8×9
        // and CATEGORY uses 8×6, each placed on the left with drawablePadding 4. A label of any
        // other type gets text only.
        when (t.labelType) {
            LabelType.TOPIC -> {
                textView.setDrawable(
                    mContext.resources.getDrawable(R.mipmap.video_topic_start_icon),
                    drawableWidth = mContext.dp2px(7),
                    drawableHeight = mContext.dp2px(8),
                    left = true,
                    drawablePadding = 4
                )
            }

            LabelType.NORMAL -> {
                textView.setDrawable(
                    mContext.resources.getDrawable(R.mipmap.video_label_start_icon),
                    drawableWidth = mContext.dp2px(8),
                    drawableHeight = mContext.dp2px(9),
                    left = true,
                    drawablePadding = 4
                )
            }
            LabelType.CATEGORY -> {
                textView.setDrawable(
                    mContext.resources.getDrawable(R.mipmap.video_category_start_icon),
                    drawableWidth = mContext.dp2px(8),
                    drawableHeight = mContext.dp2px(6),
                    left = true,
                    drawablePadding = 4
                )
            }
        }

        textView.text = t.labelName
        return textView
    }
}
