/*
 * Shows a two-column grid of image options through MoreChoiceImageAdapter, which is given a
 * maxCount limit. setData must run before the grid appears, and it rebuilds the adapter each time.
 * getAnswerList returns the same list object that was handed to the adapter.
 */
package uni.UNI6E20F6C.ui.question

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setVisible

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.OptionNewChild
import uni.UNI6E20F6C.databinding.ChoiceLayoutBinding
import uni.UNI6E20F6C.widget.xpop.BottomSpaceDecoration

class ImageMoreChoiceWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private lateinit var binding: ChoiceLayoutBinding

    /**
     * Only ever holds -1 in this class, so initView always hides wheelView.
     */
    private var questionSort = -1

    var questions: MutableList<OptionNewChild> = mutableListOf()

    private var maxCount: Int = 1

    init {
        binding = ChoiceLayoutBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    fun setData(questions: List<OptionNewChild>, maxCount: Int = 1) {
        // The cast keeps the caller's own list instance, so changes made through it are visible to
        // the caller.
        this.questions = questions as MutableList<OptionNewChild>
        this.maxCount = maxCount
        initView()
    }

    private fun initView() {
        binding.wheelView.setVisible(questionSort == 2)
        binding.recyclerView.setPadding(0, 0, 0, dp2px(30))
        binding.recyclerView.setBackgroundColor(resources.getColor(R.color.transparent))
        // The transparent background and 30dp bottom padding leave room beneath the last row of
        // the two-column grid.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        val moreChoiceImageAdapter = MoreChoiceImageAdapter(context, maxCount)
        binding.recyclerView.adapter = moreChoiceImageAdapter
        // The check stops a repeated setData from stacking another spacing decoration on the same
        // RecyclerView.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                BottomSpaceDecoration(
                    false, 5
                )
            )
        }
        moreChoiceImageAdapter.setList(questions)
    }

    /**
     * Returns the stored list itself, not a filtered selection, so callers must read each option's
     * own state.
     */
    fun getAnswerList(): List<OptionNewChild> {
        return questions
    }
}
