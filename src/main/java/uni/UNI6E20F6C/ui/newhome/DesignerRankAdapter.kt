/*
 * Renders each designer ranking as a card. The card header shows the ranking name, the designer
 * count and a background color that cycles by position. A vertical nested list, driven by
 * DesignerRankItemAdapter, shows the ranking's designers. Tapping the header hands the whole
 * ranking to the listener set with setTopBarClickListener.
 */
package uni.UNI6E20F6C.ui.newhome

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.DesignerRankBean
import uni.UNI6E20F6C.databinding.DesignerRankLayoutBinding
import uni.UNI6E20F6C.widget.TopSpaceDecoration

class DesignerRankAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<DesignerRankBean, DesignerRankLayoutBinding>(
        DesignerRankLayoutBinding::inflate,
        R.layout.designer_rank_layout
    ) {
    private var topBarClickListener: ((DesignerRankBean) -> Unit)? = null

    /**
     * Header colors are chosen by position modulo this list's size, so adding entries lengthens
     * the cycle.
     */
    private val topBarBackgroundColorList = listOf(
        "#FFBEBBAD", "#FFAFBBB6", "#FFCBCCCD"
    )

    fun setTopBarClickListener(listener: (DesignerRankBean) -> Unit) {
        this.topBarClickListener = listener
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: DesignerRankLayoutBinding,
        item: DesignerRankBean
    ) {

        binding.root.setRoundCorner(1)

        val itemPosition = holder.bindingAdapterPosition
        // Example: with three colors, the row at position 4 uses index 4 % 3 = 1, which is the
        // second color.
        val backgroundColor = topBarBackgroundColorList[itemPosition % topBarBackgroundColorList.size]
        binding.topBar.setBackgroundColor(Color.parseColor(backgroundColor))
        binding.numTv.text = "共${item.designerCount}位"
        binding.titleTv.text = item.rankName

        // A new nested adapter is created on every bind, so a recycled card shows only the
        // designers of the ranking now bound to it.
        val adapter = DesignerRankItemAdapter(mContext)
        binding.designerRankRv.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
            setHasFixedSize(true)
        }
        // Existing decorations are removed before one TopSpaceDecoration is added, so that
        // rebinding a recycled card does not stack extra top spacing.
        if (binding.designerRankRv.itemDecorationCount > 0) {
            for (i in 0 until binding.designerRankRv.itemDecorationCount) {
                binding.designerRankRv.removeItemDecorationAt(i)
            }
        }
        binding.designerRankRv.addItemDecoration(
            TopSpaceDecoration(14)
        )

        // The list is filled only after the layout manager, adapter and decoration are in place.
        adapter.setList(item.rankDesigners)


        binding.topBar.clickWithTrigger {
            topBarClickListener?.invoke(item)
        }
    }


}
