/*
 * Shows one numbered step (1 to 7) of a style quiz: it renders an OptionNew's choices in an image
 * multi-choice widget and posts the chosen answer on the LiveEventBus "answer" channel. Steps 1
 * and 2 parse their question set from the "jsonData" argument. Steps 3 to 7 wait for a
 * TestStyleListBean on "nextQuestion" and use the option at index currentNum minus 3. On "next",
 * the selected option ids are joined into a TestStyleResultBean. A "needDelQues" event clears or
 * redraws the current selections.
 */
package uni.UNI6E20F6C.ui.question.stylequestion

import android.graphics.Color
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.setGone
import uni.UNI6E20F6C.bean.OptionNew
import uni.UNI6E20F6C.bean.OptionNewChild
import uni.UNI6E20F6C.bean.TestStyleListBean
import uni.UNI6E20F6C.databinding.FragmentQuestionLayoutBinding
import uni.UNI6E20F6C.ui.question.ImageMoreChoiceWidget
import uni.UNI6E20F6C.widget.pop.CenterTipPopup

class TestStyleFragment : BaseFragment<TestStyleViewModel, FragmentQuestionLayoutBinding>() {

    override val mViewBinding: FragmentQuestionLayoutBinding by lazy { FragmentQuestionLayoutBinding.inflate(layoutInflater) }
    /**
     * Both arguments are written by newInstance; currentNum is nullable because arguments may be
     * absent, and getInt yields 0 when the key is missing.
     */
    private val jsonData by lazy { arguments?.getString("jsonData") }
    private val currentNum by lazy { arguments?.getInt("currentNum") }
    private var questionBean: TestStyleListBean? = null
    private var testStyleAnswer: TestStyleResultBean? = null
    private var optionBean: OptionNew? = null
    /**
     * Copied from questionsTotal of the current question set and shown as "/maxNum" next to the
     * step number.
     */
    var maxNum = 0
    private val imageMoreChoiceWidget by lazy { ImageMoreChoiceWidget(requireActivity()) }
    /**
     * Children of the option currently shown; the same list is handed to the widget, so the
     * "needDelQues" handler can reset selection flags in place.
     */
    private val dataList = mutableListOf<OptionNewChild>()
    private val answerIdList = mutableListOf<String>()
    var title = ""
        private set
    /**
     * Created once on first use; back press and outside touches cannot dismiss it, so it stays up
     * once the last question is answered.
     */
    private val xPop: BasePopupView by lazy {
        XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(CenterTipPopup(mContext, "没有更多的题了"))
    }

    override fun initView() {
    }

    override fun initListener() {
        mViewBinding.apply {
            nextTv.clickWithTrigger {
                // Rebuilds testStyleAnswer from the widget's current state before it is read; if
                // no option has been shown yet, the previous value (initially null) is kept and
                // the toast fires.
                setQuestionResult(imageMoreChoiceWidget.getAnswerList())
                val answerStr = testStyleAnswer?.answer
                answerIdList.clear()
                if (answerStr.isNullOrBlank()) {
                    "请完成当前问题，再进行下一步！".toast()
                } else {
                    answerIdList.addAll(answerStr.split(","))
                    if (answerIdList.isNotEmpty()) {
                        // Steps 1, 2 and 7 always post. Steps 3 to 6 post unless the received list
                        // ends at their own option. Any other value, including 0 or null, does
                        // nothing.
                        when (this@TestStyleFragment.currentNum) {
                            1, 2 -> {
                                LiveEventBus.get<Any>("answer").post(testStyleAnswer)
                            }

                            3 -> {
                                // Example: at step 3, an options list of size 1 holds no entry for
                                // step 4, so the popup is shown instead of posting; likewise step
                                // 5 with size 3.
                                if (questionBean!!.options.size == 1) {
                                    if (!xPop.isShow) xPop.show()
                                } else {
                                    LiveEventBus.get<Any>("answer").post(testStyleAnswer)
                                }
                            }

                            4 -> {
                                if (questionBean!!.options.size == 2) {
                                    if (!xPop.isShow) xPop.show()
                                } else {
                                    LiveEventBus.get<Any>("answer").post(testStyleAnswer)
                                }
                            }

                            5 -> {
                                if (questionBean!!.options.size == 3) {
                                    if (!xPop.isShow) xPop.show()
                                } else {
                                    LiveEventBus.get<Any>("answer").post(testStyleAnswer)
                                }
                            }

                            6 -> {
                                if (questionBean!!.options.size == 4) {
                                    if (!xPop.isShow) xPop.show()
                                } else {
                                    LiveEventBus.get<Any>("answer").post(testStyleAnswer)
                                }
                            }

                            7 -> {
                                LiveEventBus.get<Any>("answer").post(testStyleAnswer)
                            }
                        }
                    } else {
                        "请完成当前问题，再进行下一步！".toast()
                    }
                }
            }
        }
    }

    override fun initDate() {
        if (!jsonData.isNullOrEmpty()) {
            // Only steps 1 and 2 read the argument JSON; step 1 takes options[0] and step 2 takes
            // options[1], each guarded by a size check.
            when (currentNum) {
                1 -> {
                    questionBean = Gson().fromJson<TestStyleListBean>(jsonData,
                        object : TypeToken<TestStyleListBean>() {}.type)
                    if (questionBean!!.options.isNotEmpty()) {
                        setTitleData(questionBean!!.options[0])
                    }
                }

                2 -> {
                    questionBean = Gson().fromJson<TestStyleListBean>(jsonData,
                        object : TypeToken<TestStyleListBean>() {}.type)
                    if (questionBean!!.options.size > 1) {
                        setTitleData(questionBean!!.options[1])
                    }
                }
            }
        }
        // The observer is tied to this fragment's lifecycle; each received bean replaces
        // questionBean, which the size checks in the click handler later rely on.
        LiveEventBus.get<TestStyleListBean>("nextQuestion").observe(this) {
            questionBean = it
            when (currentNum) {
                3 -> {
                    if (questionBean!!.options.isNotEmpty()) {
                        setTitleData(it.options[0])
                    }
                }

                4 -> {
                    if (questionBean!!.options.size > 1) {
                        setTitleData(it.options[1])
                    }
                }

                5 -> {
                    if (questionBean!!.options.size > 2) {
                        setTitleData(it.options[2])
                    }
                }

                6 -> {
                    if (questionBean!!.options.size > 3) {
                        setTitleData(it.options[3])
                    }
                }

                7 -> {
                    if (questionBean!!.options.size > 4) {
                        setTitleData(it.options[4])
                    }
                }
            }
        }
        LiveEventBus.get<Int>("needDelQues").observe(this) {
            "needDelQues:currentNum:$currentNum sssss del:$it".logD("devlog")
            if (dataList.isNotEmpty()) {
                // Example: with it = 2, steps 4 to 7 lose their selections, while step 3 and
                // earlier keep theirs and are only redrawn.
                if (currentNum!! > it + 1) {
                    dataList.forEach { child ->
                        child.isSelected = false
                    }
                }
                imageMoreChoiceWidget.setData(dataList, -1)
            }
        }
    }

    /**
     * Replaces optionBean and dataList even when the new child list is empty; the UI is only
     * refreshed when there are children.
     */
    private fun setTitleData(q: OptionNew) {
        optionBean = q
        dataList.clear()
        dataList.addAll(q.options)
        if (dataList.isNotEmpty()) {
            title = optionBean!!.title
            LiveEventBus.get<String>("TestStyleTitle").post(q.title)
            // Reads questionBean, so callers must assign it first; both callers do that before
            // calling here.
            maxNum = questionBean!!.questionsTotal
            val tempStr = q.questionsName
            // Splits around the marker and rebuilds the line with the marker in red, e.g. "A不喜欢B"
            // becomes "A" and "B" around a red "不喜欢".
            if (tempStr.isNotEmpty() && tempStr.contains("不喜欢")) {
                val tempList = tempStr.split("不喜欢")
                SpanUtils.with(mViewBinding.questionName)
                    .append(tempList[0])
                    .setForegroundColor(Color.parseColor("#10120F"))
                    .append("不喜欢")
                    .setForegroundColor(Color.parseColor("#CC5F5B"))
                    .append(tempList[1])
                    .setForegroundColor(Color.parseColor("#10120F"))
                    .create()
            } else {
                mViewBinding.questionName.stringText(tempStr)
            }
            mViewBinding.currentNum.text = currentNum.toString()
            mViewBinding.maxNum.text = "/$maxNum"
            mViewBinding.moreTip.setGone(true)
            // The widget is a single lazy instance; it must be detached before being added again,
            // because adding a view that already has a parent throws.
            mViewBinding.widgetRoot.removeAllViews()
            mViewBinding.widgetRoot.addView(imageMoreChoiceWidget)
            imageMoreChoiceWidget.setData(dataList, -1)
        }
    }

    /**
     * Joins the ids of selected children with commas, e.g. selected ids 3 and 7 give "3,7"; with
     * no selection, the string stays empty.
     */
    private fun setQuestionResult(option: List<OptionNewChild>) {
        val tempString = StringBuilder("")
        option.forEach {
            if (it.isSelected) {
                tempString.append(it.optionId).append(",")
            }
        }
        if (tempString.isNotEmpty() && tempString.last() == ',') {
            tempString.deleteCharAt(tempString.length - 1)
        }
        // When no option has been shown, testStyleAnswer is left unchanged.
        optionBean?.let {
            testStyleAnswer = TestStyleResultBean(
                tempString.toString(),
                it.questionsName,
                null,
                it.questionsId,
                it.questionsName,
                dataList.firstOrNull()?.orderSort ?: 0
            )
        }
    }

    companion object {
        /**
         * Steps 1 and 2 pass real JSON here; later steps receive their data through "nextQuestion"
         * instead.
         */
        fun newInstance(jsonData: String, currentNum: Int) = TestStyleFragment().apply {
            arguments = bundleOf(
                "jsonData" to jsonData, "currentNum" to currentNum
            )
        }
    }
}
