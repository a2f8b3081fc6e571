/*
 * Shows the signed-in user's favourites as a two-column staggered grid with pull-up paging, and
 * shows a placeholder with a login button when the user is signed out. getDy reads the login flag
 * and account id from MMKV and asks the view model for a page. The responseDynamic observer then
 * either replaces the list (page 1) or appends to it, turns load-more on or off, and shows the
 * empty view or the no-more footer. Login events and STAR_STATUS only set isOnRefresh, so page 1
 * is reloaded on the next onResume.
 */
package uni.UNI6E20F6C.ui.main.customer

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.CoreConst
import com.pellefen.core.base.BaseLoadRefreshFragment
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.logE
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.net.StatusData
import com.pellefen.core.net.StatusType
import com.pellefen.core.track.Track
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.widget.FootNomoreView

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentCustomerCollectBinding
import uni.UNI6E20F6C.ui.adapter.FeedItemAdapter
import uni.UNI6E20F6C.ui.works.WorkDetailActivity
import uni.UNI6E20F6C.widget.decoration.StaggeredGridLayoutItemDecoration

class CustomerCollectFragment : BaseLoadRefreshFragment<CustomerCollectVM, FragmentCustomerCollectBinding>() {
    override val mViewBinding: FragmentCustomerCollectBinding by lazy { FragmentCustomerCollectBinding.inflate(layoutInflater) }

    /**
     * Last page number reported by a response. Load-more asks for mPage + 1, so mPage = 2 requests
     * page 3, and mPage only becomes 3 once that response arrives.
     */
    var mPage = 1
    /**
     * Starts true so the first onResume reloads. Set again by a successful login or a STAR_STATUS
     * event, and cleared by onResume after it reloads.
     */
    var isOnRefresh = true

    private val mAdapter by lazy { FeedItemAdapter(requireActivity()) }

    override fun initView() {
        //构造网格
        val gridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mViewBinding.recyclerView.layoutManager = gridLayoutManager
        mViewBinding.recyclerView.adapter = mAdapter

        //分割线
        if (mViewBinding.recyclerView.itemDecorationCount == 0) {
            mViewBinding.recyclerView.addItemDecoration(StaggeredGridLayoutItemDecoration())
        }

        // Pull-to-refresh is off, so this listener is reached in practice through loadMore.
        mViewBinding.smartRefreshLayout.setEnableRefresh(false)
        mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            WorkDetailActivity.start(mContext, bean.id)
        }
    }

    override fun initDate() {
        initLoadSir()
        getDy()
    }

    private fun initLoadSir() {
        // The empty callback registered here only sets the 40dp top and 50dp bottom margins.
        // showEmpty replaces it with a fuller version.
        setLoadSir(mViewBinding.recyclerView, arrayOf<Callback>(), false)
        mLoadService?.setCallBack(EmptyNewCallback::class.java) { context, view ->
            view.findViewById<View>(R.id.empty_layout).setBackgroundResource(R.color.transparent) // 修改背景颜色
            val iv_empty = view.findViewById<View>(R.id.iv_empty)
            val layoutParams = iv_empty.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(0, DensityTools.dip2px(40), 0, DensityTools.dip2px(50))
            iv_empty.layoutParams = layoutParams
        }
        //初始化内容区域
        showContent()
    }

    override fun showEmpty() {
        mLoadService?.let {
            // Only while the list is showing: clear the stale items and stop load-more so neither
            // remains behind the empty view.
            if (it.currentCallback == SuccessCallback::class.java) {
                mAdapter.setList(ArrayList())
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
            }
            // The login flag picks the layout. Signed in gets a 192x161dp image with the text and
            // button hidden. Signed out gets a 154x107dp image, a prompt and a login button.
            if (MmkvExt.getBoolean("isLogin1", false)) {
                // 没有数据
                it.setCallBack(EmptyNewCallback::class.java) { context, view ->
                    view.findViewById<View>(R.id.empty_layout).setBackgroundResource(R.color.transparent) // 修改背景颜色
                    val iv_empty = view.findViewById<ImageView>(R.id.iv_empty)
                    val layoutParams = iv_empty.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(0, DensityTools.dip2px(40), 0, DensityTools.dip2px(50))
                    layoutParams.height = DensityTools.dip2px(161)
                    layoutParams.width = DensityTools.dip2px(192)
                    iv_empty.layoutParams = layoutParams
                    iv_empty?.setImageResource(com.pellefen.core.R.mipmap.empty_view)
                    val desT = view.findViewById<TextView>(R.id.desTV)
                    val but = view.findViewById<TextView>(R.id.butTV)

                    desT?.visibility = View.GONE
                    but?.visibility = View.GONE
                    but.clickWithTrigger {
                    }
                }
            } else {
                // 未登录
                it.setCallBack(EmptyNewCallback::class.java) { context, view ->
                    view.findViewById<View>(R.id.empty_layout).setBackgroundResource(R.color.transparent) // 修改背景颜色
                    val iv_empty = view.findViewById<ImageView>(R.id.iv_empty)
                    val layoutParams = iv_empty.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(0, DensityTools.dip2px(40), 0, DensityTools.dip2px(0))
                    layoutParams.height = DensityTools.dip2px(107)
                    layoutParams.width = DensityTools.dip2px(154)
                    iv_empty.layoutParams = layoutParams
                    iv_empty?.setImageResource(com.pellefen.core.R.mipmap.empty_view_no_txt) // 修改占位图片
                    val desT = view.findViewById<TextView>(R.id.desTV)
                    val but = view.findViewById<TextView>(R.id.butTV)

                    desT?.visibility = View.VISIBLE
                    but?.visibility = View.VISIBLE
                    desT?.apply { text = "登录后，查看我的收藏" }
                    but.clickWithTrigger {

                        // The flag is checked again at click time, because login may have happened
                        // after this view was built. The "-1" post on the logout key is what the
                        // rest of the app observes to start login.
                        if(!MmkvExt.getBoolean("isLogin1",false)){
                            Track.getInstance().loginEventClickTrack("bookmarkVCClicked")
                            LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
                        }
                    }
                }
            }
            // The empty callback is switched in 60ms later on mHandler rather than immediately.
            mHandler.postDelayed(
                {
                    it.showCallback(EmptyNewCallback::class.java)
                }, 60)
        }
    }

    override fun initListener() {
        // 观察结果信息
        mViewModel.responseDynamic.observe(this) {
            // Null responses are dropped without touching the list or the load state.
            it ?: return@observe
            showContent()
            mViewBinding.smartRefreshLayout.postDelayed({
                 // If the response has no page, mPage keeps its old value, so the next load-more
                 // asks for the same page again.
                 it.page?.let { p -> mPage = p }
                 // Page 1 replaces the whole list, which clears items left from a previous user or
                 // load. Every other page is appended.
                 if (it.page == 1) {
                     //需要处理空白页的时候这个赋值
                     mAdapter.setList(it.children)
                 } else {
                     mAdapter.addData(it.children)
                 }

                 // A null isLastPage counts as "not last", so load-more stays enabled.
                 mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)

                 if (mAdapter.data.size == 0) {
                     showEmpty()
                 }
                 // The old footer is removed first so repeated last-page responses don't stack
                 // footers. An empty list gets the empty view instead of a footer.
                 if (it.isLastPage == true && !mAdapter.data.isNullOrEmpty()) {
                     mAdapter.removeAllFooterView()
                     mAdapter.addFooterView(FootNomoreView(requireActivity()))
                 }
             }, 60)
     }
        // A true value only marks the list for reload on the next onResume. False switches
        // straight to the signed-out empty view.
        LiveEventBus.get("login_succeed", Boolean::class.java).observe(this) {
            it?.let {
                if (it) {
                    isOnRefresh = true
                } else {
                    initNoLoginView(false)
                }
            }
        }
        // Any value, including null, reloads page 1.
        LiveEventBus.get("customer_refresh_all", Boolean::class.java).observe(this) {
            logD(it?.toString())
            refreshData()
        }
        LiveEventBus.get<String>("publish_case_succeed").observe(this) {
            getDy()
        }
        LiveEventBus.get<String>("delete_case_succeed").observe(this) {
            getDy()
        }

    }
    private fun refreshData() {
        getDy()
    }

    /**
     * Defaults to page 1. Signed-out users get the placeholder instead of a request.
     */
    fun getDy(page:Int = 1){
        val isLogin = MmkvExt.getBoolean("isLogin1", false)
        // accountId falls back to "0" only when MMKV returns null.
        accountId = MmkvExt.getString("accountId", "") ?: "0"
        if (isLogin) {
            // A first-page request drops the no-more footer, since the list is about to be
            // replaced.
            if(page == 1){
                mAdapter.removeAllFooterView()
            }
            mViewModel.getCustomerFavorites(accountId, page)

        }else{
            initNoLoginView(false)
        }

    }

    /**
     * Overwritten by every getDy call and passed to the view model with the page.
     */
    var accountId = ""
    override fun loadMore(refreshLayout: RefreshLayout) {
        // Requests the page after mPage; mPage only advances once that page's response arrives.
        getDy(mPage + 1)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        getDy()
    }

    override fun statusListener(statusData: StatusData) {
        super.statusListener(statusData)
        logE(statusData,"DEV-STATUS-ACTIVITY-${javaClass.simpleName}")
        logE(statusData,"DEV-STATUS-statusData.statusType-${statusData.statusType}")
        // A STAR_STATUS event defers a page-1 reload until the fragment next resumes.
        if(statusData.statusType == StatusType.STAR_STATUS){
            isOnRefresh = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (isOnRefresh) {
            refreshData()
            // Cleared after reloading so later resumes don't reload again until something sets the
            // flag.
            isOnRefresh = false
        }
    }

    private fun initNoLoginView(isLogin:Boolean){
        // The empty view is only shown when isLogin is false. Every caller in this class passes
        // false.
        if(!isLogin){
            showEmpty()
        }

    }

    companion object {
        @JvmStatic
        fun newInstance() = CustomerCollectFragment()
    }
}
