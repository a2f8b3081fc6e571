/*
 * Renders single options as text chips in a list and lets the owner enforce the maxCount limit
 * through setIsSelected. Each bind sets text colour and background from the option's isSelected
 * flag. A tap changes the flag, rebinds the row, and passes the option to the optional
 * clickMoreItem callback, where the owner can count picks and switch the gate.
 */
package uni.UNI6E20F6C.ui.question

import android.graphics.Color
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.toast
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.Option
import uni.UNI6E20F6C.databinding.MoreChoiceRlvItemLayoutBinding

/**
 * 多项选择判断题题型
 */
internal class MoreChoiceItemAdapter(val maxCount: Int) :
    BaseBindingQuickAdapter<Option, MoreChoiceRlvItemLayoutBinding>(
        MoreChoiceRlvItemLayoutBinding::inflate, R.layout.more_choice_rlv_item_layout
    ) {
    private lateinit var clickMoreItem: (Option) -> Unit
    /**
     * Gate set from outside. When it is false, unselected options can't be turned on and a tap
     * shows the limit toast.
     */
    private var isSelected = true

    fun setClickMoreItem(e: (Option) -> Unit) {
        clickMoreItem = e
    }

    fun setIsSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: MoreChoiceRlvItemLayoutBinding,
        item: Option
    ) {
        binding.choiceText.text = item.optionName
        // Both states are set explicitly, so a reused row never keeps the colours of an option
        // bound to it earlier.
        if (item.isSelected) {
            binding.choiceText.setTextColor(Color.parseColor("#10120F"))
            binding.choiceText.setBackgroundResource(R.drawable.more_choice_selected)
        } else {
            binding.choiceText.setTextColor(Color.parseColor("#9B9DA9"))
            binding.choiceText.setBackgroundResource(R.drawable.more_choice_unselected)
        }
        binding.root.clickWithTrigger {

            if (isSelected) {
                item.isSelected = !item.isSelected
                // Rebinding this position runs the colour and background branch again with the new
                // flag.
                notifyItemChanged(holder.bindingAdapterPosition)
                // The callback is optional and is only invoked after setClickMoreItem, and always
                // after the flag has already changed.
                if (this::clickMoreItem.isInitialized) {
                    clickMoreItem.invoke(item)
                }
            } else {
                if (item.isSelected) {
                    item.isSelected = false
                    notifyItemChanged(holder.bindingAdapterPosition)
                    if (this::clickMoreItem.isInitialized) {
                        clickMoreItem.invoke(item)
                    }
                } else {
                    "最多只能选择${maxCount}个".toast()

                }

            }
        }
    }
}
