/*
 * Shows the evaluation form for one acceptance sheet and either collects question answers and star
 * ratings or shows an evaluation that was already submitted, read-only. initListener asks the view
 * model for the evaluation state, and the responseState observer branches on it: 0 loads a blank
 * form, 2 fills the lists from handledEvaluateOutput in read-only mode, and anything else shows a
 * popup that leads home. Three adapters render topList, starList and starSgdList, and their click
 * and rating callbacks write back into those same lists, which the submit button then reads. After
 * a successful submit, and on either back action, the screen opens AcceptanceConfirmedActivity
 * with the same id. checkid is lateinit, is assigned in initDate and is read in initListener, so
 * initDate must run first.
 */
package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.evaluate

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.header.FalsifyFooter
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.AppManager
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.SoftHideKeyBoardUtil
import com.pellefen.core.utils.glide.GlideUtil
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityEvaluateBinding
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.confirmed.AcceptanceConfirmedActivity
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity
import uni.UNI6E20F6C.widget.CustomRatingStar
import uni.UNI6E20F6C.widget.pop.CenterTipPopup
import uni.UNI6E20F6C.widget.xpop.XPopupCallBack
import uni.UNI6E20F6C.widget.xpop.XPopupUtil

class EvaluateActivity : BaseActivity<EvaluateViewModel, ActivityEvaluateBinding>() {
    /**
     * Sheet id read from the "content" extra, or "1" when the extra is absent. It is used for
     * every request and is passed on to AcceptanceConfirmedActivity.
     */
    lateinit var checkid: String
    override val mViewBinding: ActivityEvaluateBinding by lazy { ActivityEvaluateBinding.inflate(layoutInflater) }

    lateinit var topAdapter: CommonAdapter<QmRabioTypesBean>
    /**
     * Question rows. Each row's isSelect flag is set only by an option click, and submitting
     * requires every row to have it set.
     */
    val topList: ArrayList<QmRabioTypesBean> = arrayListOf()

    private lateinit var starAdapter: CommonAdapter<TeamMembersBean>
    /**
     * Members whose position is anything other than 施工队.
     */
    val starList: ArrayList<TeamMembersBean> = arrayListOf()

    //施工队
    private lateinit var starSgdAdapter: CommonAdapter<TeamMembersBean>
    /**
     * Members whose position equals 施工队. Their heading, list and divider are hidden when this list
     * is empty.
     */
    val starSgdList: ArrayList<TeamMembersBean> = arrayListOf()

    /**
     * Cleared and rebuilt on every submit tap, so repeated taps never send duplicate members.
     */
    private val teamMemberEvaluateReturnInputs = arrayListOf<TeamMembers1Bean>()


    /**
     * Set to true only by state 2. The adapters read it at bind time, so it must be set before the
     * setList calls in that branch, which the code does.
     */
    var isEcho: Boolean = false
    override fun initView() {
        SoftHideKeyBoardUtil.assistActivity(this)
        // The title bar starts fully transparent. The scroll listener in initListener fades it in
        // and out.
        mViewBinding.baseTitleBar.alpha = 0f

        //设置状态栏字体为黑色
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true, 0.2f)
            .navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.transparent)
            .init()

        setLoadSir(mViewBinding.scrollViewSV)
        mViewBinding.titleNametv.text = "评价反馈"

    }

    override fun initDate() {
        checkid = intent.getStringExtra("content") ?: "1"

        topAdapter = object : CommonAdapter<QmRabioTypesBean>(R.layout.item_evaluate, topList) {
            override fun convert(holder: BaseViewHolder, t: QmRabioTypesBean, position: Int) {
                // Rows are numbered from 1, so the first question reads "1、" followed by its name.
                holder.setText(R.id.titleTV, "${position + 1}、${t.name}")
                if (t.answers.isNotEmpty()) {
                    // In read-only mode the three checkboxes are hidden and only answers[0] is
                    // shown as selected text.
                    if (isEcho) {
                        holder.setVisible(R.id.showTV, true)
                            .setText(R.id.showTV, t.answers[0])
                            .setVisible(R.id.twoCB, false)
                            .setVisible(R.id.threeCB, false)
                            .setVisible(R.id.oneCB, false)
                        holder.getView<TextView>(R.id.showTV).isSelected = true
                    } else {
                        // Each box is checked only when the stored answer equals that option's
                        // text. Only the first three options can be shown, and boxes beyond the
                        // option count are hidden.
                        holder.setVisible(R.id.oneCB, true).setText(R.id.oneCB, t.answers[0])
                            .getView<CheckBox>(R.id.oneCB).isChecked = t.answer == t.answers[0]
                        if (t.answers.size > 1) {
                            holder.setVisible(R.id.twoCB, true).setText(R.id.twoCB, t.answers[1])
                                .getView<CheckBox>(R.id.twoCB).isChecked = t.answer == t.answers[1]
                            if (t.answers.size > 2) {
                                holder.setVisible(R.id.threeCB, true)
                                    .setText(R.id.threeCB, t.answers[2])
                                    .getView<CheckBox>(R.id.threeCB).isChecked =
                                    t.answer == t.answers[2]
                            } else {
                                holder.setVisible(R.id.threeCB, false)
                            }

                        } else {
                            holder.setVisible(R.id.twoCB, false).setVisible(R.id.threeCB, false)
                        }
                    }

                }
                // The click handlers capture the bound position and write the option text into
                // topList. Resubmitting topList rebinds the rows, so the other boxes in the row
                // uncheck and the choice acts like a radio group.
                holder.getView<View>(R.id.oneCB).clickWithTrigger {
                    topList[position].answer = topList[position].answers[0]
                    topList[position].isSelect = true
                    topAdapter.setList(topList)
                }
                holder.getView<View>(R.id.twoCB).clickWithTrigger {
                    topList[position].answer = topList[position].answers[1]
                    topList[position].isSelect = true
                    topAdapter.setList(topList)

                }
                holder.getView<View>(R.id.threeCB).clickWithTrigger {
                    topList[position].answer = topList[position].answers[2]
                    topList[position].isSelect = true
                    topAdapter.setList(topList)
                }

            }
        }
        val topRV = mViewBinding.topRV
        topRV.layoutManager = LinearLayoutManager(topRV.context, LinearLayoutManager.VERTICAL, false)
        topRV.adapter = topAdapter
        topRV.setHasFixedSize(true)

        starAdapter = object : CommonAdapter<TeamMembersBean>(R.layout.item_star, starList) {
            override fun convert(holder: BaseViewHolder, t: TeamMembersBean, position: Int) {
                // The avatar falls back to the head image both while loading and on error.
                GlideUtil.loadCircleImageWithUrl(mActivity,holder.getView(R.id.imgIV),t.image,R.mipmap.head,R.mipmap.head)
                holder.setText(R.id.nameTV, t.name)
                    .setText(R.id.jobTV, t.position)
                    .setVisible(R.id.jobTV, !TextUtils.isEmpty(t.position))
                val ratingBar = holder.getView<CustomRatingStar>(R.id.ratingBar)
                // Ratings can only be changed in the editable form. Read-only mode disables the
                // bar.
                ratingBar.isClickable = !isEcho
                ratingBar.isEnabled = !isEcho
                // The score is stored as the float's string form, so 4 stars gives "4.0". It is
                // passed through MyUtils.deleteZero only at submit time.
                ratingBar.setOnRatingChangeListener {
                    starList[position].score = it.toString()
                }
                // The stored score is drawn only in read-only mode. In the editable form the bar
                // keeps whatever state it has.
                if (isEcho) {
                    ratingBar.setStar(t.score.toFloat())

                }
            }
        }
        val starRV = mViewBinding.starRV
        starRV.layoutManager = LinearLayoutManager(starRV.context, LinearLayoutManager.VERTICAL, false)
        starRV.adapter = starAdapter
        starRV.setHasFixedSize(true)

        starSgdAdapter = object : CommonAdapter<TeamMembersBean>(R.layout.item_star, starSgdList) {
            override fun convert(holder: BaseViewHolder, t: TeamMembersBean, position: Int) {
                GlideUtil.loadCircleImageWithUrl(mActivity,holder.getView(R.id.imgIV),t.image,R.mipmap.head,R.mipmap.head)
                holder.setText(R.id.nameTV, t.name)
                    .setText(R.id.jobTV, t.position)
                    .setVisible(R.id.jobTV, false)
                val ratingBar = holder.getView<CustomRatingStar>(R.id.ratingBar)
                ratingBar.isClickable = !isEcho
                ratingBar.isEnabled = !isEcho
                ratingBar.setOnRatingChangeListener {
                    starSgdList[position].score = it.toString()
                }
                if (isEcho) {
                    ratingBar.setStar(t.score.toFloat())
                }
            }

        }
        val starSgdRV = mViewBinding.starSgdRV
        starSgdRV.layoutManager = LinearLayoutManager(starSgdRV.context, LinearLayoutManager.VERTICAL, false)
        starSgdRV.adapter = starSgdAdapter
        starSgdRV.setHasFixedSize(true)

        // Fires after state 0 has requested the blank form. It rebuilds all three lists from
        // scratch so a repeated response cannot duplicate rows.
        mViewModel.response.observe(this) {
            showContent()
            starList.clear()
            starSgdList.clear()
            // Members are split by position. For example, positions [A, 施工队, B] put A and B in
            // starList and the 施工队 member in starSgdList.
            it.teamMembers.forEach { item ->
                if (item.position == "施工队") {
                    starSgdList.add(item)
                } else {
                    starList.add(item)
                }
            }
            starAdapter.setList(starList)
            // An empty second group hides its heading, its list and the line5 divider together.
            // Otherwise all three are shown and the adapter is refreshed.
            if (starSgdList.isEmpty()) {
                mViewBinding.starSgdTXT.visibility = View.GONE
                mViewBinding.starSgdRV.visibility = View.GONE
                mViewBinding.line5.visibility = View.GONE
            } else {
                mViewBinding.starSgdTXT.visibility = View.VISIBLE
                mViewBinding.starSgdRV.visibility = View.VISIBLE
                mViewBinding.line5.visibility = View.VISIBLE
                starSgdAdapter.setList(starSgdList)
            }
            topList.clear()
            topList.addAll(it.qmRabioTypes)
            topAdapter.setList(topList)
        }
        // The error popup cannot be closed with back or an outside tap. Dismissing it finishes
        // this screen.
        mViewModel.responseError.observe(this) {
            XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : XPopupCallBack() {
                    override fun onPopupDismiss(popupView: BasePopupView?) {
                        finish()
                    }

                    override fun onPopupShow(popupView: BasePopupView?) {
                    }

                }).asCustom(CenterTipPopup(mActivity, it)).show()
        }

        // Treated as submit success. It opens the confirmed page for the same sheet and closes
        // this one.
        mViewModel.listResponse.observe(this) {
            "提交成功".toast()
            val bundle = Bundle()
            bundle.putString("content", checkid)
            val options = getDefaultOptions(this)
            val intent = Intent(this, AcceptanceConfirmedActivity::class.java)
            intent.putExtras(bundle)
            ActivityCompat.startActivity(this, intent, options)
            finish()
        }

        // Result 0 means the form is still to be filled, 2 means an evaluation already exists, and
        // any other value is reported with its message.
        mViewModel.responseState.observe(this) {
            it?.apply {
                when (it.result) {
                    0 -> {
                        mViewModel.getEvaluates(checkid)
                    }

                    2 -> {
                        isEcho = true
                        starList.clear()
                        starSgdList.clear()
                        // Branch 2 requires handledEvaluateOutput to be present. A null value
                        // throws here.
                        var item = it.handledEvaluateOutput!!
                        item.teamMembers.forEach {
                            if (it.position == "施工队") {
                                starSgdList.add(it)
                            } else {
                                starList.add(it)
                            }
                        }
                        starAdapter.setList(starList)
                        if (starSgdList.isEmpty()) {
                            mViewBinding.starSgdTXT.visibility = View.GONE
                            mViewBinding.starSgdRV.visibility = View.GONE
                            mViewBinding.line5.visibility = View.GONE
                        } else {
                            mViewBinding.starSgdTXT.visibility = View.VISIBLE
                            mViewBinding.starSgdRV.visibility = View.VISIBLE
                            mViewBinding.line5.visibility = View.VISIBLE
                            starSgdAdapter.setList(starSgdList)
                        }
                        topList.clear()
                        topList.addAll(item.qmRabioTypes)
                        topAdapter.setList(topList)
                        // Read-only mode shows the saved comment and hides line4 and both buttons,
                        // so nothing can be submitted again.
                        mViewBinding.adviseTV.visibility = View.VISIBLE
                        mViewBinding.adviseET.setText(item.serviceComment)
                        mViewBinding.line4.visibility = View.GONE
                        mViewBinding.fBtn.visibility = View.GONE
                        mViewBinding.tBtn.visibility = View.GONE
                    }

                    else -> {
                        // The popup cannot be cancelled. Confirming jumps to the home page of
                        // SczsNewHomeActivity.
                        XPopupUtil.showCommonPopViewCanNotCancel(AppManager.getAppManager().currentActivity, "提示",
                            it.message, null, "确定", true, confirmListener = {
                            SczsNewHomeActivity.startPage(mActivity, SczsNewHomeActivity.HOME_PAGE)

                        })
                    }
                }
            }
        }
    }

    override fun initListener() {
        // Pull-to-refresh is turned off. FalsifyFooter is attached as the refresh footer.
        mViewBinding.smartRefreshLayout.setEnableRefresh(false)
        mViewBinding.smartRefreshLayout.setRefreshFooter(FalsifyFooter(mActivity))
        // First request of the screen, and it starts the responseState flow. It depends on checkid
        // having been set in initDate.
        mViewModel.getEvaluateState(checkid)

        mViewBinding.fBtn.clickWithTrigger {
            finish()
        }

        // Tapping the root layout closes the soft keyboard.
        mViewBinding.allrl.clickWithTrigger {
            MyUtils.closeInputMethod(mActivity as Activity)
        }

        mViewBinding.tBtn.clickWithTrigger {
            // A single unanswered question stops the submit with a toast. return@clickWithTrigger
            // leaves only this click lambda.
            topList.forEach {
                if (!it.isSelect) {
                    "评价问题点填写后可提交本次评价".toast()
                    return@clickWithTrigger
                }
            }
            teamMemberEvaluateReturnInputs.clear()
            // Regular members are added first and 施工队 members after them, each with name, position
            // and a cleaned score.
            starList.forEach {
                teamMemberEvaluateReturnInputs.add(
                    TeamMembers1Bean(
                        it.position,
                        it.name,
                        MyUtils.deleteZero(it.score)
                    )
                )
            }
            if (!starSgdList.isEmpty()) {
                starSgdList.forEach {
                    teamMemberEvaluateReturnInputs.add(
                        TeamMembers1Bean(
                            it.position,
                            it.name,
                            MyUtils.deleteZero(it.score)
                        )
                    )
                }
            }
            // Sends the sheet id, the free-text comment, the question rows with their chosen
            // answers, and the member scores. Success arrives through listResponse.
            mViewModel.subEvaluates(
                checkid,
                mViewBinding.adviseET.text.toString(),
                topList,
                teamMemberEvaluateReturnInputs
            )

        }
        // Does the same as addBack: it returns to the confirmed page for this sheet instead of
        // simply closing.
        mViewBinding.backBtn.clickWithTrigger {
            val bundle = Bundle()
            bundle.putString("content", checkid)
            val options = getDefaultOptions(this)
            val intent = Intent(this, AcceptanceConfirmedActivity::class.java)
            intent.putExtras(bundle)
            ActivityCompat.startActivity(this, intent, options)
            finish()
        }
        mViewBinding.adviseTV.clickWithTrigger {
        }


        // scrollview 滚动监听
        mViewBinding.scrollViewSV.setOnScrollListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->  // scrollY是当前的滚动的Y
            // oldScrollY是上一次滚动的Y
            if (!isShow && scrollY > oldScrollY && scrollY > THRESHOLD_OFFSET) {
                // 从无到有
                ObjectAnimator.ofFloat(mViewBinding.baseTitleBar,"alpha",0f,1f).setDuration(300).start()

                // isShow makes each fade run once per crossing. Scrolling down from 240 to 260
                // fades the bar in, and scrolling back up from 260 to 240 fades it out.
                isShow = true
            } else if (isShow && scrollY < oldScrollY && scrollY < THRESHOLD_OFFSET) {
                ObjectAnimator.ofFloat(mViewBinding.baseTitleBar,"alpha",1f,0f).setDuration(300).start()
                isShow = false
            }
        }
    }
    /**
     * Tracks whether the title bar is currently faded in.
     */
    var isShow = false
    /**
     * Scroll distance in pixels (scrollY) that the title-bar fade is measured against.
     */
    var THRESHOLD_OFFSET = 250

    /**
     * Opens the confirmed page with the same sheet id before the base back handling runs.
     */
    override fun addBack() {
        val bundle = Bundle()
        bundle.putString("content", checkid)
        val options = getDefaultOptions(this)
        val intent = Intent(this, AcceptanceConfirmedActivity::class.java)
        intent.putExtras(bundle)
        ActivityCompat.startActivity(this, intent, options)
        super.addBack()
    }

}
