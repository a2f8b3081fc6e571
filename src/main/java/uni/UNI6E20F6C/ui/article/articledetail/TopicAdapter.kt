/*
 * Builds one styled TextView for each LabelBean in a zhy FlowLayout tag list on the article detail
 * screen. TagAdapter passes each label to getView. getView sets a fixed text size, the black_040
 * colour, padding and the topic_bg_shape background, picks a left icon by label type and then sets
 * the label name. No state is kept between calls, and each call creates a new view from mContext
 * and the constructor flags.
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
 * txtBold is nullable and defaults to true. Only true gives bold text, so passing null renders the
 * same as false.
 */
class TopicAdapter(val mContext: Context,val data:List<LabelBean>,val txtBold:Boolean? = true) :
    TagAdapter<LabelBean>(data) {
    override fun getView(parent: FlowLayout, position: Int, t: LabelBean): View {
        val textView = TextView(mContext)
        textView.run {
            gravity = Gravity.CENTER
            textSize = 11f
            setTextColor(mContext.resources.getColor(R.color.black_040))
            // The explicit == true check sends both null and false to Typeface.DEFAULT.
            typeface = if (txtBold == true) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
            setPadding(dp2px(8),dp2px(7),dp2px(8),dp2px(7))
            background = mContext.resources.getDrawable(R.drawable.topic_bg_shape)
        }
        // Each label type maps to its own mipmap icon and dp size, placed on the left with
        // drawablePadding 4. A label type that matches none of these three branches gets no icon,
        // only text.
        when (t.labelType) {
            LabelType.TOPIC -> {
                textView.setDrawable(
                    mContext.resources.getDrawable(R.mipmap.topic_start_icon),
                    drawableWidth = mContext.dp2px(7),
                    drawableHeight = mContext.dp2px(9),
                    left = true,
                    drawablePadding = 4
                )
            }

            LabelType.NORMAL -> {
                textView.setDrawable(
                    mContext.resources.getDrawable(R.mipmap.label_start_icon),
                    drawableWidth = mContext.dp2px(8),
                    drawableHeight = mContext.dp2px(9),
                    left = true,
                    drawablePadding = 4
                )
            }
            LabelType.CATEGORY -> {
                textView.setDrawable(
                    mContext.resources.getDrawable(R.mipmap.category_start_icon),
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
