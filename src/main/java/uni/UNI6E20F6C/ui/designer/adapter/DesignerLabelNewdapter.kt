/*
 * Turns a list of PopupVpBean into label chips for a FlowLayout. For each position the layout
 * calls getView, which inflates one tag view, styles its TextView in code and shows the bean's
 * labelName.
 */
package uni.UNI6E20F6C.ui.designer.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.upload.edit.PopupVpBean
import com.pellefen.core.utils.dp2px
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class DesignerLabelNewdapter(val mContext: Context, val data: MutableList<PopupVpBean>) : TagAdapter<PopupVpBean>(data) {


    override fun getView(parent: FlowLayout, position: Int, bean: PopupVpBean): View {
        // Inflated with attachToRoot false, so FlowLayout adds the tag view itself.
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_tv, parent, false)
        // Styling goes on the tagTV child, but the inflated root view is what goes back to the
        // layout.
        var tv: TextView = view.findViewById(R.id.tagTV)
        tv.apply {
            gravity = Gravity.CENTER
            textSize = 11f
            setTextColor(Color.parseColor("#FFFFFF"))
            typeface = Typeface.DEFAULT
            // Single-line text keeps each tag on one row inside the flow layout.
            isSingleLine = true
            // Padding is given in dp and converted to pixels: 6 on the left and right, 2 on the
            // top and bottom. This way the chip size follows screen density.
            setPadding(dp2px(6), dp2px(2), dp2px(6), dp2px(2))
            background = mContext.resources.getDrawable(R.drawable.a38ffffff_20);

        }
        tv.text = bean.labelName
        return view
    }

}
