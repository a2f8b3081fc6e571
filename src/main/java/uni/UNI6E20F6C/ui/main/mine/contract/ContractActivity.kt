/*
 * Shows a contract's details as a vertical stack of titled sections built from the view model's
 * response, and lets the user pull to reload it. The "content" and "idKey" intent extras become
 * type and sn, which every getContract call uses; being lateinit, they must be assigned before
 * initListener's first load runs. A design-stop button, shown or hidden by isShowDesignStop, opens
 * a popup that either goes to the termination screen or fetches a customer-service phone number.
 */
package uni.UNI6E20F6C.ui.main.mine.contract

import android.widget.LinearLayout

import com.kingja.loadsir.callback.Callback
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.header.FalsifyFooter
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.setVisible

import uni.UNI6E20F6C.databinding.ActivityContractBinding
import uni.UNI6E20F6C.ui.designtermination.DesignTerminationActivity
import uni.UNI6E20F6C.util.PhoneUtil
import uni.UNI6E20F6C.widget.CenterGeneralPopup
import uni.UNI6E20F6C.widget.CenterGeneralPopupListener
import uni.UNI6E20F6C.widget.myview.MyOptimizationView

class ContractActivity : BaseActivity<ContractViewModel, ActivityContractBinding>() {
    lateinit var sn: String
    lateinit var type: String
    override val mViewBinding: ActivityContractBinding by lazy {
        ActivityContractBinding.inflate(layoutInflater)
    }
    private val infoListData = ArrayList<contractModel>()
    private val listData = java.util.ArrayList<ContractModelListModel>()
    override fun initView() {
        addBack()
        setLoadSir(mViewBinding.scrollViewSV, emptyArray<Callback>())
    }

    override fun initDate() {
        // A missing "content" extra defaults to "1". Only the value "protocol" also asks for the
        // design-stop state.
        type = intent.getStringExtra("content") ?:"1"
        sn = intent.getStringExtra("idKey") ?: ""
        if (type == "protocol"){
            mViewModel.getDesignStop()
        }

        mViewModel.response.observe(this) { res ->
            showContent()
            setTitle(res.title)
            infoListData.clear()
            infoListData.addAll(res.modelList)
            listData.clear()
            // The base contract fields always form the first section; design sections follow in
            // response order.
            listData.add(ContractModelListModel("合同基本信息",infoListData))
            if (!res.designModelList.isEmpty()){
                listData.addAll(res.designModelList)
            }

            // Emptiness is judged by the base fields alone: an empty modelList shows the empty
            // state even when designModelList has entries.
            if (infoListData.size > 0) {
                // Old section views are removed first, so each response rebuilds the list instead
                // of appending duplicates.
                mViewBinding.allLV.removeAllViews()
                for (item in listData) {
                    val view = MyOptimizationView(mActivity)
                    view.setData(item.title, item.data, mActivity)
                    view.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    mViewBinding.allLV.addView(view)
                }
            } else {
                showEmpty()
                setTitle("合同详情")
            }

        }
        mViewModel.getClientMobile.observe(this){
            PhoneUtil.showPhonePopup(mActivity,it.tel ?: "")
        }
    }

    override fun initListener() {
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            // The refresh indicator closes at once rather than when the reload returns.
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewModel.getContract(type, sn)
        }
        mViewBinding.smartRefreshLayout.setRefreshFooter(FalsifyFooter(mActivity))
        mViewModel.getContract(type, sn)
        mViewBinding.designStopBtn.clickWithTrigger {
            // 弹窗
            val cus = MmkvExt.getString("user_current_cuscode","") ?: ""
            val confirm = object : CenterGeneralPopupListener{
                override fun onConfirm() { // 去终止
                    DesignTerminationActivity.start(mActivity,cus)
                }
                override fun onCancel() {
                    // The getClientMobile observer then shows a phone popup with the returned tel.
                    mViewModel.getClientMobile()
                }
            }
            XPopup.Builder(mActivity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asCustom(
                    CenterGeneralPopup(mActivity,"发起设计终止","设计过程中是否遇到问题，别担心，明筑客服帮您解决","坚持终止","联系客服",confirm)
                ).show()
        }
        mViewModel.isShowDesignStop.observe(this){
            mViewBinding.designStopBtn.setVisible(it)
        }

    }

}
