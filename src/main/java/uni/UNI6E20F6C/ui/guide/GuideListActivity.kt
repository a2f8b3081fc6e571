/*
 * Runs a branching questionnaire whose questions arrive as JSON in the launching intent. guideList
 * keeps every question, and guideShowList holds only the path reached by the answers so far and
 * backs the adapter. Each answer trims that path after the answered row and appends the follow-up
 * question. Submitting sends the selections to the view model, and a save result, like skipping,
 * marks the guide as shown and opens the home page.
 */
package uni.UNI6E20F6C.ui.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.utils.LogoutUtil
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityGuidelistBinding
import uni.UNI6E20F6C.myInterface.GuideListInterface
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity

/**
 * 指南 问卷调查
 */
class GuideListActivity : BaseActivity<GuideVM, ActivityGuidelistBinding>() {

    override val mViewBinding by lazy { ActivityGuidelistBinding.inflate(layoutInflater) }
    private lateinit var mAdapter: CommonAdapter<GuideBean>
    /**
     * Option index on the first question, passed in by start; it picks the follow-up question
     * shown at the start.
     */
    private val firstPosition by lazy { intent.getIntExtra("firstPosition", 0) }
    private val guideList = ArrayList<GuideBean>()
    /**
     * Questions on screen, in answer order; setSubjectData changes this list in place and then
     * notifies the adapter. It holds the same objects as guideList, so selections stay on them.
     */
    private val guideShowList = ArrayList<GuideBean>()
    /**
     * Reused buffers, cleared and refilled from the current selections on every submit.
     */
    private val requestList = ArrayList<GuideRequestBean>()
    private val requestImgList = ArrayList<OptionRequestBean>()
    override fun initView() {
        initLoadSir()
        setStatusBar(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initDate() {
        // The parsed list must hold at least one question, since first() below throws on an empty
        // list.
        val guideListBean = Gson().fromJson<GuideListBean>(
            intent.getStringExtra("jsonData").toString(),
            object : TypeToken<GuideListBean>() {}.type
        )
        guideList.clear()
        guideList.addAll(guideListBean.list)

        guideShowList.clear()
        guideShowList.add(guideList.first())
        guideList.forEach {
            // Example: if firstPosition is 1 and option 1 of the first question has
            // relationshipQuestionsId "7", every question with questionsId "7" is appended.
            // firstPosition must be a valid index into those options.
            if (it.questionsId == guideShowList.first().options[firstPosition].relationshipQuestionsId) {
                guideShowList.add(it)
            }
        }
        mAdapter = object : CommonAdapter<GuideBean>(R.layout.item_guidelist, guideShowList) {
            @SuppressLint("NotifyDataSetChanged")
            override fun convert(holder: BaseViewHolder, item: GuideBean, position: Int) {
                // 问题 28 以图片选项展示，其余以文字选项展示
                holder.setGone(R.id.subjectV, item.questionsId == "28")
                    .setGone(R.id.subjectImgV, item.questionsId != "28")
                if (item.questionsId == "28") {
                    holder.getView<GuideImgListView>(R.id.subjectImgV)
                        .setData(item.isRequired, item.questionsName, item.options, position, mActivity, object : GuideListInterface {
                            @SuppressLint("NotifyDataSetChanged")
                            override fun onSelect(code: String, po: Int, list: MutableList<OptionBean>) {
                                // po is the row index given to setData, and code is matched
                                // against questionsId to find the next question.
                                setSubjectData(po, code)
                            }

                        })
                } else {
                    holder.getView<GuideTextListView>(R.id.subjectV)
                        .setData(item.isRequired, item.questionsName, item.options, position, object : GuideListInterface {
                            @SuppressLint("NotifyDataSetChanged")
                            override fun onSelect(code: String, po: Int, list: MutableList<OptionBean>) {
                                setSubjectData(po, code)
                            }
                        })
                }
            }
        }
        mViewBinding.bodyRV.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            setHasFixedSize(true)
        }
    }

    /**
     * 设置问题数据
     */
    private fun setSubjectData(position: Int, code: String) {
        logD("position:$position", "devvvvv")
        // Drops every row after the answered one, so a changed answer discards the old branch.
        // Example: with 4 rows and position 1, subList(2, 4) is cleared and 2 rows stay.
        if (position < guideShowList.size - 1) {
            guideShowList.subList(position + 1, guideShowList.size).clear()
        }
        guideList.forEach {
            if (it.questionsId == code) {
                // A question dropped earlier is the same object when it comes back, so its old
                // selections are cleared here.
                it.options.forEach { opt -> opt.selected = false }
                guideShowList.add(it)
            }
        }
        mAdapter.notifyDataSetChanged()
        updateOkBtn()
    }

    private fun updateOkBtn() {
        // Submit can be enabled only when the last question's first option has no
        // relationshipQuestionsId, meaning no question follows; only that first option is checked.
        if (guideShowList.last().options.first().relationshipQuestionsId.isNullOrEmpty()) {
            // isRequired "1" needs at least one selected option; any other value enables submit
            // without an answer.
            if (guideShowList.last().isRequired == "1") {
                var isselect = false
                guideShowList.last().options.forEach { if (it.selected) isselect = true }
                mViewBinding.okBtn.isSelected = isselect
                mViewBinding.okBtn.isClickable = isselect
            } else {
                mViewBinding.okBtn.isSelected = true
                mViewBinding.okBtn.isClickable = true
            }
        } else {
            mViewBinding.okBtn.isSelected = false
            mViewBinding.okBtn.isClickable = false
        }
    }

    override fun initListener() {
        mViewBinding.okBtn.clickWithTrigger {
            requestList.clear()
            guideShowList.forEach {
                // Question "28" yields one record with empty answer fields and its selected
                // pictures; any other question yields one record per selected option, so
                // unanswered questions are left out.
                if (it.questionsId == "28") {
                    requestImgList.clear()
                    it.options.forEach { img ->
                        if (img.selected) {
                            requestImgList.add(OptionRequestBean(img.optionId, img.optionName, img.optionPic))
                        }
                    }
                    requestList.add(
                        GuideRequestBean(
                            "", "", it.questionsId,
                            it.questionsName, it.orderSort, requestImgList
                        )
                    )
                } else {
                    it.options.forEach { answer ->
                        if (answer.selected) {
                            requestList.add(
                                GuideRequestBean(
                                    answer.optionId, answer.optionName, it.questionsId,
                                    it.questionsName, it.orderSort, arrayListOf()
                                )
                            )
                        }
                    }
                }
            }
            mViewModel.saveGuideList(requestList)
        }
        // Setting the listener makes the button clickable, so the submit state is computed at start too.
        updateOkBtn()
        // A save result ends the guide the same way as skipping: the isshowguide flag is stored,
        // the home page opens and this page finishes.
        mViewModel.customerDemandList.observe(this) {
            mmkvStore(true, "isshowguide")
            SczsNewHomeActivity.startPage(mActivity, SczsNewHomeActivity.HOME_PAGE)
            finish()
        }
        mViewBinding.skipBtn.clickWithTrigger {
            mmkvStore(true, "isshowguide")
            SczsNewHomeActivity.startPage(mActivity, SczsNewHomeActivity.HOME_PAGE)
            finish()
        }
    }

    /**
     * 状态页切换的视图
     */
    private fun initLoadSir() {
        setLoadSir(mViewBinding.root)
        // Content is shown at once, as the questions come from the intent.
        showContent()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, jsonData: String, firstPosition: Int) {
            val options = bundleOf("jsonData" to jsonData, "firstPosition" to firstPosition)
            val defaultOptions = getDefaultOptions(context)
            val intent = Intent(context, GuideListActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(options)
            ActivityCompat.startActivity(context, intent, defaultOptions)
        }
    }

    override fun onBackPressed() {
        // Back does not finish this page; it is handed to LogoutUtil's exit instead.
        LogoutUtil.getInstence().exit(mActivity)
    }
}
