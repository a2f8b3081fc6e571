/*
 * Shows a favorites list in a two-column staggered grid. Pages come from
 * DesignerHomeVM.getCustomerFavorites and are rendered when responseFavorites emits.
 * Pull-to-refresh is off and only load-more is on, with mPage tracking the last page received. An
 * empty accountId argument means the signed-in user's own center: there the MMKV flag "isLogin1"
 * decides between loading and an empty view. Event-bus messages trigger reloads, either at once or
 * deferred to the next onResume through isOnRefresh.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.Callback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshFragment
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.logE
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.net.StatusData
import com.pellefen.core.net.StatusType
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentDesignerCollectLayoutBinding
import uni.UNI6E20F6C.ui.adapter.FeedItemAdapter
import uni.UNI6E20F6C.widget.decoration.StaggeredGridLayoutItemDecoration

/**
 *  @Description 设计师个人中心收藏列表
 */
class DesignerCollectFragment : BaseLoadRefreshFragment<DesignerHomeVM, FragmentDesignerCollectLayoutBinding>() {
    private var isDesignerSelf = false
    /**
     * Both values come from the bundle that newInstance builds, and they fall back to "" when
     * there are no arguments.
     */
    private val mType by lazy { arguments?.getString("type") ?: "" }
    private val accountId by lazy { arguments?.getString("idKey") ?: "" }
    override val mViewBinding: FragmentDesignerCollectLayoutBinding by lazy {
        FragmentDesignerCollectLayoutBinding.inflate(layoutInflater)
    }

    val mAdapter: FeedItemAdapter by lazy { FeedItemAdapter(requireActivity()) }

    var isFirst = true

    /**
     * While this is true, the next onResume reloads page 1 and then clears the flag. A
     * login_succeed event and STAR_STATUS both set it back to true.
     */
    var isOnRefresh = true //是否数据刷新

    /**
     * Holds the page number the server last reported, so loadMore asks for mPage + 1.
     */
    var mPage = 1

    companion object {
        @JvmStatic
        fun newInstance(accountId: String = "", type: String = ""): DesignerCollectFragment {
            val fragment = DesignerCollectFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("idKey", accountId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Attaches LoadSir to the list and adjusts the empty view so its content sits at the top with
     * margins of 40dp above and 50dp below, instead of filling the frame. It then shows the
     * content state first.
     */
    private fun initLoadSir() {
        setLoadSir(mViewBinding.recyclerView, arrayOf<Callback>())
        mLoadService?.setCallBack(EmptyNewCallback::class.java) { context: Context?, view: View ->
            val emptyDataViewLL = view.findViewById<View>(R.id.nestedScrollView)
            val flayParams = emptyDataViewLL.layoutParams as FrameLayout.LayoutParams
            flayParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            flayParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            emptyDataViewLL.layoutParams = flayParams

            val emptyCenterLayout = view.findViewById<View>(R.id.emptyCenterLayout)
            val layoutParams = emptyCenterLayout.layoutParams as LinearLayout.LayoutParams
            layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            layoutParams.setMargins(0, DensityTools.dip2px(40), 0, DensityTools.dip2px(50));
            emptyCenterLayout.layoutParams = layoutParams
        }


        showContent()

    }

    override fun showEmpty() {
        // Switching to the empty callback is posted through mHandler rather than done inline.
        mLoadService?.apply { mHandler.post(Runnable { showCallback(EmptyNewCallback::class.java) }) }
    }

    override fun initView() {
        mViewBinding.smartRefreshLayout.setEnableRefresh(false)
        mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
        // With refresh disabled, only loadMore is reached through this listener in practice.
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        initRV()



        initLoadSir()
    }

    private fun initRV() {
        var layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mViewBinding.recyclerView.layoutManager = layoutManager
        mViewBinding.recyclerView.adapter = mAdapter

        // Stops decorations from stacking when initRV runs again from initNoLoginView.
        if (mViewBinding.recyclerView.itemDecorationCount == 0) {
            mViewBinding.recyclerView.addItemDecoration(StaggeredGridLayoutItemDecoration())
        }
    }


    override fun initDate() {
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        if (isOnRefresh) {
            refreshData()
            isOnRefresh = false
        }
    }

    override fun initListener() {
        LiveEventBus.get("login_succeed", Boolean::class.java).observe(this, Observer {
            if (it != null) {
                // Success only marks the list for a reload on the next resume, while false
                // switches to the signed-out empty state.
                if (it) {
                    isOnRefresh = true
                } else {
                    initNoLoginView(false)
                }
            }
        })
        LiveEventBus.get("designer_refresh_all", Boolean::class.java).observe(this, Observer {
            it?.toString().logD()
            refreshData()
        })
        LiveEventBus.get("is_designer_self", Boolean::class.java).observe(this, Observer {

        })



        // Stores the page, then waits 60 ms before touching the adapter. Page 1 replaces the list
        // and later pages append to it. For example, page 3 with isLastPage true is appended,
        // load-more is turned off, and one "no more" footer replaces any existing footer.
        mViewModel.responseFavorites.observe(this, Observer {
            if (it!=null){
                showContent()
                mPage = it.page
                mViewBinding.smartRefreshLayout.postDelayed(Runnable {
                    if (it.page == 1) {
                        mAdapter.setList(it.children)
                    } else {
                        mAdapter.addData(it.children)
                    }

                    mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)

                    // This covers page 1 arriving with no children, which leaves the adapter
                    // empty.
                    if (mAdapter.data.size == 0) {
                        showEmpty()
                    }

                    if (it.isLastPage == true || it.children.isEmpty()) {
                        mAdapter.removeAllFooterView()
                        mAdapter.addFooterView(FootNomoreView(requireActivity()))
                    }
                },60)

            }
        })

        mViewModel.responseEmpty.observe(this, Observer {
            if (!isDesignerSelf && it != null) {
                "responseEmpty.value====>${it}".logE()

                if (it) {
                    showEmpty()
                } else {
                    showContent()
                }
            }
        })


        LiveEventBus.get<String>("publish_case_succeed").observe(this, Observer {
            refreshData()
        })
        LiveEventBus.get<String>("delete_case_succeed").observe(this, Observer {
            refreshData()
        })
    }

    /**
     * Acts only on the user's own center when signed out: it clears the list views, rebuilds the
     * grid and shows the empty state. For another designer's list it does nothing.
     */
    private fun initNoLoginView(isLogin: Boolean) {
        //如果是自己的个人中心view，先判断下是否登录
        if (accountId.isNullOrEmpty()) {
            if (!isLogin) {
                mViewBinding.recyclerView.removeAllViews()
                initRV()
                showEmpty()
            }
        }

    }

    fun refreshData() {
        // A non-empty accountId skips the login check here, but getDy still checks login.
        if (accountId.isNullOrEmpty()) {
            val isLogin = MmkvExt.getBoolean("isLogin1", false)
            if (isLogin) {
                getDy(1)
            } else {
                initNoLoginView(isLogin)
            }
        } else {
            getDy(1)
        }
    }

    override fun statusListener(statusData: StatusData) {
        super.statusListener(statusData)
        statusData.logE("HJR-STATUS-ACTIVITY-${this.javaClass.simpleName}")
        statusData.logE("HJR-STATUS-statusData.statusType-${statusData.statusType}")
        if (statusData.statusType == StatusType.STAR_STATUS) {
            isOnRefresh = true
        }
    }

    /**
     * Uses the stored "accountId" unless the fragment was given its own id. The request runs only
     * when signed in, and otherwise goes to initNoLoginView.
     */
    fun getDy(page: Int = 1) {

        val isLogin = MmkvExt.getBoolean("isLogin1", false)
        // The "0" fallback applies only when MMKV returns null.
        var accountId = MmkvExt.getString("accountId", "") ?: "0"
        if (!this@DesignerCollectFragment.accountId.isNullOrEmpty()) {
            accountId = this@DesignerCollectFragment.accountId
        }
        if (isLogin) {
            if (page == 1) {
                // Clears the "no more" footer before a fresh first page so it is not left under
                // the new list.
                mAdapter.removeAllFooterView()
            }
            mViewModel.getCustomerFavorites(accountId, page)
        } else {
            initNoLoginView(false)
        }

    }

    override fun loadMore(refreshLayout: RefreshLayout) {
         getDy(mPage + 1)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        getDy(1)
    }

}
