/*
 * Shows a paged list of refunded orders in one of two kinds, curing or care, each with its own
 * adapter sharing one RecyclerView. The currentSelectPos value picks which adapter is attached and
 * which view-model request runs, and event-bus messages can change that value and reload. Each
 * request records its page in mPage, and the matching LiveData observer either replaces the list
 * (page 1) or appends to it. The observer copies mPage into mLoadedPage only when data arrives, so
 * the next pull-up asks for the page after the last one that actually loaded.
 */
package uni.UNI6E20F6C.ui.housekeep.order.fragment

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.Adapter
import cn.jpush.android.api.JPushInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.logD
import com.pellefen.core.loadsir.EmptyHKCallback
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.widget.FootNomoreView
import java.io.Serializable
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentHkOrderInnerBinding
import uni.UNI6E20F6C.databinding.ItemHkAllCareListBinding
import uni.UNI6E20F6C.databinding.ItemHkAllCuringListBinding
import uni.UNI6E20F6C.ui.housekeep.order.HKAllCareBean
import uni.UNI6E20F6C.ui.housekeep.order.HKAllCuringBean
import uni.UNI6E20F6C.ui.housekeep.order.HKMenuBean
import uni.UNI6E20F6C.ui.housekeep.order.HKOrderDetailActivity
import uni.UNI6E20F6C.ui.housekeep.order.HKOrderItemVM
import uni.UNI6E20F6C.ui.housekeep.order.HKUIUtil
import uni.UNI6E20F6C.ui.other.editUser.UserInfoBean
import uni.UNI6E20F6C.ui.upload.edit.UploadNum
import uni.UNI6E20F6C.util.PhoneUtil
import uni.UNI6E20F6C.widget.pop.PopDesignerBigImage
import uni.UNI6E20F6C.widget.pop.PopUpload
import uni.UNI6E20F6C.widget.xpop.CallPopup

/**
 * 已退单列表
 */
class HKRefoundFragment : BaseFragment<HKOrderItemVM, FragmentHkOrderInnerBinding>() {
    var currentFollowStatus = -0
    /**
     * Inflated on first access, so every later use gets the same binding and views.
     */
    override val mViewBinding: FragmentHkOrderInnerBinding by lazy {
        FragmentHkOrderInnerBinding.inflate(layoutInflater)
    }

    /**
     * Read lazily from the "type" argument set by newInstance, falling back to an empty string
     * when no arguments exist; it is passed as the first argument of both list requests.
     */
    private val fromName: String by lazy {
        arguments?.getString("type") ?: ""
    }
    private val fromCode: String by lazy {
        arguments?.getString("idKey") ?: ""
    }
    /**
     * Page of the request in flight; the response observers read it to choose between replacing
     * and appending.
     */
    private var mPage = 1
    private var mLoadedPage = 1
    /**
     * 0 selects the curing list; any other value selects the care list.
     */
    var currentSelectPos = 0

    /**
     * Created in initView, so any use before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var curingAdapter: BaseBindingQuickAdapter<HKAllCuringBean, ItemHkAllCuringListBinding>
    lateinit var careAdapter: BaseBindingQuickAdapter<HKAllCareBean, ItemHkAllCareListBinding>
    private val hkMenuList = arrayListOf<HKMenuBean>()
    override fun initView() {
        curingAdapter = object :
            BaseBindingQuickAdapter<HKAllCuringBean, ItemHkAllCuringListBinding>(
                ItemHkAllCuringListBinding::inflate,
                R.layout.item_hk_all_curing_list
            ) {
            override fun viewBindingConvert(
                holder: BaseBindingHolder,
                binding: ItemHkAllCuringListBinding,
                item: HKAllCuringBean
            ) {
                // The lambda lets the row's phone action open the dial confirmation in diaPhone.
                HKUIUtil.dealRefundCuringUI(context, item, binding, false) {
                    diaPhone(it)
                }
            }
        }
        careAdapter =
            object : BaseBindingQuickAdapter<HKAllCareBean, ItemHkAllCareListBinding>(
                ItemHkAllCareListBinding::inflate,
                R.layout.item_hk_all_care_list
            ) {
                override fun viewBindingConvert(
                    holder: BaseBindingHolder,
                    binding: ItemHkAllCareListBinding,
                    item: HKAllCareBean
                ) {
                    HKUIUtil.dealRefundCareUI(context, item, binding, false) {
                        diaPhone(it)
                    }
                }
            }
        // The curing adapter is attached first; getProjectCollection swaps in the care adapter
        // when currentSelectPos is not 0.
        val recyclerView = mViewBinding!!.recyclerView
        curingAdapter?.let {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = it as Adapter<*>
            recyclerView.setHasFixedSize(true)
        }

        // Opens the detail screen with 6 and the tapped curing bean; the cast throws
        // ClassCastException if the bean is not Serializable at runtime.
        curingAdapter.setOnItemClickListener { _, _, position ->
            HKOrderDetailActivity.start(
                requireContext(),
                6,
                curingAdapter.data[position] as Serializable
            )

        }
        // Same as the curing click, but passes 7 and the tapped care bean.
        careAdapter.setOnItemClickListener { _, _, position ->
            HKOrderDetailActivity.start(
                requireContext(),
                7,
                careAdapter.data[position] as Serializable
            )
        }
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Uses the default page 1, so the response replaces the current list.
                getProjectCollection()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the page after the last one that loaded, so a failed page is retried.
                getProjectCollection(mLoadedPage + 1)
            }
        })
        mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
        mViewBinding.smartRefreshLayout.setEnableRefresh(true)
    }

    /**
     * Reattaches the adapter for the current tab before requesting, so a tab change through the
     * event bus also swaps the rows shown; results arrive later through the view-model observers.
     */
    private fun getProjectCollection(page: Int = 1) {
        this.mPage = page
        if (currentSelectPos == 0) {
            val recyclerView = mViewBinding!!.recyclerView
            curingAdapter?.let {
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                recyclerView.adapter = it as Adapter<*>
                recyclerView.setHasFixedSize(true)
            }
            // Results arrive in responRefundCuringOrderlist.
            this.mViewModel.getRefundCuringOrderlist(fromName, page)
        } else {
            val recyclerView = mViewBinding!!.recyclerView
            careAdapter?.let {
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                recyclerView.adapter = it as Adapter<*>
                recyclerView.setHasFixedSize(true)
            }
            // Results arrive in responRefundCareOrderlist.
            this.mViewModel.getRefundCareOrderlist(fromName, page)
        }
    }


    override fun initDate() {
        initTabAndViewPager()
        refreshData()
        // isUploadIng stays true while the uploaded count differs from the total, for example 2 of
        // 5; the t!! throws if a null is posted.
        LiveEventBus.get("uploadnum", UploadNum::class.java).observe(this) { t ->
            this.isUploadIng = t!!.nowNum != t.allNum
        }
    }

    /**
     * Always reloads page 1 of the selected tab.
     */
    private fun refreshData(refreshAll: Boolean = false) {
        getProjectCollection()
    }

    /**
     * Deferred-refresh flag: events set it, and the next onResume clears it and reloads, so the
     * reload happens once when the screen returns.
     */
    private var refreshUser = false
    override fun onResume() {
        super.onResume()
        if (refreshUser) {
            refreshUser = false
            refreshData(true)
        }
    }

    /**
     * Reloads each time the fragment is shown again after being hidden, then logs the push
     * registration id.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshData()
            LogUtil.e("JPushInterface.getRegistrationID(requireActivity())===>" + JPushInterface.getRegistrationID(requireActivity()))
        }

    }

    override fun initListener() {
        initLoadSir()
        val bus = LiveEventBus.get<String>("home_refresh_event")
        // The posted string becomes the tab index, and the list for that tab is reloaded from page
        // 1.
        bus.observe(this) { pos ->
            currentSelectPos = StringConvertUtil.parseInt(pos)
            refreshData()
        }
        // Stops both the refresh and load-more indicators once the view model reports a finished
        // request, whichever of the two started it.
        mViewModel.finishRefresh.observe(this) { t ->
            if (t == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }

        //监听页面恢复时刷新
        val bus2 = LiveEventBus.get("REFRESH_HK_ORDER_ONRESUME", String::class.java)
        // Only marks the list for reload; the reload itself waits for onResume.
        bus2.observe(this) { t -> refreshUser = true }
        //监听是否登录
        LiveEventBus.get("login_succeed", Boolean::class.java)
            .observe(this) { isRefresh ->
                if (isRefresh != null) {
                    // A successful login also defers a reload to the next onResume.
                    if (isRefresh) {
                        refreshUser = true
                        initNoLoginView(true)
                    } else {
                        initNoLoginView(false)
                    }
                }
            }
        //监听已退单刷新
        val tClass = String::class.java
        LiveEventBus.get("REFRESH_HK_ORDER", tClass)
            .observe(this) { t ->
                t.logD()
                // Unlike the resume event, this reloads at once.
                refreshData()
            }

        mViewModel.responRefundCuringOrderlist.observe(this) { it ->
            it?.let {
                showContent()
                // A zero total shows the empty-state view instead of the list.
                if (it.count == 0) {
                    showEmptyHK()
                } else {
                    // When data is null nothing changes, and mLoadedPage keeps its old value, so
                    // the failed page is asked for again.
                    it.data?.filterNotNull()?.let {
                        // Example: pages 1 and 2 loaded, so mLoadedPage is 2; pulling up sets
                        // mPage to 3, and this line moves mLoadedPage to 3 once page 3 arrives.
                        mLoadedPage = mPage
                        // An empty page ends paging: load more is turned off and the end-of-list
                        // footer is added.
                        if (it.isEmpty()) {
                            mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                            mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                            curingAdapter.addFooterView(FootNomoreView(requireActivity(), "- 已经到底啦 -"))
                        } else {
                            mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                            curingAdapter.removeAllFooterView()
                        }
                        // Page 1 replaces the rows, and load more is enabled again afterward;
                        // later pages are appended.
                        if (mPage == 1) {
                            curingAdapter.setList(it)
                            mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                        } else {
                            curingAdapter.addData(it)
                        }
                    }
                }
            }
        }

        mViewModel.responRefundCareOrderlist.observe(this) { it ->
            it?.let {
                showContent()
                // Same flow as the curing observer, applied to the care adapter.
                if (it.count == 0) {
                    showEmptyHK()
                } else {
                    it.data?.filterNotNull()?.let {
                        // Records the page that arrived, as in the curing observer.
                        mLoadedPage = mPage
                        if (it.isEmpty()) {
                            mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                            mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                            careAdapter.addFooterView(FootNomoreView(requireActivity(), "- 已经到底啦 -"))
                        } else {
                            mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                            careAdapter.removeAllFooterView()
                        }
                        // Page 1 replaces the care rows; later pages are appended.
                        if (mPage == 1) {
                            careAdapter.setList(it)
                            mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                        } else {
                            careAdapter.addData(it)
                        }
                    }
                }
            }
        }
    }

    private fun initLoadSir() {
        val recyclerView = mViewBinding.recyclerView
        // Registers the RecyclerView with the load-state service, which the observers switch
        // between content and the empty view.
        setLoadSir(recyclerView, emptyArray())
        // Sets the empty view's text each time the empty callback is shown.
        mLoadService?.setCallBack(EmptyHKCallback::class.java) { context, view ->
            val tv = view.findViewById<TextView>(R.id.noDataTV)
            tv?.text = "暂无数据"
        }
        // Starts in the content state, so no empty view shows before the first response.
        showContent()
    }


    var IS_DESIGNER_SELF = false


    private var popUpload: PopUpload? = null


    private fun initTabAndViewPager() {

    }


    private fun initNoLoginView(isLogin: Boolean) {

    }

    var bean: UserInfoBean? = null


    /**
     * Written by the upload-progress observer in initDate.
     */
    var isUploadIng = false

    /**
     * Image URL that showBigImagePop displays and passes to the popup.
     */
    var userAvatarUrl = "-1"
    var authentication = 0

    /**
     * Opens the avatar in a single-image viewer on a black background, using the default avatar
     * drawable through the Glide loader, with indicator, placeholder and save button hidden. Back
     * dismisses it but touching outside does not.
     */
    private fun showBigImagePop(srcView: ImageView? = null) {
        val xPopupImageLoader = SmartGlideImageLoader(R.drawable.normal_avatar)

        XPopup.Builder(requireActivity()).isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true).isLightNavigationBar(false).isLightStatusBar(false)
            .autoOpenSoftInput(false).shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(true).dismissOnTouchOutside(false).asCustom(
                PopDesignerBigImage(requireActivity(), false, userAvatarUrl) { _, _ ->

                }.setSingleSrcView(srcView, userAvatarUrl)
                    .setXPopupImageLoader(xPopupImageLoader)
                    .setBgColor(ContextCompat.getColor(requireActivity(), R.color.black))
                    .isShowIndicator(false)
                    .isShowPlaceholder(false)
                    .isShowSaveButton(false)
            ).show()
    }

    var statusBarDarkFont: Boolean = false
    var isDragRefreshing = false


    /**
     * Called from both adapters' row callbacks: shows a confirmation popup for the number, and
     * only the popup's confirm callback hands it to PhoneUtil.start2Dialing.
     */
    fun diaPhone(phone: String) {
        XPopup.Builder(requireActivity()).isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true).isLightNavigationBar(false).isLightStatusBar(false)
            .autoOpenSoftInput(false).enableDrag(false).shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(true).dismissOnTouchOutside(false).asCustom(
                CallPopup(requireActivity(), phone) { phone ->
                    PhoneUtil.start2Dialing(mContext, phone)
                }
            ).show()
    }

    companion object {
        @JvmStatic
        fun newInstance(accountId: String = "", name: String = "") =
            HKRefoundFragment().apply {
                arguments = Bundle().apply {
                    putString("type", name)
                    putString("idKey", accountId)
                }
            }
    }

}
