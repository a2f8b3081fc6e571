/*
 * Shows a customer's wallet consumption records as a paged list that grows by pull-up load-more.
 * Each request goes through getDataList, which records the requested page and passes the stored
 * customer id to the view model's getConsumeList. The responConsumeList observer then replaces the
 * rows for page 1 or appends them for later pages, and switches load-more and the end footer on or
 * off. mPage holds the page in flight and mLoadedPage the last page that produced rows. First
 * display, several bus events and becoming visible again all reload from page 1.
 */
package uni.UNI6E20F6C.ui.housekeep.wallet

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jpush.android.api.JPushInterface
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.logD
import com.pellefen.core.loadsir.EmptyHKCallback
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setGone
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentHkOrderInnerBinding
import uni.UNI6E20F6C.databinding.ItemHkChargeBinding
import uni.UNI6E20F6C.ui.housekeep.order.HKWalletVM
import uni.UNI6E20F6C.ui.other.editUser.UserInfoBean
import uni.UNI6E20F6C.ui.upload.edit.UploadNum
import uni.UNI6E20F6C.widget.pop.PopUpload

class HKConsumeListFragment :
    BaseFragment<HKWalletVM, FragmentHkOrderInnerBinding>() {

    /**
     * Inflated on first access from the fragment's layoutInflater, so one binding exists per
     * fragment instance.
     */
    override val mViewBinding: FragmentHkOrderInnerBinding by lazy {
        FragmentHkOrderInnerBinding.inflate(layoutInflater)
    }
    private var popUpload: PopUpload? = null//上传弹窗
    var statusBarDarkFont = false
    var userAvatarUrl: String = "-1"
    private var refreshUser = false//是否刷新用户基本信息
    /**
     * Both read the bundle written by newInstance and fall back to an empty string when the bundle
     * or key is absent.
     */
    private val fromName: String by lazy {
        this.arguments?.getString("type") ?: ""
    }
    private val fromCode: String by lazy {
        this.arguments?.getString("idKey") ?: ""
    }

    lateinit var mAdapter: BaseBindingQuickAdapter<HKChargeListBean, ItemHkChargeBinding>

    var bean: UserInfoBean? = null

    var isDragRefreshing = false
    var isUploadIng = false


    /**
     * Indexed directly by orderType through inOf, so the position of each label is its order type.
     */
    private val orderTypeData = arrayOf(
        "养护-订单-", "养护-待补款-", "养护-退款-",
        "充值-退款-", "充值-", "充值-赠送营销费-"
    )

    /**
     * Returns the label prefix for orderType 0 to 5 and an empty string above 5, so callers can
     * concatenate the result without their own check.
     */
    fun inOf(orderType: Int): String {

        if (orderType > 5) {
            return ""
        }
        return orderTypeData[orderType]
    }

    override fun initView() {

        mAdapter = object :
            BaseBindingQuickAdapter<HKChargeListBean, ItemHkChargeBinding>(
                ItemHkChargeBinding::inflate,
                R.layout.item_hk_charge
            ) {

            override fun viewBindingConvert(
                holder: BaseBindingQuickAdapter.BaseBindingHolder,
                binding: ItemHkChargeBinding,
                item: HKChargeListBean
            ) {
                // setGone receives false only at position 0, so only the first row is treated
                // differently.
                binding.line0.setGone(holder.bindingAdapterPosition != 0)
                binding.orderNoTV.text = "订单号:${item.orderNo}"
                binding.timeTV.text = item.createTime
                val value = StringConvertUtil.parseDouble(item.amount)
                // The sign depends on the parsed amount and the order type. An amount of "0" gets
                // no sign, orderType 2 with "30" gets "+", and orderType 0 with "30" gets "-".
                var prefix = if (value == 0.0) ""
                else if (item.orderType == 4 || item.orderType == 2 || item.orderType == 5) "+"
                else "-"

                binding.valueTV.text = prefix + StringConvertUtil.format2PointSubZero(item.amount)

                // The label is a type prefix plus an amount-type suffix. For example, orderType 3
                // with amountType 0 gives the fourth prefix followed by the recharge suffix, and
                // any non-zero amountType picks the gift suffix. Types above 5 show the suffix
                // alone.
                binding.nameTV.text = if (item.orderType <= 5) {
                    if (item.amountType == 0) {
                        inOf(item.orderType) + "充值金额"
                    } else {
                        inOf(item.orderType) + "赠送金额"
                    }
                } else {
                    if (item.amountType != 0) {
                        "赠送金额"
                    } else {
                        "充值金额"
                    }
                }

            }

        }

        mViewBinding.recyclerView.apply {
            mAdapter?.let {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = it
                setHasFixedSize(true)
            }
        }

        mViewBinding.apply {
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    getDataList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Asks for the page after the last one that loaded.
                    getDataList(mLoadedPage + 1)
                }

            })
            // With pull-down refresh off, loads come from load-more, the first load in initDate
            // and the reload paths below.
            smartRefreshLayout.setEnableRefresh(false);
            smartRefreshLayout.setEnableLoadMore(true);
        }


    }

    /**
     * mLoadedPage changes only when a response carries rows, so a failed load-more leaves it
     * unchanged and the next pull asks for the same page again.
     */
    private var mPage = 1
    private var mLoadedPage = 1

    /**
     * page defaults to 1. The customer id comes from MMKV under "customer_id", and a missing value
     * becomes an empty string.
     */
    private fun getDataList(page: Int = 1) {

        mPage = page
        val cusId = MmkvExt.getString("customer_id", "") ?: ""
        mViewModel.getConsumeList(cusId, page)
    }

    /**
     * Starts the first page-1 load once the view is set up.
     */
    override fun initDate() {

        initTabAndViewPager()
        refreshData()

        LiveEventBus.get("uploadnum", UploadNum::class.java)
            .observe(this) {
                // Marks an upload as running while the uploaded count differs from the total, for
                // example 2 of 5.
                isUploadIng = it.nowNum != it.allNum
            }


    }


    /**
     * refreshAll is not read, so every call reloads page 1.
     */
    private fun refreshData(refreshAll: Boolean = false) {
        getDataList()
    }

    override fun onResume() {
        super.onResume()

        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true, 0.2f)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(false)
            .navigationBarColor(R.color.black_040)
            .init()

        // The flag is set by a successful login event and is cleared here, so the reload runs once
        // per login.
        if (refreshUser) {
            refreshUser = false
            refreshData(true)
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads page 1 each time the fragment is shown again and logs the push registration ID.
        if (!hidden) {
            refreshData()
            LogUtil.e(
                "JPushInterface.getRegistrationID(requireActivity())===>${
                    JPushInterface.getRegistrationID(requireActivity())
                }"
            )
        }
    }

    override fun initListener() {

        initLoadSir()

        // Stops both the refresh and the load-more indicators whenever the view model posts true.
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh();
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }

        LiveEventBus.get("REFRESH_HK_WALLET_CHILD_LIST", String::class.java)
            .observe(this) {
                refreshData()
            }

        // A null payload is ignored, and a true payload also schedules a reload for the next
        // onResume.
        LiveEventBus.get("login_succeed", Boolean::class.java).observe(this) {
            if (it != null) {
                if (it) {
                    refreshUser = true
                    initNoLoginView(true)
                } else {
                    initNoLoginView(false)
                }
            }
        }

        LiveEventBus.get("edituser_succeed", String::class.java)
            .observe(this) {
                it.logD()
                refreshData(false)
            }


        mViewModel.responConsumeList.observe(this) {
            it ?: return@observe
            // A count of 0 shows the empty view but leaves the adapter rows and mLoadedPage as
            // they were.
            if (it.count == 0) {
                showEmptyHK()
            } else {
                it.data ?: return@observe
                // For example, after page 2 has loaded, load-more sets mPage to 3. A reply with
                // rows then sets mLoadedPage to 3 and appends the rows, while page 1 replaces the
                // whole list.
                mLoadedPage = mPage
                if (mPage == 1) {
                    mAdapter.setList(it.data)
                } else {
                    mAdapter.addData(it.data!!)
                }

                // An empty page is treated as the end: load-more is turned off and the bottom
                // footer is shown. A page with rows turns load-more back on and clears any footer.
                if ((it.data ?: emptyList()).isEmpty()) {
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(false);
                    mAdapter.addFooterView(FootNomoreView(
                        requireActivity(), "- 已经到底啦 -"
                    ))
                } else {
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(true);
                    mAdapter.removeAllFooterView()
                }
            }
        }

    }

    private fun initLoadSir() {

        mViewBinding.apply {
            setLoadSir(recyclerView)
            // Sets the empty-state text whenever the empty callback is shown.
            mLoadService?.setCallBack(EmptyHKCallback::class.java) { context, onSir ->
                onSir.findViewById<TextView>(R.id.noDataTV)?.text =
                    "暂无数据"
            }
            // Starts in the content state, so the empty view appears only after a reply with count
            // 0.
            showContent()
        }
    }


    /**
     * Builds a centred grey 12sp text footer with 17dp top and 30dp bottom padding.
     */
    private fun getFooterView(): View {
        val textView = TextView(requireActivity())
        textView.text = "数据加载完毕"
        textView.gravity = Gravity.CENTER
        textView.setTextColor(Color.parseColor("#666666"))
        textView.textSize = 12F
        textView.setPadding(0, 17.dp2px(), 0, 30.dp2px())
        return textView
    }

    var currentFollowStatus = 0
    var authentication = 0

    private fun initNoLoginView(isLogin: Boolean) {
    }

    private fun initTabAndViewPager() {

    }

    companion object {
        @JvmStatic
        fun newInstance(accountId: String = "", name: String = "") =
            HKConsumeListFragment().apply {
                // Stores name under "type" and accountId under "idKey", the keys that fromName and
                // fromCode read back.
                arguments = Bundle().apply {
                    putString("type", name)
                    putString("idKey", accountId)
                }
            }
    }

}
