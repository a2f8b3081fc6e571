/*
 * Shows a paged home feed in a RecyclerView with pull-to-refresh and load-more, and slides a top
 * bar out of view or back in as the list scrolls. Pages are requested from the view model, and its
 * `homePageData` observer decides whether to replace or append based on `homePageNum`. It also
 * uses `isLastPage` to turn load-more off and add a "no more" footer. `refresh` resets the page to
 * 1 and `loadMore` advances it before each request. The scroll listener and `topBarIsShow` share
 * state, so the bar animates only once per direction.
 */
package uni.UNI6E20F6C.ui.newhome

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshFragment
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.AnimatorUtil
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.databinding.FragmentNewHomeBinding
import uni.UNI6E20F6C.ui.designer.DesignerActivity
import uni.UNI6E20F6C.ui.search.SearchActivity
import uni.UNI6E20F6C.widget.HomeSpaceDecoration

class NewHomeFragment :
    BaseLoadRefreshFragment<NewHomeFragmentViewModel, FragmentNewHomeBinding>() {
    /**
     * Page most recently requested. The observer reads it to choose between replacing and
     * appending, so each response is treated as belonging to this page.
     */
    private var homePageNum = 1

    override val mViewBinding: FragmentNewHomeBinding by lazy {
        FragmentNewHomeBinding.inflate(layoutInflater)
    }

    private val homeTypeAdapter by lazy { HomeItemTypeAdapter(requireActivity(), this) }

    /**
     * The footer gets 67dp of bottom padding, converted to pixels.
     */
    private fun getFooterView(): View = FootNomoreView(requireActivity()).apply {
        setPadding(0,0,0, DensityTools.dip2px(67))
    }

    override fun initView() {
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun initDate() {
        val linearLayoutManager = LinearLayoutManager(context)
        mViewModel.getHomePageData(page = homePageNum)
        mViewBinding.apply {
            homeRlv.layoutManager = linearLayoutManager
            homeRlv.adapter = homeTypeAdapter
        }
        // Adds the decoration only when none is present, so calling this again does not stack the
        // spacing.
        if (mViewBinding.homeRlv.itemDecorationCount == 0) {
            mViewBinding.homeRlv.addItemDecoration(HomeSpaceDecoration())
        }

        homeTypeAdapter.addClickAvatarJump2DesignerListener {
            val options = getDefaultOptions(requireContext())
            val context = requireContext()
            val intent = Intent(context, DesignerActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, options)
        }

        mViewBinding.homeSearchBtn.clickWithTrigger {
            val options = getDefaultOptions(requireContext())
            val context = requireContext()
            val intent = Intent(context, SearchActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, options)
        }
        mViewBinding.homeAddBtn.clickWithTrigger {
            //TODO 添加布文
        }
        mViewBinding.blurSearchBg.setRoundCorner(17)
        mViewBinding.blurAddBtnBg.setRoundCorner(17)
    }

    override fun initListener() {
        mViewModel.apply {
            homePageData.observe(this@NewHomeFragment) {
                if (homePageNum == 1) {
                    homeTypeAdapter.setList(it.children)
                } else {
                    homeTypeAdapter.addData(it.children)
                }
                // A null isLastPage leaves the current load-more setting unchanged.
                if (it.isLastPage != null) {
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(!it.isLastPage!!)
                }
                // The footer appears only on the last page of a non-empty list. Otherwise it is
                // removed, for example when a refresh brings back more pages.
                if (it.isLastPage == true && !homeTypeAdapter.data.isNullOrEmpty()) {
                    homeTypeAdapter.setFooterView(getFooterView())
                } else {
                    homeTypeAdapter.removeAllFooterView()
                }
            }

            // Ends both the refresh and load-more indicators, whichever gesture started the
            // request.
            finishRefresh.observe(this@NewHomeFragment) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }

            // 添加RecycleView的滚动监听
            mViewBinding.homeRlv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // `last` accumulates dy since the last toggle or idle state. `mDy` is the running
                // total and is only logged.
                private var last = 0
                private var mDy = 0

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    last += dy
                    mDy += dy
                    logE("mDy = $mDy result = $last", "HJR")
                    // For example, three scrolls of dy 60 reach 180, which is over 150. The bar is
                    // then moved up by its bottom coordinate and the counter resets.
                    if (last > 150) {
                        last = 0
                        if (topBarIsShow) {
                            val topBarHeight = -mViewBinding.topBar.bottom.toFloat()
                            AnimatorUtil.topBarAnim(mViewBinding.topBar, topBarHeight).start()
                            topBarIsShow = false
                        }
                    }

                    // Upward scrolls give negative dy, so about 150px of upward travel brings the
                    // bar back to offset 0.
                    if (last < -150) {
                        last = 0
                        if (!topBarIsShow) {
                            AnimatorUtil.topBarAnim(mViewBinding.topBar, 0f).start()
                            topBarIsShow = true
                        }
                    }


                }

                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    // 当滚动状态为静止时重置滑动距离
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Resetting when scrolling stops keeps separate short scrolls from adding
                        // up to a toggle.
                        last = 0
                    }
                }
            })

        }

    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // Prefix increment: the page advances before the request, for example from 1 to 2.
        getHomePage(++homePageNum)
    }

    /**
     * Starts true because the bar is visible at first. This guards the animations so each one runs
     * only on a change of state.
     */
    private var topBarIsShow = true

    override fun refresh(refreshLayout: RefreshLayout) {
        homePageNum = 1
        getHomePage(homePageNum)

    }


    private fun getHomePage(page: Int) {
        mViewModel.getHomePageData(page = page)
        // Closes both indicators after a 1000 ms delay, even if no response has arrived yet.
        mViewBinding.smartRefreshLayout.finishRefresh(1 * 1000)
        mViewBinding.smartRefreshLayout.finishLoadMore(1 * 1000)
    }
}
