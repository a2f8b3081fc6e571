/*
 * Renders one horizontal row of satisfaction options with at most one highlighted, tracked in
 * defItem, where -1 means none. The tap callback is lateinit, so setOnItemSelected must run before
 * any row is clicked. A tap plays a short pulse on the icon and reports the positions without
 * changing the selection itself. The owner then calls setDefSelect, which rebinds every row, and
 * setIsClick(false) makes taps do nothing.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.adapter

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.NewEvaluateRlvItemLayoutBinding

/**
 * 单个评价标签内的评价项列表，单选
 */
class NewEvaluateRlvItemAdapter :
    BaseBindingQuickAdapter<String, NewEvaluateRlvItemLayoutBinding>(NewEvaluateRlvItemLayoutBinding::inflate) {


    private lateinit var onItemSelected: (Int, Int) -> Unit
    private var defItem = -1
    val selectedItem: String?
        get() = getItem(defItem)

    val selectedPosition: Int
        get() = defItem

    private var isClick: Boolean = true

    fun setOnItemSelected(e: (Int, Int) -> Unit) {
        onItemSelected = e
    }

    fun setDefSelect(position: Int) {
        defItem = position
        // All rows are refreshed so that the previously highlighted row also goes back to its
        // unselected icon.
        notifyItemRangeChanged(0, data.size)
    }

    fun setIsClick(isClick: Boolean) {
        this.isClick = isClick
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: NewEvaluateRlvItemLayoutBinding,
        item: String,
    ) {
        binding.evaluateText.text = item
        // Every row starts from the unselected icon so a reused view never keeps an old highlight;
        // the block below swaps in the selected icon only for the row matching defItem.
        setIcon(item, binding.evaluateIcon)

        if (defItem != -1) {
            if (defItem == holder.layoutPosition) {
                setIcon(item, binding.evaluateIcon, true)
            } else {
                setIcon(item, binding.evaluateIcon)
            }
        }

        binding.root.clickWithTrigger {
            // Read at tap time, so setIsClick(false) also locks rows bound earlier.
            if (!isClick) return@clickWithTrigger
            val animation = ScaleAnimation(
                1f,  // 起始X轴缩放比为1
                1.2f,  // 目标X轴放缩比为1.2,表示要放大0.2
                1f,
                1.2f,
                Animation.RELATIVE_TO_SELF,
                0.5f,  // 表示动画中心X坐标是本身宽度的0.5
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            animation.duration = 150
            animation.fillAfter = true//动画结束后保持动画结束的状态。
            // With one reverse repeat the icon grows to 1.2 over 150 ms and shrinks back over
            // another 150 ms, so fillAfter leaves it at normal size.
            animation.repeatCount = 1
            animation.repeatMode = Animation.REVERSE
            animation.interpolator = AccelerateDecelerateInterpolator()
            binding.evaluateIcon.startAnimation(animation)
            // bindingAdapterPosition is read when tapped, so it follows the row even if it moved
            // after binding.
            onItemSelected.invoke(holder.bindingAdapterPosition, defItem)
        }

    }

    private fun setIcon(key: String, view: ImageView, check: Boolean = false) {
        // Each label gets the icon pair numbered by its place in the banner adapter's list, 非常不满意
        // as 1 through 非常满意 as 5; any other label leaves the image unchanged.
        when (key) {
            "非常不满意" -> {
                if (check) {
                    view.setImageResource(R.mipmap.evaluate_item_1_selected)
                } else {
                    view.setImageResource(R.mipmap.evaluate_item_1_unselected)
                }

            }

            "一般" -> {
                if (check) {
                    view.setImageResource(R.mipmap.evaluate_item_3_selected)
                } else {
                    view.setImageResource(R.mipmap.evaluate_item_3_unselected)
                }

            }

            "满意" -> {
                if (check) {
                    view.setImageResource(R.mipmap.evaluate_item_4_selected)
                } else {
                    view.setImageResource(R.mipmap.evaluate_item_4_unselected)
                }

            }

            "不满意" -> {
                if (check) {
                    view.setImageResource(R.mipmap.evaluate_item_2_selected)
                } else {
                    view.setImageResource(R.mipmap.evaluate_item_2_unselected)
                }

            }

            "非常满意" -> {
                if (check) {
                    view.setImageResource(R.mipmap.evaluate_item_5_selected)
                } else {
                    view.setImageResource(R.mipmap.evaluate_item_5_unselected)
                }

            }
        }
    }
}
