/*
 * Shows a paged, pull-to-refresh list of curing orders for the name passed in the fragment
 * arguments, with pages loaded through HKOrderItemVM and rows drawn by HKUIUtil. Every request
 * goes through getProjectCollection, which records the requested page. The responAllCuringList
 * observer then uses that page to replace the list for page 1 or append for later pages, and
 * stores it as the last loaded page for load-more. Reloads come from pull-down, row actions, the
 * fragment being shown again, a REFRESH_HK_ORDER event, or a flag that events set and onResume
 * consumes.
 */
package uni.UNI6E20F6C.ui.housekeep.order.fragment

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jpush.android.api.JPushInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.logD
import com.pellefen.core.loadsir.EmptyHKCallback
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.widget.FootNomoreView
import java.io.Serializable
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentHkOrderInnerBinding
import uni.UNI6E20F6C.databinding.ItemHkAllCuringListBinding
import uni.UNI6E20F6C.ui.housekeep.order.HKAllCuringBean
import uni.UNI6E20F6C.ui.housekeep.order.HKMenuBean
import uni.UNI6E20F6C.ui.housekeep.order.HKOrderDetailActivity
import uni.UNI6E20F6C.ui.housekeep.order.HKOrderItemVM
import uni.UNI6E20F6C.ui.housekeep.order.HKUIUtil
import uni.UNI6E20F6C.ui.other.editUser.UserInfoBean
import uni.UNI6E20F6C.util.PhoneUtil
import uni.UNI6E20F6C.widget.pop.PopUpload
import uni.UNI6E20F6C.widget.xpop.CallPopup

//管家单
class HKOrderCuringFragment : BaseFragment<HKOrderItemVM, FragmentHkOrderInnerBinding>() {

    var isDragRefreshing = false
    override val mViewBinding: FragmentHkOrderInnerBinding by lazy {
        FragmentHkOrderInnerBinding.inflate(layoutInflater)
    }

    var statusBarDarkFont: Boolean = false
    var bean: UserInfoBean? = null
    var isUploadIng: Boolean = false//是否正在上传
    lateinit var mAdapter: BaseBindingQuickAdapter<HKAllCuringBean, ItemHkAllCuringListBinding>

    /**
     * Builds the row adapter, attaches it to the list, and wires item clicks plus pull-down and
     * load-more to getProjectCollection.
     */
    override fun initView() {
        mAdapter = object :
            BaseBindingQuickAdapter<HKAllCuringBean, ItemHkAllCuringListBinding>(
                ItemHkAllCuringListBinding::inflate,
                R.layout.item_hk_all_curing_list
            ) {
            override fun viewBindingConvert(
                holder: BaseBindingHolder,
                binding: ItemHkAllCuringListBinding,
                item: HKAllCuringBean
            ) {
                // Row drawing and row actions are handed to HKUIUtil. The first callback reloads
                // from page 1, and the second receives a phone number and opens the dialing popup.
                HKUIUtil.dealOrderCuringUI(
                    context,
                    item,
                    binding,
                    false,
                    {
                        refreshData()
                    }, {
                        //打电话
                        this@HKOrderCuringFragment.diaPhone(it)
                    })
            }
        }
        mViewBinding.recyclerView.apply {
            mAdapter.let { adapter ->
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
                // The row layout does not change the RecyclerView's own size, so it can skip
                // re-measuring when items change.
                setHasFixedSize(true)
            }
        }
        //条目点击
        mAdapter.setOnItemClickListener { _, _, position ->
            HKOrderDetailActivity.start(requireContext(), 1, mAdapter.data[position] as Serializable)
        }

        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-down always restarts at page 1, so the response observer replaces the whole
                // list instead of appending.
                getProjectCollection()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the page after the last one that loaded, so a failed page is retried.
                getProjectCollection(mLoadedPage + 1)//加载更多
            }
        })
        mViewBinding.smartRefreshLayout.setEnableRefresh(true)
        mViewBinding.smartRefreshLayout.setEnableLoadMore(true)

    }

    /**
     * Holds the page most recently requested. The response observer reads it to choose between
     * replace and append, so it must be set before each request goes out.
     */
    private var mPage = 1
    /**
     * Advances only when a response with a data list arrives. For example, if a request for page 3
     * fails, this stays at 2, and the next load-more asks for page 3 again.
     */
    private var mLoadedPage = 1
    private fun getProjectCollection(page: Int = 1) {
        mPage = page
        mViewModel.getAllCuringList(fromName, page)
    }

    override fun initDate() {
        initTabAndViewPager()
        refreshData()
    }

    /**
     * 下次onResume时是否刷新
     */
    private var refreshUser = false
    /**
     * Always reloads from page 1, whatever refreshAll is.
     */
    private fun refreshData(refreshAll: Boolean = false) {
        getProjectCollection()//刷新列表数据

    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so one pending event causes exactly one reload on
        // the next resume.
        if (refreshUser) {
            refreshUser = false
            refreshData(true)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshData()
            // Each time the fragment becomes visible, it reloads page 1 and logs the push
            // registration ID.
            LogUtil.e("JPushInterface.getRegistrationID(requireActivity())===>" + JPushInterface.getRegistrationID(requireActivity()))
        }
    }

    override fun initListener() {
        initLoadSir()
        // A single signal ends both the refresh and the load-more animation, because either kind
        // of request may be in progress.
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
        // This only sets the flag, and the reload waits until the next onResume.
        LiveEventBus.get("REFRESH_HK_ORDER_ONRESUME", String::class.java)
            .observe(this) {
                refreshUser = true
            }
        LiveEventBus.get("login_succeed", Boolean::class.java)
            .observe(this) {
                // A null value is ignored. A true value also schedules a reload for the next
                // resume.
                if (it != null) {
                    if (it) {
                        refreshUser = true
                        initNoLoginView(true)
                    } else
                        initNoLoginView(false)


                }
            }
        LiveEventBus.get("REFRESH_HK_ORDER", String::class.java)
            .observe(this) {
                it.logD()
                refreshData()
            }

        mViewModel.responAllCuringList.observe(this) {
            if (it != null) {
                showContent()
                // When count is 0, the empty view is shown and the adapter's current rows are left
                // unchanged.
                if (it != null && it.count == 0) {
                    showEmptyHK()
                } else {
                    // A null data list changes nothing, including mLoadedPage.
                    it.data?.filterNotNull()?.let { data ->
                        mLoadedPage = mPage
                        // An empty page means there is nothing further to load, so load-more is
                        // disabled, marked as having no more data, and given a footer.
                        if (data.isEmpty()) {
                            mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                            mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                            mAdapter.addFooterView(
                                FootNomoreView(
                                    requireActivity(),
                                    "- 已经到底啦 -"
                                )
                            )
                        } else {
                            mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                            mAdapter.removeAllFooterView()
                        }
                        // Page 1 replaces the rows and turns load-more back on, even if that first
                        // page was empty. Later pages are appended.
                        if (mPage == 1) {
                            mAdapter.setList(data)
                            mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                        } else {
                            mAdapter.addData(data)
                        }
                    }
                }
            }
        }
    }

    private fun initLoadSir() {
        mViewBinding.recyclerView.apply {
            setLoadSir(
                this
            )
        }
        // Sets the text of the empty-state view that showEmptyHK displays.
        mLoadService?.setCallBack(
            EmptyHKCallback::class.java
        ) { context, view ->
            val view = view.findViewById<TextView>(R.id.noDataTV)
            view?.text = "暂无数据"
        }

        // The list starts in the content state until the first response arrives.
        showContent()
    }


    companion object {
        @JvmStatic
        fun newInstance(
            accountId: String = "",
            name: String = ""
        ): HKOrderCuringFragment {
            val fragment = HKOrderCuringFragment()
            // The name is stored under "type" and the account id under "idKey". The lazy fields
            // below read them back.
            fragment.arguments = Bundle().apply {
                putString("type", name)
                putString("idKey", accountId)
            }
            return fragment
        }
    }


    /**
     * Defaults to an empty string when there are no arguments. This value is passed with every
     * list request.
     */
    private val fromName by lazy { arguments?.getString("type") ?: "" }
    private val fromCode by lazy { arguments?.getString("idKey") ?: "" }
    private fun initTabAndViewPager() {
    }

    private fun initNoLoginView(isUserLogin: Boolean) {
    }
    var currentFollowStatus: Int = 0
    var authentication: Int = 0
    private val hkMenuList = arrayListOf<HKMenuBean>()//导航条店

    private var popUpload: PopUpload?=null
    fun diaPhone(phone: String) {
        // Shows a dialog limited to 360 dp wide over a translucent black dim. It closes on back
        // press but not on an outside touch, and is destroyed once dismissed.
        XPopup.Builder(requireActivity())
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .autoOpenSoftInput(false)
            .enableDrag(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(
                CallPopup(
                    requireActivity(),
                    phone
                ) {
                    // Dials whatever number CallPopup passes to this callback.
                    PhoneUtil.start2Dialing(mContext, it)
                })
            .show()

    }
}
