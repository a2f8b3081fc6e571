/*
 * Collects payee bank details for a refund and submits either a refund order or a design-stop
 * request, depending on the refund type passed in the intent. On start it asks the view model for
 * refund info, and the observers show the current stage, the received fee and a tip. The bank and
 * branch rows open bottom search popups that the view model fills. Picking a bank resets the
 * branch. Submit checks the form, shows a confirm popup, and on success opens the home screen's
 * MINE_HOUSE page and closes this one.
 */
package uni.UNI6E20F6C.ui.designtermination.refund

import android.content.Context
import android.content.Intent
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.StringConvertUtil
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityRefundListLayoutBinding
import uni.UNI6E20F6C.ui.designtermination.bean.BankInfoBean
import uni.UNI6E20F6C.ui.designtermination.bean.SubBankInfoBean
import uni.UNI6E20F6C.ui.designtermination.bean.TerminateRequest
import uni.UNI6E20F6C.ui.designtermination.refund.bean.RefundRequest
import uni.UNI6E20F6C.ui.invoice.BankListAdapter
import uni.UNI6E20F6C.ui.invoice.BottomSearchPopup
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity
import uni.UNI6E20F6C.util.EditTextUtil

class RefundActivity : BaseActivity<RefundViewModel, ActivityRefundListLayoutBinding>() {

    companion object {
        /**
         * This overload adds no stopReason or detailedReasons extras, so those fields read as null
         * here, which suits the NORMAL default.
         */
        @JvmStatic
        fun start(context: Context, cusCode: String, allTotalMoney: String, refundType: Int = RefundType.NORMAL.type) {
            context.startActivity(
                Intent(context, RefundActivity::class.java)
                    .putExtra("cusCode", cusCode)
                    .putExtra("allTotalMoney", allTotalMoney)
                    .putExtra("refundType", refundType)
            )
        }

        /**
         * This overload carries the termination reasons, which submit copies into a
         * TerminateRequest when refundType is not NORMAL.
         */
        @JvmStatic
        fun start(
            context: Context,
            cusCode: String,
            stopReason: String,
            detailedReasons: String,
            allTotalMoney: String,
            refundType: Int = RefundType.NORMAL.type
        ) {
            context.startActivity(
                Intent(context, RefundActivity::class.java)
                    .putExtra("cusCode", cusCode)
                    .putExtra("stopReason", stopReason)
                    .putExtra("detailedReasons", detailedReasons)
                    .putExtra("allTotalMoney", allTotalMoney)
                    .putExtra("refundType", refundType)
            )
        }
    }


    override val mViewBinding: ActivityRefundListLayoutBinding by lazy { ActivityRefundListLayoutBinding.inflate(layoutInflater) }

    /**
     * A missing extra becomes an empty string, and that string is still passed to getRefundInfo
     * and the requests.
     */
    private val cusCode: String by lazy { intent.getStringExtra("cusCode") ?: "" }
    /**
     * Any value other than NORMAL's type sends submit down the termination branch.
     */
    private val refundType: Int by lazy { intent.getIntExtra("refundType", RefundType.NORMAL.type) }

    private val stopReason: String? by lazy { intent.getStringExtra("stopReason") }

    private val detailedReasons: String? by lazy { intent.getStringExtra("detailedReasons") }

    /**
     * The chosen head bank. Its bankName is the key for every branch query, so the branch row
     * refuses to open while this is null.
     */
    private var selectBank: BankInfoBean? = null
    /**
     * Set back to null whenever a different bank is picked, so a branch from an earlier bank is
     * never submitted.
     */
    private var selectSubBank: SubBankInfoBean? = null

    override fun initView() {
        setStatusBar(this)
        EditTextUtil().hideKeyboardClearFocus(mActivity, mViewBinding.root)
    }

    override fun initDate() {
        mViewModel.getRefundInfo(cusCode)
    }

    override fun initListener() {
        mViewModel.getRefundInfoSuccess.observe(this) {
            mViewBinding.currentStage.text = it?.stageName
            val fee = StringConvertUtil.formatWithThousandsSeparator(it?.receivedDesignFee)
            SpanUtils.with(mViewBinding.receivedDesignFee)
                .append("已收设计费:").append("￥$fee")
                .setForegroundColor(mActivity.resources.getColor(R.color.red_cd5c56))
                .setFontSize(19, true).create()
            mViewBinding.refundTipMessage.text = it?.designStopDescribe
        }

        mViewModel.getBankInfoSuccess.observe(this) {
            // The inner it shadows the list. The earlier choice is found again in the fresh list
            // by bankCode. For example, if it is fourth in a search result, index 3 is
            // highlighted; if it is absent, -1 clears the highlight.
            val select = it?.find { it.bankCode == selectBank?.bankCode }
            if (select != null) {
                searchBankAdapter.setDefSelect(it.indexOf(select))
            } else {
                searchBankAdapter.setDefSelect(-1)
            }
            // Every response, including search results, replaces the list and shows the popup
            // again.
            searchBankPopup.updateList(it.orEmpty())
            searchBankPopup.show(mActivity)
        }

        mViewModel.getSubBankInfoSuccess.observe(this) {
            // Same matching as for banks, but by the selected branch's bankCode.
            val select = it?.find { it.bankCode == selectSubBank?.bankCode }
            if (select != null) {
                searchSubBankAdapter.setDefSelect(it.indexOf(select))
            } else {
                searchSubBankAdapter.setDefSelect(-1)
            }
            searchSubBankPopup.updateList(it.orEmpty())
            searchSubBankPopup.show(mActivity)
        }

        // Both success paths lead to the same place: the home screen's MINE_HOUSE page, then this
        // activity finishes.
        mViewModel.createReturnOrderSuccess.observe(this) {
            SczsNewHomeActivity.startPage(mActivity, SczsNewHomeActivity.MINE_HOUSE)
            finish()
        }

        mViewModel.submitDesignStopSuccess.observe(this) {
            SczsNewHomeActivity.startPage(mActivity, SczsNewHomeActivity.MINE_HOUSE)
            finish()
        }

        mViewBinding.receiverBankRoot.setOnClickListener {
            // An empty keyword requests the bank list with no search term.
            mViewModel.getBankInfo("")
        }

        mViewBinding.receiverBranchRoot.setOnClickListener {
            if (selectBank == null) {
                "请选择收款人银行名称".toast()
                return@setOnClickListener
            }
            // Branches are looked up by the selected bank's name with an empty keyword.
            mViewModel.getSubBankInfo(selectBank?.bankName ?: "", "")
        }

        mViewBinding.cancelBtn.setOnClickListener {
            finish()
        }

        mViewBinding.submitBtn.setOnClickListener {
            submit()
        }

        searchBankPopup.registerOnSearch {
            mViewModel.getBankInfo(it)
        }

        // Tapping the row that is already selected does nothing, so the chosen branch survives.
        // Picking a different bank clears the branch state and its text.
        searchBankAdapter.setOnItemSelected { position, bean: BankInfoBean ->
            if (searchBankAdapter.selectedPosition != position) {
                searchBankAdapter.setDefSelect(position)
                selectBank = bean
                selectSubBank = null
                mViewBinding.receiverBankTv.text = bean.bankName
                mViewBinding.receiverBranchTv.text = ""
                searchBankPopup.dismiss()
            }
        }

        searchSubBankPopup.registerOnSearch {
            // The typed keyword is sent together with the current bank name, so the search stays
            // within that bank.
            mViewModel.getSubBankInfo(selectBank?.bankName ?: "", it)
        }

        // Only a change of row updates the branch. The label shows lName, which is also what gets
        // submitted as the branch name.
        searchSubBankAdapter.setOnItemSelected { position, bean: SubBankInfoBean ->
            if (searchSubBankAdapter.selectedPosition != position) {
                searchSubBankAdapter.setDefSelect(position)
                selectSubBank = bean
                mViewBinding.receiverBranchTv.text = selectSubBank?.lName
                searchSubBankPopup.dismiss()
            }
        }
    }

    /**
     * Checks run in a fixed order: payee name, account, bank, then branch. The first missing one
     * shows a toast and stops. Text is not trimmed, so whitespace-only input passes.
     */
    private fun submit() {
        val skName = mViewBinding.receiverEt.text.toString()
        if (skName.isEmpty()) {
            "请输入收款人".toast()
            return
        }
        val skAccount = mViewBinding.receiverAccountTv.text.toString()
        if (skAccount.isEmpty()) {
            "请输入收款人账号".toast()
            return
        }
        if (selectBank == null) {
            "请选择收款人银行名称".toast()
            return
        }
        if (selectSubBank == null) {
            "请选择收款人支行名称".toast()
            return
        }

        // A normal refund sends the bank name plus the branch's bank, lName and bankCode as type,
        // branch and number.
        if (refundType == RefundType.NORMAL.type) {
            val request = RefundRequest().apply {
                this.cusCode = this@RefundActivity.cusCode
                this.skName = skName
                this.skAccount = skAccount
                this.skBank = selectBank?.bankName
                this.skBankType = selectSubBank?.bank
                this.skBankBranch = selectSubBank?.lName
                this.skBankNo = selectSubBank?.bankCode
            }
            // Nothing is sent until the user confirms. The listener calls the view model, then
            // dismisses the popup.
            val spopup = RefundConfirmPopup(mActivity, request)
            spopup.show(this)
            spopup.setConfirmListener {
                mViewModel.createReturnOrder(request)
                spopup.dismiss()
            }
        } else {
            // A termination request also carries the intent's reasons, isRefund set to true and
            // sourceType "3". It sends the bank and branch names but no branch code or bank type.
            val request = TerminateRequest().apply {
                this.cusCode = this@RefundActivity.cusCode
                this.stopReason = this@RefundActivity.stopReason
                this.detailedReasons = this@RefundActivity.detailedReasons
                this.skName = skName
                this.skAccount = skAccount
                this.skBank = selectBank?.bankName
                this.skBankBranch = selectSubBank?.lName
                this.isRefund = true
                this.sourceType = "3"
            }
            val spopup = RefundConfirmPopup(mActivity, terminateRequest = request)
            spopup.show(this)
            spopup.setConfirmListener {
                mViewModel.submitDesignStop(request)
                spopup.dismiss()
            }
        }

    }


    /**
     * Adapters and popups are created on first use in initListener. Each popup wraps its adapter,
     * so setDefSelect on the adapter controls the highlight the popup shows.
     */
    private val searchBankAdapter by lazy {
        BankListAdapter<BankInfoBean>(bindingItem = { _, binding, model ->
            binding.nameTV.text = model.bankName
        })
    }

    private val searchBankPopup by lazy {
        BottomSearchPopup<BankInfoBean>(mActivity, searchBankAdapter)
    }

    /**
     * The branch list shows lName, matching the text put in receiverBranchTv after a pick.
     */
    private val searchSubBankAdapter by lazy {
        BankListAdapter<SubBankInfoBean>(bindingItem = { _, binding, model ->
            binding.nameTV.text = model.lName
        })
    }

    private val searchSubBankPopup by lazy {
        BottomSearchPopup<SubBankInfoBean>(mActivity, searchSubBankAdapter)
    }
}
