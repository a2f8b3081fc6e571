/*
 * Shows a list of options grouped under their parent names, where the user can pick answers inside
 * each group. setData stores the options and the limit, then initView builds a new
 * MoreChoiceAdapter and fills it with one MoreQuestionBean per parent name. Picks reported by the
 * adapter are passed on as a list of Option to the listener registered with setOnSelectedChoice,
 * if one has been set.
 */
package uni.UNI6E20F6C.ui.question

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.Option
import uni.UNI6E20F6C.bean.QuestionBean
import uni.UNI6E20F6C.databinding.ChoiceLayoutBinding
import uni.UNI6E20F6C.widget.xpop.BottomSpaceDecoration

//两层的多选
class MoreChoiceWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private lateinit var questions: List<Option>

    //一个问题中只能选择几个
    private var maxCount: Int = 1


    private var otherQuestion: QuestionBean? = null

    private lateinit var onSelectedChoice: (List<Option>) -> Unit

    private var questionSort = -1

    private lateinit var binding: ChoiceLayoutBinding

    init {
        binding = ChoiceLayoutBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    /**
     * The listener is checked only when the adapter reports a pick, so it can be registered before
     * or after setData.
     */
    fun setOnSelectedChoice(e: (List<Option>) -> Unit) {
        onSelectedChoice = e
    }

    //初始化数据
    fun setData(
        questions: List<Option>,
        maxCount: Int = 1,
        questionSort: Int,
        otherQuestion: QuestionBean? = null
    ) {
        this.otherQuestion = otherQuestion
        this.questions = questions
        this.maxCount = maxCount
        initView()
    }

    //初始化视图
    private fun initView() {
        binding.wheelView.setVisible(this.questionSort == 2)
        binding.recyclerView.setPadding(0, 0, 0, dp2px(30))
        binding.recyclerView.setBackgroundColor(resources.getColor(R.color.transparent))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = MoreChoiceAdapter(context, maxCount)
        binding.recyclerView.adapter = adapter
        // Decorations stay on the RecyclerView when the adapter is swapped, so this guard keeps
        // repeated setData calls from stacking extra bottom spacing.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                BottomSpaceDecoration(
                    false,
                    31
                )
            )
        }
        val finalQuestions = mutableListOf<MoreQuestionBean>()
        // groupBy keeps the order in which each parent name first appears: options with parents A,
        // B, A become group A holding the first and third options, followed by group B holding the
        // second.
        questions.groupBy { it.parentOptionName }
            .forEach {
                // The non-null assertion throws if any option has a null parentOptionName.
                finalQuestions.add(
                    MoreQuestionBean(
                        it.key!!,
                        it.value
                    )
                )
            }

        adapter.setList(finalQuestions)

        adapter.setCurrentSelectedItem {
            if (::onSelectedChoice.isInitialized) {
                onSelectedChoice(it)
            }
        }


    }

}
