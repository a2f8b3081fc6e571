/*
 * Shows a list of options as a two-column grid of image choices with single selection, and reports
 * each new pick to a callback. Callers register the callback, then call setData, which stores the
 * options and sort value and rebuilds the grid through initView, so each setData call attaches a
 * fresh adapter.
 */
package uni.UNI6E20F6C.ui.question

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.bean.Option
import uni.UNI6E20F6C.bean.QuestionBean
import uni.UNI6E20F6C.databinding.ChoiceLayoutBinding
import uni.UNI6E20F6C.widget.GridSpaceItemDecoration

class ImageSingleChoiceWidget2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private lateinit var binding: ChoiceLayoutBinding
    private lateinit var questions: List<Option>
    private var otherQuestion: QuestionBean? = null
    /**
     * Stays -1 until setData supplies a value.
     */
    private var questionSort = -1

    init {
        binding = ChoiceLayoutBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    private var onSelectedChoice: ((Option) -> Unit)? = null

    fun setOnSelectedChoice(e: (Option) -> Unit) {
        onSelectedChoice = e
    }

    fun setData(questions: List<Option>, questionSort: Int, otherQuestion: QuestionBean? = null) {
        this.otherQuestion = otherQuestion
        this.questionSort = questionSort
        this.questions = questions
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // The wheel view is shown only when questionSort is 2.
        binding.wheelView.setVisible(questionSort == 2)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setBackgroundColor(resources.getColor(android.R.color.transparent))
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        val adapter = ImageSingleChoiceAdapter2(context)
        binding.recyclerView.adapter = adapter
        // This guard keeps repeated setData calls from stacking extra spacing decorations, which
        // would widen the gaps each time.
        if (binding.recyclerView.itemDecorationCount==0){
            binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(2, this.dp2px(19), this.dp2px(9)))
        }
        adapter.setList(questions)
        // Tapping the item that is already selected does nothing, so the callback fires only when
        // the selection actually changes.
        adapter.setOnItemSelected { i, option ->
            if (adapter.getSelectedPosition() != i)  {
                adapter.setDefSelect(i)
                onSelectedChoice?.invoke(option)
            }
        }

    }
}
