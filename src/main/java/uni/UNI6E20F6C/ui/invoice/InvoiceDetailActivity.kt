/*
 * Shows an invoice's details, loaded through the view model by the "sn" extra that start() puts in
 * the intent. When the detail LiveData emits, the views fill in and the invoice URL is stored. The
 * preview row opens that URL in H5ShowActivity with a host prefix from getPDFUrl, and the download
 * button passes the raw URL to the browser. Both actions show a toast and stop while no URL has
 * arrived.
 */
package uni.UNI6E20F6C.ui.invoice

import android.content.Context
import android.content.Intent
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.toast
import com.pellefen.core.net.getPDFUrl
import com.pellefen.core.utils.MyUtils
import uni.UNI6E20F6C.databinding.ActivityInvoiceDetailLayoutBinding
import uni.UNI6E20F6C.ui.main.web.H5ShowActivity

/**
 * 发票预览
 *
 * 跳转方式：
 *
 * [InvoiceDetailActivity.Companion.start]
 */
class InvoiceDetailActivity : BaseActivity<InvoiceViewModel, ActivityInvoiceDetailLayoutBinding>() {


    /**
     * 发票编号
     */
    private val sn by lazy {
        // A missing extra becomes an empty string, which is still passed to getInvoiceDetail.
        intent.getStringExtra("sn") ?: ""
    }

    override val mViewBinding by lazy {
        ActivityInvoiceDetailLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setStatusBar(this)
        addBack()
    }

    override fun initDate() {
        mViewModel.getInvoiceDetail(sn)
    }

    /**
     * pdf地址
     */
    private var pdfUrl = ""

    override fun initListener() {
        // 发票详情
        mViewModel.getInvoiceDetail.observe(this) { bean ->
            mViewBinding.apply {
                infoTv.text = bean.invoiceType
                timeTv.text = bean.invoiceDateTime
                nameTv.text = bean.buyerName
                sellerTv.text = bean.sellerName
                numberTv.text = bean.number
                totalTv.text = bean.totalAmtIncludTax
                // A null URL is stored as "", so both click handlers below show a toast instead of
                // opening anything.
                pdfUrl = bean.invoiceUrl ?: ""
            }
        }

        // 打开pdf
        mViewBinding.invoiceMoneyRoot.clickWithTrigger {
            if (pdfUrl.isEmpty()) {
                "发票地址为空".toast()
                return@clickWithTrigger
            }
            val host = getPDFUrl(pdfUrl)
            // The preview URL is the host from getPDFUrl joined directly to the stored path.
            val url = host + pdfUrl
            H5ShowActivity.start(mActivity, url, "发票预览")

        }


        // 下载发票
        mViewBinding.downloadInvoiceBtn.clickWithTrigger {
            if (pdfUrl.isEmpty()) {
                "发票地址为空".toast()
                return@clickWithTrigger
            }
            // Unlike the preview, the download opens the stored URL without the host prefix.
            MyUtils.openBrowser(mActivity, pdfUrl)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, sn: String) {
            context.startActivity(
                Intent(context, InvoiceDetailActivity::class.java).putExtra(
                    "sn",
                    sn
                )
            )
        }
    }
}
