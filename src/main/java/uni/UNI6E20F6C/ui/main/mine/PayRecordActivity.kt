/*
 * Shows the user's payment records. On start and on each pull-to-refresh it asks
 * PayRecordViewModel for data for the customer code stored in MMKV, then observes the response
 * LiveData to fill up to three summary totals and the row list. The finishRefresh LiveData stops
 * the refresh indicator. The invoice button opens InvoiceListActivity, and page visits and exit
 * times are reported to SczsTrack on resume and pause.
 */
package uni.UNI6E20F6C.ui.main.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.header.FalsifyFooter
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.toast
import com.pellefen.core.sczs_track.SczsTrack
import com.pellefen.core.utils.SpanUtils
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityPayRecordBinding
import uni.UNI6E20F6C.databinding.ItemPayRecordBinding
import uni.UNI6E20F6C.ui.invoice.InvoiceListActivity
import uni.UNI6E20F6C.ui.main.mine.bean.CollectionListBean
import uni.UNI6E20F6C.widget.TopSpaceDecoration

class PayRecordActivity : BaseActivity<PayRecordViewModel, ActivityPayRecordBinding>() {
    /**
     * Inflated on first access instead of at construction, because layoutInflater needs the
     * activity's context.
     */
    override val mViewBinding: ActivityPayRecordBinding by lazy {
        ActivityPayRecordBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Assigned in initView; the response observer uses it, so initView must run before any
     * response arrives or access throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: BaseBindingQuickAdapter<CollectionListBean, ItemPayRecordBinding>
    /**
     * A single backing list reused for every response: it is cleared, refilled and passed to
     * setList each time.
     */
    private val mList = ArrayList<CollectionListBean>()

    override fun initView() {
        mAdapter = object :
            BaseBindingQuickAdapter<CollectionListBean, ItemPayRecordBinding>(ItemPayRecordBinding::inflate) {
            override fun viewBindingConvert(
                holder: BaseBindingHolder,
                binding: ItemPayRecordBinding,
                item: CollectionListBean
            ) {
                with(binding) {
                    dateTv.text = item.payTime
                    nameTv.text = item.payName
                    // Prefixes the amount with "¥", styled by the chained color and size calls.
                    SpanUtils.with(productMoneyTv).append("¥")
                        .setForegroundColor(mActivity.resources.getColor(R.color.black_333))
                        .setFontSize(10, true).append(item.amountNum).create()
                }
            }
        }
        mViewBinding.recyclerView.run {
            (mAdapter as BaseQuickAdapter<CollectionListBean, BaseBindingQuickAdapter.BaseBindingHolder>?)?.let {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = it
                setHasFixedSize(true)
            }
        }
        // This guard stops a second 10-unit top spacing from stacking if initView runs again.
        if (mViewBinding.recyclerView.itemDecorationCount == 0) mViewBinding.recyclerView.addItemDecoration(
            TopSpaceDecoration(10)
        )
        mViewBinding.smartRefreshLayout.run {
            // Each pull sends a new request, and the indicator stops only when finishRefresh posts
            // true.
            setOnRefreshListener {
                getProjectCollection()
            }
            // All data comes from one request, so paging is turned off.
            setEnableLoadMore(false)
            setRefreshFooter(FalsifyFooter(mActivity))
        }
    }

    fun getProjectCollection() {
        // Reads the current customer code, with an empty default; when no code is stored, the
        // ViewModel sends no request.
        mViewModel.getProjectCollection(MmkvExt.getString("user_current_cuscode", "").toString())
    }

    override fun initDate() {
        setTitle("付款记录")
        // Loads once on open, without waiting for the user to pull.
        getProjectCollection()
    }

    override fun initListener() {
        // The load-state view wraps the container and starts in the content state, so the empty
        // view appears only after a response with neither rows nor totals.
        initLoadSir()
        mViewBinding.invoiceBtn.clickWithTrigger {
            val context: Context = this@PayRecordActivity
            val bundle: Bundle? = getDefaultOptions(context)
            val intent = Intent(context, InvoiceListActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, bundle)
        }
        mViewModel.response.observe(this) {
            // A null value is ignored, so the screen keeps what it already shows.
            it ?: return@observe
            if (it.list.isEmpty() && it.total.isEmpty()) {
                showEmptyNew()
            } else {
                showContent()
                // Totals fill fixed slots by index: entry 0 the design slot, 1 the project slot
                // and 2 the product slot, each showing its key as the label and its value as a ¥
                // amount. With two totals, the product slot keeps its earlier text.
                if (it.total.size > 0) {
                    mViewBinding.designMoneyTv.text = it.total[0].key
                    SpanUtils.with(mViewBinding.designMoneyNumTv).append("¥")
                        .setForegroundColor(mActivity.resources.getColor(R.color.black_333))
                        .setFontSize(10, true).append(it.total[0].value).create()
                }
                if (it.total.size > 1) {
                    mViewBinding.projectMoneyTv.text = it.total[1].key
                    SpanUtils.with(mViewBinding.projectMoneyNumTv).append("¥")
                        .setForegroundColor(mActivity.resources.getColor(R.color.black_333))
                        .setFontSize(10, true).append(it.total[1].value).create()
                }
                if (it.total.size > 2) {
                    mViewBinding.productMoneyTv.text = it.total[2].key
                    SpanUtils.with(mViewBinding.productMoneyNumTv).append("¥")
                        .setForegroundColor(mActivity.resources.getColor(R.color.black_333))
                        .setFontSize(10, true).append(it.total[2].value).create()
                }
                // With totals but no rows, rows from an earlier response are cleared before
                // returning.
                if (it.list.isNullOrEmpty()) {
                    mList.clear()
                    mAdapter.setList(mList)
                    return@observe
                }
                // Rows replace the old ones instead of being appended, so a refresh shows only the
                // latest response.
                mList.clear()
                mList.addAll(it.list)
                mAdapter.setList(mList)
            }
        }
        mViewModel.finishRefresh.observe(this) {
            // Only true stops the indicators; false or null leaves them running.
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
    }


    private fun initLoadSir() {
        setLoadSir(mViewBinding.container)
        showContent()
    }

    override fun onReloadClick() {
        // Reload switches back to the content state without sending a new request.
        super.onReloadClick()
        showContent()
        "onReloadClick".toast()
    }

    override fun onResume() {
        super.onResume()
        // Records a visit each time the page becomes visible; onPause pairs this with an exit
        // time.
        SczsTrack.getInstance()
            .addAccessRecords("首页-底部导航-【我家】-【付款记录】")
            .requestTrack()
    }

    override fun onPause() {
        super.onPause()
        SczsTrack.getInstance()
            .updateExitTime()
    }
}
