/*
 * Edits five optional invoice details (company address, phone, bank, bank account and note) and
 * hands them back through an event bus rather than through an activity result. start puts a
 * possibly null InvoiceMoreBean into the intent under MORE_INFO_KEY. The activity reads that bean
 * lazily, fills the text fields in initDate, and on save copies each non-empty field into that
 * bean, or into a new one. It then posts the bean on the "moreInfoBean" channel and finishes, so
 * the screen that wants the edits must observe that channel.
 */
package uni.UNI6E20F6C.ui.invoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import uni.UNI6E20F6C.databinding.ActivityInvoiceMoreInfoLayoutBinding
import uni.UNI6E20F6C.ui.invoice.bean.InvoiceMoreBean
import uni.UNI6E20F6C.util.EditTextUtil

class InvoiceMoreInfoActivity
    : BaseActivity<InvoiceViewModel, ActivityInvoiceMoreInfoLayoutBinding>() {

    companion object {

        const val MORE_INFO_KEY = "moreInfoBean"

        @JvmStatic
        fun start(context: Activity, bean: InvoiceMoreBean?) {
            val intent = Intent(context, InvoiceMoreInfoActivity::class.java)
                .putExtra(MORE_INFO_KEY, bean)
            context.startActivity(intent)
        }
    }

    // Read on first access only; this is null when start was given a null bean, and then initDate
    // fills nothing.
    private val moreInfoBean by lazy { intent.getParcelableExtra<InvoiceMoreBean>(MORE_INFO_KEY) }

    override val mViewBinding by lazy { ActivityInvoiceMoreInfoLayoutBinding.inflate(layoutInflater) }

    override fun initView() {
        setStatusBar(this)
        EditTextUtil().hideKeyboardClearFocus(this, mViewBinding.root)
    }

    override fun initDate() {
        // A null field leaves its input as the layout defines it.
        if (moreInfoBean != null) {
            if (moreInfoBean?.companyAddress != null) {
                mViewBinding.companyAddressEt.setText(moreInfoBean?.companyAddress)
            }
            if (moreInfoBean?.companyPhone != null) {
                mViewBinding.companyPhoneEt.setText(moreInfoBean?.companyPhone)
            }
            if (moreInfoBean?.companyBank != null) {
                mViewBinding.companyBankEt.setText(moreInfoBean?.companyBank)
            }
            if (moreInfoBean?.companyBankAccount != null) {
                mViewBinding.companyBankAccountEt.setText(moreInfoBean?.companyBankAccount)
            }
            if (moreInfoBean?.note != null) {
                mViewBinding.noteEt.setText(moreInfoBean?.note)
            }
        }
    }

    override fun initListener() {
        mViewBinding.saveBtn.setOnClickListener {
            // Without an incoming bean, the saved result holds only the fields typed on this
            // screen.
            val bean = moreInfoBean ?: InvoiceMoreBean()

            val address = mViewBinding.companyAddressEt.text.toString()
            val phone = mViewBinding.companyPhoneEt.text.toString()
            val companyBank = mViewBinding.companyBankEt.text.toString()
            val companyBankAccount = mViewBinding.companyBankAccountEt.text.toString()
            val note = mViewBinding.noteEt.text.toString()

            // An empty input keeps the bean's earlier value, so emptying a field does not clear
            // it: an incoming address "A" with an emptied address field is still posted as "A".
            if (address.isNotEmpty()) {
                bean.companyAddress = address
            }

            if (phone.isNotEmpty()) {
                bean.companyPhone = phone
            }

            if (companyBank.isNotEmpty()) {
                bean.companyBank = companyBank
            }

            if (companyBankAccount.isNotEmpty()) {
                bean.companyBankAccount = companyBankAccount
            }

            if (note.isNotEmpty()) {
                bean.note = note
            }

            // The channel name is the same text as MORE_INFO_KEY, written out literally here;
            // observers must subscribe with exactly this string.
            LiveEventBus.get<Any>("moreInfoBean").post(bean)
            finish()
        }
    }
}
