/*
 * Shows a vertical list of value packages, each row with an image, name, end date, price and a
 * struck-through original price. Loading goes from initDate through refreshData and getDataList,
 * which records the page and asks the view model to fetch. The list itself is filled in
 * initListener when the view model's responValuePackagesList delivers a result: an empty state, a
 * full replacement on page 1, or an append. Event-bus messages either reload at once or set
 * refreshUser so the next onResume reloads. Tapping a row opens the package detail page if a
 * stored login flag is set, and the login screen otherwise.
 */
package uni.UNI6E20F6C.ui.housekeep.coupon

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

class HKValuePackagesFragment : BaseFragment<HKValuePackagesVM, FragmentHkOrderInnerBinding>() {


    override val mViewBinding: FragmentHkOrderInnerBinding by lazy { FragmentHkOrderInnerBinding.inflate(layoutInflater) }
    lateinit var mAdapter: BaseBindingQuickAdapter<HKValuePackageBean, ItemHkValuePackagesBinding>

    /**
     * Read lazily from the bundle built by newInstance, where name is stored under "type" and
     * accountId under "idKey"; empty when there are no arguments or the key is absent.
     */
    private val fromName: String by lazy { if (arguments == null) "" else requireArguments().getString("type", "") }
    private val fromCode: String by lazy { if (arguments == null) "" else requireArguments().getString("idKey", "") }


    /**
     * Starts at 1, is reset by getDataList and is raised by onLoadMore; the result observer reads
     * it to choose between replacing and appending rows.
     */
    private var mPage = 1

    /**
     * 用户头像的地址
     */
    var userAvatarUrl: String = "-1"

    override fun initView() {

        // Rows are inflated through ItemHkValuePackagesBinding, and viewBindingConvert fills each
        // one from its HKValuePackageBean.
        mAdapter = object : BaseBindingQuickAdapter<HKValuePackageBean, ItemHkValuePackagesBinding>(
            ItemHkValuePackagesBinding::inflate,
            R.layout.item_hk_value_packages
        ) {

            override fun viewBindingConvert(
                holder: BaseBindingHolder,
                binding: ItemHkValuePackagesBinding,
                item: HKValuePackageBean
            ) {

                with(binding) {
                    picIV.loadImage(context, item.packageImgUrl)
                    nameTV.text = item.name

                    endTimeTV.text = "截止日期：${item.endDate}"
                    realPriceTV.text = "¥" + StringConvertUtil.format2PointSubZero(item.amount)
                    // The original total, sumAmount, is drawn with a strikethrough span so it
                    // reads as the pre-discount price next to amount.
                    SpanUtils.with(originalPriceTV)
                        .append("¥" + StringConvertUtil.format2PointSubZero(item.sumAmount))
                        .setStrikethrough()
                        .create()

                }

            }


        }

        with(mViewBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)

        }


        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getDataList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Going from page 1 to 2 makes the observer append the next result instead of
                // replacing the list.
                mPage++
                getDataList(mPage)
            }
        })

        // With both gestures disabled here, the listener above only fires if a later call turns
        // them back on.
        mViewBinding.smartRefreshLayout.setEnableRefresh(false)
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)





        mAdapter.setOnItemClickListener { adapter, v, position ->
            val bean = mAdapter.data[position]


            // The login check reads the MMKV boolean "isLogin1", which defaults to false when it
            // has never been written.
            if (MmkvExt.getBoolean("isLogin1",false)) {
                // The detail URL appends the package path, the row's id and type=1 to the host
                // returned by HKUrlUtil.
                H5ShowActivity.start(mContext, HKUrlUtil.getHKUrlHost() + "pages/details/package?id=${bean.id}&type=1")
            } else {
                SczsAutoLoginActivity.start(mContext, "-1")
            }
        }
    }

    private fun getDataList(page: Int = 1) {
        // The view model call takes no page number, so mPage only decides in the observer whether
        // results replace or extend the list.
        mPage = page
        mViewModel.getProductPackageForCustomerList()
    }

    override fun initDate() {

        setImmersionBarB()
        initTabAndViewPager()
        refreshData()


        LiveEventBus.get("uploadnum", UploadNum::class.java)
            .observe(this@HKValuePackagesFragment) {
                // An upload counts as running while nowNum differs from allNum, for example 3 of
                // 5; at 5 of 5 the flag clears.
                isUploadIng = (it.nowNum != it.allNum)
            }


    }

    private var refreshUser = false

    private fun refreshData(refreshAll: Boolean = false) {

        getDataList()
    }

    override fun onResume() {
        super.onResume()
        // The flag is set by REFRESH_USER or by a successful login and is consumed once, so later
        // resumes do not reload again.
        if (refreshUser) {
            refreshUser = false
            refreshData(true)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {

            // The list reloads from page 1 each time the fragment becomes visible again.
            refreshData()


            LogUtil.e("JPushInterface.getRegistrationID(requireActivity())===>${JPushInterface.getRegistrationID(requireActivity())}")
        }
    }

    override fun initListener() {
        initLoadSir()
        // On true, both the refresh and load-more indicators stop, whichever of them was running.
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
        LiveEventBus.get("REFRESH_USER", String::class.java).observe(this) {
            refreshUser = true
        }
        LiveEventBus.get("login_succeed", Boolean::class.java).observe(this) {

            // Null values are ignored, and only a true value marks the list for reload on the next
            // resume.
            if (it != null) {
                if (it) {
                    refreshUser = true
                    // 已经登录了
                    initNoLoginView(true)
                } else {
                    // 未登录
                    initNoLoginView(false)
                }
            }
        }

        LiveEventBus.get("edituser_succeed", String::class.java).observe(this) {
            it.logD()
            refreshData()
        }


        mViewModel.responValuePackagesList.observe(this) {
            if (it != null) {
                // A count of 0 shows the empty layout, while a nonzero count with null data leaves
                // the screen unchanged.
                if (it.count == 0) {
                    showEmptyHK()
                } else {
                    if (it.data == null) {
                        return@observe
                    }
                    showContent()
                    if (mPage == 1) {
                        mAdapter.setList(it.data!!)
                    } else {
                        mAdapter.addData(it.data!!)
                    }

                    // The footer is checked before it is added, so repeated pages do not stack
                    // footers.
                    if (!mAdapter.hasFooterLayout()) {
                        mAdapter.addFooterView(FootNomoreView(requireActivity(), "- 已经到底啦 -"))
                    }


                }
            }
        }
    }

    private fun initLoadSir() {
        setLoadSir(mViewBinding.recyclerView)
        // The empty layout's noDataTV text is replaced each time that callback view is shown.
        mLoadService?.setCallBack(EmptyHKCallback::class.java) { context, view ->
            val tvNoData = view.findViewById<TextView>(R.id.noDataTV)
            tvNoData?.let { tvNoData.text = "暂无固定超值套餐" }
        }
        // The content view is shown first, so the empty layout does not appear before any data
        // arrives.
        showContent()
    }


    var currentFollowStatus: Int = 0

    var isDragRefreshing: Boolean = false
    var isUploadIng = false


    // 获取底部布局
    private fun getFooterView(): View {
        // The footer is a centered TextView with a 10/38 pixel padding and 12sp gray text.
        val textView = TextView(requireActivity())
        textView.text = "- 已经到底啦 -"
        textView.gravity = Gravity.CENTER
        textView.setPadding(10, 38, 10, 38)
        textView.setTextColor(requireActivity().resources.getColor(R.color.gray_9b9))
        textView.textSize = 12f
        return textView
    }

    var statusBarDarkFont = false
    var authentication = 0


    private fun initNoLoginView(isLogin: Boolean) {

    }

    private fun initTabAndViewPager() {

    }

    private var popUpload: PopUpload? = null


    var bean: UserInfoBean? = null

    companion object {
        @JvmStatic
        fun newInstance(accountId: String = "", name: String = "") = HKValuePackagesFragment().apply {
            val bundle = Bundle()
            bundle.putString("type", name)
            bundle.putString("idKey", accountId)
            arguments = bundle
        }
    }
}
