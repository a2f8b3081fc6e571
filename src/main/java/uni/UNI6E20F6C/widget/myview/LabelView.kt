/*
 * Builds a label chip in code: a padded TextView with a background drawable, plus a 14 dp close
 * icon pinned to its end edge. setData fills it from a LabelLists item. A click on the icon
 * reports "xBtn" and a click elsewhere on the view reports "allrl", each with the item's position.
 * The icon is hidden for an item whose isAdd is set.
 */
package uni.UNI6E20F6C.widget.myview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.pellefen.core.utils.DensityTools
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.other.editUser.LabelLists

/**
 * 可编辑的标签：名称，非"添加"标签右上角带删除按钮
 */
class LabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    private val nameTV = TextView(context)
    private val xBtn = ImageView(context)

    init {
        nameTV.id = R.id.nameTV
        nameTV.textSize = 12f
        nameTV.setBackgroundResource(R.drawable.radius_11_f5f)
        nameTV.setPadding(DensityTools.dip2px(12), DensityTools.dip2px(4), DensityTools.dip2px(12), DensityTools.dip2px(4))
        addView(nameTV, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            // The top and end margins leave room for the close icon. The icon aligns with the
            // label's end and the parent's top, so it overlaps the label's top-right corner.
            setMargins(0, DensityTools.dip2px(6), DensityTools.dip2px(6), 0)
        })
        xBtn.id = R.id.xBtn
        xBtn.setImageResource(R.drawable.ic_close_icon)
        addView(xBtn, LayoutParams(DensityTools.dip2px(14), DensityTools.dip2px(14)).apply {
            addRule(ALIGN_END, R.id.nameTV)
        })
    }

    fun setData(item: LabelLists, labelInterface: LabelInterface) {
        nameTV.text = item.name
        xBtn.visibility = if (item.isAdd) GONE else VISIBLE
        // Listeners are replaced on every setData call, so a reused view reports the position of
        // the latest item.
        xBtn.setOnClickListener { labelInterface.labelClick("xBtn", item.position) }
        setOnClickListener { labelInterface.labelClick("allrl", item.position) }
    }
}
