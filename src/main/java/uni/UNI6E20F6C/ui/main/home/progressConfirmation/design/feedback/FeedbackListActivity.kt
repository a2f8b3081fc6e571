/*
 * Shows the evaluation feedback for one stage: its satisfaction scores, the customer's advice and
 * a refreshable list of feedback comments. One of the two `start` overloads puts the relevant id
 * into the intent extras, and lazy properties read them back as empty strings when absent.
 * `initListener` asks the view model for the stage details and for the comment list. `initDate`
 * registers LiveData observers: `response` chooses one of three satisfaction layouts and
 * `responseList` fills the comment adapter. Pull-to-refresh reloads only the comment list, and
 * `finishRefresh` stops the refresh indicators.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.stringText
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.isGone
import com.pellefen.core.utils.isVisible
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.setBottomMargin
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setTopMargin
import com.pellefen.headimage.HeadImageView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityFeedbacklistBinding
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.FeedbackBeanList
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.adapter.NewEvaluateAdapter

/**
 * 评价，反馈列表
 */
class FeedbackListActivity : BaseActivity<FeedbackListViewModel, ActivityFeedbacklistBinding>() {

    /**
     * Each overload stores only its own keys, so the id from the other overload is read back as an
     * empty string.
     */
    companion object {
        /**
         * achieveConfirmId 方案评价
         */
        @JvmStatic
        fun start(
            context: Context,
            achieveConfirmId: String = ""
        ) {
            val bundle = Bundle()
            bundle.putString("achieveConfirmId", achieveConfirmId)

            val options = getDefaultOptions(context)
            val intent = Intent(context, FeedbackListActivity::class.java)
            // Android requires a new task flag when an activity is started from a context that is
            // not itself an activity, such as an application or service context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }

        /**
         * projectPlanId 施工方案评价
         * type 1 施工方案 非1 方案
         */
        @JvmStatic
        fun start(
            context: Context,
            projectPlanId: String = "",
            type: String = ""
        ) {
            val bundle = Bundle()
            bundle.putString("projectPlanId", projectPlanId)
            // The value "1" later makes the observer in `initDate` hide the whole star area,
            // whatever the server returns.
            bundle.putString("type", type)

            val options = getDefaultOptions(context)
            val intent = Intent(context, FeedbackListActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    //方案评价id
    private val achieveConfirmId by lazy { intent?.extras?.getString("achieveConfirmId") ?: "" }

    //施工方案评价id
    private val projectPlanId by lazy { intent?.extras?.getString("projectPlanId") ?: "" }

    //是否是计划确认评价 1 施工方案 非1 方案
    private val type by lazy { intent?.extras?.getString("type") ?: "" }

    /**
     * The binding is inflated lazily on first access, so it must not be touched before the
     * activity has a layout inflater.
     */
    override val mViewBinding: ActivityFeedbacklistBinding by lazy { ActivityFeedbacklistBinding.inflate(layoutInflater) }

    override fun initView() {
        setStatusBar(this, R.color.f6f6f6, false, true, false, 0)
        // The title bar gets the same f6f6f6 colour as the status bar, so the two read as one
        // strip.
        mViewBinding.baseTitleBar.baseTitleBar.setBackgroundColor(mActivity.resources.getColor(R.color.f6f6f6))
    }

    override fun initListener() {
        // Both ids are always passed, and one of them is normally empty, depending on which
        // `start` overload opened the screen.
        mViewModel.achieveConfirmDetails(achieveConfirmId, projectPlanId)
        getAchieveConfirmCommentList()

        // Only the comment list is reloaded here; the stage details and star ratings stay as first
        // loaded.
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            getAchieveConfirmCommentList()
        }
    }

    /* 获取反馈列表 */
    fun getAchieveConfirmCommentList() {
        // The result arrives through `responseList`, whose observer in `initDate` replaces the
        // adapter data.
        mViewModel.getAchieveConfirmCommentList(achieveConfirmId, projectPlanId)
    }

    //设置满意度文ID
    private fun setStarTip(view: TextView, tip: Int) {
        // Maps a 1 to 5 score to its label, e.g. 4 gives "满意". Zero or any out-of-range value
        // clears the text, so a reused view keeps no stale label.
        when (tip) {
            1 -> {
                view.setText("非常不满意")
            }
            2 -> {
                view.setText("不满意")
            }
            3 -> {
                view.setText("一般")
            }
            4 -> {
                view.setText("满意")
            }
            5 -> {
                view.setText("非常满意")
            }
            else -> {
                view.setText("")
            }
        }
    }

    override fun initDate() {
        mViewModel.finishRefresh.observe(this) {
            // A true value stops both the refresh and the load-more indicators; false leaves them
            // running.
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
        mViewBinding.starVV.clickWithTrigger {
        }
        //监听
        mViewModel.response.observe(this) {
            it?.let {
                //设置标题
                setTitle(it.stageName + "评价反馈")

                mViewBinding.textContent.stringText(it.cusAdvice)
                // An empty advice shows the placeholder "暂无"; the visibility checks further down
                // treat that placeholder the same as empty.
                if (it.cusAdvice.isNullOrEmpty()) {
                    mViewBinding.textContent.text = "暂无"
                }

                //根据类型判断显示
                if (type == "1") {
                    MyUtils.setViewGone(mViewBinding.starRootFl, mViewBinding.starVV)
                    //施工方案评价状态：0待办，1完成
                } else if (it.toDoType == 0) {
                    MyUtils.setViewVisible(mViewBinding.starRootFl)
                    //是否是新软件: 0否 1是
                    if (it.isAutoConfirmation == 1) {
                        // When `isAutoConfirmation` is 1, the paged card view is used instead of
                        // the three fixed rating bars.
                        MyUtils.setViewVisible(mViewBinding.newStartContent)
                        val mAdapter = NewEvaluateAdapter(mActivity)
                        // These three labels are also the keys of `params` below, so the two must
                        // stay spelled identically for the scores to reach their pages.
                        val mList = arrayListOf("设计方案", "团队服务", "准时性")
                        mViewBinding.newStartScroll.apply {
                            registerLifecycleObserver(lifecycle)
                            adapter = mAdapter
                            setCanLoop(false)
                            setPageStyle(8, 1f)
                            // The off-screen limit equals the page count (3), so every page stays
                            // alive and can receive its score.
                            setOffScreenPageLimit(mList.size)
                            setRevealWidth(0, 50)
                            create(mList)
                        }

                        val params = hashMapOf(
                            "设计方案" to it.designPlanSatisfaction,
                            "团队服务" to it.teamServiceSatisfaction,
                            "准时性" to it.punctualitySatisfaction
                        )
                        // `post` runs the selection after the pager has finished `create`, so the
                        // pages exist when their scores are applied.
                        mViewBinding.newStartScroll.post {
                            mAdapter.setSelectData(params)
                        }

                    } else {
                        // Older records use three rating bars, each paired with a text label set
                        // through `setStarTip`.
                        MyUtils.setViewVisible(mViewBinding.starCl, mViewBinding.starVV)

                        //设计方案满意度
                        mViewBinding.designSchemeSatisfactionStar.rating = it.designPlanSatisfaction.toFloat()
                        // For example, a score of 3 sets the bar to 3.0 stars and the label to
                        // "一般".
                        setStarTip(mViewBinding.designSchemeSatisfactionTip, it.designPlanSatisfaction)

                        //团队服务满意度
                        mViewBinding.teamServiceSatisfactionStar.rating = it.teamServiceSatisfaction.toFloat()
                        setStarTip(mViewBinding.teamServiceSatisfactionTip, it.teamServiceSatisfaction)

                        //准时性
                        mViewBinding.punctualitySatisfactionStar.rating = it.punctualitySatisfaction.toFloat()
                        setStarTip(mViewBinding.punctualitySatisfactionTip, it.punctualitySatisfaction)

                    }

                    // The advice box is hidden both when the text is empty and when it is the "暂无"
                    // placeholder.
                    mViewBinding.textContentSV.setGone(it.cusAdvice.isNullOrEmpty() || it.cusAdvice == "暂无")
                    // Gives a gap of 14 below the card view when the advice box is hidden, and a
                    // gap of 14 above the advice box when the card view is not visible.
                    mViewBinding.newStartContent.setBottomMargin(if (mViewBinding.textContentSV.isGone()) 14 else 0)
                    mViewBinding.textContentSV.setTopMargin(if (!mViewBinding.newStartContent.isVisible()) 14 else 0)

                } else {
                    // The stars are hidden here, but the advice box can still show.
                    MyUtils.setViewGone(mViewBinding.starRootFl, mViewBinding.starVV)

                    mViewBinding.textContentSV.setGone(it.cusAdvice.isNullOrEmpty() || it.cusAdvice == "暂无")
                }
            }
        }
        //监听
        mViewModel.responseList.observe(this) {
            // A null list is ignored, so the indicator keeps spinning until `finishRefresh` emits
            // true.
            it?.let {
                //下拉刷新
                mViewBinding.smartRefreshLayout.finishRefresh()

                // `mAdapter` is assigned further down in this method, and this observer depends on
                // that having happened before the first list arrives.
                mAdapter.setList(it)
            }
        }

        // The adapter starts on the empty `mList`, and each call to `setList` replaces its
        // contents with the latest server list.
        mAdapter = object : CommonAdapter<FeedbackBeanList>(R.layout.item_feedback, mList) {

            override fun convert(holder: BaseViewHolder, item: FeedbackBeanList, position: Int) {
                item.let {
                    // For the role "客服" only the job name is shown; otherwise the job name and the
                    // name are joined, e.g. jobName "X" and name "Y" give "XY".
                    val roleName: String = if (it.name == "客服") {
                        it.jobName
                    } else {
                        it.jobName + it.name
                    }
                    holder.setText(R.id.titleTV, roleName).setText(R.id.createTimeTV, it.createTime).setText(R.id.bodyTV, it.content)

                    val headIV = holder.getView<HeadImageView>(R.id.headIV)
                    // Without an avatar URL, a text avatar is drawn. An empty name gives blank
                    // text, and a jobName of "项目组" shows that label. Otherwise a name longer than
                    // two characters shows only its last two, e.g. a four-character name shows
                    // characters three and four.
                    if (TextUtils.isEmpty(it.headSculpture)) {
                        if (TextUtils.isEmpty(it.name)) {
                            headIV.setBackgroundFontColorAndText(
                                ContextCompat.getColor(mActivity, R.color.yellow_a8a085), "", 100f
                            )
                        } else {
                            if (it.name.length > 2) {
                                if (item.jobName == "项目组") {
                                    headIV.setBackgroundFontColorAndText(
                                        ContextCompat.getColor(mActivity, R.color.yellow_a8a085), "项目组", 100f
                                    )
                                } else {
                                    headIV.setBackgroundFontColorAndText(
                                        ContextCompat.getColor(mActivity, R.color.yellow_a8a085), it.name.substring(it.name.length - 2), 100f
                                    )
                                }
                            } else {
                                if (item.jobName == "项目组") {
                                    headIV.setBackgroundFontColorAndText(
                                        ContextCompat.getColor(mActivity, R.color.yellow_a8a085), "项目组", 100f
                                    )
                                } else {
                                    headIV.setBackgroundFontColorAndText(
                                        ContextCompat.getColor(mActivity, R.color.yellow_a8a085), it.name, 100f
                                    )
                                }
                            }
                        }
                    } else {
                        (headIV as ImageView).loadCircleImage(mActivity, it.headSculpture, placeholder = R.drawable.normal_avatar)
                    }
                }
            }
        }
        val bodyRV = mViewBinding.bodyRV
        bodyRV.layoutManager = LinearLayoutManager(bodyRV.context, RecyclerView.VERTICAL, false)
        bodyRV.adapter = mAdapter
        // Fixed size is declared because item changes are not expected to change the list's own
        // dimensions.
        bodyRV.setHasFixedSize(true)
    }

    /**
     * This is assigned only in `initDate`; any access before that call throws an
     * uninitialized-property exception.
     */
    private lateinit var mAdapter: CommonAdapter<FeedbackBeanList>

    private var mList: MutableList<FeedbackBeanList> = arrayListOf()

}
