/*
 * Shows the coupons available to the customer whose id is stored in MMKV under "customer_id" and
 * lets the user claim one. initView builds the list adapter and configures the RecyclerView and
 * refresh layout, initDate sets the title and requests the list, and initListener connects the
 * LiveData from HKCouponListVM to the screen. A list result replaces the adapter contents and
 * switches between the empty placeholder and the content. A claim goes from the item's save button
 * through saveCoupon to the view model, and a true saveResponse shows a toast and reloads the
 * list.
 */
package uni.UNI6E20F6C.ui.housekeep.coupon

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kingja.loadsir.callback.Callback
import com.scwang.smart.refresh.header.FalsifyFooter
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.toast
import com.pellefen.core.loadsir.EmptyHKCallback
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.StringConvertUtil
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityHkCouponListBinding
import uni.UNI6E20F6C.databinding.ItemHkCouponListBinding

class HKCouponListActivity :
    BaseActivity<HKCouponListVM, ActivityHkCouponListBinding>() {
    /**
     * The binding is inflated lazily, the first time mViewBinding is read through the delegated
     * property below.
     */
    private val mViewBindingDelegate = lazy {
        ActivityHkCouponListBinding.inflate(layoutInflater)
    }
    override val mViewBinding: ActivityHkCouponListBinding by mViewBindingDelegate

    lateinit var mAdapter: BaseBindingQuickAdapter<CouponListBean, ItemHkCouponListBinding>
    /**
     * Working copy handed to the adapter; it is cleared and refilled on each non-null list result,
     * so old and new coupons never mix.
     */
    private val mList = arrayListOf<CouponListBean>()

    override fun initView() {
        mAdapter = object :
            BaseBindingQuickAdapter<CouponListBean, ItemHkCouponListBinding>(
                ItemHkCouponListBinding::inflate, R.layout.item_hk_coupon_list
            ) {
            override fun viewBindingConvert(
                holder: BaseBindingHolder,
                binding: ItemHkCouponListBinding,
                item: CouponListBean
            ) {
                binding.nameTV.stringText(item.name)
                // availableType 0 means usable on all products; any other value means usable on
                // specified products only.
                binding.priceLimitTV.text = if (item.availableType == 0) "全部商品可用" else "指定商品可用"
                // A minAmount of exactly 0.0 shows the no-threshold text; any other value is
                // formatted and placed inside the "spend at least … yuan" text.
                binding.priceDesTV.text = if (item.minAmount == 0.0) "无门槛使用" else "满${
                    StringConvertUtil.format2PointSubZero(
                        item.minAmount
                    )
                }元使用"

                // Type 0 is a fixed-amount coupon, drawn as a small bold ¥ before a large amount;
                // every other type is a discount, drawn as a large bold number followed by a small
                // 折. In SpanUtils, each setter applies to the span appended just before it.
                if (item.type == 0) {
                    SpanUtils.with(binding.priceTV)
                        .append("¥")
                        .setFontSize(14, true)
                        .setBold()
                        .setForegroundColor(Color.parseColor("#FF8F7F48"))
                        .append(StringConvertUtil.format2PointSubZero(item.amount))
                        .setFontSize(28, true)
                        .setForegroundColor(Color.parseColor("#FF8F7F48"))
                        .create()
                } else {
                    SpanUtils.with(binding.priceTV)
                        .append(StringConvertUtil.format2PointSubZero(item.amount))
                        .setFontSize(28, true)
                        .setBold()
                        .setForegroundColor(Color.parseColor("#FF8F7F48"))
                        .append("折")
                        .setFontSize(14, true)
                        .setForegroundColor(Color.parseColor("#FF8F7F48"))
                        .create()
                }

                // Without a startDate the coupon counts from the day it is claimed; for example,
                // availableDays 7 renders as "领券当日起7天内可用". Otherwise the fixed start–end range is
                // shown.
                if (item.startDate.isNullOrEmpty()) {
                    binding.nameDesTV.text = "领券当日起${item.availableDays}天内可用"
                } else {
                    binding.nameDesTV.text = "${item.startDate} 至 ${item.endDate}"
                }

                // The listener is set again on every bind, so a recycled holder claims the item it
                // currently shows.
                binding.saveTV.clickWithTrigger {
                    saveCoupon(item.id)
                }
            }

        }
        mViewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }
        mViewBinding.smartRefreshLayout.apply {
            //刷新监听
            setOnRefreshListener {
                getProjectCollection()
            }
            // Pull-to-refresh and load-more are turned off; the list reloads through initDate and
            // after a successful claim.
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setRefreshFooter(FalsifyFooter(mActivity));
        }

    }

    private fun saveCoupon(id: String) {
        // A missing id becomes an empty string, and the request is still sent with it.
        mViewModel.saveCoupon(MmkvExt.getString("customer_id", "") ?: "", id)
    }

    fun getProjectCollection() {
        mViewModel.getListByCustomerId(MmkvExt.getString("customer_id", "") ?: "")
    }

    override fun initDate() {
        setTitle("优惠券")
        getProjectCollection()
    }

    override fun initListener() {
        initLoadSir()
        // Null results are ignored; an empty list shows the EmptyHKCallback placeholder.
        mViewModel.couponListResponse.observe(this) {
            if (it != null) {
                if (it.isEmpty()) {
                    showEmptyHK()
                }else{
                    showContent()
                }
                mList.clear()
                mList.addAll(it)
                mAdapter.setList(mList)
            }
        }
        mViewModel.saveResponse.observe(this) {
            // Comparing with true handles a nullable Boolean; false or null does nothing.
            if (it == true) {
                "领取成功".toast()
                getProjectCollection()
            }
        }
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * Registers the RecyclerView with LoadSir and sets the empty-state title to "暂无优惠券" (no
     * coupons). Content stays visible until the first result arrives.
     */
    private fun initLoadSir() {
        //初始化loadsir
        setLoadSir(
            mViewBinding.recyclerView,
            arrayOf<Callback>()
        )
        //设置空数据占位图标题
        mLoadService?.setCallBack(EmptyHKCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.noDataTV)?.text = "暂无优惠券"
        }
        //设置默认的显示页面
        showContent()
    }

    override fun onReloadClick() {
        super.onReloadClick()
        showContent()
        "onReloadClick".toast()
    }

    companion object{
        @JvmStatic
        fun start(context: Context) {
            val options: Bundle? = getDefaultOptions(context)
            val starter: Intent = Intent(context, HKCouponListActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context, such as an application context.
            if (context !is Activity) {
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, starter, options)
        }
    }

}
