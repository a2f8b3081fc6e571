/*
 * Shows a list of value packages in a RecyclerView. Each row has an image, a name, a deadline, a
 * starting price and a struck-through original price. Loading goes through getDataList, which
 * records the page number and asks the view model for the list. The view model's responDIYList
 * result then either replaces the rows (page 1), appends them, or switches to the empty-state view
 * when the count is zero. Event-bus messages set refreshUser so that the next onResume reloads,
 * and becoming visible again also reloads. Pull-to-refresh and load-more are wired up but switched
 * off.
 */
package uni.UNI6E20F6C.ui.housekeep.coupon

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jpush.android.api.JPushInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.logD
import com.pellefen.core.loadsir.EmptyHKCallback
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.loadImage
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentHkOrderInnerBinding
import uni.UNI6E20F6C.databinding.ItemHkValuePackagesBinding
import uni.UNI6E20F6C.ui.housekeep.order.HKValuePackagesVM
import uni.UNI6E20F6C.ui.main.web.H5ShowActivity
import uni.UNI6E20F6C.ui.main.web.HKUrlUtil
import uni.UNI6E20F6C.ui.other.editUser.UserInfoBean
import uni.UNI6E20F6C.ui.other.login.SczsAutoLoginActivity
import uni.UNI6E20F6C.ui.upload.edit.UploadNum
import uni.UNI6E20F6C.widget.pop.PopUpload

class HKValuePackagesDIYFragment : BaseFragment<HKValuePackagesVM, FragmentHkOrderInnerBinding>() {

    override val mViewBinding: FragmentHkOrderInnerBinding by lazy {
        FragmentHkOrderInnerBinding.inflate(layoutInflater)
    }


    lateinit var mAdapter: BaseBindingQuickAdapter<HKValuePackageDIYBean, ItemHkValuePackagesBinding>
    private var refreshUser = false
    private var popUpload: PopUpload? = null
    /**
     * newInstance stores name under "type" and accountId under "idKey"; these lazy properties read
     * them back, giving an empty string when arguments or the key are absent.
     */
    private val fromName: String by lazy { arguments?.getString(FROM_NAME) ?: "" }
    private val fromCode: String by lazy { arguments?.getString(FROM_CODE) ?: ""}
    /**
     * Page the next list response is treated as: 1 makes responDIYList replace the adapter data,
     * anything higher makes it append.
     */
    private var mPage = 1

    companion object {
        private const val FROM_NAME ="type"
        private const val FROM_CODE ="idKey"
        @JvmStatic
        fun newInstance(accountId: String="",name: String = "") =
            HKValuePackagesDIYFragment().apply {
                arguments = Bundle().apply {
                    putString(FROM_NAME,name)
                    putString(FROM_CODE,accountId)
                }
            }
    }

    // 是否刚刚完成拖动刷新
    var isDragRefreshing: Boolean = false

    var bean: UserInfoBean? = null

    var isUploadIng = false

    var currentFollowStatus = 0

    override fun initView() {
        mAdapter = object :BaseBindingQuickAdapter<HKValuePackageDIYBean, ItemHkValuePackagesBinding>(
            ItemHkValuePackagesBinding::inflate, R.layout.item_hk_value_packages){
            override fun viewBindingConvert(
                holder: BaseBindingHolder,
                binding: ItemHkValuePackagesBinding,
                item: HKValuePackageDIYBean
            ) {
                binding.picIV.loadImage(context,item.packageImgUrl)
                binding.nameTV.text=item.name
                binding.endTimeTV.text="截止日期："+item.endDate
                // Price text is "¥", then the formatted amount, then the "起" suffix; the original
                // price below gets the same "¥" prefix plus strikethrough via SpanUtils.
                binding.realPriceTV.text="¥"+StringConvertUtil.format2PointSubZero(item.amount)+"起"
                SpanUtils.with(binding.originalPriceTV)
                    .append("¥"+StringConvertUtil.format2PointSubZero(item.sumAmount))
                    .setStrikethrough()
                    .create()
            }
        }

        mViewBinding.recyclerView.layoutManager =
            LinearLayoutManager(
                mViewBinding.recyclerView.context,
                LinearLayoutManager.VERTICAL,
                false
            )
        mViewBinding.recyclerView.adapter = mAdapter
        mViewBinding.recyclerView.setHasFixedSize(true)

        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter is bumped first and getDataList then stores the same value, so going
                // from page 1 to 2 makes the next response append rather than replace.
                mPage++
                getDataList(mPage)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

                getDataList()
            }
        })

        // With both gestures disabled, the listener above only fires if refresh or load-more is
        // enabled again.
        mViewBinding.smartRefreshLayout.setEnableRefresh(false)
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        // Login is judged from the MMKV boolean "isLogin1", defaulting to false. A logged-in tap
        // opens the H5 package detail page with the row's id and type=2; otherwise the auto-login
        // screen opens with "-1".
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            if (MmkvExt.getBoolean("isLogin1", false)){
                H5ShowActivity.start(mContext as Context, HKUrlUtil.getHKUrlHost()+"pages/details/package?id=${bean.id}&type=2")

            }
            else{
                SczsAutoLoginActivity.start(mContext as Context, "-1")
            }
        }
    }

    /**
     * The default of 1 means every argument-less call resets paging, so the following response
     * replaces the whole list.
     */
    private fun getDataList(page: Int = 1) {
        mPage = page
        mViewModel.getDIYProductPackageForCustomerList()
    }


    override fun initDate() {
        setImmersionBarB()
        initTabAndViewPager()
        refreshData()
        // isUploadIng stays true while nowNum differs from allNum and turns false once they are
        // equal.
        LiveEventBus.get("uploadnum", UploadNum::class.java).observe(this) {
            if (it.nowNum == it.allNum) {
                isUploadIng = false
            } else {
                isUploadIng = true
            }
        }
    }

    var statusBarDarkFont: Boolean = false

    var userAvatarUrl = "-1"

    private fun refreshData(refreshAll: Boolean = false) {
        getDataList()
    }



    override fun onResume() {
        super.onResume()
        // refreshUser is a one-shot flag: it is cleared before reloading so that one event causes
        // exactly one reload on resume.
        if (refreshUser) {
            refreshUser = false
            refreshData(true)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment is shown again the first page is reloaded and the push
        // registration ID is logged.
        if (!hidden) {
            refreshData()
            LogUtil.e("JPushInterface.getRegistrationID(requireActivity())===>" + JPushInterface.getRegistrationID(requireActivity()))
        }
    }

    var authentication = 0

    override fun initListener() {
        initLoadSir()
        // Both finish calls are made because either indicator may be the active one when the view
        // model reports completion with true.
        mViewModel.finishRefresh.observe(this, {
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        })
        LiveEventBus.get("REFRESH_USER", String::class.java).observe(this) {
            refreshUser = true
        }
        // Null payloads are ignored. True also sets refreshUser so the next onResume reloads; both
        // branches call initNoLoginView, whose body is empty.
        LiveEventBus.get("login_succeed", Boolean::class.java).observe(this) {
            it?.let {
                if (it) {
                    refreshUser = true
                    initNoLoginView(true)
                } else {
                    initNoLoginView(false)
                }
            }
        }
        LiveEventBus.get("edituser_succeed", String::class.java).observe(this) {
            it.logD()
            refreshData(false)
        }

        mViewModel.responDIYList.observe(this, {
            it?.let {
                // A zero count shows the empty view whatever data holds. A non-zero count with
                // null data returns early and leaves the current view and rows untouched.
                if (it.count==0){
                    showEmptyHK()
                }
                else{
                    if (it.data == null) return@observe
                    showContent()
                    if(mPage==1){
                        mAdapter.setList(it.data)
                    }
                    else{
                        mAdapter.addData(it.data!!)
                    }
                    // The footer is added only once; without this check every page would append
                    // another "no more" footer.
                    if (!mAdapter.hasFooterLayout()) {
                        mAdapter.addFooterView(FootNomoreView(requireActivity(), "- 已经到底啦 -"))
                    }
                }
            }
        })

    }

    /**
     * Builds a centered gray 12sp label with the same "no more" text, padded 38 px top and bottom.
     */
    private fun getFooterView(): View? {
        val tv = TextView(requireActivity())
        tv.text = "- 已经到底啦 -"
        tv.gravity = Gravity.CENTER
        tv.setPadding(10, 38, 10, 38)
        tv.setTextColor(requireActivity().resources.getColor(R.color.gray_9b9))
        tv.textSize = 12f
        return tv
    }

    /**
     * Registers the RecyclerView as the load-state target. The EmptyHKCallback view's noDataTV
     * gets the package-specific empty text. showContent runs immediately so no placeholder covers
     * the list before the first response.
     */
    private fun initLoadSir() {
        setLoadSir(mViewBinding.recyclerView)
        mLoadService?.setCallBack(EmptyHKCallback::class.java) { context, view ->
            view.findViewById<TextView>(R.id.noDataTV)?.text="暂无随心配超值套餐"
        }
        showContent()
    }

    private fun initNoLoginView(isLogin: Boolean) {
    }

    private fun initTabAndViewPager() {
    }

}
