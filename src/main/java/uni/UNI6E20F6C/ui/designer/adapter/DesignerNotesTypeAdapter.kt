/*
 * Draws selectable type tags as pill-shaped chips, and highlights the chip whose parsed id equals
 * preSelect. A tap first runs the base adapter's click handling and then saves the tapped item's
 * id as the new selection. preSelect holds an item id, not a list position, and its default of -1
 * means no chip matches unless an id parses to -1.
 */
package uni.UNI6E20F6C.ui.designer.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ArticleCaseTagItemLayoutBinding
import uni.UNI6E20F6C.widget.myInterface.RecyclerViewInterface
import uni.UNI6E20F6C.widget.pop.PopupListBean
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setRightMargin
import com.pellefen.core.utils.setRoundCorner

class DesignerNotesTypeAdapter(
    val mContext: Context,
    private var preSelect: Int = -1,
    private val recyclerViewInterface: RecyclerViewInterface
) :
    BaseBindingQuickAdapter<PopupListBean, ArticleCaseTagItemLayoutBinding>(ArticleCaseTagItemLayoutBinding::inflate, R.layout.item_work_my) {

    override fun viewBindingConvert(holder: BaseBindingHolder, binding: ArticleCaseTagItemLayoutBinding, item: PopupListBean) {
        binding.tagText.apply {
            textSize = 11f
            setTextColor(Color.parseColor("#FF10120F"))
            // Each item's id string is parsed with StringConvertUtil and compared with the saved
            // id; only a matching item gets the outlined background.
            if (preSelect == StringConvertUtil.parseInt(item.id))
                setBackgroundResource(R.drawable.f2f2f2_10120f_1_17)
            else
                setBackgroundResource(R.drawable.f2f2f2_17)

            setPadding(18.dp2px(), 10.dp2px(), 18.dp2px(), 10.dp2px())
            setRoundCorner(18)
            setRightMargin(7.dp2px())
            text = item.name
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }

    }

    override fun setOnItemClick(v: View, position: Int) {
        LogUtil.e("DesignerNotesTypeAdapter", "setOnItemClick() called with: v = [$v], position = [$position]")
        super.setOnItemClick(v, position)
        // The id is saved after the super call, so any code run by super still sees the previous
        // selection.
        preSelect = StringConvertUtil.parseInt(data[position].id)
    }
}
