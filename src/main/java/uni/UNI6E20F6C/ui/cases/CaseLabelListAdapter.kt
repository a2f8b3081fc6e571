/*
 * Turns each Label into a tag view for a FlowLayout: the TagAdapter base gets the list, and
 * getView inflates one item per position and styles its TextView with the label's name.
 */
package uni.UNI6E20F6C.ui.cases

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setRightMargin
import com.pellefen.core.utils.setRoundCorner
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.works.Label

class CaseLabelListAdapter(val mContext:Context, val data: List<Label>): TagAdapter<Label>(data) {
    override fun getView(parent: FlowLayout, position: Int, t: Label): View {
        // Passing parent with attachToRoot false gives the view the FlowLayout's layout params
        // without adding it, so the caller adds the returned view itself.
        val labelView = LayoutInflater.from(mContext).inflate(R.layout.article_case_tag_item_layout,parent, false)
        labelView.findViewById<TextView>(R.id.tagText).apply {
            gravity = Gravity.CENTER
            textSize = 12.00F
            setTextColor(Color.parseColor("#9B9DA9"))
            // Padding is 7dp left and right and 2dp top and bottom, converted to pixels.
            setPadding(dp2px(7),dp2px(2),dp2px(7),dp2px(2))
            setBackgroundColor(Color.parseColor("#EEEEEE"))
            setRightMargin(this,dp2px(5))
            setRoundCorner(this,11)
          text = t.labelName
        }
        return labelView
    }
}
