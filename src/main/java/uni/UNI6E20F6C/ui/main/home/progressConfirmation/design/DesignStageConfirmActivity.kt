/*
 * Shows the minutes of a design-stage report meeting and lets the customer confirm, rate or give
 * feedback on them. The meeting is identified by the "content" intent extra. initDate asks the
 * view model for the details, and the response observer in initListener rebuilds every section of
 * the screen. That observer also sets the two bottom buttons' labels, and the click handlers in
 * initView branch on those labels. So which action a tap triggers depends on the last response
 * received. Results of confirming, submitting and adjusting come back through the other view-model
 * LiveData. They post refresh events on LiveEventBus, then open a popup, open the feedback result
 * page or finish. stageName is written by the response observer and read by onResume to log page
 * visits.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design

import android.graphics.Color
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.sczs_track.SczsTrack
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.gone
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setVisible
import com.pellefen.core.utils.visible
import io.noties.markwon.Markwon
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityDesignStageConfirmV2Binding
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.adapter.NewEvaluateAdapter
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.schedule.adapter.DesignStageConfirmImageAdapter
import uni.UNI6E20F6C.ui.main.mine.advise.FeedBackResultActivity
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity
import uni.UNI6E20F6C.util.MarkdownUtil
import uni.UNI6E20F6C.util.PhoneUtil
import uni.UNI6E20F6C.widget.GridSpaceItemDecoration
import uni.UNI6E20F6C.widget.pop.PopAchieveConfirmFeedback
import uni.UNI6E20F6C.widget.pop.PopDesignConfirm
import uni.UNI6E20F6C.widget.pop.PopDesignConfirmEdit
import uni.UNI6E20F6C.widget.xpop.XPopupCallBack

/**
* @desc 设计方案汇报纪要确认与反馈
*/
class DesignStageConfirmActivity :
    BaseActivity<DesignConfirmViewModel, ActivityDesignStageConfirmV2Binding>() {

    override val mViewBinding: ActivityDesignStageConfirmV2Binding by lazy {
        ActivityDesignStageConfirmV2Binding.inflate(layoutInflater)
    }

    private val markwon: Markwon by lazy {
        MarkdownUtil.createMarkdown(mActivity)
    }

    /**
     * Stays empty until the first response arrives. The observer uses that emptiness to log the
     * visit only once, and onResume uses the filled value to log later visits.
     */
    private var stageName = ""
    /**
     * 用户是否已操作（评分或输入建议）
     */
    private var userIsOperate by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            // Reacts to any real change, including a change back to false, and only ever shows
            // bgBottom; nothing here hides it again.
            mViewBinding.bgBottom.visible()
        }
    }

    /**
     * 评价数据
     */
    private var evaluateValueMap: Map<String, Int>? = null

    /**
     * Click handlers are attached once here, but what they do is decided at tap time from button
     * text that the response observer writes later.
     */
    override fun initView() {
        setStatusBar(this)
        val title = intent.getStringExtra("title") ?: ""
        mViewBinding.titleTv.text = title
        // "调整" is set only in manual-confirmation state 0, and "回到我家" only when an
        // auto-confirmation has not been rated yet. Any other text, including the layout's initial
        // one, falls to the else branch and goes to the home page.
        mViewBinding.cancelTv.clickWithTrigger {
            when (mViewBinding.cancelTv.text.toString()) {
                "调整" -> {
                    // Tells other screens that the to-do item is being handled before the
                    // adjustment popup opens.
                    LiveEventBus.get<Boolean>("handle_todo_notify").post(true)
                    showDesignConfirmPopup()
                }

                "回到我家" -> {
                    // Posts tab index 1 and opens the home activity on MINE_HOUSE, then finishes
                    // this screen, so back does not return here.
                    LiveEventBus.get<Int>("home_tab").post(1)
                    SczsNewHomeActivity.startPage(mActivity, SczsNewHomeActivity.MINE_HOUSE)
                    finish()
                }

                else -> {
                    LiveEventBus.get<Int>("home_tab").post(0)
                    SczsNewHomeActivity.startPage(mActivity, SczsNewHomeActivity.HOME_PAGE)
                    finish()
                }
            }
        }
        // "好的谢谢" is only set in manual state 0, so that path submits plain advice. Every other
        // label sends the three ratings collected by the evaluation pager.
        mViewBinding.goTv.clickWithTrigger {
            if ("好的谢谢" == mViewBinding.goTv.text.toString()) {
                mViewModel.submit(
                    intent.getStringExtra("content").toString(),
                    mViewBinding.adviseET.text.toString()
                )
            } else {
                // Ratings missing from the map become 0. A page the adapter reports as -1 is
                // passed through as -1. Example: a map of {设计方案=4, 团队服务=-1} sends 4, -1, 0.
                mViewModel.achieveConfirmV2(
                    intent.getStringExtra("content").toString(),
                    mViewBinding.adviseET.text.toString(),
                    evaluateValueMap?.get("设计方案") ?: 0, evaluateValueMap?.get("团队服务") ?: 0, evaluateValueMap?.get("准时性") ?: 0
                )
            }

        }
        // The movement method makes the TextView scroll its own overflowing text. The scrollbar is
        // kept visible, and the view stays focusable and enabled so it can take the scroll
        // gestures.
        mViewBinding.textContent.movementMethod = ScrollingMovementMethod.getInstance()
        mViewBinding.textContent.isScrollbarFadingEnabled = false
        mViewBinding.textContent.isFocusable = true
        mViewBinding.textContent.isEnabled = true
    }

    /**
     * 显示评价
     */
    private fun showAppraisePopup() {
        // A missing extra becomes the string "null" through Kotlin's toString on a nullable value.
        // The same expression is used for every request in this class.
        val content = intent.getStringExtra("content").toString()
        val popView = PopAchieveConfirmFeedback(mActivity, content, mViewModel)
        XPopup.Builder(mActivity).setPopupCallback(object : XPopupCallBack() {
            override fun onPopupShow(popupView: BasePopupView?) {

            }

            override fun onPopupDismiss(popupView: BasePopupView?) {

            }
        }).asCustom(popView).show()

        // The dismiss callback is attached after show(). It forwards the star count, text and
        // remark with an empty advice string, and the result arrives on responseConfirmForPop.
        popView.setOnDismissCallBack { starCount, text, remark ->
            mViewModel.achieveConfirmV2ForPop(content, "", starCount, text, remark)
        }
    }

    /**
     * 调整设计方案
     */
    private fun showDesignConfirmPopup() {
        // The popup receives the advice text as it is at the moment of opening; later edits to
        // adviseET do not reach it.
        XPopup.Builder(mActivity)
            .setPopupCallback(object : XPopupCallBack() {
                override fun onPopupShow(popupView: BasePopupView?) {

                }

                override fun onPopupDismiss(popupView: BasePopupView?) {

                }
            })
            .isViewMode(false)
            .asCustom(
                PopDesignConfirm(
                    mActivity,
                    intent.getStringExtra("content").toString(),
                    mViewBinding.adviseET.text.toString(),
                    mViewModel
                )
            )
            .show()
    }

    /**
     * Records the access first, then wires observers, so the response from initDate's request has
     * a listener.
     */
    override fun initListener() {
        mViewModel.addAccessRecords()
        // Runs again after each reload triggered by adjustmentResponse. Each run rebuilds the
        // adapters, layout manager and listeners; only the item decoration is guarded against
        // duplicates.
        mViewModel.response.observe(this) {
            it?.let { bean ->
                mViewBinding.apply {
                    titleTv.text = bean.stageName + "汇报会议纪要"
                    // Captures whether stageName was empty before overwriting it. The track call
                    // therefore fires for the first response only, and onResume handles later
                    // returns.
                    val isFirstRecord = stageName.isEmpty()
                    stageName = bean.stageName
                    if (isFirstRecord) {
                        SczsTrack.getInstance().addAccessRecords("首页-底部导航-【消息】-${stageName}方案汇报纪要")
                            .requestTrack()
                    }

                    topTipRoot.visible()
                    topTipText.text = "以下为${bean.stageName}汇报纪要，请您仔细阅读，如有任何疑问或调整需求，可在下方进行反馈！"

                    // Each section is shown or hidden together with its title and divider line, so
                    // an empty section leaves no stray separator.
                    if (bean.reportContent.isNullOrEmpty()) {
                        reportContentTitle.setGone(true)
                        reportContentTv.setGone(true)
                        line1.setGone(true)
                    } else {
                        reportContentTitle.setVisible(true)
                        reportContentTv.setVisible(true)
                        line1.setVisible(true)
                        reportContentTv.setData(bean.reportContent)
                    }
                    // The summary title and line2 are hidden when both files and meetingContent
                    // are empty, and shown otherwise.
                    if (bean.files.isNullOrEmpty() && bean.meetingContent.isNullOrEmpty()) {
                        reportSummaryTitle.setGone(true)
                        reportSummaryTv.setGone(true)
                        imgRlv.setGone(true)
                        line2.setGone(true)
                    } else {
                        reportSummaryTitle.setVisible(true)
                        line2.setVisible(true)
                    }
                    // Decides the summary text's visibility on its own, after the block above, so
                    // files-only minutes show the title and images but no summary text.
                    if (bean.meetingContent.isNullOrEmpty()) {
                        reportSummaryTv.setGone(true)
                    } else {
                        reportSummaryTv.setVisible(true)
                        reportSummaryTv.setHtml(bean.meetingContent)
                    }

                    if (bean.toDoList.isNullOrEmpty()) {
                        todoTitle.setGone(true)
                        todoTv.setGone(true)
                        line3.setGone(true)
                    } else {
                        todoTitle.setVisible(true)
                        todoTv.setVisible(true)
                        line3.setVisible(true)
                        todoTv.setHtml(bean.toDoList)
                    }
                    meetTimeTV.text = "洽谈时间：${bean.talkTime}"
                    meetAddressTV.text = "洽谈地点：${bean.talkPlace}"
                    nextFaceTimeTV.text = "下次见面时间：${bean.nextFaceTime}"

                    // Joins member names with "、" and no trailing separator. For example, names A,
                    // B and C give "A、B、C". An empty list leaves only the label, and both views
                    // are then hidden.
                    val strBuffer = StringBuffer()
                    for (i in 0 until bean.members.size) {
                        strBuffer.append(bean.members[i].accountName)
                        if (i != bean.members.size - 1) {
                            strBuffer.append("、")
                        }
                    }
                    membersTV.text = "参与人员：$strBuffer"
                    if (bean.members.size == 0) {
                        membersIV.visibility = View.GONE
                        membersTV.visibility = View.GONE
                    }

                    // These checks only hide rows and never set them visible again. A row hidden
                    // by one response stays hidden for later responses in this activity.
                    if (bean.talkTime.isNullOrEmpty()) {
                        meetTimeIV.visibility = View.GONE
                        meetTimeTV.visibility = View.GONE
                    }
                    if (bean.talkPlace.isNullOrEmpty()) {
                        meetAddressIV.visibility = View.GONE
                        meetAddressTV.visibility = View.GONE
                    }
                    if (bean.nextFaceTime.isNullOrEmpty()) {
                        nextFaceTimeTV.visibility = View.GONE
                    }

                    if (bean.files.isNullOrEmpty()) {
                        imgRlv.setGone(true)
                    } else {
                        imgRlv.setVisible(true)
                        // Images are laid out four per row. A new layout manager and a new adapter
                        // are set on every response.
                        imgRlv.layoutManager = GridLayoutManager(mActivity, 4)
                        if (imgRlv.itemDecorationCount == 0) { //解决添加重复的分割线
                            imgRlv.addItemDecoration(
                                GridSpaceItemDecoration(
                                    4, dp2px(12), dp2px(12)
                                )
                            )
                        }
                        val imageAdapter = DesignStageConfirmImageAdapter()
                        imgRlv.adapter = imageAdapter
                        imageAdapter.setList(bean.files)
                    }
                    // The contact-superior block appears only in state 2 when the customer has
                    // asked to talk to a superior.
                    if (bean.state == 2 && bean.isApplySuperiorsTalk) {
                        superiorContactRoot.visible()
                    } else {
                        superiorContactRoot.gone()
                    }
                    // A value of 0 selects the manual flow keyed by state (0 to rate, 1 rated, 2
                    // awaiting feedback). Any other value uses the pager flow, which is keyed by
                    // whether cusCommentTime is set.
                    if (bean.isAutoConfirmation == 0) {
                        when (bean.state) {
                            //待评价
                            0 -> {
                                // State 0 resets all three bars to 0, which setStarTip turns into
                                // blank tips, and shows the editable advice box with the "好的谢谢"
                                // and "调整" buttons.
                                starRootFl.gone()
                                adviseET.visible()
                                textContentLl.gone()
                                goTv.text = "好的谢谢"
                                cancelTv.text = "调整"
                                bgBottom.visible()
                                starTitle.gone()
                                starShadeView.gone()
                                designSchemeSatisfactionStar.setRating(0f)
                                teamServiceSatisfactionStar.setRating(0f)
                                punctualitySatisfactionStar.setRating(0f)
                                // Fractional ratings are rounded before choosing a tip. roundToInt
                                // rounds halves up, so 3.5 becomes 4 and shows "满意".
                                designSchemeSatisfactionStar.setOnRatingChangeListener { _, rating, _ ->
                                    designSchemeSatisfactionTip.setStarTip(
                                        rating.roundToInt()
                                    )
                                }
                                teamServiceSatisfactionStar.setOnRatingChangeListener { _, rating, _ ->
                                    teamServiceSatisfactionTip.setStarTip(
                                        rating.roundToInt()
                                    )
                                }
                                punctualitySatisfactionStar.setOnRatingChangeListener { _, rating, _ ->
                                    punctualitySatisfactionTip.setStarTip(
                                        rating.roundToInt()
                                    )
                                }
                            }

                            //已评价
                            1 -> {
                                // Rated state shows the stored ratings read-only, with a shade
                                // view over the stars and the advice as plain text.
                                starCl.visible()
                                newStartScroll.gone()
                                adviseET.gone()
                                textContentLl.visible()
                                bgBottom.gone()
                                starShadeView.visible()
                                starTitle.text = "我的评价"
                                // The date text is replaced only when a confirm time exists;
                                // otherwise the layout's text stays.
                                if (!bean.cusConfirmTime.isNullOrEmpty()) {
                                    confirmTimeTV.text = "确认日期：${bean.cusConfirmTime}"
                                }
                                // Empty or null advice is replaced by "暂无" so the text area is
                                // never blank.
                                textContent.text = bean.cusAdvice
                                if (bean.cusAdvice.isNullOrEmpty()) {
                                    textContent.text = "暂无"
                                }

                                //设计方案满意度
                                designSchemeSatisfactionStar.setRating(bean.designPlanSatisfaction.toFloat())
                                // The tip uses the stored integer directly, so a value outside
                                // 1..5 shows an empty tip.
                                designSchemeSatisfactionTip.setStarTip(bean.designPlanSatisfaction)
                                //团队服务满意度
                                teamServiceSatisfactionStar.setRating(bean.teamServiceSatisfaction.toFloat())
                                teamServiceSatisfactionTip.setStarTip(bean.teamServiceSatisfaction)
                                //准时性
                                punctualitySatisfactionStar.setRating(bean.punctualitySatisfaction.toFloat())
                                punctualitySatisfactionTip.setStarTip(bean.punctualitySatisfaction)
                            }

                            //待反馈
                            2 -> {
                                // Feedback-pending state hides the stars and the editor and shows
                                // the submitted advice under a feedback heading.
                                starCl.gone()
                                adviseET.gone()
                                textContentLl.visible()
                                bgBottom.gone()
                                starTitle.text = "我的反馈"
                                if (!bean.cusConfirmTime.isNullOrEmpty()) {
                                    confirmTimeTV.text = "确认日期：${bean.cusConfirmTime}"
                                }
                                textContent.text = bean.cusAdvice
                                if (bean.cusAdvice.isNullOrEmpty()) {
                                    textContent.text = "暂无"
                                }
                                // The clickable "联系上级" span is built only when a phone number
                                // exists. Tapping it opens the dialer with that number, and the
                                // span is drawn in the app's blue without an underline.
                                if (!bean.centerMobile.isNullOrEmpty()) {
                                    SpanUtils.with(mViewBinding.callSuperTv)
                                        .append("您的反馈项目组上级已收到，请耐心等待回复，您可以直接")
                                        .append(" 联系上级")
                                        .setClickSpan(object : ClickableSpan() {
                                            override fun onClick(widget: View) {
                                                PhoneUtil.start2Dialing(mActivity, bean.centerMobile)
                                            }

                                            override fun updateDrawState(ds: TextPaint) {
                                                ds.color = mActivity.resources.getColor(R.color.blue_467ef6)
                                                ds.isUnderlineText = false
                                            }
                                        })
                                        .create()
                                }
                                mViewBinding.starShadeView.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // Not rated yet: a three-page, non-looping pager collects one rating per
                        // category, and the advice box is watched for edits.
                        if (bean.cusCommentTime.isNullOrEmpty()) { //未评价
                            newStartContent.visible()
                            adviseET.gone()
                            textContentLl.gone()
                            bgBottom.gone()
                            starTitle.gone()
                            val adapter = NewEvaluateAdapter(mActivity)
                            // These titles are the keys the goTv handler reads from
                            // evaluateValueMap and the keys of satisfactionMap below, so they must
                            // match exactly.
                            val titles = arrayListOf<String>("设计方案", "团队服务", "准时性")
                            newStartScroll.registerLifecycleObserver(lifecycle)
                            newStartScroll.setAdapter(adapter)
                            newStartScroll.setCanLoop(false)
                            newStartScroll.setPageStyle(8, 1.0f)
                            newStartScroll.setRevealWidth(0, 50)
                            // The off-screen limit equals the page count (3), so every rating page
                            // stays alive while the customer swipes.
                            newStartScroll.setOffScreenPageLimit(titles.size)
                            newStartScroll.create(titles)
                            // The whole map is stored on each selection. Any entry other than -1
                            // marks the user as having operated; a map of all -1 leaves the flag
                            // unchanged.
                            adapter.registerOnSelectEvaluateListener {
                                evaluateValueMap = it
                                it.forEach { _, value ->
                                    if (value != -1) {
                                        userIsOperate = true
                                    }
                                }
                            }
                            needHelpContent.visible()
                            mViewBinding.callSuperiorTV.clickWithTrigger {
                                if (bean.centerMobile.isNullOrEmpty()) {
                                    "电话为空~".toast()
                                    return@clickWithTrigger
                                }
                                PhoneUtil.start2Dialing(
                                    mActivity,
                                    bean.centerMobile
                                )
                            }

                            mViewBinding.giveAdviseTV.clickWithTrigger {
                                showGiveAdvisePop()
                            }
                            goTv.text = "提交评价"
                            cancelTv.text = "回到我家"
                            // Any change to the advice text counts as an operation, which shows
                            // the bottom bar through the observable delegate.
                            mViewBinding.adviseET.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {

                                }

                                override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                    if (!userIsOperate) {
                                        userIsOperate = true
                                    }
                                }

                                override fun afterTextChanged(s: Editable?) {
                                    // Input over 300 characters is cut back. For example, pasting
                                    // 305 characters shows the toast, keeps the first 300 and puts
                                    // the cursor at 300. The watcher then runs again with exactly
                                    // 300 and does nothing.
                                    if ((s?.length ?: 0) > 300) {
                                        "最多输入300个字符".toast()
                                        mViewBinding.adviseET.setText(s?.subSequence(0, 300))
                                        mViewBinding.adviseET.setSelection(300)
                                    }
                                }
                            })
                        } else {
                            // Already rated: the same pager is built for display, and the stored
                            // ratings are pushed into it after setup.
                            newStartContent.visible()
                            adviseET.gone()
                            textContentLl.visible()
                            bgBottom.gone()
                            starTitle.text = "我的评价"
                            startText1.gone()
                            startText2.gone()
                            if (!bean.cusConfirmTime.isNullOrEmpty()) {
                                confirmTimeTV.text = "确认日期：${bean.cusConfirmTime}"
                            }
                            textContent.text = bean.cusAdvice
                            // The advice view is hidden both when the advice is empty and when it
                            // literally equals "暂无".
                            textContent.setGone(bean.cusAdvice.isNullOrEmpty() || bean.cusAdvice == "暂无")
                            needHelpContent.visible()
                            val adapter = NewEvaluateAdapter(mActivity)
                            val titles = arrayListOf<String>("设计方案", "团队服务", "准时性")
                            newStartScroll.registerLifecycleObserver(lifecycle)
                            newStartScroll.setAdapter(adapter)
                            newStartScroll.setCanLoop(false)
                            newStartScroll.setPageStyle(8, 1.0f)
                            newStartScroll.setOffScreenPageLimit(titles.size)
                            newStartScroll.setRevealWidth(0, 50)
                            newStartScroll.create(titles)
                            val satisfactionMap = hashMapOf(
                                Pair("设计方案", bean.designPlanSatisfaction),
                                Pair("团队服务", bean.teamServiceSatisfaction),
                                Pair("准时性", bean.punctualitySatisfaction)
                            )
                            // Posted so the selection is applied after create(titles) has finished
                            // and the pages exist, rather than during setup.
                            mViewBinding.newStartScroll.post {
                                adapter.setSelectData(satisfactionMap)
                            }
                            mViewBinding.callSuperiorTV.clickWithTrigger {
                                if (bean.centerMobile.isNullOrEmpty()) {
                                    "电话为空~".toast()
                                    return@clickWithTrigger
                                }
                                PhoneUtil.start2Dialing(
                                    mActivity,
                                    bean.centerMobile
                                )
                            }

                            mViewBinding.giveAdviseTV.clickWithTrigger {
                                showGiveAdvisePop()
                            }
                        }
                    }
                }
            }
        }
        // Both confirm results post the same two refresh events. A null result or the value "1"
        // opens the result page with an empty string; any other value is passed through. The
        // screen then finishes.
        mViewModel.responseConfirm.observe(this) {
            LiveEventBus.get<String>("REFRESH_WAITTODO").post("111")
            LiveEventBus.get<String>("REFRESH_HOME").post("111")
            if (it != null && "1" != it) {
                FeedBackResultActivity.start(mActivity, it)
            } else {
                FeedBackResultActivity.start(mActivity, "")
            }
            finish()
        }
        mViewModel.responseConfirmForPop.observe(this) {
            LiveEventBus.get<String>("REFRESH_WAITTODO").post("111")
            LiveEventBus.get<String>("REFRESH_HOME").post("111")
            if (it != null && "1" != it) {
                FeedBackResultActivity.start(mActivity, it)
            } else {
                FeedBackResultActivity.start(mActivity, "")
            }
            finish()
        }

        // A successful plain submission from state 0 leads into the rating popup.
        mViewModel.submitResponse.observe(this) {
            LiveEventBus.get<Boolean>("handle_todo_notify").post(true)
            showAppraisePopup()
        }

        // A false first value closes the screen. A true value reloads the details, which re-runs
        // the response observer with the adjusted data.
        mViewModel.adjustmentResponse.observe(this) {
            if (!it.first) {
                finish()
            } else {
                mViewModel.achieveConfirmDetails(intent.getStringExtra("content").toString())
            }
        }

        // Lets other screens close this activity by posting on this event key.
        LiveEventBus.get("FINISH_ACHIEVE_CONFIRM", String::class.java).observe(this) {
            finish()
        }
    }

    /**
     * Maps ratings 1 to 5 onto the satisfaction labels. Zero, negatives and anything above 5 clear
     * the text, so the state-0 reset shows no tip.
     */
    private fun TextView.setStarTip(rating: Int) {
        when (rating) {
            1 -> {
                this.text = "非常不满意"
            }

            2 -> {
                this.text = "不满意"
            }

            3 -> {
                this.text = "一般"
            }

            4 -> {
                this.text = "满意"
            }

            5 -> {
                this.text = "非常满意"
            }

            else -> {
                this.text = ""
            }
        }
    }

    /**
     * Requests the details once; everything on screen is built from the response observer.
     */
    override fun initDate() {
        mViewModel.achieveConfirmDetails(intent.getStringExtra("content").toString())
    }

    /**
     * Kept so the submit callback can dismiss the popup it belongs to.
     */
    private var popDesignConfirmEdit: BasePopupView? = null

    /**
     * 提交建议
     */
    private fun showGiveAdvisePop() {
        popDesignConfirmEdit =
            PopDesignConfirmEdit(
                mActivity,
                true
            ) {
                // Sends the entered text as a customer message with type 2 and an empty first
                // argument. The popup closes only when the result is true; on failure it stays
                // open with the text.
                mViewModel.addCustomerMessage(
                    "",
                    intent.getStringExtra("content").toString(),
                    2,
                    it
                ) { result ->
                    if (result) {
                        popDesignConfirmEdit?.dismiss()
                    }
                }
            }
        // The popup is destroyed on dismiss, so each call builds a fresh instance. It opens the
        // keyboard, focuses the edit text and moves up above the keyboard.
        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .autoFocusEditText(true)
            .autoOpenSoftInput(true)
            .moveUpToKeyboard(true)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .asCustom(popDesignConfirmEdit)
            .show()
    }

    /**
     * Logs a visit on every resume once a response has set stageName. The first visit is logged by
     * the response observer, because stageName is still empty at the first resume.
     */
    override fun onResume() {
        super.onResume()
        if (!stageName.isNullOrEmpty()) {
            SczsTrack.getInstance().addAccessRecords("首页-底部导航-【消息】-${stageName}方案汇报纪要")
                .requestTrack()
        }
    }

    override fun onPause() {
        super.onPause()
        // Marks when the customer left the page, pairing with the access record written on resume.
        SczsTrack.getInstance().updateExitTime()
    }
}
