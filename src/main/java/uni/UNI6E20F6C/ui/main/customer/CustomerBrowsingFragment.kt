/*
 * Shows the signed-in customer's browsing history as a two-column staggered feed that pages in
 * through load-more, and swaps in an empty view or a sign-in prompt when there is nothing to show.
 * getDy is the single fetch path: it reads the login flag and account id from MMKV, stores the
 * requested page in mPage and asks the view model for that page, or shows the signed-out empty
 * view. The responseDynamic observer copies mPage into mLoadedPage, then replaces or appends the
 * list and sets load-more and the no-more footer. A reload of page 1 runs on resume while
 * isOnRefresh is set, and on several event-bus keys.
 */
package uni.UNI6E20F6C.ui.main.customer

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.CoreConst
import com.pellefen.core.base.BaseLoadRefreshFragment
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logD
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.track.Track
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.widget.FootNomoreView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentCustomerCollectBinding
import uni.UNI6E20F6C.ui.adapter.FeedItemAdapter
import uni.UNI6E20F6C.ui.works.WorkDetailActivity
import uni.UNI6E20F6C.widget.decoration.StaggeredGridLayoutItemDecoration

class CustomerBrowsingFragment : BaseLoadRefreshFragment<CustomerBrowsingVM, FragmentCustomerCollectBinding>() {

    override val mViewBinding: FragmentCustomerCollectBinding by lazy { FragmentCustomerCollectBinding.inflate(layoutInflater) }

    private val mAdapter: FeedItemAdapter by lazy { FeedItemAdapter(requireActivity()) }

    /**
     * Overwritten from MMKV on every getDy call, and set to "0" only when getString returns null.
     */
    var accountId: String = ""

    /**
     * mPage is the page last requested, and mLoadedPage is the page last answered. Load-more
     * counts from mLoadedPage, so with page 1 answered and a page 2 request that gets no response,
     * the next load-more asks for page 2 again.
     */
    var mPage: Int = 1
    private var mLoadedPage: Int = 1

    /**
     * Starts true so the first onResume fetches page 1; a login_succeed true event sets it again
     * so the next resume reloads.
     */
    var isOnRefresh: Boolean = true

    companion object {
        @JvmStatic
        fun newInstance(): CustomerBrowsingFragment {
            return CustomerBrowsingFragment()
        }
    }

    override fun initView() {
        mViewBinding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mViewBinding.recyclerView.adapter = mAdapter

        // Keeps the spacing decoration from stacking if initView runs again on the same
        // RecyclerView.
        if (mViewBinding.recyclerView.itemDecorationCount == 0) {
            mViewBinding.recyclerView.addItemDecoration(StaggeredGridLayoutItemDecoration())
        }
        // Pull-to-refresh is off, so the only list gesture is load-more; reloads come from
        // onResume and the event-bus keys.
        mViewBinding.smartRefreshLayout.setEnableRefresh(false)
        mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        // position indexes mAdapter.data directly to get the work id for the detail screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
                val caseItem = mAdapter.data[position]
                WorkDetailActivity.start(mContext, caseItem.id)
        }
    }


    override fun initDate() {
        initLoadSir()
        getDy()
    }

    private fun initLoadSir() {
        val recyclerView = mViewBinding.recyclerView
        // Registers LoadSir on the list with no extra callbacks, then styles the empty layout with
        // a transparent background and 40dp/50dp margins around the image.
        setLoadSir(recyclerView, arrayOf<Callback>(), false)
        mLoadService?.setCallBack(EmptyNewCallback::class.java) { context: Context?, view: View ->
            view.findViewById<View>(R.id.ll_empty).setBackgroundResource(R.color.transparent)
            val ivEmpty = view.findViewById<View>(R.id.ivEmpty)
            val layoutParams = ivEmpty.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(
                0,
                DensityTools.dip2px(40),
                0,
                DensityTools.dip2px(50)
            )
            ivEmpty.layoutParams = layoutParams
        }
        // Starts in the content state so the list shows before the first response arrives.
        showContent()
    }


    override fun showEmpty() {
        mLoadService?.apply {
            // Only when the list is showing are the old items cleared and load-more turned off, so
            // stale rows are not left behind the empty view.
            if (currentCallback == SuccessCallback::class.java) {
                mAdapter.setList(ArrayList())
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
            }
            // Signed in gives a plain 192×161dp empty image with the text and button hidden;
            // signed out gives a 154×107dp image, the message and the login button.
            val isLogin = MmkvExt.getBoolean("isLogin1", false)
            if (isLogin) {
                setCallBack(EmptyNewCallback::class.java) { context: Context?, view ->
                    view.findViewById<View>(R.id.ll_empty)
                        .setBackgroundResource(R.color.transparent)

                    val ivEmpty = view.findViewById<ImageView>(R.id.ivEmpty)
                    val layoutParams = ivEmpty.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(
                        0,
                        DensityTools.dip2px(40),
                        0,
                        DensityTools.dip2px(50)
                    )
                    layoutParams.height = DensityTools.dip2px(161)
                    layoutParams.width = DensityTools.dip2px(192)
                    ivEmpty.layoutParams = layoutParams
                    ivEmpty.setImageResource(com.pellefen.core.R.mipmap.empty_view)
                    val tvDes: TextView? = view.findViewById(R.id.desTV)
                    val btnGoLogin = view.findViewById<TextView>(R.id.btnGoLogin)
                    tvDes?.visibility = View.GONE
                    btnGoLogin?.visibility = View.GONE
                    btnGoLogin.clickWithTrigger {
                    }

                }
            } else {
                setCallBack(EmptyNewCallback::class.java) { context: Context?, view ->
                    view.findViewById<View>(R.id.ll_empty)
                        .setBackgroundResource(R.color.transparent)
                    val ivEmpty = view.findViewById<ImageView>(R.id.ivEmpty)

                    val layoutParams = ivEmpty.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(
                        0,
                        DensityTools.dip2px(40),
                        0,
                        DensityTools.dip2px(0)
                    )
                    layoutParams.height = DensityTools.dip2px(107)
                    layoutParams.width = DensityTools.dip2px(154)
                    ivEmpty.layoutParams = layoutParams
                    ivEmpty.setImageResource(com.pellefen.core.R.mipmap.empty_view_no_txt)
                    val tvDes: TextView? = view.findViewById(R.id.desTV)
                    val btnGoLogin = view.findViewById<TextView>(R.id.btnGoLogin)
                    tvDes?.visibility = View.VISIBLE
                    btnGoLogin?.visibility = View.VISIBLE
                    tvDes?.text = "登录后，查看过往浏览记录"
                    btnGoLogin.clickWithTrigger {
                        // Reads the flag again at click time because login may have changed after
                        // this callback was set.
                        val isLogin = MmkvExt.getBoolean("isLogin1", false)

                        if (!isLogin) {
                            Track.getInstance().loginEventClickTrack("historyVCClicked")
                            LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")

                        }

                    }
                }
            }
            // The empty view is shown through mHandler.post instead of inline.
            mHandler.post { showCallback(EmptyNewCallback::class.java) }
        }


    }

    override fun initListener() {
        mViewModel.responseDynamic.observe(this) {
            if (it != null) {
                showContent()
                // Set as soon as the response arrives, before the delayed list update runs.
                mLoadedPage = mPage
                // The list update runs 60 ms later.
                mViewBinding.smartRefreshLayout.postDelayed({
                    // A page-1 result replaces the whole list, so a reload drops earlier pages;
                    // any other page is appended.
                    if (it.page == 1) {
                        mAdapter.setList(it.children)
                    } else {
                        mAdapter.addData(it.children)
                    }
                    // Load-more stays on unless isLastPage is exactly true, so null counts as more
                    // pages.
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)
                    // Checked after the update, so an empty first page switches to the empty view.
                    if (mAdapter.data.size == 0) {
                        showEmpty()
                    }
                    // The old footers are removed first, so only one no-more footer is shown, and
                    // only under a non-empty last page.
                    if (it.isLastPage == true && mAdapter.data.isNotEmpty()) {
                        mAdapter.removeAllFooterView()
                        mAdapter.addFooterView(FootNomoreView(requireActivity()))
                    }
                }, 60)
            }
        }

        // true only marks the fragment for a reload on the next resume; false shows the signed-out
        // view at once.
        LiveEventBus.get("login_succeed", Boolean::class.java).observe(this) {
            if (it != null) {
                if (it) {
                    isOnRefresh = true
                } else {
                    initNoLoginView(false)
                }
            }
        }

        // Any value, null included, reloads page 1.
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


    fun getDy(page: Int = 1) {
        val isLogin = MmkvExt.getBoolean("isLogin1", false)
        accountId = MmkvExt.getString("accountId", "")?:"0"

        if (isLogin) {
            // The footer is dropped only for page 1, so a reload doesn't keep an old no-more
            // footer while later pages keep theirs.
            if (page == 1) {
                mAdapter.removeAllFooterView()
            }
            mPage = page
            mViewModel.getCustomerBrowsing(accountId, mPage)
        }else{
            // Signed out never reaches the view model.
            initNoLoginView(false)
        }
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // Requests the page after the last loaded one: with page 1 loaded this requests page 2.
        getDy(mLoadedPage + 1)
    }

    /**
     * Reloads from page 1, which also resets mPage.
     */
    override fun refresh(refreshLayout: RefreshLayout) {
        getDy(1)
    }

    override fun onResume() {
        super.onResume()
        if (isOnRefresh) {
            refreshData()
            isOnRefresh = false
        }
    }

    /**
     * Every caller passes false, which always shows the empty view; true does nothing.
     */
    private fun initNoLoginView(isLogin: Boolean) {
        if (!isLogin) {
            showEmpty()
        }
    }


}
