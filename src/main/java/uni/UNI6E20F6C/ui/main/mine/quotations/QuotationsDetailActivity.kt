/*
 * Shows one quotation change, lets the customer return it or sign and confirm it, and closes when
 * the confirm reply is "0" or "1". initView reads the ids and wires three key/value lists and
 * pull-to-refresh. initDate loads the detail and hooks the two buttons, and initListener asks for
 * an OSS token and observes the view model. Each detail reply goes through showDetail, which
 * refills the lists and may adopt the detail's task id. A signature travels HandSignActivity →
 * activityResultLauncher → uploadSign → confirmQuotation, and the reply on
 * responseConfirmQuotation ends the screen.
 */
package uni.UNI6E20F6C.ui.main.mine.quotations

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.ViewUtil
import com.pellefen.core.utils.glide.GlideUtil
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityQuotationsDetailBinding
import uni.UNI6E20F6C.ui.main.mine.advise.OssTokenBean

/**
 * 报价变更详情：进度、金额、明细与客户确认。客户可退回，或手写签名（上传 OSS）后确认。
 * Extras: "idKey" the quote id, "content" the task id (callers pass "0" when they know none).
 */
class QuotationsDetailActivity : BaseActivity<QuotationDetailViewModel, ActivityQuotationsDetailBinding>() {
    override val mViewBinding: ActivityQuotationsDetailBinding by lazy {
        ActivityQuotationsDetailBinding.inflate(layoutInflater)
    }

    /**
     * taskId, not quoteId, is what confirmQuotation sends; showDetail may replace it with the
     * detail's own task id.
     */
    private var quoteId = ""
    private var taskId = ""
    /**
     * Null until tokenM delivers a token; uploadSign refuses to upload while it is null.
     */
    private var oss: OSS? = null
    /**
     * These lists back the three adapters; showDetail clears and refills them on every reply.
     */
    private val amountList = ArrayList<QuotationAmountInfoDatum>()
    private val itemList = ArrayList<QuotationAmountInfoDatum>()
    private val auxiliaryList = ArrayList<QuotationAmountInfoDatum>()
    private lateinit var amountAdapter: CommonAdapter<QuotationAmountInfoDatum>
    private lateinit var itemAdapter: CommonAdapter<QuotationAmountInfoDatum>
    private lateinit var auxiliaryAdapter: CommonAdapter<QuotationAmountInfoDatum>

    override fun initView() {
        quoteId = intent.getStringExtra("idKey") ?: "0"
        taskId = intent.getStringExtra("content") ?: "0"
        amountAdapter = keyValueAdapter(mViewBinding.amountRV, amountList)
        itemAdapter = keyValueAdapter(mViewBinding.itemRV, itemList)
        auxiliaryAdapter = keyValueAdapter(mViewBinding.auxiliaryRV, auxiliaryList)
        // Only pull-to-refresh is enabled. It reloads the same ids, and the finishRefresh observer
        // stops the spinner.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.quotationDetail(quoteId, taskId)
        }
    }

    /**
     * Builds one key/value adapter over list, attaches it with a vertical layout manager and
     * returns it, so the amount, item and auxiliary sections render alike.
     */
    private fun keyValueAdapter(
        recyclerView: RecyclerView,
        list: ArrayList<QuotationAmountInfoDatum>
    ): CommonAdapter<QuotationAmountInfoDatum> {
        val adapter = object : CommonAdapter<QuotationAmountInfoDatum>(R.layout.item_reconcile_key_value, list) {
            override fun convert(holder: BaseViewHolder, bean: QuotationAmountInfoDatum, position: Int) {
                // Key and expansion are joined with no separator, e.g. key "增项" and keyExpand
                // "(2)" show "增项(2)".
                holder.setText(R.id.keyTV, bean.key + bean.keyExpand)
                holder.setText(R.id.valueTV, bean.value)
                // A row may name its own value colour, e.g. "#FFC25B4F" for an increase.
                val valueTV = holder.getView<TextView>(R.id.valueTV)
                // The layout's original colours are kept as a tag on the view at first bind. A
                // recycled row that showed a custom colour then goes back to the default instead
                // of keeping the previous row's colour.
                val defaultColours = valueTV.getTag(R.id.valueTV) as? ColorStateList
                    ?: valueTV.textColors.also { valueTV.setTag(R.id.valueTV, it) }
                if (bean.fontColour.isNotEmpty()) {
                    // Color.parseColor throws IllegalArgumentException when fontColour is not a
                    // colour string it can parse.
                    holder.setTextColor(R.id.valueTV, Color.parseColor(bean.fontColour))
                } else {
                    valueTV.setTextColor(defaultColours)
                }
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        return adapter
    }

    override fun initDate() {
        setTitle("报价变更详情")
        mViewModel.quotationDetail(quoteId, taskId)

        // Returning sends state "0" with no signature and no remark.
        mViewBinding.backTV.clickWithTrigger {
            XPopup.Builder(mActivity).shadowBgColor(Color.parseColor("#4D000000"))
                .isDestroyOnDismiss(true).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asConfirm("提示", "请确认是否退回本次报价变更?", "取消", "确定",
                    {
                        // Skips the call when ViewUtil.isFastDoubleClick reports a quick repeat
                        // tap.
                        if (!ViewUtil.isFastDoubleClick()) {
                            mViewModel.confirmQuotation(taskId, "0", "", "")
                        }
                    }, null, false, R.layout.pop_center_confirm
                ).show()
        }
        // Confirming asks for a hand signature first; the result is uploaded, then sent.
        mViewBinding.confirmTV.clickWithTrigger {
            // The result comes back through activityResultLauncher, which previews and uploads the
            // signature.
            activityResultLauncher.launch(Intent(mActivity, HandSignActivity::class.java))
        }
    }

    override fun initListener() {
        // The token is requested up front so the OSS client exists when the signature comes back.
        mViewModel.getOssToken()
        mViewModel.response.observe(this) { showDetail(it) }
        mViewModel.finishRefresh.observe(this) {
            // Comparing with true also skips a null value.
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
            }
        }
        mViewModel.tokenM.observe(this) {
            if (it != null) {
                // Each new token builds a new client that replaces the previous one.
                oss = getOSSClient(it)
            }
        }
        // "0" returned, "1" confirmed: both refresh the lists that show this quotation and close.
        mViewModel.responseConfirmQuotation.observe(this) {
            // The loading view closes and the to-do notice is posted on every reply, but only "0"
            // or "1" closes the screen; any other value leaves it open for another try.
            dismissLoadingView()
            LiveEventBus.get<Any>("handle_todo_notify").post(true)
            if (it == "0" || it == "1") {
                (if (it == "0") "您已退回本次报价变更" else "确认成功").toast()
                LiveEventBus.get<Any>("REFRESH_QUOTATION_LIST").post("1")
                LiveEventBus.get<Any>("REFRESH_WAITTODO").post("111")
                finish()
            }
        }
    }

    private fun showDetail(bean: QuotationDetailBean) {
        // The detail names its own task when the caller had none.
        val beanTaskId = bean.taskId
        // Only a non-empty task id replaces the one from the intent, so a blank field keeps the
        // caller's value.
        if (!beanTaskId.isNullOrEmpty()) {
            taskId = beanTaskId
        }
        mViewBinding.nodeHandledNameTV.text = bean.nodeHandledName
        // The current node is bracketed, e.g. "提交 → 【客户确认】 → 完成".
        mViewBinding.progressTV.text = bean.quotationProgress.sortedBy { it.sortCode }
            .joinToString(" → ") { if (it.isCurrentNode == 1) "【${it.progressName}】" else it.progressName }

        val amountInfo = bean.quotationAmountInfo
        // A null section leaves its title empty and its list cleared.
        mViewBinding.amountTitleTV.text = amountInfo?.title
        amountList.clear()
        amountInfo?.data?.let { amountList.addAll(it) }
        amountAdapter.setList(amountList)

        val itemInfo = bean.quotationItemInfo
        // Title and total share one line, e.g. "报价明细 1200.00".
        mViewBinding.itemTitleTV.text = if (itemInfo == null) "" else "${itemInfo.title} ${itemInfo.totalCost}"
        itemList.clear()
        // Each category row carries its subtotal, followed by its own rows.
        itemInfo?.data?.forEach { node ->
            itemList.add(QuotationAmountInfoDatum(key = node.title, value = node.totalCost))
            // Example: categories A with 2 rows and B with 3 rows give 7 rows, each subtotal row
            // directly above its own rows.
            itemList.addAll(node.data)
        }
        itemAdapter.setList(itemList)

        val auxiliaryInfo = bean.auxiliaryInfo
        mViewBinding.auxiliaryTitleTV.text = auxiliaryInfo?.title
        auxiliaryList.clear()
        auxiliaryInfo?.data?.let { auxiliaryList.addAll(it) }
        auxiliaryAdapter.setList(auxiliaryList)

        mViewBinding.returnInfoTV.text = bean.returnInfo
        // Hidden when returnInfo is null or empty.
        mViewBinding.returnInfoTV.setVisible(!bean.returnInfo.isNullOrEmpty())

        val confirmation = bean.cusconfirmationInfo
        // An empty confirmState counts as unanswered and hides the whole block; any state other
        // than "1" reads 已退回.
        val confirmed = confirmation != null && confirmation.confirmState.isNotEmpty()
        mViewBinding.customerConfirmLL.setVisible(confirmed)
        if (confirmation != null && confirmed) {
            mViewBinding.cusConfirmStateTV.text = if (confirmation.confirmState == "1") "已确认" else "已退回"
            // A missing time shows as "--".
            mViewBinding.cusConfirmTimeTV.text =
                "确认时间：${confirmation.confirmTime.ifEmpty { "--" }}"
            mViewBinding.confirmWarningTV.text = confirmation.comments
            // With no url the image is hidden and nothing is loaded.
            mViewBinding.cusConfirmSignImgIV.setVisible(confirmation.confirmImage.isNotEmpty())
            if (confirmation.confirmImage.isNotEmpty()) {
                GlideUtil.loadImageWithUrl(mActivity, mViewBinding.cusConfirmSignImgIV, confirmation.confirmImage)
            }
        }
        // The buttons show only while the customer has this quotation to handle.
        mViewBinding.bottomLL.visibility = if (bean.isShowBtn == "1") View.VISIBLE else View.GONE
    }

    /**
     * The signature comes back as PNG bytes under "bitmap"; it is previewed and uploaded.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            // The original bytes are uploaded; the decoded bitmap is only a preview.
            val byteArray = result.data?.getByteArrayExtra("bitmap")
            if (byteArray != null) {
                val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                mViewBinding.cusConfirmSignImgIV.setImageBitmap(bitmap)
                uploadSign(byteArray)
            } else {
                "签名未完成".toast(mActivity)
            }
        }
    }

    private fun getOSSClient(bean: OssTokenBean): OSS {
        // The token's STS key id, secret and security token form temporary credentials for the
        // client.
        val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(bean.stsKeyId, bean.stsSecret, bean.token)
        return OSSClient(mActivity, AppConst.OSS_ENDPOINT(), credentialProvider)
    }

    /**
     * Without a client yet the token is asked for again and the user signs once more.
     */
    private fun uploadSign(byteArray: ByteArray) {
        // Copied to a local so the null check still holds while the upload is set up.
        val client = oss
        if (client == null) {
            mViewModel.getOssToken()
            "请重试！".toast()
            return
        }
        // The millisecond timestamp makes each name distinct; the object is stored under
        // OSS_FOLDER plus this name.
        val key = "hand_sign_${System.currentTimeMillis()}.png"
        val put = PutObjectRequest(AppConst.OSS_BUCKETNAME(), AppConst.OSS_FOLDER() + key, byteArray)
        // The loading view is closed by the failure branch below or when responseConfirmQuotation
        // fires.
        showLoadingView()
        client.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                // The confirmation carries the public url of the uploaded signature.
                mActivity.runOnUiThread {
                    // The OSS SDK calls back on a worker thread, so the confirm request is started
                    // from the UI thread.
                    mViewModel.confirmQuotation(taskId, "1", AppConst.OSS_URL() + key, "")
                }
            }

            override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
                // Either exception may be null, so both are logged as they are.
                LogUtil.e("upload sign failed: $clientExcepion $serviceException")
                mActivity.runOnUiThread {
                    dismissLoadingView()
                    "签名上传失败，请重试".toast()
                }
            }
        })
    }
}
