/*
 * Shows a paged list of DIY package items, fetched through the view model, with pull-to-refresh,
 * load-more, item clicks that open the detail screen and a phone-call popup. getProjectCollection
 * records the requested page in mPage and asks the view model for that page. The
 * respongetDIYPackageList observer then records mLoadedPage, replaces the list for page 1 or
 * appends for later pages, and switches the no-more footer. Page 1 is reloaded by initDate, by the
 * fragment being shown again, by the REFRESH_HK_ORDER event, and by onResume once an event has set
 * refreshUser.
 */
package uni.UNI6E20F6C.ui.housekeep.order.fragment

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import uni.UNI6E20F6C.databinding.ItemHkRegularPackageListBinding
import uni.UNI6E20F6C.ui.housekeep.order.HKDIYPackageBean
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

class HKDIYPackageFragment : BaseFragment<HKOrderItemVM, FragmentHkOrderInnerBinding>() {

    override val mViewBinding: FragmentHkOrderInnerBinding by lazy {
        FragmentHkOrderInnerBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun newInstance(accountId: String = "", name: String = ""): HKDIYPackageFragment {
            val fragment = HKDIYPackageFragment()
            val bundle = Bundle()
            bundle.putString("type", name)
            bundle.putString("idKey", accountId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read once on first use; it is empty when the fragment has no arguments, and it is the value
     * sent with every list request.
     */
    private val fromName: String by lazy {
        arguments?.getString("type") ?: ""
    }

    private val fromCode: String by lazy {
        arguments?.getString("idKey") ?: ""
    }

    lateinit var mAdapter: BaseBindingQuickAdapter<HKDIYPackageBean, ItemHkRegularPackageListBinding>
    private var popUpload: PopUpload? = null
    var currentFollowStatus = 0
    private var refreshUser = false
    private val hkMenuList = arrayListOf<HKMenuBean>()
    /**
     * mPage is the page of the latest request and mLoadedPage is the page of the latest response;
     * for example, after page 2 arrives mLoadedPage is 2 and the next load-more asks for 3.
     */
    private var mPage = 1
    private var mLoadedPage = 1

    var bean: UserInfoBean? = null
    var isUploadIng = false
    var isDragRefreshing = false
    var userAvatarUrl = "-1"
    var authentication = 0
    private var statusBarDarkFont = false

    //是否是设计师本人
    var IS_DESIGNER_SELF = false

    override fun initView() {
        mAdapter = object :
            BaseBindingQuickAdapter<HKDIYPackageBean, ItemHkRegularPackageListBinding>(
                ItemHkRegularPackageListBinding::inflate,
                R.layout.item_hk_regular_package_list
            ) {
            override fun viewBindingConvert(
                holder: BaseBindingHolder,
                binding: ItemHkRegularPackageListBinding,
                item: HKDIYPackageBean
            ) {
                // Row binding is handed to HKUIUtil.dealDIYUI, with diaPhone passed as the
                // callback so the row can open the call popup with a number.
                HKUIUtil.dealDIYUI(context, item, binding, false, this@HKDIYPackageFragment::diaPhone)
            }
        }
        mViewBinding.recyclerView.layoutManager =
            LinearLayoutManager(mViewBinding.recyclerView.context, RecyclerView.VERTICAL, false)
        mViewBinding.recyclerView.adapter = mAdapter
        mViewBinding.recyclerView.setHasFixedSize(true)

        // 点击跳转 DIY 详情 type 4
        mAdapter.setOnItemClickListener { adapter, view, position ->
            HKOrderDetailActivity.start(
                requireContext(),
                4,
                mAdapter.data[position] as Serializable
            )
        }

        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 刷新列表
                getProjectCollection()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A load-more asks for the page after the last one that loaded, so a failed page
                // is asked for again.
                getProjectCollection(mLoadedPage + 1)
            }
        })
        mViewBinding.smartRefreshLayout.setEnableRefresh(true)
        mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
    }

    /**
     * 请求
     *
     * @param page
     */
    private fun getProjectCollection(page: Int = 1) {
        // Set before the request so the response observer can tell a first page (replace the list)
        // from a later page (append).
        mPage = page
        mViewModel.getDIYPackageList(fromName, page)
    }

    override fun initDate() {
        initTabAndViewPager()
        refreshData()
        // Upload is treated as in progress while nowNum differs from allNum, e.g. 2 of 5 gives
        // true and 5 of 5 gives false.
        LiveEventBus.get("uploadnum", UploadNum::class.java).observe(this) { integer ->
            isUploadIng = integer.nowNum != integer.allNum
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData(refreshAll: Boolean = false) {
        // Always requests page 1, so the response replaces the whole list.
        getProjectCollection()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so one flagged event causes a single reload on the
        // next resume.
        if (refreshUser) {
            refreshUser = false
            refreshData(true)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only when the fragment becomes visible again does it reload page 1 and log the push
        // registration id.
        if (!hidden) {
            refreshData()
            LogUtil.e("JPushInterface.getRegistrationID(requireActivity())===>" + JPushInterface.getRegistrationID(requireActivity()))

        }
    }

    override fun initListener() {
        initLoadSir()

        // Both the header and the footer spinners are stopped, because the observer does not know
        // whether a refresh or a load-more was running.
        mViewModel.finishRefresh.observe(this) { finishRefresh ->
            if (finishRefresh == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }

        // Only sets the flag; the reload is put off to onResume.
        LiveEventBus.get("REFRESH_HK_ORDER_ONRESUME", String::class.java).observe(this) {
            refreshUser = true
        }


        LiveEventBus.get("login_succeed", Boolean::class.java).observe(this) {
            // The event value is a nullable Boolean, so the else branch covers null and does
            // nothing.
            when (it) {
                true -> {
                    refreshUser = true
                    initNoLoginView(true)
                }

                false -> initNoLoginView(false)
                else -> {}
            }
        }
        LiveEventBus.get("REFRESH_HK_ORDER", String::class.java).observe(this) {
            it.logD()
            refreshData()
        }

        // A null response is ignored and leaves the spinners and list as they are.
        mViewModel.respongetDIYPackageList.observe(this) {
            if (it == null) {
                return@observe
            }

            showContent()
            // The page counts as loaded before the empty checks, so a count of 0 still moves
            // mLoadedPage forward.
            mLoadedPage = mPage
            // A count of 0 shows the empty-state callback and skips the list update, so old items
            // stay in the adapter behind it.
            if (it.count == 0) {
                showEmptyHK()
                return@observe
            }
            if (it.data == null) {
                return@observe
            }
            // An empty data list means no more pages: load-more is turned off and the bottom
            // footer is added; a non-empty page clears any footer first.
            if (it.data!!.isEmpty()) {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                mAdapter.addFooterView(
                    FootNomoreView(
                        requireActivity(), "- 已经到底啦 -"
                    )
                )
            } else {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                mAdapter.removeAllFooterView()
            }
            // For page 1 the list is replaced and load-more is switched back on; later pages
            // append to the end.
            if (mPage == 1) {
                mAdapter.setList(it.data)
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
            } else {
                mAdapter.addData(it.data!!)
            }
        }
    }

    private fun initLoadSir() {
        // 子View
        setLoadSir(mViewBinding.recyclerView)
        // The empty-state view gets its no-data text set whenever the EmptyHKCallback is shown.
        mLoadService?.setCallBack(EmptyHKCallback::class.java) { _, view ->
            val textView = view.findViewById<TextView>(R.id.noDataTV)
            textView?.text = "暂无数据"
        }
        // Starts on the content view until a response chooses empty or content.
        showContent()
    }

    /**
     * 游客模式 布局
     */
    private fun initNoLoginView(isLogin: Boolean) {

    }

    /**
     * Opens userAvatarUrl in an image popup on a black background, with normal_avatar as the
     * loader placeholder and with indicator, placeholder and save button hidden.
     */
    private fun showBigImagePop(srcView: ImageView? = null) {
        val popDesignerBigImage =
            PopDesignerBigImage(requireActivity(), false, userAvatarUrl, {})
        popDesignerBigImage.setSingleSrcView(srcView, userAvatarUrl)

        popDesignerBigImage.setXPopupImageLoader(SmartGlideImageLoader(R.drawable.normal_avatar))
        popDesignerBigImage.setBgColor(
            ContextCompat.getColor(
                requireActivity(), R.color.black
            )
        )
        popDesignerBigImage.isShowIndicator(false)
        popDesignerBigImage.isShowPlaceholder(false)
        popDesignerBigImage.isShowSaveButton(false)
        // The popup closes on back press but not on a tap outside, and is destroyed when
        // dismissed.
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
            .asCustom(popDesignerBigImage)
            .show()
    }

    /**
     * Holds only the value given to setStatusBarDarkFont; it starts as false.
     */
    fun getStatusBarDarkFont(): Boolean {
        return statusBarDarkFont
    }

    fun setStatusBarDarkFont(statusBarDarkFont: Boolean) {
        this.statusBarDarkFont = statusBarDarkFont
    }

    private fun initTabAndViewPager() {

    }

    /**
     * Opens CallPopup for the number; when the popup invokes its callback, the value it passes is
     * handed to PhoneUtil.start2Dialing.
     */
    fun diaPhone(phone: String) {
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
            .asCustom(CallPopup(requireActivity(), phone, {
                PhoneUtil.start2Dialing(mContext, it)
            }))
            .show()
    }
}
