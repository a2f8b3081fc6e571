/*
 * A FrameLayout that shows a list of Option values as a two-column image grid and reports a single
 * choice. setData stores the options and sort value, then initView builds a fresh
 * ImageSingleChoiceAdapter, loads the list and wires its click callback. A click on a new position
 * moves the highlight and passes that Option to onSelectedChoice.
 */
package uni.UNI6E20F6C.ui.question

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import uni.UNI6E20F6C.bean.Option
import uni.UNI6E20F6C.bean.QuestionBean
import uni.UNI6E20F6C.databinding.ChoiceLayoutBinding
import uni.UNI6E20F6C.widget.GridSpaceItemDecoration
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setVisible

class ImageSingleChoiceWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private lateinit var questions: List<Option>
    private var questionSort = -1    // 2 滑轮问题
    private lateinit var onSelectedChoice: (Option) -> Unit

    private var otherQuestion: QuestionBean? = null
    private var binding: ChoiceLayoutBinding = ChoiceLayoutBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    fun setOnSelectedChoice(e: (Option) -> Unit) {
        onSelectedChoice = e
    }

    fun setData(questions: List<Option>, questionSort: Int, otherQuestion: QuestionBean? = null){
        this.otherQuestion = otherQuestion
        this.questionSort = questionSort
        this.questions = questions
        initView()
    }

    private fun initView(){
        // The wheel view shows only when questionSort is 2, and any other value hides it.
        binding.wheelView.setVisible(questionSort == 2)

        binding.recyclerView.apply {
            // Without an item animator, the notifyItemChanged calls from setDefSelect redraw rows
            // with no change animation.
            itemAnimator = null
            setBackgroundColor(resources.getColor(android.R.color.transparent))
            layoutManager = GridLayoutManager(context, 2)
            val imgAdapter = ImageSingleChoiceAdapter(context)
            adapter = imgAdapter
            // setData can run more than once on the same RecyclerView, and this check keeps the
            // spacing decoration from being added again each time.
            if(itemDecorationCount == 0) addItemDecoration(GridSpaceItemDecoration(2, this@ImageSingleChoiceWidget.dp2px(19), this@ImageSingleChoiceWidget.dp2px(9)))
            imgAdapter.setList(questions)

            imgAdapter.setOnItemSelected { i, item ->
                if(imgAdapter.getSelectedPosition() != i) {
                    imgAdapter.setDefSelect(i)
                    if (::onSelectedChoice.isInitialized) {
                        onSelectedChoice(item)
                    }
                }
            }
        }
    }
}
