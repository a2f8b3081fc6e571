/*
 * Binds each Option into a grid cell showing its picture and name, and tracks one selected
 * position in defItem. A click only reports the position and item through the onItemSelected
 * callback. The highlight moves only when the caller then calls setDefSelect, which refreshes the
 * old and new rows so viewBindingConvert redraws them.
 */
package uni.UNI6E20F6C.ui.question

import android.content.Context
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.Option
import uni.UNI6E20F6C.databinding.ImageSingleChoiceItemLayoutBinding
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.stringText
import com.pellefen.core.utils.gone
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.visible

class ImageSingleChoiceAdapter(val mContext: Context) : BaseBindingQuickAdapter<Option, ImageSingleChoiceItemLayoutBinding>(
    ImageSingleChoiceItemLayoutBinding::inflate, R.layout.image_single_choice_item_layout) {

    /**
     * -1 means nothing is selected yet.
     */
    private var defItem = -1
    private lateinit var onItemSelected: (Int, Option) -> Unit
    fun setOnItemSelected(e: (Int, Option) -> Unit) {
        onItemSelected = e
    }
    fun getSelectedItem(): Option? = getItem(defItem)
    fun getSelectedPosition(): Int = defItem
    fun setDefSelect(position: Int) {
        // Both rows are only scheduled for rebinding here, so defItem already holds the new
        // position when they redraw.
        notifyItemChanged(defItem)
        notifyItemChanged(position)
        defItem = position
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ImageSingleChoiceItemLayoutBinding,
        item: Option
    ) {
        binding.questionImage.loadRoundCornerImage(mContext, item.optionPic?.trim(), 4, centerCrop = true)
        binding.nameTV.stringText(item.optionName)
        // A null or blank name hides the text view instead of leaving an empty line.
        binding.nameTV.setGone(item.optionName.isNullOrBlank())
        // While nothing is selected, the selection views keep their layout defaults.
        if (defItem != -1) {
            if (defItem == holder.layoutPosition) {
                binding.choiceIV.isSelected = true
                binding.selectV.visible()
            } else {
                binding.choiceIV.isSelected = false
                binding.selectV.gone()
            }
        }

        binding.root.clickWithTrigger {
            // layoutPosition is read at click time, so the reported position stays right after
            // rows move. A click before setOnItemSelected is ignored.
            if (::onItemSelected.isInitialized) {
                onItemSelected(holder.layoutPosition, item)
            }
        }
    }
}
