/*
 * Shows a paged list of designers that can be narrowed by two filter dropdowns, a row of recommend
 * tags and a sort popup. initDate asks the view model for quick-entry cards, filter data and page
 * 1. initListener observes the results and fills the cards, the filter titles and the list. Every
 * filter, tag or sort change resets currentPager to 1 and goes through getDesignerListData, which
 * sends styleFilterId, conductFilterId and sortType. filterMap keys each filter popup by its
 * header view, and designerFilterPopup points at the popup whose selection callback is currently
 * wired.
 */
package uni.UNI6E20F6C.ui.designer.list

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.pellefen.core.base.BaseLoadRefreshFragment
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.animateShapeTransition
import com.pellefen.core.utils.gone
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityDesigerList2Binding
import uni.UNI6E20F6C.ui.designer.list.popup.CenterADPopup
import uni.UNI6E20F6C.ui.designer.list.popup.DesignerFilterPopup
import uni.UNI6E20F6C.ui.designer.list.popup.DesignerListSortPopup
import uni.UNI6E20F6C.ui.designer.list.v2_2.DesignerListAdapter
import uni.UNI6E20F6C.ui.designer.list.v2_2.DesignerListViewModel2
import uni.UNI6E20F6C.ui.designer.list.v2_2.RecommendTagAdapter
import uni.UNI6E20F6C.ui.question.QuestionCoverActivity
import uni.UNI6E20F6C.ui.question.QuestionResultActivity
import uni.UNI6E20F6C.widget.CenterLayoutManager
import uni.UNI6E20F6C.widget.xpop.XPopupCallBack
import kotlin.collections.HashMap

/**
 * Describe: 设计师列表
 *
 */
class DesignerListFragment : BaseLoadRefreshFragment<DesignerListViewModel2, ActivityDesigerList2Binding>() {
    companion object {
        /**
         * Duration in milliseconds for the TransitionDrawable flips on the filter headers, both in
         * initDate and when a filter popup shows or dismisses.
         */
        private const val ANIM_DURATION = 150
    }

    override val mViewBinding by lazy { ActivityDesigerList2Binding.inflate(layoutInflater) }


    /**
     * 推荐标签Adapter
     */
    private val recommendTagAdapter by lazy { RecommendTagAdapter() }

    /**
     * 设计师Adapter
     */
    private val designerListAdapter by lazy { DesignerListAdapter(mContext) }

    /**
     * 顶部 条件 Filter
     */
    private var designerFilterPopup: DesignerFilterPopup? = null

    /**
     * 当前页
     */
    var currentPager = 1

    /**
     * 设计风格id
     */
    private var styleFilterId = ""

    /**
     * 已生效的设计风格id
     */
    var currentUseStyleFilterId = ""

    /**
     * 设计师擅长Id
     */
    private var conductFilterId: String = ""


    /**
     * Conduct id last applied when the conduct popup closed. It is only compared in onPopupDismiss
     * to skip reloading when nothing changed, while the request itself sends conductFilterId.
     */
    var currentUseConductFilterId = ""

    /**
     * 排序类型，默认 6
     */
    private var sortType: Int = 6

    /**
     * 筛选条件HashMap
     */
    private val filterMap = HashMap<View, DesignerFilterPopup?>()


    override fun initView() {
        // The fragment is both the refresh and the load-more listener, so pulling either way lands
        // in refresh or loadMore below.
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun initDate() {
        mViewBinding.backIv.gone()

        val drawableUp = mContext.getDrawable(R.drawable.f2f2f2_17)
        val drawableDown = mContext.getDrawable(R.drawable.f2f2f2_17_1_101)
        // Both headers get the same pair of drawables. Later, showFilterPopup casts each header
        // background to TransitionDrawable, so this setup has to happen before the click listeners
        // at the end of this method can fire.
        mViewBinding.styleFilterLl.animateShapeTransition(drawableUp, drawableDown, ANIM_DURATION)
        mViewBinding.conductFilterLl.animateShapeTransition(drawableUp, drawableDown, ANIM_DURATION)

        mViewModel.getDesignerQuickEntryData()
        mViewModel.getFilterData()

        // Loads page 1 with the defaults: empty style and conduct ids and sort type 6.
        getDesignerListData(currentPager)

        mViewBinding.recommendTagRlv.layoutManager = CenterLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mViewBinding.recommendTagRlv.adapter = recommendTagAdapter

        mViewBinding.designerRlv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = designerListAdapter
            setHasFixedSize(true)
        }

        //筛选事件
        mViewBinding.styleFilterLl.clickWithTrigger { showFilterPopup(it) }
        // Both filter headers share one handler. It finds the matching popup in filterMap by the
        // clicked view.
        mViewBinding.conductFilterLl.clickWithTrigger { showFilterPopup(it) }
        mViewBinding.sortFilterLl.clickWithTrigger { showSortPopup() }
    }

    override fun initListener() {
        mViewModel.getDesignerQuickEntry.observe(this) {
            // Only lists of size 1 or 2 fill the cards. An empty list or one with three or more
            // entries leaves both cards as they were.
            when (it.size) {
                1 -> {
                    mViewBinding.quickCardLeft.setQuickCardData(it[0])
                }
                2 -> {
                    mViewBinding.quickCardLeft.setQuickCardData(it[0])
                    mViewBinding.quickCardRight.setQuickCardData(it[1])
                }
            }
        }

        mViewModel.getFilterData.observe(this) {
            // Only an explicit false shows the ad, so a null flag shows nothing.
            if (it.isMatchingCompleted == false) showAdPopup()

            // Index 0 is treated as the style filter and index 1 as the conduct filter. The tag
            // keeps the default title so a cleared selection can restore it.
            mViewBinding.styleFilterTv.text = it.filterItems?.get(0)?.name
            mViewBinding.styleFilterTv.tag = it.filterItems?.get(0)?.name
            mViewBinding.conductFilterTv.text = it.filterItems?.get(1)?.name
            mViewBinding.conductFilterTv.tag = it.filterItems?.get(1)?.name

            // Each new filter result replaces the popups, including an empty placeholder that
            // showFilterPopup may have put in the map earlier.
            filterMap[mViewBinding.styleFilterLl] = DesignerFilterPopup(mContext, it.filterItems?.get(0)?.items)
            filterMap[mViewBinding.conductFilterLl] = DesignerFilterPopup(mContext, it.filterItems?.get(1)?.items)

            // An entry with a null or empty name supplies the recommend tags. If several match,
            // the last one's items stay in the adapter.
            it.filterItems?.forEach { f ->
                if (f.name.isNullOrEmpty()) {
                    recommendTagAdapter.setList(f.items)
                }
            }
            // Wired after the tags and popups exist, because the tag callback looks up the conduct
            // popup in filterMap.
            setFilterListener()
        }

        mViewModel.getDesignerListData.observe(this) {
            // On the last page, load-more is turned off and the "no more" footer is shown. Any
            // other page turns load-more back on and removes the footer.
            if (it?.isLastPage == true) {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                designerListAdapter.setFooterView(getFooterView())
            } else {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                designerListAdapter.removeAllFooterView()
            }

            designerListAdapter.setEmptyView(R.layout.comment_empty_view)

            // The field is read when the result arrives. Page 1 replaces the list and any later
            // page appends, so after loadMore moves to page 3 those rows are added below pages 1
            // and 2.
            if (currentPager == 1) {
                designerListAdapter.setList(it?.children)
            } else {
                designerListAdapter.addData(it.children)
            }
        }

        /**
         * 答题状态
         * true:已答题直接跳转结果页
         * false:未答题跳转引导页
         */
        mViewModel.getQuestionnaireStatus.observe(this) {
            val status = it
            // true opens the result screen and false opens the cover screen. Both use the same
            // transition options.
            if (status) {
                val context = requireContext()
                val optionsCompat = getDefaultOptions(context)
                val intent = Intent(context, QuestionResultActivity::class.java)
                // The NEW_TASK flag is only needed when the context is not an Activity, because
                // starting an activity from any other context requires it.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                ActivityCompat.startActivity(context, intent, optionsCompat)
            } else {
                val context = requireContext()
                val optionsCompat = getDefaultOptions(context)
                val intent = Intent(context, QuestionCoverActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                ActivityCompat.startActivity(context, intent, optionsCompat)
            }
        }

        // Publishing or deleting a case reloads page 1 with the current filters and sort.
        LiveEventBus.get<String>("publish_case_succeed").observe(this) {
            refreshData()
        }

        LiveEventBus.get<String>("delete_case_succeed").observe(this) {
            refreshData()
        }
    }

    /**
     * Resetting the page to 1 makes the observer replace the list instead of appending to it.
     */
    private fun refreshData() {
        currentPager = 1
        getDesignerListData(currentPager)
    }

    /**
     * 推荐标签选中监听
     */
    private fun setFilterListener() {
        // Tapping a tag toggles it. getSelectedPosition is read before setDefSelect, so it is
        // still the old selection: with tag 2 selected, tapping 2 clears it, and tapping 4 selects
        // 4.
        recommendTagAdapter.setOnItemSelected { position, item ->
            mViewBinding.recommendTagRlv.smoothScrollToPosition(position)
            val conductListPop = filterMap[mViewBinding.conductFilterLl]
            // The conduct popup is kept in step only when one of its items has the tag's value.
            // Otherwise only the tag row and conductFilterId change. currentUseConductFilterId is
            // not touched here.
            val selectedItem = conductListPop?.filterData?.firstOrNull { it.value == item.value }

            if (position == recommendTagAdapter.getSelectedPosition()) {
                recommendTagAdapter.setDefSelect(-1)
                if (selectedItem != null) {
                    designerFilterPopup = conductListPop
                    setDesignerFilterListener()
                    designerFilterPopup?.setDefSelect(null)
                }
                conductFilterId = ""
            } else {
                recommendTagAdapter.setDefSelect(position)
                if (selectedItem != null) {
                    designerFilterPopup = conductListPop
                    setDesignerFilterListener()
                    designerFilterPopup?.setDefSelect(item)
                }
                conductFilterId = item.value ?: ""
            }
            currentPager = 1
            getDesignerListData(currentPager)
        }
    }

    private fun setDesignerFilterListener() {
        // Which callback gets attached depends on which map entry designerFilterPopup equals. If
        // it matches neither, for example when it is null, no callback is set.
        if (filterMap[mViewBinding.styleFilterLl] == designerFilterPopup) {
            designerFilterPopup?.setSelectedFilterItem {
                // A null item means the selection was cleared. The title then falls back to the
                // default saved in the view tag.
                if (it != null) {
                    mViewBinding.styleFilterTv.text = it.name
                    styleFilterId = it.value ?: ""
                } else {
                    mViewBinding.styleFilterTv.text = mViewBinding.styleFilterTv.tag.toString()
                    styleFilterId = ""
                }
            }
        } else if (filterMap[mViewBinding.conductFilterLl] == designerFilterPopup) {
            designerFilterPopup?.setSelectedFilterItem {
                if (it != null) {
                    mViewBinding.conductFilterTv.text = it.name
                    // The tag row mirrors the popup choice. A position of -1, meaning no tag is
                    // selected, skips the scroll.
                    recommendTagAdapter.setDefSelect(it)
                    val recommendPosition = recommendTagAdapter.getSelectedPosition()
                    if (recommendPosition != -1) {
                        mViewBinding.recommendTagRlv.smoothScrollToPosition(recommendPosition)
                    }
                    conductFilterId = it.value ?: ""
                } else {
                    mViewBinding.conductFilterTv.text = mViewBinding.conductFilterTv.tag.toString()
                    recommendTagAdapter.setDefSelect(-1)
                    conductFilterId = ""
                }
            }
        }
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // Pre-increment advances the field before the request, so from page 1 this asks for page
        // 2.
        getDesignerListData(++currentPager)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        refreshData()
    }

    /**
     * 弹出广告
     *
     */
    private fun showAdPopup() {
        // Neither an outside touch nor the back key closes this popup, so closing it is left to
        // CenterADPopup.
        XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(CenterADPopup(mContext)).show()
    }

    /**
     * 弹出筛选条件
     */
    private fun showFilterPopup(filterLL: View) {
        designerFilterPopup = filterMap[filterLL]
        // Before the filter data arrives, an empty popup is stored so a tap still shows something.
        // The data observer later replaces it.
        if (designerFilterPopup == null) {
            filterMap[filterLL] = DesignerFilterPopup(mContext, ArrayList())
        }
        designerFilterPopup = filterMap[filterLL]!!
        setDesignerFilterListener()
        // Anchored at the whole filter bar, not at the tapped header. Touches pass through outside
        // the popup.
        XPopup.Builder(mContext)
            .atView(mViewBinding.filterCsl)
            .isLightNavigationBar(true)
            .isTouchThrough(true)
            .isLightStatusBar(true)
            .setPopupCallback(object : XPopupCallBack() {
                override fun onPopupShow(popupView: BasePopupView) {
                    val background = filterLL.background as TransitionDrawable
                    // Showing reverses the header background and dismissing runs it forward again,
                    // so the two calls stay paired.
                    background.reverseTransition(ANIM_DURATION)
                }

                override fun onPopupDismiss(popupView: BasePopupView) {
                    val background = filterLL.background as TransitionDrawable
                    background.startTransition(ANIM_DURATION)
                    //开始搜索
                    val selectedItem = designerFilterPopup?.getSelectedItem()
                    // The request only goes out if the dismissed selection differs from the last
                    // applied id. A cleared selection gives null, which differs from an applied
                    // empty id, so closing with nothing selected still reloads page 1.
                    if (filterLL == mViewBinding.styleFilterLl) {
                        if (selectedItem?.value != currentUseStyleFilterId) {
                            currentUseStyleFilterId = selectedItem?.value ?: ""
                            currentPager = 1
                            getDesignerListData(currentPager)
                        }
                    } else if (filterLL == mViewBinding.conductFilterLl) {
                        if (selectedItem?.value != currentUseConductFilterId) {
                            currentUseConductFilterId = selectedItem?.value ?: ""
                            currentPager = 1
                            getDesignerListData(currentPager)
                        }
                    }

                }

            })
            .asCustom(designerFilterPopup).show()
    }

    /**
     * 弹出排序
     */
    private fun showSortPopup() {
        // A new sort popup is built on every tap and destroyed on dismiss. Its callback sets the
        // label and sortType, then reloads page 1.
        val sortPopup = DesignerListSortPopup(mContext)
        sortPopup.registerClickType {
            mViewBinding.sortFilterTv.text = it.value
            sortType = it.type
            currentPager = 1
            getDesignerListData(currentPager)
        }
        XPopup.Builder(mContext)
            .atView(mViewBinding.sortFilterLl)
            .offsetY(SmartUtil.dp2px(-15f))
            .offsetX(SmartUtil.dp2px(-22f))
            .hasShadowBg(false)
            .isTouchThrough(true)
            .isLightNavigationBar(true)
            .isLightStatusBar(true)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .animationDuration(300)
            .asCustom(sortPopup)
            .show()
    }


    /**
     * 没有更多设计师了
     */
    private fun getFooterView(): View {
        val view = FootNomoreView(mContext)
        // The 67dp bottom padding keeps the footer text clear of whatever overlaps the bottom of
        // the list.
        view.setPadding(0, 0, 0, DensityTools.dip2px(67))
        return view
    }

    /**
     * 获取设计师列表
     */
    fun getDesignerListData(currentPager: Int) {
        // The parameter shadows the field, so callers pass the page explicitly. Both filter ids
        // and the sort type come from the fields that the popup and tag callbacks last set.
        mViewModel.getDesignerListData(currentPager, styleFilterId, conductFilterId, sortType)
    }
}
