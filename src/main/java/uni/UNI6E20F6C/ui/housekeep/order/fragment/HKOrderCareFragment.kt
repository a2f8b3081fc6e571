/*
 * Shows a paged list of home-care orders inside a pull-to-refresh layout and loads each page
 * through the view model's getAllCareList. A first load, a pull-down refresh or a bus event asks
 * for page 1, and load-more asks for the page after the last one that arrived.
 * getProjectCollection stores the requested page in mPage, and the responAllCareList observer
 * copies it into mLoadedPage and uses it to choose between replacing and appending rows. Some bus
 * events only set refreshUser, so the reload waits for the next onResume. Tapping a row opens its
 * detail screen, and a phone number passed back from row binding opens a call popup.
 */
package uni.UNI6E20F6C.ui.housekeep.order.fragment

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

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
import com.pellefen.core.widget.FootNomoreView

import java.io.Serializable

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentHkOrderInnerBinding
import uni.UNI6E20F6C.databinding.ItemHkAllCareListBinding
import uni.UNI6E20F6C.ui.housekeep.order.HKAllCareBean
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
 * 家居保养
 *
 */
class HKOrderCareFragment : BaseFragment<HKOrderItemVM, FragmentHkOrderInnerBinding>() {
    /**
     * Inflated from layoutInflater on first access, so the binding is built when the base class
     * first reads it.
     */
    override val mViewBinding by lazy { FragmentHkOrderInnerBinding.inflate(layoutInflater) }

    var IS_DESIGNER_SELF = false
    var authentication = 0
    var currentFollowStatus = 0

    var statusBarDarkFont = false
    /**
     * Set by the REFRESH_HK_ORDER_ONRESUME and login events and cleared in onResume, so a burst of
     * events gives a single reload.
     */
    private var refreshUser = false
    var isDragRefreshing = false
    /**
     * True while an upload is running, that is while its nowNum differs from its allNum.
     */
    var isUploadIng = false
    /**
     * Assigned in initView, so reading it before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: BaseBindingQuickAdapter<HKAllCareBean, ItemHkAllCareListBinding>

    private var popUpload: PopUpload? = null

    var bean: UserInfoBean? = null

    companion object {
        @JvmStatic
        fun newInstance(accountId: String = "", name: String = "",) = HKOrderCareFragment().apply {
            arguments = Bundle().apply {
                putString("type", name)
                putString("idKey", accountId)
            }
        }
    }
    /**
     * Read once from the "type" argument, or an empty string if there are no arguments. This value
     * is sent with every list request.
     */
    private val fromName by lazy {
        if (arguments != null) arguments?.getString("type") ?: "" else  ""
    }

    private val fromCode by lazy {
        if (arguments != null) arguments?.getString("idKey") ?: "" else ""
    }

    /**
     * The page last requested. mLoadedPage is the page whose response last arrived. For example,
     * after page 1 loads, load-more sets mPage to 2, and when that response arrives mLoadedPage
     * also becomes 2.
     */
    private var mPage = 1
    private var mLoadedPage = 1

    private val hkMenuList = ArrayList<HKMenuBean>()

    override fun initView() {

        // Each row is drawn by HKUIUtil.dealOrderCareUI. It passes back a phone string when the
        // row asks to call, and that string goes to diaPhone.
        mAdapter = object : BaseBindingQuickAdapter<HKAllCareBean, ItemHkAllCareListBinding>(ItemHkAllCareListBinding::inflate, R.layout.item_hk_all_care_list) {
            override fun viewBindingConvert(
                holder: BaseBindingHolder,
                binding: ItemHkAllCareListBinding,
                item: HKAllCareBean
            ) {
                HKUIUtil.dealOrderCareUI(context, item, binding, false){
                       diaPhone(it)
                }
            }
        }
        with(mViewBinding.recyclerView) {
            if (mAdapter != null) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = mAdapter
                setHasFixedSize(true)
            }
        }
        // Opens the detail screen with the tapped item, passed as a Serializable, and the type
        // code 2.
        mAdapter.setOnItemClickListener { _, _, position ->
            HKOrderDetailActivity.start(requireContext(), 2, mAdapter.data[position] as Serializable)
        }
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Always reloads page 1, which replaces the list once the response arrives.
                getProjectCollection()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the page after the last one that loaded. After page 1, the first
                // load-more asks for page 2, and asks for it again if that request fails.
                getProjectCollection(mLoadedPage + 1)
            }
        })

        mViewBinding.smartRefreshLayout.setEnableRefresh(true)
        mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
    }

    /**
     * mPage must be set before the request, because the response observer reads it to decide
     * between setList and addData.
     */
    private fun getProjectCollection(page :Int = 1) {
        mPage = page
        mViewModel.getAllCareList(
            fromName,
            page
        )
    }

    override fun initDate() {
        initTabAndViewPager()
        refreshData()
        // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        LiveEventBus.get("uploadnum", UploadNum::class.java).observe(this){
            isUploadIng = it.nowNum != it.allNum
        }
    }

    /**
     * Reloads page 1 whatever the value of refreshAll.
     */
    private  fun refreshData(refreshAll :Boolean = false) {
        getProjectCollection()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so one resume after an event triggers exactly one
        // reload.
        if(refreshUser){
            refreshUser = false
            refreshData(true)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs when the fragment is shown again after being hidden. It reloads page 1 and logs the
        // JPush registration ID.
        if (!hidden) {

            refreshData()
            LogUtil.e("JPushInterface.getRegistrationID(requireActivity())===>"+ JPushInterface.getRegistrationID(requireActivity()))
        }
    }

    override fun initListener() {
        initLoadSir()
        // A true value stops both the refresh and the load-more animations, whichever one is
        // running.
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }

        // This event only marks the list as stale. The reload happens on the next onResume.
        LiveEventBus.get("REFRESH_HK_ORDER_ONRESUME", String::class.java).observe(this) {
            refreshUser = true
        }
        // On login the list is marked stale, to be reloaded on the next resume. On logout only
        // initNoLoginView is called.
        LiveEventBus.get("login_succeed", Boolean::class.java).observe(this) {
            when (it) {
                true -> {//登陆
                    refreshUser = true
                    initNoLoginView(true)
                }
                false -> {//注销
                    initNoLoginView(false)
                }
            }
        }

        // Unlike the on-resume event, this reloads page 1 right away and logs the payload.
        LiveEventBus.get("REFRESH_HK_ORDER", String::class.java).observe(this) {
            it.logD()
            refreshData(false)
        }

        mViewModel.responAllCareList.observe(this){
            it?.let { allCareListRes ->
                showContent()
                // Any non-null response, empty or not, counts as loaded, so the next load-more
                // asks for the page after it.
                mLoadedPage = mPage
                when {
                    // A zero count calls showEmptyHK and leaves the adapter's rows untouched.
                    allCareListRes.count == 0 -> {
                        showEmptyHK()
                    }
                    else -> {//显示数据
                        // A null data list returns early, leaving the rows, footer and load-more
                        // state as they were.
                        if (allCareListRes.data == null) return@observe
                        // An empty page turns off load-more and adds the bottom footer. If this
                        // page is page 1, the branch below re-enables load-more straight away. So
                        // a page-1 response with a count of 5 and empty data clears the list but
                        // keeps load-more on.
                        if (allCareListRes.data!!.isEmpty()) {
                            mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                            mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                            mAdapter.addFooterView(
                                FootNomoreView(requireActivity(), "- 已经到底啦 -")
                            )
                        } else {
                            mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                            mAdapter.removeAllFooterView()
                        }

                        // Page 1 replaces every row and later pages are appended, in both cases
                        // with null entries dropped.
                        if (mPage == 1) {
                            mAdapter.setList(allCareListRes.data!!.filterNotNull())
                            mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                        } else {
                            mAdapter.addData(allCareListRes.data!!.filterNotNull())
                        }
                    }
                }
            }
        }
    }

    /**
     * Attaches the load service to the recycler view. Whenever the EmptyHKCallback view is used,
     * its noDataTV text is set. The list starts in the content state.
     */
    private fun initLoadSir() {
        setLoadSir(mViewBinding.recyclerView)
        mLoadService?.setCallBack(EmptyHKCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.noDataTV)?.text = "暂无数据"
        }
        showContent()
    }



    private fun initNoLoginView(isLogin: Boolean) {

    }
    var userAvatarUrl = "-1"

    private fun showBigImagePop(srcView: ImageView? = null) {
        val imagePop = PopDesignerBigImage(requireActivity(), false,userAvatarUrl) { _, _ ->

        }
        imagePop.setSingleSrcView(srcView, userAvatarUrl)
        imagePop.setXPopupImageLoader(SmartGlideImageLoader(R.drawable.normal_avatar))
        imagePop.setBgColor(ContextCompat.getColor(requireActivity(), R.color.black))
        imagePop.isShowIndicator(false)
            .isShowPlaceholder(false)
            .isShowSaveButton(false)
        XPopup.Builder(requireActivity())
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .autoOpenSoftInput(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(imagePop)
            .show()
    }


    private fun initTabAndViewPager() {


    }



    /**
     * Shows a CallPopup for the number, and choosing to call passes the number to
     * PhoneUtil.start2Dialing. The popup closes on back press but not on an outside tap, and it is
     * destroyed once dismissed.
     */
    private fun diaPhone(phoneStr: String) {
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
            .asCustom(CallPopup(requireActivity(), phoneStr, onClick = { phone ->
                PhoneUtil.start2Dialing(mContext, phone)
            }))
            .show()
    }
}
