/*
 * Draws a row of text tabs: the selected tab gets larger dark text and a visible underline, and
 * the others get smaller grey text with no line. The selection is held in defItem, and
 * setDefSelect stores it and rebinds every row. Taps only report the position and text to the
 * onItemSelected callback, so the host must call setDefSelect itself to move the highlight.
 */
package uni.UNI6E20F6C.ui.works.v3_1.adapter

import android.content.Context

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.gone
import com.pellefen.core.utils.visible

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.StringIndicatorItemLayoutBinding

class StringIndicatorAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<String, StringIndicatorItemLayoutBinding>(StringIndicatorItemLayoutBinding::inflate) {
    private var onItemSelected: ((Int, String) -> Unit)? = null
    /**
     * -1 means nothing is selected; in that state, call getSelectedItem only after a valid
     * position has been set.
     */
    private var defItem = -1
    fun setOnItemSelected(e: (Int, String) -> Unit) {
        onItemSelected = e
    }

    fun setDefSelect(position: Int) {
        defItem = position
        // Every row is rebound, because the previously highlighted row must be restyled as well as
        // the new one.
        notifyItemRangeChanged(0,data.size)
    }

    fun getSelectedItem(): String = getItem(defItem)

    fun getSelectedPosition(): Int = defItem

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: StringIndicatorItemLayoutBinding,
        item: String
    ) {
        binding.indicatorText.text = item
        if (defItem!=-1){
            // Example: after setDefSelect(2), row 2 is drawn at 17sp in black_101 with its line
            // visible, and rows 0, 1 and 3 are drawn at 14sp in black_9B9DA9 with the line gone.
            if (defItem==holder.bindingAdapterPosition){
                binding.indicatorText.textSize = 17f
                binding.indicatorText.setTextColor(mContext.resources.getColor(R.color.black_101))
                binding.indicatorLine.visible()
            }else{
                binding.indicatorText.textSize = 14f
                binding.indicatorText.setTextColor(mContext.resources.getColor(R.color.black_9B9DA9))
                binding.indicatorLine.gone()
            }
        }
        binding.root.clickWithTrigger {
            this.onItemSelected?.invoke(holder.bindingAdapterPosition, item)
        }
    }
}
