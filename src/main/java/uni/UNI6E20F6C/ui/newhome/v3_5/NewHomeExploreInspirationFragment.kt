/*
 * Shows a paged, vertically scrolling inspiration list inside a parent NewHomeFragment3 and keeps
 * the star state of its pictures in step through event bus messages. initDate and refreshData
 * request page 1, and loadMore requests the page after loadedPage. The getExploreInspiration
 * observer then either replaces or appends the adapter items, depending on currentPage, and
 * records that page in loadedPage. A star change arrives on INSPIRATION_PIC_COLLECT and goes to
 * the view model; its STAR_STATUS result is rebroadcast on REFRESH_PIC_STATUS when the picture
 * type is 8. onResume and onHiddenChanged read the parent's flags to restyle the status bar and to
 * refresh once on request.
 */
package uni.UNI6E20F6C.ui.newhome.v3_5

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshFragment
import com.pellefen.core.ext.logE
import com.pellefen.core.net.StatusData
import com.pellefen.core.net.StatusType
import com.pellefen.core.utils.dip2px
import com.pellefen.core.utils.dp2px
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentNewHomeExploreInspirationLayoutBinding
import uni.UNI6E20F6C.ui.newhome.v2_2.list.NewHomeListViewModel
import uni.UNI6E20F6C.widget.decoration.LineSpaceDecoration

class NewHomeExploreInspirationFragment : BaseLoadRefreshFragment<NewHomeListViewModel, FragmentNewHomeExploreInspirationLayoutBinding>() {
    /**
     * currentPage is the page last requested, while loadedPage is the page whose data last
     * arrived, so loadMore counts from received data; after page 2 arrives, loadedPage is 2 and
     * the next load-more asks for page 3.
     */
    private var currentPage = 1
    private var loadedPage = 1
    companion object {
        fun newInstance(): NewHomeExploreInspirationFragment {
            return NewHomeExploreInspirationFragment()
        }
        const val INSPIRATION_PIC_COLLECT = "inspiration_pic_collect"
        const val REFRESH_PIC_STATUS = "refresh_pic_status"
    }

    private val exploreInspirationAdapter: HomeExploreInspirationAdapter by lazy {
        HomeExploreInspirationAdapter(requireActivity())
    }

    override val mViewBinding: FragmentNewHomeExploreInspirationLayoutBinding by lazy {
        FragmentNewHomeExploreInspirationLayoutBinding.inflate(
            layoutInflater
        )
    }

    override fun initView() {
        setLoadSir(mViewBinding.smartRefreshLayout)
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        // With no item animator, replacing the whole list through setList on refresh shows no
        // change animations.
        mViewBinding.exploreRlv.itemAnimator = null
        mViewBinding.exploreRlv.apply {
            exploreInspirationAdapter?.let { adapter ->
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                setAdapter(adapter)
                setHasFixedSize(true)
            }
        }
        // The binding is created lazily once per fragment instance, so this check keeps a repeated
        // initView from stacking a second divider on the same RecyclerView.
        if (mViewBinding.exploreRlv.itemDecorationCount == 0) {
            mViewBinding.exploreRlv.addItemDecoration(
                LineSpaceDecoration(
                    requireContext(), 2, R.color.white_efefef
                )
            )
        }
    }

    override fun initDate() {
        mViewModel.getExploreInspirationData(currentPage)
    }

    private var pictureId = ""
    private var picStatus = -1
    override fun initListener() {
        mViewModel.getExploreInspiration.observe(this) {
            showContent()
            // A true isLastPage stops load-more and shows the no-more footer; false or null
            // re-enables load-more and removes the footer.
            if (it.isLastPage==true) {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                exploreInspirationAdapter.setFooterView(getFooterView())
            } else {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                exploreInspirationAdapter.removeAllFooterView()
            }
            // An empty first page limits the list to 500 dp for the empty view set below; any
            // other result lets the list fill its parent.
            if (currentPage == 1 && it.children?.isEmpty()==true) {
                mViewBinding.exploreRlv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500.dp2px())
            } else {
                mViewBinding.exploreRlv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            exploreInspirationAdapter.setEmptyView(R.layout.layout_d_empty_view)
            // Page 1 replaces the adapter contents and later pages append to them; a null children
            // list leaves the adapter unchanged.
            loadedPage = currentPage
            if (currentPage == 1) {
                it.children?.let { it1 -> exploreInspirationAdapter.setList(it1) }
            } else {
                it.children?.let { it1 -> exploreInspirationAdapter.addData(it1) }
            }
        }
        mViewModel.errorResponse.observe(this) {
            showNewFailure()
        }
        mViewModel.starStatusResponse.observe(this) {

        }

        LiveEventBus.get<Any>(INSPIRATION_PIC_COLLECT)
            .observe(this) {
                // The payload is read as a Triple of star status, picture id and a third string,
                // which are sent to setStarStatus together with the fixed type 8.
                it as Triple<Int, String, String>
                picStatus = it.first
                pictureId = it.second
                mViewModel.setStarStatus(
                    pictureId,
                    8,
                    picStatus,
                    it.third
                )
            }
        LiveEventBus.get<Boolean>("home_refresh_event").observe(this) {
            // Refresh events are ignored unless this fragment is resumed, so a hidden or
            // backgrounded list does not reload.
            if (!isResumed)
                return@observe
            refreshData()
        }
    }

    override fun statusListener(it: StatusData) {
        super.statusListener(it)
        it.logE("DEV-STATUS-ACTIVITY-${this.javaClass.simpleName}")
        when (val type = it.statusType) {
            StatusType.STAR_STATUS -> {
                // statusParams.first is the resource id, and statusParams.second is read as a Pair
                // of picture type and star state; a failed cast is caught and only printed.
                val resourceId = it.statusParams.first.toString()
                try {
                    val statusAndPic = it.statusParams.second as Pair<Int, Int>
                    val isStar = statusAndPic.second
                    val pictureType = statusAndPic.first
                    if (pictureType == 8) {
                        // Only type 8 results are rebroadcast, as Pair(star state, resource id),
                        // matching the type this fragment sends in setStarStatus.
                        LiveEventBus.get<Pair<Int, String>>(REFRESH_PIC_STATUS).post(Pair(isStar, resourceId))
                        "发送刷新".logE("ASDAasdasdasdasda")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
            }
        }
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last loaded one. refreshData sets it to 1, which makes the
        // observer replace the list instead of appending.
        currentPage = loadedPage + 1
        mViewModel.getExploreInspirationData(currentPage)
    }

    override fun refresh(refreshLayout: RefreshLayout) {

    }
    private fun scrollToTop() {
        // Scrolls this list to its first item and then asks the parent fragment to scroll to its
        // own top.
        mViewBinding.exploreRlv.scrollToPosition(0)
        (requireParentFragment() as NewHomeFragment3).scrollTop()
    }

    fun refreshData() {
        currentPage=1
        mViewModel.getExploreInspirationData(currentPage)
    }

    private fun getFooterView(): View {
        val footerView = FootNomoreView(requireActivity())
        footerView.setPadding(0, 0, 0, 67.dip2px())
        return footerView
    }

    override fun onResume() {
        super.onResume()
        val nff3: NewHomeFragment3 = requireParentFragment() as NewHomeFragment3
        val isNeedRefresh = nff3.needRefresh

        setStatusBar((requireParentFragment() as NewHomeFragment3).isDarkMode)

        // The parent's needRefresh flag is cleared after use, so a later resume does not reload
        // and scroll again.
        if (isNeedRefresh) {
            refreshData()
            scrollToTop()
            nff3.needRefresh = false
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden)
            setStatusBar((requireParentFragment() as NewHomeFragment3).isDarkMode)
    }

    private fun setStatusBar(isDarkMode: Boolean = false) {
        // reset clears earlier ImmersionBar settings before the dark-font and dark-icon choice and
        // the navigation bar colour are applied.
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(isDarkMode)
            .navigationBarDarkIcon(isDarkMode)
            .navigationBarColor(R.color.gray_f9f9f8)
            .init()
    }
}
