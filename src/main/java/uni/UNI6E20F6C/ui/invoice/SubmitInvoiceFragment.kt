/*
 * Collects an invoice application: amount, buyer header type (company or personal), buyer name,
 * tax number, phone and optional extra details, then checks them, asks for confirmation in a popup
 * and sends an InvoiceRequest through the view model. initDate loads the invoiceable amount and
 * presets the header type from the stored project name, while initListener wires view-model
 * results, the header radio group, a company search popup and event-bus messages. The header type,
 * the chosen company and the extra details are shared between these listeners and read again at
 * submit time. The fragment both posts and observes "develop_invoice_succeed", so its own
 * successful submit also refreshes the amount.
 */
package uni.UNI6E20F6C.ui.invoice

import cn.jpush.android.api.JPushInterface
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.RegexUtils
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.hideSoftInput
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentSubmitInvoiceLayoutBinding
import uni.UNI6E20F6C.ui.invoice.bean.InvoiceMoreBean
import uni.UNI6E20F6C.ui.invoice.bean.InvoiceRequest
import uni.UNI6E20F6C.ui.invoice.bean.SearchCompanyBean
import uni.UNI6E20F6C.util.EditTextUtil

class SubmitInvoiceFragment : BaseFragment<InvoiceViewModel, FragmentSubmitInvoiceLayoutBinding>() {

    companion object {
        fun newInstance() = SubmitInvoiceFragment()
    }

    /**
     * Set only by the "moreInfoBean" event; it is passed back into InvoiceMoreInfoActivity for
     * editing and copied into the request only when non-null.
     */
    private var invoiceMoreInfo: InvoiceMoreBean? = null
    /**
     * Set when a list item is picked and cleared when switching to company header; it decides
     * whether focusing the name field runs a text search or just opens the popup, and which result
     * row gets re-checked.
     */
    private var selectCompany: SearchCompanyBean.Result.Item? = null

    // 适配器相关
    private val searchCompanyAdapter: BankListAdapter<SearchCompanyBean.Result.Item> by lazy {
        // The row binder writes only the company name into nameTV; the other lambda arguments are
        // unused.
        BankListAdapter { _, t, m -> t.nameTV.text = m.name }
    }

    // 搜索公司
    private val searchCompanyPopup: BottomSearchPopup<SearchCompanyBean.Result.Item> by lazy {
        // Built lazily on first use, so the popup and its adapter exist only after the company
        // flow is first triggered.
        BottomSearchPopup(mContext, searchCompanyAdapter)
    }

    // 当前开票抬头类型
    private var currentHeaderType = InvoiceHeaderType.COMPANY

    override val mViewBinding by lazy {
        FragmentSubmitInvoiceLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        EditTextUtil().hideKeyboardClearFocus(requireContext(),mViewBinding.root)
    }

    override fun initDate() {
        // The result arrives asynchronously in the getInvoiceMoneySuccess observer set up in
        // initListener.
        mViewModel.getInvoiceMoney()

        // 根据当前项目名称确定默认选中的抬头类型和购方名称
        // 名称长度大于4时默认选中单位
        // 否则默认选中个人，购方名称为项目名称
        MmkvExt.getString("user_current_cusname", "")?.let {

            // A stored name of 5 or more characters selects company; 4 or fewer, empty included,
            // selects personal and fills the name field. If getString returns null nothing is set
            // and the COMPANY default stays.
            if (it.length > 4) {
                mViewBinding.companyTypeRb.isChecked = true
                currentHeaderType = InvoiceHeaderType.COMPANY
            } else {
                mViewBinding.personalTypeRb.isChecked = true
                currentHeaderType = InvoiceHeaderType.PERSONAL
                // A personal header needs a placeholder tax number, because submit rejects an
                // empty tax field.
                mViewBinding.invoiceTaxEt.setText("000000")
                mViewBinding.invoiceCompanyEt.setText(it)
            }
        }
    }

    override fun initListener() {

        // 获取开票金额 回调
        mViewModel.getInvoiceMoneySuccess.observe(this) {

            // setForegroundColor and setBold apply to the last appended span, so only the amount
            // text is red and bold, not the label.
            StringConvertUtil.formatWithThousandsSeparator(it.countAmount).let { money ->
                SpanUtils.with(mViewBinding.usableMoney)
                    .append("当前项目可开票金额共:")
                    .append("￥${money}")
                    .setForegroundColor(requireActivity().resources.getColor(R.color.red_cd5c56))
                    .setBold().create()
            }

        }
        // 搜索购方名称 回调
        mViewModel.searchCompanySuccess.observe(this) {

            // 再次唤起时 需要匹配之前选中的item 设置勾选状态
            val selectedItem =  it.result?.items?.find { item ->
                item.name == selectCompany?.name
            }
            // Matching is by name rather than by reference because each search returns new item
            // objects.
            if (selectedItem != null) {
                // 获取item在原列表的position
                val index = it.result?.items?.indexOf(selectedItem)
                // indexOf gives -1 when nothing matches, and that value must not be set as a
                // selection.
                if (index != null && index!=-1) {
                    searchCompanyAdapter.setDefSelect(index)
                }
            } else {
                // -1 clears any check mark left from an earlier search.
                searchCompanyAdapter.setDefSelect(-1)
            }

            // 更新弹窗列表
            searchCompanyPopup.updateList(it.result?.items!!)
            // 判断输入框是否有文本 如果有的话 则显示弹窗
            val invoiceCompany = mViewBinding.invoiceCompanyEt.text.toString()

            // This is the follow-up to the focus-listener branch that searches instead of opening
            // the popup, so the popup opens only after a company was chosen and the name field
            // still has text.
            if (selectCompany != null) {
                if (invoiceCompany.isNotEmpty()) {
                    searchCompanyPopup.show(requireActivity())
                }
            }

        }

        // 发票提交成功 回调
        mViewModel.submitInvoiceSuccess.observe(this) {
            // 发送开票成功事件
            LiveEventBus.get<Any>("develop_invoice_succeed").post(true)
            // 跳转到发票申请成功页面
            InvoiceSuccessActivity.start(requireActivity())
        }

        // 抬头切换事件
        mViewBinding.invoiceHeaderTypeRg.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                // Switching to company wipes the personal placeholder tax and name and forgets the
                // chosen company, so the user must pick again from the list.
                R.id.companyTypeRb -> {
                    mViewBinding.invoiceCompanyEt.hint = "请选择"
                    // Dropping focus lets the next tap on the field gain focus again and trigger
                    // the focus listener.
                    mViewBinding.invoiceCompanyEt.clearFocus()
                    mViewBinding.invoiceCompanyEt.hideSoftInput()
                    currentHeaderType = InvoiceHeaderType.COMPANY
                    selectCompany = null
                    searchCompanyAdapter.setDefSelect(-1)
                    mViewBinding.invoiceTaxEt.setText("")
                    mViewBinding.invoiceCompanyEt.setText("")
                }

                // Personal mode refills the same placeholder tax and stored project name as
                // initDate; the chosen company is kept.
                R.id.personalTypeRb -> {
                    mViewBinding.invoiceCompanyEt.hint = "请输入"
                    mViewBinding.invoiceCompanyEt.clearFocus()
                    mViewBinding.invoiceCompanyEt.hideSoftInput()
                    currentHeaderType = InvoiceHeaderType.PERSONAL
                    mViewBinding.invoiceTaxEt.setText("000000")
                    val cuscode = MmkvExt.getString("user_current_cusname", "")
                    mViewBinding.invoiceCompanyEt.setText(cuscode)
                }
            }
        }

        // 购方名称获取焦点时的默认交互事件
        mViewBinding.invoiceCompanyEt.setOnFocusChangeListener { view, hasFocus ->

            if (hasFocus && currentHeaderType == InvoiceHeaderType.COMPANY) {
                val invoiceCompany = mViewBinding.invoiceCompanyEt.text.toString()
                // The field is never left focused in company mode, so no keyboard appears and
                // every tap re-enters this listener.
                mViewBinding.invoiceCompanyEt.clearFocus()
                // 已选过公司且输入框有文本时 按文本搜索 否则直接弹出列表
                if (selectCompany != null && invoiceCompany.isNotEmpty()) {
                    mViewModel.invoiceSearchCompany(invoiceCompany)
                } else {
                    searchCompanyPopup.show(requireActivity())
                }
            }
        }

        // 更多信息
        mViewBinding.moreInfoRoot.clickWithTrigger {
            // Edited details come back through the "moreInfoBean" event observed below.
            InvoiceMoreInfoActivity.start(mContext, invoiceMoreInfo)
        }

        // 提交
        mViewBinding.submitBtn.clickWithTrigger {
            // Checks run in order (amount, name, tax number, phone), and the first failure shows a
            // toast and stops; for example, an empty name in personal mode asks for input, while
            // in company mode it asks for a selection.
            val money = mViewBinding.invoiceInputMoneyEt.text.toString()
            val buyerCompanyName = mViewBinding.invoiceCompanyEt.text.toString()
            val buyerCompanyCode = mViewBinding.invoiceTaxEt.text.toString()
            val phone = mViewBinding.phoneNumberEt.text.toString()
            // 弹窗前进行校验
            if (money.isEmpty()) {
                "请输入开票金额".toast()
                return@clickWithTrigger

            }
            if (buyerCompanyName.isEmpty()) {
                if (currentHeaderType == InvoiceHeaderType.COMPANY) {
                    "请选择购方名称".toast()
                } else {
                    "请输入购方名称".toast()
                }
                return@clickWithTrigger
            }
            if (buyerCompanyCode.isEmpty()) {
                "请输入购方税号".toast()
                return@clickWithTrigger

            }
            // An empty phone fails this check as well, so the phone is effectively required.
            if (!RegexUtils.isMobileExact(phone)) {
                "请输入正确格式的手机号".toast()
                return@clickWithTrigger

            }
            // 弹出底部确认弹窗
            showConfirmPopup()
        }

        // 弹窗搜索回调
        searchCompanyPopup.registerOnSearch {
            // Search text from the popup goes to the view model, and the results flow into the
            // searchCompanySuccess observer.
            mViewModel.invoiceSearchCompany(it)
        }

        // 公司item点击事件
        searchCompanyAdapter.setOnItemSelected { position, companyInfoBean ->

            if (searchCompanyAdapter.selectedPosition != position) {

                // Tapping the row that is already selected does nothing and leaves the popup open;
                // a new row fills the name and tax fields from the item's name and creditCode.
                searchCompanyAdapter.setDefSelect(position)

                // 赋值给item
                selectCompany = companyInfoBean

                // 公司名称 设置
                mViewBinding.invoiceCompanyEt.setText(companyInfoBean.name)

                // 设置纳税人账号
                mViewBinding.invoiceTaxEt.setText(companyInfoBean.creditCode)

                searchCompanyPopup.dismiss()
            }
        }

        // 更多信息 回调
        LiveEventBus.get<Any>("moreInfoBean").observe(this) {
            // The payload may be null, which clears the stored details.
            invoiceMoreInfo = it as InvoiceMoreBean?
        }

        // 提交成功
        LiveEventBus.get<Any>("develop_invoice_succeed").observe(this) {
            // 更新可开票金额
            mViewModel.getInvoiceMoney()
        }
    }

    /**
     * Shows a summary that cannot be closed by back press, outside touch or drag and is destroyed
     * on dismiss; only onConfirm goes on to submit. If the normal type is not checked, the pro
     * type's label is shown.
     */
    private fun showConfirmPopup() {
        // 开票类型
        val invoiceType = if (mViewBinding.normalTypeRb.isChecked) mViewBinding.normalTypeRb.text.toString() else mViewBinding.proTypeRb.text.toString()

        // 购方名称
        val buyerCompanyName = mViewBinding.invoiceCompanyEt.text.toString()

        // 购方税号
        val buyerCompanyCode = mViewBinding.invoiceTaxEt.text.toString()
        // 手机号
        val phone = mViewBinding.phoneNumberEt.text.toString()

        XPopup.Builder(mContext)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(
                InvoiceConfirmPopup(mContext, invoiceType, buyerCompanyName, buyerCompanyCode,phone,object :
                    InvoiceConfirmPopup.InvoicePopupCallback {
                    override fun onConfirm() {
                        // submit re-reads every field at confirm time rather than using the values
                        // shown in the popup.
                        submit()
                    }
                })
            )
            .show()
    }

    /**
     * The project code comes from the "user_current_cuscode" key, not the name key used to prefill
     * the buyer. The title type maps COMPANY to "企业单位" and PERSONAL to "个人".
     */
    private fun submit() {
        val money = mViewBinding.invoiceInputMoneyEt.text.toString()
        val buyerCompanyName = mViewBinding.invoiceCompanyEt.text.toString()
        val buyerCompanyCode = mViewBinding.invoiceTaxEt.text.toString()
        val phone = mViewBinding.phoneNumberEt.text.toString()
        val invoiceRequest = InvoiceRequest()
        // 项目
        invoiceRequest.cusCode = MmkvExt.getString("user_current_cuscode", "")
        // 开票金额
        invoiceRequest.thisInvoiceAmt = money
        // 发票抬头
        invoiceRequest.invoiceTitle = buyerCompanyName
        // 纳税人账号
        invoiceRequest.taxpayerAccount = buyerCompanyCode
        //开票抬头
        invoiceRequest.titleType = when (currentHeaderType) {
            InvoiceHeaderType.COMPANY -> "企业单位"
            InvoiceHeaderType.PERSONAL -> "个人"
        }

        // 更多信息
        if (invoiceMoreInfo != null) {

            // 购买方地址
            invoiceRequest.invoiceGMFAddress = invoiceMoreInfo?.companyAddress
            // 备注
            invoiceRequest.remarks = invoiceMoreInfo?.note
            // 固定电话
            invoiceRequest.fixedLine = invoiceMoreInfo?.companyPhone
            // 开户银行
            invoiceRequest.bank = invoiceMoreInfo?.companyBank
            // 银行账号
            invoiceRequest.accountNum = invoiceMoreInfo?.companyBankAccount
        }

        // 开票类型
        invoiceRequest.invoiceType =
            if (mViewBinding.normalTypeRb.isChecked) {
                // The invoice type sent is the label of the checked radio button, or an empty
                // string when neither is checked.
                mViewBinding.normalTypeRb.text.toString()
            } else if (mViewBinding.proTypeRb.isChecked) {
                mViewBinding.proTypeRb.text.toString()
            } else {
                ""
            }
        // 手机号
        invoiceRequest.noticePhone = phone

        // 提交发票申请
        mViewModel.submitInvoice(invoiceRequest)

    }

    override fun onResume() {
        super.onResume()
        // Status bar and navigation bar styling is reapplied on every resume, because other
        // screens may change it.
        ImmersionBar.with(this).reset()
            .statusBarDarkFont(false).navigationBarDarkIcon(false)
            .navigationBarColor(R.color.gray_f9f9f8)
            .init()
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // A fragment that is only hidden or shown gets no onResume, so the bar styling is
        // reapplied here when it becomes visible again.
        if (!hidden) {
            ImmersionBar.with(this).reset()
                .statusBarDarkFont(false).navigationBarDarkIcon(false)
                .navigationBarColor(R.color.gray_f9f9f8)
                .init()

            // Logs the push registration ID at error level each time the fragment is shown.
            LogUtil.e("JPushInterface.getRegistrationID(mActivity)===>" + JPushInterface.getRegistrationID(requireActivity()))
        }
    }


}
