/*
 * Shows a paged, pull-to-refresh list of regular-package housekeeping orders, filtered by the name
 * given in the fragment arguments. initView builds the adapter and the refresh and load-more
 * listeners. initDate starts the first load. initListener turns view-model responses into list,
 * empty and no-more states, and listens for event-bus signals that reload the list. Requests go
 * through getProjectCollection, which records the requested page in mPage. The response observer
 * reads mPage to decide whether to replace or append, and it advances mLoadedPage only when items
 * arrive.
 */
package uni.UNI6E20F6C.ui.housekeep.order.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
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
import uni.UNI6E20F6C.ui.housekeep.order.HKMenuBean
import uni.UNI6E20F6C.ui.housekeep.order.HKOrderDetailActivity
import uni.UNI6E20F6C.ui.housekeep.order.HKOrderItemVM
import uni.UNI6E20F6C.ui.housekeep.order.HKRegularPackageBean
import uni.UNI6E20F6C.ui.housekeep.order.HKUIUtil
import uni.UNI6E20F6C.ui.other.editUser.UserInfoBean
import uni.UNI6E20F6C.ui.upload.edit.UploadNum
import uni.UNI6E20F6C.util.PhoneUtil
import uni.UNI6E20F6C.widget.pop.PopDesignerBigImage
import uni.UNI6E20F6C.widget.pop.PopUpload
import uni.UNI6E20F6C.widget.xpop.CallPopup

class HKRegularPackageFragment :
    BaseFragment<HKOrderItemVM, FragmentHkOrderInnerBinding>() {

    override val mViewBinding: FragmentHkOrderInnerBinding by lazy {
        FragmentHkOrderInnerBinding.inflate(layoutInflater)
    }

    /**
     * Read once from the "type" argument; it is empty when no arguments were set. Every list
     * request sends this value.
     */
    private val fromName: String by lazy { arguments?.getString("type") ?: "" }
    private val fromCode: String by lazy { arguments?.getString("idKey") ?: "" }

    companion object {
        /**
         * Stores name under "type" and accountId under "idKey", so the key names do not match the
         * parameter names.
         */
        @JvmStatic
        fun newInstance(accountId: String = "", name: String = "") =
            HKRegularPackageFragment().apply {
                arguments = Bundle().apply {
                    putString("type", name)
                    putString("idKey", accountId)
                }
            }
    }

    lateinit var mAdapter: BaseBindingQuickAdapter<HKRegularPackageBean, ItemHkRegularPackageListBinding>
    /**
     * Page of the latest request. The response observer reads it to choose between setList and
     * addData.
     */
    private var mPage = 1
    /** Last page whose response delivered items; load-more asks for the one after it. */
    private var mLoadedPage = 1
    var bean: UserInfoBean? = null
    private val hkMenuList:ArrayList<HKMenuBean> = arrayListOf()

    var statusBarDarkFont: Boolean = false


    private var refreshUser: Boolean = false

    var currentFollowStatus: Int = 0

    private var popUpload: PopUpload? = null

    var IS_DESIGNER_SELF = false
    var authentication = 0

    var isDragRefreshing: Boolean = false

    /** 记录是否有上传任务在进行中 */
    var isUploadIng = false

    var userAvatarUrl: String = "-1"


    override fun initView() {

        mAdapter =
            object : BaseBindingQuickAdapter<HKRegularPackageBean, ItemHkRegularPackageListBinding>(
                ItemHkRegularPackageListBinding::inflate,R.layout.item_hk_regular_package_list) {

                override fun viewBindingConvert(
                    holder: BaseBindingHolder,
                    binding: ItemHkRegularPackageListBinding,
                    item: HKRegularPackageBean,

                ) {
                    // The trailing lambda receives a phone string from the item UI and opens the
                    // dialing popup for it.
                    HKUIUtil.dealRegularUI(context,item,binding,false){
                        diaPhone(it)
                    }

                }
            }

        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(
            mViewBinding.recyclerView.context, RecyclerView.VERTICAL, false
        )
        mViewBinding.recyclerView.adapter = mAdapter

        mViewBinding.recyclerView.setHasFixedSize(true)
        // Opens the detail screen with the code 3 and the clicked bean, which is passed on as
        // Serializable.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            HKOrderDetailActivity.start(requireContext(),3,mAdapter.data[position] as Serializable)
        }
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Uses the default page 1, so the response replaces the whole list rather than
            // appending to it.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getProjectCollection()
            }

            // The next page follows the last page that delivered items, so a request that brings
            // no data is asked for again on the next load-more.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //加载 下一页
                getProjectCollection(mLoadedPage + 1)
            }
        })
        mViewBinding.smartRefreshLayout.setEnableRefresh(true)
        mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
    }


    /**
     * 项目分页查询
     * @param page Int
     */
    private fun getProjectCollection(page: Int = 1) {
        // This must be set before the request, because the response observer reads mPage when the
        // data comes back.
        mPage = page
        mViewModel.getRegularPackageList(fromName,page)
    }

    /** 初次加载使用的 */
    override fun initDate() {
        initTabAndViewPager()
        refreshData()

        // isUploadIng stays true while the counts differ. For example, 2 of 5 gives true and 5 of
        // 5 gives false.
        LiveEventBus.get("uploadnum", UploadNum::class.java).observe(this) {
            isUploadIng = (it.nowNum != it.allNum)
        }

    }


    private fun refreshData(isFirst: Boolean = false) {
        /** 刷新 作品列表*/
        getProjectCollection()


    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared before reloading, so one event causes a single reload on the next
        // resume only.
        if (refreshUser) {
            refreshUser = false
            refreshData(true)
        }


    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Every time the fragment becomes visible again, page 1 is reloaded and the push
        // registration id is logged.
        if (!hidden) {
            refreshData()
            LogUtil.e("JPushInterface.getRegistrationID(requireActivity())===>${JPushInterface.getRegistrationID(requireActivity())}")
        }
    }

    override fun initListener() {

        initLoadSir()

        // One flag serves both gestures, so both indicators are stopped whichever one was running.
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }



        // This only marks the list as stale; the reload happens in onResume.
        LiveEventBus.get("REFRESH_HK_ORDER_ONRESUME", String::class.java).observe(this) {
            refreshUser = true
        }

        LiveEventBus.get("login_succeed", Boolean::class.java).observe(this) {
            // A null value is ignored. A true value also marks the list for reload on the next
            // resume.
            if (it != null) if (it) {
                refreshUser = true
                initNoLoginView(true)
            } else {
                initNoLoginView(false)
            }
        }


        // Unlike the ONRESUME event, this reloads page 1 at once.
        LiveEventBus.get("REFRESH_HK_ORDER", String::class.java).observe(this) {
            it.logD()
            refreshData()
        }



        // A count of 0 shows the empty view, and a null data list stops handling there. An empty
        // page turns off load-more and adds the no-more footer, and mLoadedPage stays where it
        // was. For example, with mLoadedPage 2, a request for page 3 that returns 10 items appends
        // them and sets mLoadedPage to 3. If it returns nothing, the footer is added and the next
        // load-more asks for page 3 again.
        mViewModel.respongetRegularPackageList.observe(this) {
            if (it != null) {
                showContent()
                if (it.count == 0) showEmptyHK() else {
                    val listBean = it.data ?: return@observe
                    if (listBean.isEmpty()) {
                        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                        mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        mAdapter.addFooterView(FootNomoreView(requireActivity(), "- 已经到底啦 -"))
                    } else {
                        mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                        mAdapter.removeAllFooterView()
                        mLoadedPage = mPage
                    }
                    // On page 1 the list is replaced and load-more is turned back on, even if the
                    // page came back empty.
                    if (mPage == 1) {
                        mAdapter.setList(listBean)
                        mViewBinding.smartRefreshLayout.setEnableLoadMore(true)

                    } else mAdapter.addData(listBean)

                }


            }

        }


    }

    /**
     * 初始化 加载状态View
     */
    private fun initLoadSir() {

        setLoadSir(mViewBinding.recyclerView)
        // Sets the text of the empty-state layout each time that state is shown.
        mLoadService?.setCallBack(EmptyHKCallback::class.java) { context, view ->
            val noDataTv: TextView? = view.findViewById(R.id.noDataTV)
            noDataTv?.text = "暂无数据"
        }
        // Starts in the content state, so the load-state view does not hide the list before the
        // first response.
        showContent()

    }

    /** 查看   用户头像大图 */
    private fun showBigImagePop(srcView: ImageView? = null) {
        // The popup has a black background and shows no indicator, placeholder or save button.
        // Glide loads userAvatarUrl, with normal_avatar as the fallback image.
        val popBigImage =
            PopDesignerBigImage(requireActivity(), false, userAvatarUrl, View.OnClickListener {
            })
        popBigImage.setSingleSrcView(srcView, userAvatarUrl)
        //设置图片加载器
        popBigImage.xPopupImageLoader = SmartGlideImageLoader(R.drawable.normal_avatar)

        popBigImage.setBgColor(
            ContextCompat.getColor(
                requireActivity(), R.color.black
            )
        )

        popBigImage.isShowIndicator(false)
        popBigImage.isShowPlaceholder(false)
        popBigImage.isShowSaveButton(false)
        // Only the back key closes this popup; touching outside it does nothing.
        XPopup.Builder(requireActivity()).apply {
            isViewMode(false)
            maxWidth(DensityTools.dip2px(360))
            isDestroyOnDismiss(true).isLightNavigationBar(false).isLightStatusBar(false)
                .autoOpenSoftInput(false).shadowBgColor(Color.parseColor("#4D000000"))
                .dismissOnBackPressed(true).dismissOnTouchOutside(false)
        }.asCustom(popBigImage).show()
    }

    private fun initNoLoginView(isLogin: Boolean) {
    }

    /**
     * Shows CallPopup for the number. When its callback fires, the number it supplies is handed to
     * PhoneUtil.start2Dialing. Dragging and outside touches do not dismiss the popup; the back key
     * does.
     */
    fun diaPhone(phone:String){

        XPopup.Builder(requireActivity()).apply {
            isViewMode(false)
            maxWidth(DensityTools.dip2px(360))
            isDestroyOnDismiss(true).isLightNavigationBar(false).isLightStatusBar(false)
                .autoOpenSoftInput(false).enableDrag(false)
                .shadowBgColor(Color.parseColor("#4D000000")).dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
        }.asCustom(CallPopup(
            requireActivity(),
            phone
        ) {
            PhoneUtil.start2Dialing(mContext, it)
        }).show()

    }


    private fun initTabAndViewPager() {

    }


}
