/*
 * Supplies tag views for a FlowLayout tag list. getView builds a padded, centered text chip in the
 * unselected style, and the selection callbacks swap the chip's text color and background. txtBold
 * picks a bold or regular typeface for every chip, and null counts as regular.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.schedule.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.noober.background.drawable.DrawableCreator
import com.pellefen.core.utils.dp2px
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import uni.UNI6E20F6C.R

class PopSelectTagAdapter constructor(
    val mContext: Context, val data: List<String>,
    val txtBold: Boolean? = true
) : TagAdapter<String>(data) {

    /**
     * Each read builds a new shape, so every tag gets its own instance.
     */
    private val unSelectShape
        get() = DrawableCreator.Builder().setStrokeColor(Color.parseColor("#4D000000"))
            .setStrokeWidth(1.dp2px()).setCornersRadius(20.dp2px()).build()
    /**
     * Like unSelectShape, this is rebuilt on each read: a solid fill with the same 20dp corners
     * and no stroke.
     */
    private val selectShape
        get() = DrawableCreator.Builder().setSolidColor(Color.parseColor("#333333"))
            .setCornersRadius(20.dp2px()).build()

    override fun getView(parent: FlowLayout, position: Int, data: String): View {
        val tv = TextView(mContext)
        tv.gravity = Gravity.CENTER
        tv.textSize = 12f
        tv.setTextColor(mContext.resources.getColor(R.color.black_666))
        if (txtBold == true) {
            tv.typeface = Typeface.DEFAULT_BOLD
        } else {
            tv.typeface = Typeface.DEFAULT
        }
        tv.setPadding(tv.dp2px(15), tv.dp2px(8), tv.dp2px(15), tv.dp2px(8))
        // New chips always start unselected; the selected look is applied only through onSelected.
        tv.background = unSelectShape
        tv.text = data
        return tv
    }

    override fun onSelected(position: Int, view: View?) {
        // Super runs first, and then the chip is restyled. Views that are not a TextView are left
        // unchanged.
        super.onSelected(position, view)
        if (view is TextView) {
            view.setTextColor(mContext.resources.getColor(R.color.white))
            view.background = selectShape
        }
    }

    override fun unSelected(position: Int, view: View?) {
        super.unSelected(position, view)
        if (view is TextView) {
            view.setTextColor(mContext.resources.getColor(R.color.black_666))
            // Restores exactly the style getView applied, so a chip looks the same whether it is
            // freshly built or deselected.
            view.background = unSelectShape
        }
    }
}
