/*
 * Shows each multiple-choice question as its parent title above a flex box of tappable option
 * chips, and tracks which options are picked against a limit of maxCount. Each bind rebuilds the
 * chips with createView and reassigns onItemSelected. A tap flips the option's isSelected flag,
 * animates the chip, and passes the option to onItemSelected. That handler updates the shared
 * selectedList, recomputes whether more picks are allowed, and reports the whole list through
 * currentSelectedItem.
 */
package uni.UNI6E20F6C.ui.question

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.TransitionDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.animateShapeTransition
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.Option
import uni.UNI6E20F6C.databinding.MoreChoiceItemLayoutBinding

/**
 * 多项选择判断题题型
 */
internal class MoreChoiceAdapter(val mContext: Context, val maxCount: Int) :
    BaseBindingQuickAdapter<MoreQuestionBean, MoreChoiceItemLayoutBinding>(
        MoreChoiceItemLayoutBinding::inflate, R.layout.more_choice_item_layout
    ) {
    /**
     * One list holds the picked options for every question this adapter binds, not one list per
     * item.
     */
    private val selectedList: MutableList<Option> = mutableListOf()
    private lateinit var currentSelectedItem: (List<Option>) -> Unit
    /**
     * True while fewer than maxCount options are picked. The click handler in createView reads it
     * to decide whether an unselected chip may be turned on.
     */
    private var isSelected = true
    private val animDuration = 150

    fun setCurrentSelectedItem(e: (List<Option>) -> Unit) {
        currentSelectedItem = e
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: MoreChoiceItemLayoutBinding,
        item: MoreQuestionBean
    ) {
        binding.moreItemParentName.text = item.parentName
        binding.flexBox.removeAllViews()
        item.options.forEach {
            binding.flexBox.addView(createView(it))
        }

        // This handler adds an option only when it is selected and absent, and removes it only
        // when it is deselected and present. A repeated event for the same state therefore leaves
        // the list unchanged.
        onItemSelected = l@{
            if (it.isSelected && !selectedList.contains(it)) {
                selectedList.add(it)
            } else if (!it.isSelected && selectedList.contains(it)) {
                selectedList.remove(it)
            }
            // With maxCount 3, a third pick makes the size 3 and the flag false. Deselecting one
            // brings the size back to 2 and the flag back to true.
            isSelected = selectedList.size < maxCount
            // The list listener is optional, so it runs only after setCurrentSelectedItem has
            // supplied one.
            if (this::currentSelectedItem.isInitialized) {
                currentSelectedItem.invoke(selectedList)
            }
        }
    }

    private fun selectedAnim(
        isSelected: Boolean,
        view1: TextView,
        parent: View
    ) {

        // Both branches cast the background to TransitionDrawable, so the view must already carry
        // one. The selected state reverses the transition and the unselected state starts it, each
        // over animDuration milliseconds.
        if (isSelected) {
            view1.setTextColor(Color.parseColor("#10120F"))
            (parent.background as TransitionDrawable).reverseTransition(animDuration)
        } else {
            view1.setTextColor(Color.parseColor("#9B9DA9"))
            (parent.background as TransitionDrawable).startTransition(animDuration)
        }
    }

    fun createView(option: Option): View {
        val view1 =
            LayoutInflater.from(mContext).inflate(R.layout.more_choice_rlv_item_layout, null)

        val view2 = view1.findViewById<TextView>(R.id.choiceText)
        view2.text = option.optionName
        val selectedDrawable =
            ContextCompat.getDrawable(mContext, R.drawable.more_choice_selected)
        val unselectedDrawable =
            ContextCompat.getDrawable(mContext, R.drawable.more_choice_unselected)
        // This must run before selectedAnim below, because selectedAnim casts the background this
        // call sets up.
        view1.animateShapeTransition(
            unselectedDrawable,
            selectedDrawable,
            animDuration
        )
        // Applies the option's stored flag when the chip is created, so rebuilt chips keep their
        // earlier state.
        selectedAnim(option.isSelected, view2, view1)

        view1.clickWithTrigger {
            // Below the limit a tap toggles freely. At the limit, only deselection goes through,
            // and tapping an unselected chip shows the limit toast instead.
            if (isSelected) {
                option.isSelected = !option.isSelected
                selectedAnim(option.isSelected, view2, view1)
                onItemSelected.invoke(option)
            } else {
                if (option.isSelected) {
                    option.isSelected = false
                    selectedAnim(option.isSelected, view2, view1)
                    onItemSelected.invoke(option)
                } else {
                    "最多只能选择${maxCount}个".toast()

                }

            }
        }

        return view1
    }

    private lateinit var onItemSelected: (Option) -> Unit

    fun setOnItemSelected(e: (Option) -> Unit) {
        onItemSelected = e
    }
}
