/*
 * Shows a house-type picker: a horizontal list with one wheel per option plus a separate tick
 * toggle. setData stores the question and calls initView, which splits the options. All but the
 * last option go to HouseTypeWheelViewAdapter, whose wheel picks are passed to the onWheelSelected
 * callback. The last option is tied to the choice row, and each tap flips its isSelected flag and
 * reports it through onCheckStatus. Both callbacks should be registered before setData so that the
 * first reports are not lost.
 */
package uni.UNI6E20F6C.ui.question

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.setRoundCorner

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.Option
import uni.UNI6E20F6C.bean.QuestionBean
import uni.UNI6E20F6C.databinding.HouseTypeWheelViewLayoutBinding

class HouseTypeWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var onWheelSelected: ((item: Option) -> Unit)? = null
    private var onCheckStatus: ((item: Option) -> Unit)? = null

    private var otherQuestion: QuestionBean? = null
    /**
     * Toggle state of the choice row. initView does not reset it, so after a second setData the
     * next tap flips from the earlier state.
     */
    private var currentCheck = false

    private lateinit var binding: HouseTypeWheelViewLayoutBinding

    init {
        binding = HouseTypeWheelViewLayoutBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    fun setOnWheelSelected(e: (item: Option) -> Unit) {
        onWheelSelected = e
    }


    fun setOnCheckStatus(e: (item: Option) -> Unit) {
        onCheckStatus = e
    }

    /**
     * Builds a fresh adapter on each call, so wheel state from an earlier question is discarded.
     */
    fun initView(otherQuestion: QuestionBean?) {
        binding.selectedLl.setRoundCorner(8)
        binding.wheelRlv.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val wheelViewAdapter = HouseTypeWheelViewAdapter()
        binding.wheelRlv.adapter = wheelViewAdapter
        // With options [A, B, C], A and B get wheels and C is left for the choice row below.
        wheelViewAdapter.setList(otherQuestion?.options?.subList(0, otherQuestion.options.size - 1))
        val option = otherQuestion?.options?.last()

        binding.choiceLl.clickWithTrigger {
            // Starts false, so the first tap selects and the second deselects.
            currentCheck = !currentCheck
            if (currentCheck) {
                binding.choiceIcon.setImageResource(R.mipmap.house_type_choice)
            } else {
                binding.choiceIcon.setImageResource(R.mipmap.house_type_no_choice)
            }
            option?.isSelected = currentCheck
            if (onCheckStatus != null) {
                // The option's name is replaced by the row's label text only when a listener is
                // registered; otherwise only isSelected changes.
                option?.optionName = binding.choiceTv.text.toString()
                onCheckStatus?.invoke(option!!)
            }
        }

        wheelViewAdapter.setWheelSelected {
            if (onWheelSelected != null) onWheelSelected?.invoke(it)
        }
    }

    fun setData(otherQuestion: QuestionBean?) {
        this.otherQuestion = otherQuestion
        otherQuestion.logE("otherQuestion")
        initView(otherQuestion)
    }
}
