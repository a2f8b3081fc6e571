/*
 * Lets a user ask to end a design project for the customer code passed in the intent. On load it
 * fetches project info and shows the status, the stage, and either a refund or a top-up amount.
 * Tapping a reason row asks the view model for a list, and each list result fills a bottom popup
 * whose choice is stored in the fields below. The detail list can be fetched only after a top
 * reason is chosen. Submit checks both choices, then sends refund cases to RefundActivity and
 * submits all other cases through the view model, whose success callback closes the page.
 */
package uni.UNI6E20F6C.ui.designtermination

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.setGone
import uni.UNI6E20F6C.databinding.ActivityDesignTerminationLayoutBinding
import uni.UNI6E20F6C.ui.designtermination.bean.TerminateRequest
import uni.UNI6E20F6C.ui.designtermination.refund.RefundActivity
import uni.UNI6E20F6C.ui.designtermination.refund.RefundType
import uni.UNI6E20F6C.widget.pop.CenterTipPopup
import uni.UNI6E20F6C.widget.xpop.XPopupCallBack

class DesignTerminationActivity : BaseActivity<DesignTerminationViewModel, ActivityDesignTerminationLayoutBinding>() {
    companion object{
        @JvmStatic
        fun start(context: Context,cusCode:String){
            // The customer code travels as the "cusCode" extra, which the lazy field below reads
            // back.
            context.startActivity(Intent(context,DesignTerminationActivity::class.java).putExtra("cusCode",cusCode))
        }
    }
    /**
     * A missing extra becomes an empty string, which is still passed to getDesignTerminationInfo.
     */
    private val cusCode by lazy { intent.getStringExtra("cusCode")?:""}
    override val mViewBinding by lazy { ActivityDesignTerminationLayoutBinding.inflate(layoutInflater)  }
    override fun initView() {
        setStatusBar(this)
    }

    override fun initDate() {
        mViewModel.getDesignTerminationInfo(cusCode)
    }
    /**
     * Picking the same top reason again returns early, so the detail choice already made is kept.
     */
    private val popTypeList by lazy { SczsBottomListPopup(mActivity){
        if(it.type==terminateReason){
            return@SczsBottomListPopup
        }
        terminateReasonBean =it
        terminateReason =it.type
        val show=it.body
        terminateReason= it.type
        mViewBinding.stopReasonTv.text=show
        // A new stop reason invalidates the previously chosen detail reason
        mViewBinding.concreteReasonTv.text=""
        // Clearing the detail type makes submit() refuse until a new detail is picked.
        terminateTypeDetail=""
    } }
    /**
     * Picking the same detail type again returns early. A new pick clears the isSelect flag on
     * every entry in detailTypeListData.
     */
    private val popTypeDetailList by lazy { SczsBottomListPopup(mActivity){
        if(it.type==terminateTypeDetail){
            return@SczsBottomListPopup
        }
        val show=it.body
        terminateTypeDetail= it.type
        terminateTypeDetailBean =it
        mViewBinding.concreteReasonTv.text=show
        detailTypeListData.forEach {
            it.isSelect = false
        }
    } }
    override fun initListener() {
        mViewBinding.stopReasonRoot.setOnClickListener {
            mViewModel.getDesignStopReasonList()
        }

        mViewBinding.concreteReasonRoot.setOnClickListener {
            // Detail reasons are requested by the chosen top reason's type, so the request is
            // blocked with a toast until one is chosen.
            if(terminateReason.isEmpty()){
                "请选择终止原因".toast()
               return@setOnClickListener
            }
            mViewModel.getDesignStopReasonDetailList(terminateReason)
        }
        mViewBinding.cancelBtn.setOnClickListener {
            finish()
        }
        mViewBinding.submitBtn.setOnClickListener {
            submit()
        }
        mViewModel.getDesignTerminationInfoSuccess.observe(this, Observer {
             mViewBinding.projectStatusTv.text =it?.projectStatus
             mViewBinding.currentStageTv.text =it?.stageName
             mViewBinding.tipContent.text =it?.designStopDescribe
            // The status text picks the amount shown. "需退款" shows refundAmount with thousands
            // separators, "需补款" shows paymentAmount, and any other status, including null data,
            // hides the amount row.
            if(it?.projectStatus=="需退款"){
                mViewBinding.refundTitle.text = "退款金额"
                mViewBinding.refundTv.text =StringConvertUtil.formatWithThousandsSeparator(it.refundAmount)
            }else if(it?.projectStatus=="需补款"){
                mViewBinding.refundTitle.text = "补款金额"
                mViewBinding.refundTv.text =StringConvertUtil.formatWithThousandsSeparator(it.paymentAmount)
            }
            else{
                mViewBinding.refundRoot.setGone(true)
            }
        })
        mViewModel.getDesignStopReasonListSuccess.observe(this, Observer {
            // The list is cleared before it is filled again, so repeated taps don't duplicate
            // entries. Items whose name is null or empty are dropped.
            terminateTypeListData.clear()
            it?.forEach {
                if(!it.reasonName.isNullOrEmpty()){
                    terminateTypeListData.add(PopListBean("",it.id,it.reasonName,false))
                }
            }
            // The stored bean is passed with the list so the popup receives the earlier choice.
            popTypeList.setData("终止原因",terminateTypeListData,terminateReasonBean)
            popTypeList.show(mActivity)
        })
        mViewModel.getDesignStopReasonDetailListSuccess.observe(this, Observer {
            detailTypeListData.clear()
            it?.forEach {
                if(!it.reasonDetailName.isNullOrEmpty()){
                    detailTypeListData.add(PopListBean("",it.id,it.reasonDetailName,false))
                }
            }
            popTypeDetailList.setData("具体原因",detailTypeListData,terminateTypeDetailBean)
            popTypeDetailList.show(mActivity)
        })
        mViewModel.submitDesignTerminationSuccess.observe(this, Observer {
            // This branch checks the status text on screen, not the response. For "需补款" it shows a
            // tip popup that back presses and outside touches cannot close, and the page finishes
            // only when that popup is dismissed.
            if(mViewBinding.projectStatusTv.text.toString()=="需补款"){
                XPopup.Builder(mActivity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(object : XPopupCallBack(){
                        override fun onPopupShow(popupView: BasePopupView?) {
                        }

                        override fun onPopupDismiss(popupView: BasePopupView?) {
                            finish()
                        }

                    })
                    .asCustom(
                        CenterTipPopup(mActivity, "设计终止申请将由部门领导确认，您还有未支付的设计首期款，请联系客户经理完成支付", titleText = "提示")
                    )
                    .show()
            }else{
                "提交成功".toast()
                finish()
            }
        })
    }
    /**
     * An empty terminateReason or terminateTypeDetail means nothing has been chosen yet. The beans
     * keep the whole picked item, whose body is sent as the reason text.
     */
    private  val terminateTypeListData = mutableListOf<PopListBean>()
    private var terminateReason = ""
    private var terminateReasonBean :PopListBean?=null
    private  val detailTypeListData = mutableListOf<PopListBean>()
    private var terminateTypeDetail = ""
    private var terminateTypeDetailBean :PopListBean?=null
    private fun submit(){
        if(terminateReason.isEmpty()){
            "请选择终止原因".toast()
            return
        }
        if(terminateTypeDetail.isNullOrEmpty()){
            "请选择具体原因".toast()
            return
        }
        // Status and amount are read back from views filled by the info observer, so they are
        // blank if that response never arrived.
        val projectStatus = mViewBinding.projectStatusTv.text
        val amount = mViewBinding.refundTv.text.toString()
        // A refund goes through the refund page; other cases submit directly
        when(projectStatus){
            "需退款"->{
                val stopReason  = mViewBinding.stopReasonTv.text.toString()
                val terminateRemark = mViewBinding.concreteReasonTv.text.toString().trim()
                // The refund page gets the displayed reason labels, the formatted amount text and
                // the TERMINATE type. This branch does not call submitDesignTermination itself.
                RefundActivity.start(mActivity, cusCode,stopReason,terminateRemark,amount,RefundType.TERMINATE.type)
            }
            "需补款"->{
               commitTermination()
            }
            else->{
                commitTermination()
            }
        }
    }
    private fun commitTermination(){
        // The request sends the picked items' display bodies as reasons, not their ids, with
        // isRefund false.
        mViewModel.submitDesignTermination(TerminateRequest().apply {
            cusCode=this@DesignTerminationActivity.cusCode
            stopReason=terminateReasonBean?.body
            detailedReasons=terminateTypeDetailBean?.body
            isRefund=false
        })
    }

}
