/*
 * Runs a paged questionnaire in which each question from the view model's list becomes a
 * QuestionFragment inside a ViewPager2 that the user cannot swipe. The entry with orderSort 10 is
 * kept out of the pages, gets count lists for its options, and is handed out through
 * getOtherQuestion. The next button moves on only when the current fragment reports
 * questionIsSuccess. On the last page it gathers every fragment's questionResultList into one
 * QuestionResultBean and submits it, and a successful submission opens QuestionResultActivity in
 * place of this screen.
 */
package uni.UNI6E20F6C.ui.question

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.nextPager
import com.pellefen.core.utils.previousPager
import com.pellefen.core.utils.setAdapter
import uni.UNI6E20F6C.bean.QuestionBean
import uni.UNI6E20F6C.databinding.ActivityQuestionLayoutBinding
import uni.UNI6E20F6C.util.TrackUtil

/**
 * 智能提问界面
 */
class QuestionActivity : BaseActivity<QuestionViewModel, ActivityQuestionLayoutBinding>() {

    /**
     * Inflated on first use and exposed to the base class through mViewBinding.
     */
    private val binding by lazy {
        ActivityQuestionLayoutBinding.inflate(layoutInflater)
    }

    /**
     * List order matches pager positions, so getCurrentFragment and onPageSelected index it
     * directly by position; it is appended to on each emission of the question list.
     */
    private val fragments = mutableListOf<QuestionFragment>()

    override val mViewBinding: ActivityQuestionLayoutBinding
        get() = binding

    // 问答数据
    private var questionBean: QuestionBean? = null

    /**
     * Set to the question whose orderSort is 10, or null when no such question exists.
     */
    private var otherQuestion:QuestionBean? = null

    override fun initView() {
        // 透传状态栏
        setStatusBar(this)
    }

    /**
     * Only starts the load here; the pages are built later when the getQuestionList observer in
     * initListener receives data.
     */
    override fun initDate() {
        binding.backIcon.clickWithTrigger {
            last()
        }
        binding.finishIcon.clickWithTrigger {
            finish()
        }
        binding.titleTV.text = "智能匹配"
        //获取问题列表
        mViewModel.getQuestionList()
    }

    override fun initListener() {
        //获取问题列表
        mViewModel.getQuestionList.observe(this) { it ->
            this.questionBean = it[0]
            otherQuestion = it.find { v -> v.orderSort == 10 }
            // Options with orderSort 1 to 5 each get eleven labels counting 0 to 10 with their own
            // unit; options with any other orderSort are left unchanged.
            otherQuestion?.options?.forEach { option ->
                when (option.orderSort) {
                    1 -> {
                        option.houseType = listOf("0室", "1室", "2室", "3室", "4室", "5室", "6室", "7室", "8室", "9室", "10室")
                    }

                    2 -> {
                        option.houseType = listOf("0厅", "1厅", "2厅", "3厅", "4厅", "5厅", "6厅", "7厅", "8厅", "9厅", "10厅")
                    }

                    3 -> {
                        option.houseType = listOf("0厨", "1厨", "2厨", "3厨", "4厨", "5厨", "6厨", "7厨", "8厨", "9厨", "10厨")

                    }

                    4 -> {
                        option.houseType = listOf("0卫", "1卫", "2卫", "3卫", "4卫", "5卫", "6卫", "7卫", "8卫", "9卫", "10卫")

                    }

                    5 -> {
                        option.houseType = listOf("0阳台", "1阳台", "2阳台", "3阳台", "4阳台", "5阳台", "6阳台", "7阳台", "8阳台", "9阳台", "10阳台")
                    }
                }
            }

            val filterList = it.filter { item ->
                item.orderSort != 10
            }

            // number is the 1-based position among the remaining questions, so the third of six
            // questions is created as 3 of 6; an unknown questionsType becomes "", which no branch
            // in onPageSelected matches, so the button text stays as it was.
            filterList.forEachIndexed { index, questionList ->
                val number = index + 1
                val questionType = when (questionList.questionsType) {
                    1 -> QUESTION_SINGLE_CHOICE
                    2 -> QUESTION_MORE_CHOICE
                    3 -> QUESTION_WRITE_CHOICE
                    else -> ""
                }

                if (questionList.orderSort != 10) {
                    val fragment = QuestionFragment.newInstance(questionList, number, filterList.size, questionType)
                    fragments.add(fragment)
                }
            }

            // Runs after the fragment list is filled, because the adapter and progress maximum are
            // sized from it.
            initViewPager()
        }
        //提交智能匹配
        mViewModel.saveMateDesignerInfo.observe(this) {
            // Notifies REFRESH_USER observers before leaving the screen.
            LiveEventBus.get<String>("REFRESH_USER").post("000")
            val context: Context = this
            val bundle: Bundle? = getDefaultOptions(context)
            val intent = Intent(context, QuestionResultActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, bundle)
            // Finishing after the launch means going back from the result screen does not return
            // to the questionnaire.
            finish()
        }
        binding.nextTv.clickWithTrigger {
            // Prevents getCurrentFragment from indexing an empty list before the questions have
            // loaded.
            if (fragments.isEmpty()) return@clickWithTrigger
            if (getCurrentFragment().questionIsSuccess) {
                // With 5 pages the last index is 4; a missing questionBean gives questionnaireId
                // -1.
                if (binding.questionVp.currentItem == fragments.size - 1) {
                    this.questionResult.questionnaireId = questionBean?.questionnaireId ?: -1
                    val list = mutableListOf<QuestionResult>()
                    fragments.forEach { fragment ->
                        fragment.questionResultList.forEach {
                            list.add(it)
                        }
                    }
                    this.questionResult.results = list
                    // Records the key of the previously tracked activity, or an empty string when
                    // there is none.
                    this.questionResult.pageBuryingPoint =
                        TrackUtil.getPreActivity()?.let {
                            TrackUtil.getActivityKey(it)
                        } ?: ""
                    mViewModel.saveMateDesignerInfo(this.questionResult)
                } else {
                    binding.questionVp.nextPager()
                }
            } else {
                "请完成当前问题，再进行下一步！".toast()
            }
        }
        // The button is disabled during the 400 ms delay, so a tap in that window cannot advance a
        // second page.
        LiveEventBus.get<Boolean>("nextPager").observe(this) {
            binding.nextTv.isEnabled = false
            mHandler.postDelayed({
                binding.questionVp.nextPager()
                binding.nextTv.isEnabled = true
            }, 400)
        }
    }

    /**
     * 初始化viewPager
     */
    private fun initViewPager() {
        binding.questionVp.setAdapter(mActivity as FragmentActivity, fragments)
        // Keeping every page within the offscreen limit keeps all fragments alive, so their
        // questionResultList values are still there at submission.
        binding.questionVp.offscreenPageLimit = fragments.size
        // With swiping off, pages change only through the buttons, back and the nextPager event,
        // so the questionIsSuccess check cannot be bypassed.
        binding.questionVp.isUserInputEnabled = false
        binding.questionProgress.max = fragments.size

        binding.questionVp.registerOnPageChangeCallback(object :
            androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                //设置当前进度条
                binding.questionProgress.progress = position + 1
                val currentFragment = fragments[position]
                when (currentFragment.type) {
                    QUESTION_SINGLE_CHOICE -> {
                        setNextButtonText("继续")
                    }

                    QUESTION_MORE_CHOICE -> {
                        // The count is read once, when the page is selected.
                        setNextButtonText("匹配设计师（${currentFragment.currentNum}/${currentFragment.maxNum}）")
                    }

                    QUESTION_WRITE_CHOICE -> {
                        setNextButtonText("继续")
                    }

                }
            }
        })

    }

    /**
     * 设置下一步的提示
     */
    fun setNextButtonText(text: CharSequence) {
        binding.nextTv.text = text
    }

    /**
     * 获取当前页面
     */
    private fun getCurrentFragment(): QuestionFragment {
        // Callers must ensure that fragments is non-empty.
        return fragments[binding.questionVp.currentItem]
    }

    /**
     * A single bean is created once and filled again on every submission.
     */
    private val questionResult: QuestionResultBean by lazy {
        QuestionResultBean()
    }


    /**
     * 拦截返回键
     */
    override fun onBackPressed() {
        last()
    }

    /**
     * 问题上一步
     */
    private fun last() {
        // On the first page this closes the screen instead of paging back.
        if (binding.questionVp.currentItem > 0) {
            binding.questionVp.previousPager()
        } else {
            finish()
        }
    }

    /**
     * 获取额外问题（房屋信息资料）
     */
    fun getOtherQuestion(): QuestionBean? {
        return otherQuestion
    }

    /**
     * 获取vp2
     */
    fun getVp2():ViewPager2 {
        return binding.questionVp
    }

    companion object {
        const val QUESTION_MORE_CHOICE = "question_more_choice"
        const val QUESTION_SINGLE_CHOICE = "question_single_choice"
        const val QUESTION_WRITE_CHOICE = "question_write_choice"
    }
}
