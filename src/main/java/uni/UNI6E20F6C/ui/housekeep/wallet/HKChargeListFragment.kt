/*
 * Shows a customer's charge and balance records as a paged RecyclerView list that loads more when
 * pulled up. initView builds the row adapter and the load-more listener, and initDate then
 * requests page 1. getDataList stores the requested page in mPage and asks the view model for it,
 * using the customer_id kept in MMKV. The responChargeList observer either replaces the rows (page
 * 1) or appends them, and switches load-more and the end footer on or off. Event-bus messages,
 * being shown again, or resuming after a login all re-request page 1, and finishRefresh stops both
 * spinners.
 */
package uni.UNI6E20F6C.ui.housekeep.wallet

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jpush.android.api.JPushInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.Callback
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

/**
 * <pre>
 * desc   : 充值收支列表
 * </pre>
 */
class HKChargeListFragment :
    BaseFragment<HKWalletVM, FragmentHkOrderInnerBinding>() {
    override val mViewBinding: FragmentHkOrderInnerBinding by lazy {
        FragmentHkOrderInnerBinding.inflate(layoutInflater)
    }
    var statusBarDarkFont = false
    private var refreshUser = false;
     var isUploadIng = false//是否正在上传

    /**
     * 外部使用获取可能为空的值参数
     */
    private val fromName by lazy { arguments?.getString("type") ?: "" }
    private val fromCode by lazy { arguments?.getString("idKey") ?: "" }

    var bean: UserInfoBean? = null
    /**
     * Created in initView, so initView must run before the list observer delivers data.
     */
    lateinit var mAdapter: BaseBindingQuickAdapter<HKChargeListBean, ItemHkChargeBinding>
    var currentFollowStatus = 0
    var isDragRefreshing = false;
    var authentication = 0
    private var popUpload: PopUpload? = null

    // 按订单类型索引的名称前缀
    private val orderTypeData = mutableListOf<String>(
        "养护-订单-",
        "养护-待补款-",
        "养护-退款-",
        "充值-退款-",
        "充值-",
        "充值-赠送营销费-",
    ).toTypedArray()

    /**
     * orderType 0 to 5 picks the prefix at that index, so 4 gives "充值-". Any value above 5 gives
     * an empty string.
     */
    fun inOf(orderType: Int): String {
        return if (orderType > 5) {
            ""
        } else {
            orderTypeData[orderType]
        }
    }

    override fun initView() {
        mAdapter =
            object : BaseBindingQuickAdapter<HKChargeListBean, ItemHkChargeBinding>(
                ItemHkChargeBinding::inflate,
                R.layout.item_hk_value_packages
            ) {
                override fun viewBindingConvert(
                    holder: BaseBindingHolder,
                    binding: ItemHkChargeBinding,
                    item: HKChargeListBean
                ) {
                    // The divider shows only on the first row, at adapter position 0.
                    binding.line0.setGone(holder.bindingAdapterPosition != 0)
                    binding.orderNoTV.text = "订单号:" + item.orderNo.toString()
                    binding.timeTV.text = item.createTime
                    // A zero amount gets no sign, orderType 4 or 5 gets "+", and every other type
                    // gets "-". For example, orderType 2 with amount "12.50" is shown as "-"
                    // followed by the formatted value.
                    val amount = StringConvertUtil.parseDouble(item.amount);
                    val flag = if (amount == 0.0) "" else {
                        if (item.orderType != 4 && item.orderType != 5) "-" else "+"
                    }
                    binding.valueTV.text = flag + StringConvertUtil.format2PointSubZero(item.amount)

                    // For types up to 5, the label is the prefix plus a suffix chosen by
                    // amountType: 0 adds 充值金额 and any other value adds 赠送金额. For example,
                    // orderType 0 with amountType 1 gives "养护-订单-赠送金额". Types above 5 get the
                    // suffix alone.
                    binding.nameTV.text =
                        if (item.orderType <= 5) {
                            if (item.amountType == 0) inOf(item.orderType) + "充值金额"
                            else inOf(item.orderType) + "赠送金额"
                        } else {
                            if (item.amountType == 0) "充值金额" else "赠送金额"
                        }
                }
            }

        mViewBinding.recyclerView.apply {
            this.layoutManager = LinearLayoutManager(context)
            this.adapter = mAdapter
            setHasFixedSize(true)
        }
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getDataList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the page after the last one that loaded; getDataList stores it in mPage,
                // which the response observer reads to choose between replacing and appending.
                getDataList(mLoadedPage + 1)
            }

        })

        // Pull-down refresh is off, so only the load-more gesture triggers a request from this
        // layout.
        mViewBinding.smartRefreshLayout.setEnableRefresh(false)
        mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
    }

    /**
     * mPage is the page most recently requested and mLoadedPage is the last page whose data
     * arrived. They are kept apart so that a request which returns nothing does not move the next
     * load-more forward.
     */
    private var mPage = 1;
    private var mLoadedPage = 1
    /**
     * With no argument this reloads from page 1, which the observer treats as replacing the whole
     * list.
     */
    private fun getDataList(page: Int = 1) {
        mPage = page
        // If no customer_id is stored, an empty string is sent.
        mViewModel.getChargeList(MmkvExt.getString("customer_id", "") ?: "", page)
    }

    var userAvatarUrl: String = "-1"
    override fun initDate() {
        initTabAndViewPager()
        refreshData()
        /***
         * 获取上传情况
         */
        LiveEventBus.get("uploadnum", UploadNum::class.java)
            .observe(this) {
                // Uploading counts as in progress while the finished count differs from the total.
                isUploadIng = it.nowNum != it.allNum
            }
    }

    /**
     * Whatever flag is passed, this always re-requests page 1.
     */
    private fun refreshData(refreshAll: Boolean = false) {
        getDataList()
    }

    override fun onResume() {
        super.onResume()
        // The flag is set by a successful login and used once here, so the list reloads on the
        // first resume after logging in.
        if (refreshUser) {
            refreshUser = false
            refreshData(true)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment becomes visible again, the list reloads from page 1.
        if (!hidden) {
            refreshData()
            LogUtil.e("JPushInterface.getRegistrationID(requireActivity())===>" + JPushInterface.getRegistrationID(requireActivity()))
        }
    }

    override fun initListener() {
        initLoadSir()

        mViewModel.finishRefresh.observe(this) {
            // Both spinners are stopped, because the same request serves refresh and load-more.
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
        LiveEventBus.get("REFRESH_HK_WALLET_CHILD_LIST", String::class.java)
            .observe(this) {
                refreshData()
            }

        //登录成功刷新页面
        LiveEventBus.get("login_succeed", Boolean::class.java)
            .observe(this) { isLogin ->
                isLogin?.let {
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
                refreshData()
            }

        mViewModel.responChargeList.observe(this) { it ->
            if (it == null) return@observe;
            // A count of 0 switches to the empty-state callback. A null data field leaves the list
            // and mLoadedPage unchanged.
            if (it.count == 0) {
                showEmptyHK()
            } else {
                if (it.data == null)
                {
                    return@observe;
                }
                // This is recorded before the empty check, so an empty page 3 still sets
                // mLoadedPage to 3.
                mLoadedPage = mPage

                // Page 1 replaces all rows and turns load-more back on in case an earlier end of
                // data turned it off.
                if (mPage == 1) {
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                    mAdapter.setList(it.data)
                }
                else mAdapter.addData(it.data!!)

                // An empty page marks the end of the data: load-more is turned off and the "no
                // more" footer is added. A non-empty page removes any footer.
                if (it.data!!.isEmpty())
                {
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(false)

                    mAdapter.addFooterView(FootNomoreView(requireActivity(), "- 已经到底啦 -"))
                }
                else  {
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                    mAdapter.removeAllFooterView()
                }
            }
        }
    }

    private fun initLoadSir() {
        setLoadSir(
            mViewBinding.recyclerView, emptyArray<Callback>()
        )
        // Sets the text that the empty-state view shows when showEmptyHK is called.
        mLoadService?.setCallBack(EmptyHKCallback::class.java) { context, view ->
            val noDataTV = view.findViewById<TextView>(R.id.noDataTV)
            noDataTV?.text = "暂无数据"
        }
        // The list starts in its content state until a response with count 0 arrives.
        showContent()
    }

    private fun getFooterView(): View {
        return TextView(requireActivity()).apply {
            text = "数据加载完毕"
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#666666"))
            setTextSize(12f)
            setPadding(0, dp2px(17), 0, dp2px(30))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(accountId: String = "", name: String = "")=
            HKChargeListFragment().apply {
                // These keys are read lazily as fromName and fromCode, and a missing argument
                // becomes an empty string.
                arguments = Bundle().apply {
                    putString("type", name)
                    putString("idKey", accountId)
                }
            }
    }

    private fun initNoLoginView(isLogin: Boolean) {
    }

    private fun initTabAndViewPager() {
    }
}
