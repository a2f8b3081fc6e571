/*
 * Shows a rounded list of options where one can be picked, with a wheel shown only when
 * questionSort is 2. setData stores the options, the sort and the extra question, then initView
 * builds a new NoImageSingleChoiceAdapter. Any selection from an earlier call is lost. A tap on a
 * row moves the selection mark and is passed on through onSelectedChoice. The wheel's own events
 * go to onWheelSelected and onCheckStatus. Each listener is checked when its event fires, so it
 * can be set before or after setData.
 */
package uni.UNI6E20F6C.ui.question

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellefen.core.utils.setPadding
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.bean.Option
import uni.UNI6E20F6C.bean.QuestionBean
import uni.UNI6E20F6C.databinding.ChoiceLayoutBinding

class NoImageSingleChoiceWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private lateinit var questions: List<Option>

    private var otherQuestion: QuestionBean? = null

    private var questionSort = -1

    private lateinit var onWheelSelected: (Option) -> Unit
    private lateinit var onSelectedChoice: (Option) -> Unit
    private lateinit var onCheckStatus: (Option) -> Unit

    private lateinit var binding: ChoiceLayoutBinding

    init {
        binding = ChoiceLayoutBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    fun setOnSelectedChoice(e: (Option) -> Unit) {
        onSelectedChoice = e
    }

    fun setOnWheelSelected(e: (Option) -> Unit) {
        onWheelSelected = e
    }

    fun setOnCheckStatus(e: (Option) -> Unit) {
        onCheckStatus = e
    }

    fun setData(
        questions: List<Option>,
        questionSort: Int,
        otherQuestion: QuestionBean? = null
    ) {
        this.otherQuestion = otherQuestion
        this.questionSort = questionSort
        this.questions = questions
        initView()
    }

    private fun initView() {
        binding.recyclerView.setRoundCorner(8)
        binding.recyclerView.setPadding(0)
        binding.wheelView.setVisible(questionSort == 2)
        // The wheel is given otherQuestion only in its visible mode, and it may be null here.
        if (questionSort == 2) {
            binding.wheelView.setData(otherQuestion)
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        val adapter = NoImageSingleChoiceAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setList(questions)
        // Tapping the row that is already selected does nothing. For example, with row 1 selected,
        // tapping row 1 is ignored, while tapping row 3 moves the mark to row 3 and reports that
        // row's option.
        adapter.setOnItemSelected { position, item ->
            if (adapter.selectedPosition != position) {
                adapter.setDefSelect(position)
                if (::onSelectedChoice.isInitialized) {
                    onSelectedChoice(item)
                }
            }
        }
        // Wheel events are passed straight on without changing the list selection.
        binding.wheelView.setOnWheelSelected {
            if (::onWheelSelected.isInitialized) {
                onWheelSelected(it)
            }
        }
        binding.wheelView.setOnCheckStatus {
            if (::onCheckStatus.isInitialized) {
                onCheckStatus(it)
            }
        }
    }
}
