/*
 * Shows a customer the design progress plan for one plan id and lets them confirm it, ask for
 * changes or leave feedback. initView builds the adapter and its inflated header, initDate
 * resolves planId and subscribes to the view model's responses, and initListener requests the
 * detail and wires the refresh and the buttons. Each detail response goes through setListData,
 * which stores it in bean, which the submit and edit actions later read. A successful confirmation
 * posts home-refresh and to-do events, opens DesignIngActivity2 and closes this screen.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.schedule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.header.FalsifyFooter
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.toast
import com.pellefen.core.sczs_track.SczsTrack
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.gone
import com.pellefen.core.utils.visible
import uni.UNI6E20F6C.databinding.ActivityScheduleBinding
import uni.UNI6E20F6C.databinding.HeaderScheduleBinding
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.DesignIngActivity2
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.schedule.adapter.NewDesignProgressAdapter
import uni.UNI6E20F6C.ui.main.mine.advise.FeedBackResultActivity
import uni.UNI6E20F6C.widget.TopSpaceDecoration
import uni.UNI6E20F6C.widget.pop.PopDesignConfirmEdit
import uni.UNI6E20F6C.widget.xpop.ScheduleEditPopup

/**
 *     设计-进度确认
 */
class ScheduleActivity:
    BaseActivity<ScheduleViewModel, ActivityScheduleBinding>() {

    override val mViewBinding: ActivityScheduleBinding by lazy {
        ActivityScheduleBinding.inflate(layoutInflater)
    }

    /**
     * Row offset derived in setListData from currentPosition: with no selected stage it is 0.
     */
    private var currentNum = 0

    /**
     * Copy of the latest stages, read by index when computing currentNum.
     */
    private val listdata: ArrayList<ScheduleBean> = arrayListOf()

    private lateinit var layoutManager: LinearLayoutManager


    private var currentPosition = 0

    /**
     * Set only by setListData, so the submit and edit handlers need at least one detail response
     * first.
     */
    private lateinit var bean: DesignDetail

    private lateinit var mAdapter: NewDesignProgressAdapter

    var popDesignConfirmEdit: BasePopupView? = null
    var bottomEditPop:ScheduleEditPopup? = null

    private var popTitle: String? = null
    var headView: View? = null
    private var headerBinding: HeaderScheduleBinding? = null

    private lateinit var planId: String

    private val finalList: MutableList<BaseNode> = mutableListOf()

    override fun initView() {
        setStatusBar(this)
        mViewBinding.titleTv.text = "设计进度计划"

        mAdapter = NewDesignProgressAdapter()

        layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mViewBinding.recyclerviewRV.layoutManager = layoutManager
        mViewBinding.recyclerviewRV.adapter = mAdapter

        // The guard keeps the spacing decoration from stacking if initView runs again on the same
        // RecyclerView.
        if (mViewBinding.recyclerviewRV.itemDecorationCount == 0) {
            mViewBinding.recyclerviewRV.addItemDecoration(
                TopSpaceDecoration(31, true, 19)
            )
        }

            //头部数据准备
            mAdapter.removeAllHeaderView()
            // Inflated against the RecyclerView for its layout params but not attached; the
            // adapter attaches it as a header.
            headerBinding = HeaderScheduleBinding.inflate(
                LayoutInflater.from(mActivity), mViewBinding.recyclerviewRV, false)
            headView = headerBinding!!.root
            // The header is inserted at index 0, above every stage row, and old headers are
            // cleared first so only one remains.
            mAdapter.addHeaderView(headView!!, 0, LinearLayout.VERTICAL)
    }

    var teamPhoto: String = ""

    override fun initDate() {
        // Opened without "idKey" (进度计划 of the progress screens), the plan is the current project's, named by its customer code.
        planId = intent.getStringExtra("idKey") ?: MmkvExt.getString("user_current_cuscode", "").toString()
        // Every detail response, including those from pull-to-refresh, re-renders the whole
        // screen.
        mViewModel.listResponse.observe(this){
            setListData(it)
        }
        // Fires after submitProject succeeds: notifies the home and to-do listeners, then swaps
        // this screen for DesignIngActivity2.
        mViewModel.submitResponse.observe(this){
            LiveEventBus.get<String>("REFRESH_HOME").post("111")
            LiveEventBus.get<Boolean>("handle_todo_notify").post(true)
            "确认成功".toast()
            val context: Context = this@ScheduleActivity
            val bundle: Bundle? = getDefaultOptions(context)
            val intent = Intent(context, DesignIngActivity2::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, bundle)
            finish()
        }
        // Feedback icon opens the general advice popup, separate from the plan edit popup.
        mViewBinding.feedbackIV.clickWithTrigger {
            showGiveAdvisePop()
        }
    }

    override fun initListener() {
        // Records the visit through the view model once per listener setup.
        mViewModel.addAccessRecords()
        // Only a true value closes the refresh and load-more indicators; false or null leaves them
        // running.
        mViewModel.finishRefresh.observe(this){
            if(it==true){
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            getDetail()
        }
        // A footer is set so the layout has one even though this screen only supports pull-down
        // refresh.
        mViewBinding.smartRefreshLayout.setRefreshFooter(FalsifyFooter(mActivity))
        mAdapter.setOnItemClickListener { adapter, view, position ->
        }
        // Initial load; the result arrives through listResponse.
        getDetail()
        mViewBinding.submitBtn.clickWithTrigger {
            // For auto-confirmed plans the button does not call submitProject but sends a confirm
            // message through showScheduleEdit(2).
            if(bean.isAutoConfirmation == "1"){
                showScheduleEdit(2)
            }else{
                mViewModel.submitProject(planId)
            }
        }
        // Opens the edit popup with the default btnType 1.
        mViewBinding.callBtn.clickWithTrigger {
            showScheduleEdit()
        }
    }

    fun getDetail(){
        mViewModel.designDetail(planId)
    }


    /**
     * 计划表编辑弹窗
     */
    private fun showScheduleEdit(btnType:Int = 1){
        // btnType 1 asks the user for a change type and text first; any other value sends the
        // message at once with type -1 and empty content.
        if(btnType == 1){
            // The popup reports a zero-based type, sent one higher, so the first option goes out
            // as 1; on success the detail reloads and a thank-you screen opens.
            bottomEditPop = ScheduleEditPopup(mActivity, bean.undeterminedType){ type:Int, content:String ->
                mViewModel.addCustomerMessageV2(planId,btnType,type+1,content){ isT ->
                    if(isT){
                        getDetail()
                        bottomEditPop?.dismiss()
                        FeedBackResultActivity.start(mActivity, "感谢您的反馈，我们将认真听取您的意见，努力改进，为您提供更完美的服务！")
                    }
                }
            }
        // A new popup is built on every call and destroyed on dismiss, so no popup instance is
        // reused across opens.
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
            .asCustom(bottomEditPop)
            .show()
        }else{
            // Same confirm path as submitResponse, but reached through the message API with type
            // -1.
            mViewModel.addCustomerMessageV2(planId,btnType,-1,""){ isT ->
                if(isT){
                    getDetail()
                    // bottomEditPop may still be null or an earlier dismissed popup here, hence
                    // the safe call.
                    bottomEditPop?.dismiss()
                    LiveEventBus.get<String>("REFRESH_HOME").post("111")
                    LiveEventBus.get<Boolean>("handle_todo_notify").post(true)
                    "确认成功".toast()
                    val context: Context = this@ScheduleActivity
                    val bundle: Bundle? = getDefaultOptions(context)
                    val intent = Intent(context, DesignIngActivity2::class.java)
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    ActivityCompat.startActivity(context, intent, bundle)
                    finish()
                }
            }
        }

    }

    private fun setListData(model: DesignDetail) {
        bean = model
        // isShowButton 1 shows both action buttons and r1 together; any other value hides all
        // three.
        if(bean.isShowButton == 1){
            MyUtils.setViewVisible(mViewBinding.callBtn, mViewBinding.submitBtn,mViewBinding.r1)
        }else{
            MyUtils.setViewGone(mViewBinding.callBtn, mViewBinding.submitBtn,mViewBinding.r1)
        }
        // Auto-confirmed plans are only viewed, so the prompt changes and the header's plan
        // explanation is shown.
        if(bean.isAutoConfirmation == "1"){
            mViewBinding.txt1.text = "尊敬的客户，请您查看计划表"
            headerBinding?.planExplainCSL?.visible()
        }else{
            mViewBinding.txt1.text = "尊敬的客户，请您确认计划表"
            headerBinding?.planExplainCSL?.gone()
        }

        // An empty or null delay reason hides the delay section; otherwise its text is placed in
        // the header.
        if(TextUtils.isEmpty(bean.delayReason)){
            headerBinding?.delayCL?.gone()
        }else{
            headerBinding?.delayCL?.visible()
            headerBinding?.setData(bean.delayReason)
        }

        finalList.clear()
        listdata.clear()
        listdata.addAll(model.stages)

        // Both counters are reset on each response before the offset is recomputed.
        this.currentNum = 0
        this.currentPosition = 0

        mAdapter.setList(model.stages)

        // Otherwise the offset is the item count of all earlier stages plus one row per earlier
        // stage: stages of 3 and 4 items with currentPosition 2 give 3 + 4 + 2 = 9.
        if (this.currentPosition == 0)
            this.currentNum = 0
        else {
            for (i in 0 until this.currentPosition) {
                val data = this.listdata[i]
                this.currentNum += data.items.size
            }
            this.currentNum += this.currentPosition
        }
    }

    private fun showGiveAdvisePop() {
        // The popup hands back the typed text, sent as a type-1 customer message; it closes only
        // once the send reports success.
        popDesignConfirmEdit = PopDesignConfirmEdit(mActivity, true){
            mViewModel.addCustomerMessage(planId,"",1, it){ isT ->
                if(isT){
                    popDesignConfirmEdit?.dismiss()
                }
            }
        }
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
     * Lets a long delay reason scroll inside its own text view with a permanently visible
     * scrollbar instead of growing the header.
     */
    fun HeaderScheduleBinding.setData(s: String) {
        delayTV.text  = s
        delayTV.movementMethod = ScrollingMovementMethod.getInstance()
        delayTV.isScrollbarFadingEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // Logs a page access for this screen each time it comes to the foreground.
        SczsTrack.getInstance()
            .addAccessRecords("首页-底部导航-【消息】-设计进度计划")
            .requestTrack()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the access record in onResume by stamping when the user left.
        SczsTrack.getInstance().updateExitTime()
    }
}
