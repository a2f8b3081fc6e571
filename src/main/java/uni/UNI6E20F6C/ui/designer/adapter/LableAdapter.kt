/*
 * Builds a row of profile labels for a FlowLayout from LabelLists items, and getView picks one of
 * four looks for each item. A type 1 item becomes a fixed-size sex icon, and an item with both
 * labelName and labelId empty becomes a drop-down arrow. A type 3 item becomes a years-of-work
 * chip, and any other item is a plain text chip. Each call creates its own view, so no styling
 * carries over between positions.
 */
package uni.UNI6E20F6C.ui.designer.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.designer.LabelLists
import uni.UNI6E20F6C.widget.pop.UserSex
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.dp2px
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class LableAdapter(val mContext: Context, val data: MutableList<LabelLists>) : TagAdapter<LabelLists>(data) {


    override fun getView(parent: FlowLayout, position: Int, t: LabelLists): View {
        // A fresh TextView per tag, sized and styled in code, with no inflated layout.
        val tv = TextView(mContext)
        // Type 1 shows a 27dp sex icon; labelName must equal a UserSex value as text, otherwise
        // the view stays blank.
        if (t.labelType == 1) {
            /***** 男女图标 */
            tv.width = DensityTools.dip2px(27, mContext)
            tv.height = DensityTools.dip2px(27, mContext)
            // Matching is exact string equality on the value's text form, so a name with extra
            // spaces or leading zeros matches neither icon.
            if (t.labelName == "${UserSex.MAN.value}") {
                tv.background = mContext.resources.getDrawable(R.mipmap.designer_man_icon)
            } else if (t.labelName == "${UserSex.WOMAN.value}") {
                tv.background = mContext.resources.getDrawable(R.mipmap.designer_woman_icon)
            }

        } else if (t.labelName.isNullOrEmpty() && t.labelId.isNullOrEmpty()) {
            /****下拉箭头 */
            tv.background = mContext.resources.getDrawable(R.mipmap.ic_designer_array_down)
            // This check sits between the type 1 and type 3 checks. So a type 3 item with an empty
            // name and id shows the arrow, while a type 1 item with both empty stays a blank 27dp
            // view.
            tv.width = DensityTools.dip2px(25, mContext)
            tv.height = DensityTools.dip2px(25, mContext)
        } else if (t.labelType == 3) {
            tv.apply {
                gravity = Gravity.CENTER
                textSize = 12f
                setTextColor(mContext.resources.getColor(R.color.white))
                typeface = Typeface.DEFAULT
                setPadding(dp2px(8), dp2px(5), dp2px(8), dp2px(5))
                background = mContext.resources.getDrawable(R.drawable.white_45ffffff_15);
            }
            // For type 3, labelName is a count of years, so "5" shows as 从业5年.
            tv.text = "从业${t.labelName}年"
        } else {
            tv.apply {
                gravity = Gravity.CENTER
                textSize = 12f
                setTextColor(mContext.resources.getColor(R.color.white))
                typeface = Typeface.DEFAULT
                setPadding(dp2px(8), dp2px(5), dp2px(8), dp2px(5))
                background = mContext.resources.getDrawable(R.drawable.white_45ffffff_15);
            }
            // Plain chips use the same styling as type 3 but show labelName unchanged.
            tv.text = t.labelName
        }

        return tv
    }

}
