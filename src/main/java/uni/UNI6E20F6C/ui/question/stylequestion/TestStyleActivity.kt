/*
 * Runs the style test as seven pages in a ViewPager2 that moves only in code. The first fetch,
 * made with no answers, builds the fragments: pages 1 and 2 get that result as JSON and the rest
 * start empty. Each answer arrives on the "answer" event and is stored by page index. The answer
 * on the second page triggers a fetch with the answers so far, and its result goes to the pages on
 * "nextQuestion". The answer on the last page saves everything and opens the result screen.
 */
package uni.UNI6E20F6C.ui.question.stylequestion

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.nextPager
import com.pellefen.core.utils.previousPager
import com.pellefen.core.utils.setAdapter
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.databinding.ActivityQuestion2LayoutBinding
import uni.UNI6E20F6C.util.TrackUtil

/**
 * 风格测试答题界面：前两页来自首次获取的题目，其余页来自带前两题答案再次获取的题目。
 */
class TestStyleActivity : BaseActivity<TestStyleViewModel, ActivityQuestion2LayoutBinding>() {

    override val mViewBinding: ActivityQuestion2LayoutBinding by lazy {
        ActivityQuestion2LayoutBinding.inflate(layoutInflater)
    }

    private val fragments = mutableListOf<TestStyleFragment>()

    // 每页一个答案，下标即页码
    private val answers = mutableListOf<TestStyleResultBean>()

    override fun initView() {
        setStatusBar(this)
    }

    override fun initDate() {
        mViewModel.getTestStyleList(null)
    }

    override fun initListener() {
        mViewBinding.backIcon.clickWithTrigger {
            last()
        }
        mViewBinding.finishIcon.clickWithTrigger {
            AppConst.onPushBack(mActivity)
        }
        mViewModel.getTestStyleList.observe(this) {
            if (it == null) return@observe
            // An empty fragment list marks the first result; any later result is the follow-up
            // set.
            if (fragments.isEmpty()) {
                val json = Gson().toJson(it)
                for (num in 1..PAGE_COUNT) {
                    fragments.add(TestStyleFragment.newInstance(if (num <= 2) json else "", num))
                }
                mViewBinding.questionProgress.max = it.questionsTotal
                initViewPager()
            } else {
                LiveEventBus.get<Any>("nextQuestion").post(it)
                mViewBinding.questionVp.nextPager()
            }
        }
        LiveEventBus.get<TestStyleResultBean>("answer").observe(this) {
            val position = mViewBinding.questionVp.currentItem
            // Answers are kept one per page: answering page 3 while five answers exist drops those
            // at indices 3 and 4, then adds the new one, leaving four.
            while (answers.size > position) answers.removeAt(answers.size - 1)
            answers.add(it)
            when (position) {
                // 前两题答完后按答案获取后面的题目
                1 -> mViewModel.getTestStyleList(answers.toList())
                // With seven fragments this is index 6; the previous activity's key goes along, or
                // an empty string when there is none.
                fragments.size - 1 -> mViewModel.saveTestStyleList(answers.toList(),
                    TrackUtil.getPreActivity()?.let { pre -> TrackUtil.getActivityKey(pre) } ?: "")
                else -> mViewBinding.questionVp.nextPager()
            }
        }
        mViewModel.saveTestStyleList.observe(this) {
            StyleResultActivity.start(mActivity)
            finish()
        }
    }

    private fun initViewPager() {
        mViewBinding.questionVp.setAdapter(mActivity as FragmentActivity, fragments)
        // Covers every page, so no page's fragment is dropped when the user moves away from it.
        mViewBinding.questionVp.offscreenPageLimit = fragments.size
        mViewBinding.questionVp.isUserInputEnabled = false
        mViewBinding.questionVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Progress counts pages from 1, out of the questionsTotal set as its max.
                mViewBinding.questionProgress.progress = position + 1
                mViewBinding.titleTV.text = fragments[position].title
            }
        })
    }

    override fun onBackPressed() {
        last()
    }

    /**
     * 上一题：回到的那页之后各页的选择清空；第一页时退出
     */
    private fun last() {
        val position = mViewBinding.questionVp.currentItem
        if (position > 0) {
            mViewBinding.questionVp.previousPager()
            // Posts the index of the page returned to.
            LiveEventBus.get<Int>("needDelQues").post(position - 1)
        } else {
            AppConst.onPushBack(mActivity)
        }
    }

    companion object {
        private const val PAGE_COUNT = 7

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, TestStyleActivity::class.java).apply {
                // Starting from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            ActivityCompat.startActivity(context, intent, getDefaultOptions(context))
        }
    }
}
