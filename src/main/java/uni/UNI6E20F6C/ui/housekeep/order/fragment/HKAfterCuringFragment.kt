/*
 * Shows a paged, pull-to-refresh list of after-curing housekeeping orders, queried by a key taken
 * from the fragment arguments. Each request goes through getProjectCollection, which records its
 * page before calling HKOrderItemVM. The respongetAfterCuringList observer reads that page to
 * either replace or append the adapter data, and to switch load-more and the end footer on or off.
 * Reloads start on first data setup, whenever the fragment is shown again and on REFRESH_HK_ORDER,
 * or on the next onResume once REFRESH_HK_ORDER_ONRESUME or a successful login has set
 * refreshUser.
 */
package uni.UNI6E20F6C.ui.housekeep.order.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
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
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentHkOrderInnerBinding
import uni.UNI6E20F6C.databinding.ItemHkRegularPackageListBinding
import uni.UNI6E20F6C.ui.housekeep.order.HKAfterCuringBean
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

class HKAfterCuringFragment : BaseFragment<HKOrderItemVM, FragmentHkOrderInnerBinding>() {

    override val mViewBinding by lazy {
        FragmentHkOrderInnerBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Written under "type" by newInstance and sent to the view model as the list query; empty when
     * the argument is absent.
     */
    private val fromName by lazy{
        arguments?.getString("type")?:""
    }
    private val fromCode by lazy{
        arguments?.getString("idKey")?:""
    }

    /**
     * mPage is the page of the latest request and mLoadedPage the last page whose response
     * arrived; after pages 1 and 2 load, mLoadedPage is 2 and load-more asks for 3.
     */
    private var mPage = 1
    private var mLoadedPage = 1
    private val hkMenuList = ArrayList<HKMenuBean>()

    override fun initView() {
        mAdapter = object :
            BaseBindingQuickAdapter<HKAfterCuringBean, ItemHkRegularPackageListBinding>(
                ItemHkRegularPackageListBinding::inflate,
                R.layout.item_hk_regular_package_list
            ) {
            override fun viewBindingConvert(
                holder: BaseBindingHolder,
                binding: ItemHkRegularPackageListBinding,
                item: HKAfterCuringBean
            ) {

                // Fills the row from the item; the lambda gets a phone number from the row and
                // opens the dial popup.
                HKUIUtil.dealAfterCuringUI(
                    context, item, binding, false
                ) {
                    diaPhone(it)
                }
            }
        }

        mViewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            setHasFixedSize(true)
        }
        // Opens the detail screen with code 5 and the item at the clicked position in the
        // adapter's current data.
        mAdapter.setOnItemClickListener { _, _, po ->
            HKOrderDetailActivity.start(requireContext(), 5, mAdapter.data[po])
        }
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getProjectCollection()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the page after the last one that loaded, so a failed page is asked for
                // again.
                getProjectCollection(mLoadedPage + 1)
            }

        })
        mViewBinding.smartRefreshLayout.setEnableRefresh(true)
        mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
    }

    private fun getProjectCollection(page: Int = 1) {
        // Every request records its page here, so a refresh (default 1) also resets the counter
        // that the response handler reads. For example, after loading pages 1 to 3, a refresh sets
        // mPage back to 1.
        this.mPage = page
        mViewModel.getAfterCuringOrderlist(fromName,page)
    }

    var userAvatarUrl = "-1"
    override fun initDate() {

        initTabAndViewPager()
        refreshData()
        // Uploading counts as in progress while the current count differs from the total, so 2 of
        // 5 gives true and 5 of 5 gives false.
        LiveEventBus.get("uploadnum", UploadNum::class.java).observe(this) {
            isUploadIng = it.nowNum != it.allNum
        }
    }

    var isDragRefreshing = false
    /**
     * refreshAll is not read, so every call reloads page 1.
     */
    private fun refreshData(refreshAll: Boolean = false) {
        getProjectCollection()
    }

    private var refreshUser = false
    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so each event that sets it causes one reload on
        // the next resume.
        if (refreshUser) {
            refreshUser = false
            refreshData(true)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads page 1 every time the fragment is shown again after being hidden.
        if (!hidden) {
            refreshData()
            LogUtil.e("JPushInterface.getRegistrationID(requireActivity())===>" + JPushInterface.getRegistrationID(requireActivity()))
        }
    }

    var IS_DESIGNER_SELF = false

    override fun initListener() {
        initLoadSir()
        // Both spinners are closed because this one signal ends both refresh requests and
        // load-more requests.
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
        LiveEventBus.get("REFRESH_HK_ORDER_ONRESUME", String::class.java)
            .observe(this) {
                refreshUser = true
            }
        // A null value is ignored; true also marks the list for a reload on the next resume.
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
        LiveEventBus.get("REFRESH_HK_ORDER", String::class.java)
            .observe(this) {
                it.logD()
                refreshData(false)
            }
        mViewModel.respongetAfterCuringList.observe(this) {
            if (it != null) {
                showContent()
                // The page is marked as loaded before the early return below, so a response with
                // null data still moves the load-more base forward.
                mLoadedPage = mPage
                // A count of zero shows the empty-state layout and leaves the adapter data
                // unchanged.
                if (it.count == 0) {
                    showEmptyHK()
                }else{
                    val data = it.data?.filterNotNull() ?: return@observe
                    // An empty page turns load-more off and adds an end-of-list footer; a
                    // non-empty page turns it back on and removes the footers.
                    if(data.isEmpty()){
                        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                        mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        mAdapter.addFooterView(FootNomoreView(requireActivity(),"- 已经到底啦 -"))
                    }else{
                        mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                        mAdapter.removeAllFooterView()
                    }
                    // Page 1 replaces the list and turns load-more on after the branch above has
                    // run, so it ends up enabled even when page 1 comes back empty; later pages
                    // are appended.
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

    /**
     * Registers the recycler view with the load service and sets the empty-state text. It then
     * shows content so the list is visible before the first response.
     */
    private fun initLoadSir() {
        setLoadSir(mViewBinding.recyclerView)
        mLoadService?.setCallBack(EmptyHKCallback::class.java) { _, view ->
            val noDataTV = view.findViewById<TextView>(R.id.noDataTV)
            noDataTV?.text = "暂无数据"
        }
        showContent()
    }

    /**
     * Shows userAvatarUrl full size with the default avatar as the loader fallback, on black, with
     * no indicator, placeholder or save button; only the back key closes it.
     */
    private fun showBigImagePop(srcView: ImageView? = null) {
        val selfPop = PopDesignerBigImage(requireActivity(), false, userAvatarUrl, View.OnClickListener { })
        selfPop.setSingleSrcView(srcView, userAvatarUrl)
        selfPop.setXPopupImageLoader(SmartGlideImageLoader(R.drawable.normal_avatar))
        selfPop.setBgColor(ContextCompat.getColor(requireActivity(), R.color.black))
        selfPop.isShowIndicator(false)
        selfPop.isShowPlaceholder(false)
        selfPop.isShowSaveButton(false)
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
            .asCustom(selfPop).show()
    }


    private var popUpload: PopUpload? = null


    var isUploadIng = false



    /**
     * Opens a call popup for the number and dials the string the popup passes back; the back key
     * closes it, but a tap outside does not.
     */
    fun diaPhone(phone:String){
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
                ) { s: String ->
                    PhoneUtil.start2Dialing(mContext, s)
                }).show()
    }


    private fun initTabAndViewPager() {
    }




    lateinit var mAdapter: BaseBindingQuickAdapter<HKAfterCuringBean, ItemHkRegularPackageListBinding>
    var authentication = 0
    var bean: UserInfoBean? = null
    private fun initNoLoginView(isLogin: Boolean) {
    }

    var statusBarDarkFont = false
    var currentFollowStatus = 0

    companion object {
        @JvmStatic
        fun newInstance(accountId: String = "",name:String=""): HKAfterCuringFragment {
            val fragment = HKAfterCuringFragment()
            val bundle = Bundle()
            bundle.putString("type", name)
            bundle.putString("idKey", accountId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
