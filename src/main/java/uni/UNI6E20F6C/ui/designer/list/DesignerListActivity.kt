/*
 * Shows a paged list of designers that can be narrowed by city, job title and work experience,
 * searched by keyword and re-sorted, with a follow button on each row. Every filter, search, sort
 * or refresh change writes the query fields, resets to page 1 where needed and goes through
 * getDesignerData to the view model. The searchDesigner observer replaces the list when the
 * current page is 1 and appends otherwise. Filter options arrive through their own observers, and
 * each arrival drops the cached popup so the next click rebuilds it. A follow tap stores the row
 * until the followStatus observer marks it as followed.
 */
package uni.UNI6E20F6C.ui.designer.list

import android.graphics.Color
import android.graphics.drawable.TransitionDrawable
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.net.StatusData
import com.pellefen.core.net.StatusType
import com.pellefen.core.utils.animateShapeTransition
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.hideSoftInput
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityDesignerListBinding
import uni.UNI6E20F6C.ui.designer.list.bean.DesignerCityBean
import uni.UNI6E20F6C.ui.designer.list.popup.CitySelectedPopup
import uni.UNI6E20F6C.ui.designer.list.popup.DesignerListSortPopup
import uni.UNI6E20F6C.ui.designer.list.popup.FilterSelectedPopup
import uni.UNI6E20F6C.ui.designer.list.popup.FilterSelectedResult
import uni.UNI6E20F6C.ui.search.SearchDesignerBean
import uni.UNI6E20F6C.widget.TranslateTopAnimator
import uni.UNI6E20F6C.widget.pop.OnSelectedLocationListener
import uni.UNI6E20F6C.widget.pop.SelectedLocation

class DesignerListActivity : BaseLoadRefreshActivity<DesignerListViewModel, ActivityDesignerListBinding>() {
    override val mViewBinding: ActivityDesignerListBinding by lazy {
        ActivityDesignerListBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Index 0 is city, 1 is job title and 2 is experience; the popups and callbacks use these
     * positions, and the text doubles as the label that comes back when a filter is cleared.
     */
    private val filterTitleList by lazy { listOf("城市", "职称", "从业经验") }

    /**
     * Stays null until the view model delivers city options; a click before then opens a popup
     * built on an empty list, which is thrown away when the options arrive.
     */
    private var cityFilterData: MutableList<DesignerCityBean>? = null

    private var jobFilterData: List<String>? = null

    private var workExpFilterData: List<String>? = null

    private val designerListAdapter by lazy { DesignerListAdapter(this) }

    /**
     * Query state sent with every request: currentPage is 1-based, limit is the page size, and the
     * string filters are sent as empty strings until a value is chosen.
     */
    private var currentPage = 1
    private var keyWord = ""
    private var limit = 20
    private var job = ""
    private var city = ""
    private var yearsService = ""
    /**
     * A sort pick that matches this value does not trigger a new request.
     */
    private var sortType = 1

    /**
     * Pending follow target, set together with currentPosition on a follow tap and cleared
     * together once followStatus reports back; -1 means nothing is pending.
     */
    private var currentClickData: SearchDesignerBean.Data.Children? = null

    private var currentPosition = -1

    override fun initView() {
        setStatusBar(this)
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun initDate() {
        mViewBinding.cityFilterTv.text = filterTitleList[0]
        mViewBinding.jobFilterTv.text = filterTitleList[1]
        mViewBinding.workExpFilterTv.text = filterTitleList[2]
        // The filter callbacks cast these buttons' backgrounds to TransitionDrawable, so they
        // depend on animateShapeTransition having installed one here.
        val fromDrawable = mActivity.getDrawable(R.drawable.f2f2f2_17)
        val toDrawable = mActivity.getDrawable(R.drawable.f2f2f2_17_1_444)

        mViewBinding.cityFilterLl.animateShapeTransition(fromDrawable, toDrawable, 50)
        mViewBinding.jobFilterLl.animateShapeTransition(fromDrawable, toDrawable, 50)
        mViewBinding.workExpFilterLl.animateShapeTransition(fromDrawable, toDrawable, 50)

        // The option lists come back asynchronously through the designerCityList, designerJobList
        // and designerWorkExpList observers.
        mViewModel.getDesignerCityList_2()
        mViewModel.getDesignerJobList_2()
        mViewModel.getDesignerWorkExpList_2()

        // First page, with no keyword, no filters and sortType 1.
        getDesignerData(1)

        mViewBinding.designerRlv.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = designerListAdapter.apply {
                setEmptyView(com.pellefen.core.R.layout.empty_layout)
            }
            setHasFixedSize(true)
        }
        // 返回
        mViewBinding.backIv.clickWithTrigger { finish() }
        // 筛选点击
        mViewBinding.jobFilterLl.clickWithTrigger {
            // Falls back to an empty list while the options have not arrived yet.
            showJobFilterPopup(filterTitleList[1], jobFilterData ?: listOf())
        }
        mViewBinding.workExpFilterLl.clickWithTrigger {
            showWorkExpFilterPopup(filterTitleList[2], workExpFilterData ?: listOf())
        }
        mViewBinding.cityFilterLl.clickWithTrigger {
            showCityFilterPopup(filterTitleList[0], cityFilterData ?: arrayListOf())
        }
        mViewBinding.screeningMoreLl.clickWithTrigger {
            showSortPopup()
        }
    }

    private var jobFilterPopup: FilterSelectedPopup? = null
    private fun showJobFilterPopup(placeText: String, data: List<String>) {
        // The popup is built on the first click after the options arrive and then reused. Later
        // clicks just toggle it open or closed.
        if (jobFilterPopup == null) {
            jobFilterPopup = FilterSelectedPopup(
                mContext = mActivity,
                title = placeText,
                data = data,
                callback = object : FilterSelectedResult {
                    override fun backCall(filterData: String) {
                        // An empty result means the filter was cleared: the label returns to its
                        // title and the background moves to its second layer over 100 ms, while a
                        // real value resets it to the first layer.
                        if (filterData != "") {
                            mViewBinding.jobFilterTv.text = filterData
                            val drawable = mViewBinding.jobFilterLl.background as TransitionDrawable
                            drawable.resetTransition()
                        } else {
                            mViewBinding.jobFilterTv.text = filterTitleList[1]
                            val drawable = mViewBinding.jobFilterLl.background as TransitionDrawable
                            drawable.startTransition(100)
                        }
                        // Any filter change restarts at page 1, so the searchDesigner observer
                        // replaces the list instead of appending to it.
                        currentPage = 1
                        job = filterData
                        getDesignerData(currentPage)
                    }
                }).apply {
                // The same display settings are used by all three filter popups: a 350 ms slide
                // from the top, a black shade at alpha 0x4D (77 of 255, about 30 percent), and
                // closing on back press or an outside touch.
                popupInfo = PopupInfo().apply {
                    isViewMode = true
                    customAnimator = TranslateTopAnimator(popupImplView, 350)
                    isLightNavigationBar = 1
                    isLightStatusBar = 1
                    shadowBgColor = Color.parseColor("#4D000000")
                    isDismissOnBackPressed = true
                    isDismissOnTouchOutside = true
                }
            }
        }

        jobFilterPopup?.toggle()
    }

    private var workExpFilterPopup: FilterSelectedPopup? = null
    private fun showWorkExpFilterPopup(placeText: String, data: List<String>) {
        // Works like the job popup, but the selection is stored in yearsService.
        if (workExpFilterPopup == null) {
            workExpFilterPopup = FilterSelectedPopup(
                mContext = mActivity,
                title = placeText,
                data = data,
                callback = object : FilterSelectedResult {
                    override fun backCall(filterData: String) {
                        if (filterData != "") {
                            mViewBinding.workExpFilterTv.text = filterData
                            val drawable =
                                mViewBinding.workExpFilterLl.background as TransitionDrawable
                            drawable.resetTransition()
                        } else {
                            mViewBinding.workExpFilterTv.text = filterTitleList[2]
                            val drawable =
                                mViewBinding.workExpFilterLl.background as TransitionDrawable
                            drawable.startTransition(100)
                        }
                        currentPage = 1
                        yearsService = filterData
                        getDesignerData(currentPage)
                    }
                }).apply {
                popupInfo = PopupInfo().apply {
                    isViewMode = true
                    customAnimator = TranslateTopAnimator(popupImplView, 350)
                    isLightNavigationBar = 1
                    isLightStatusBar = 1
                    shadowBgColor = Color.parseColor("#4D000000")
                    isDismissOnBackPressed = true
                    isDismissOnTouchOutside = true
                }
            }
        }

        workExpFilterPopup?.toggle()
    }

    private var cityFilterPopup: CitySelectedPopup? = null
    private fun showCityFilterPopup(placeText: String, cityData: MutableList<DesignerCityBean>) {
        if (cityFilterPopup == null) {
            cityFilterPopup =
                CitySelectedPopup(mActivity, placeText, cityData, object : OnSelectedLocationListener {
                    override fun selectedLocation(selectedLocation: SelectedLocation) {
                        // tagCity is the value sent to the server and filterCity is the label
                        // shown on the button; both start empty.
                        var tagCity = ""
                        var filterCity = ""
                        if (selectedLocation.city.isNotEmpty()) {//选中城市
                            val drawable = mViewBinding.cityFilterLl.background as TransitionDrawable
                            drawable.resetTransition()
                            // "不限" under a province means the whole province. With province
                            // Zhejiang and city Hangzhou, the query is "ZhejiangHangzhou" and the
                            // label is "Hangzhou". With city "不限", both the query and the label
                            // are "Zhejiang".
                            if (selectedLocation.city != "不限") {
                                tagCity = selectedLocation.province + selectedLocation.city //市
                                filterCity = selectedLocation.city
                            } else {
                                tagCity = selectedLocation.province //省
                                filterCity = selectedLocation.province
                            }
                        } else {//未选择城市
                            val drawable = mViewBinding.cityFilterLl.background as TransitionDrawable
                            drawable.startTransition(100)
                            // With no city chosen, tagCity stays empty, so the city filter is
                            // cleared and the label returns to the title.
                            filterCity = filterTitleList[0]
                        }
                        currentPage = 1
                        city = tagCity
                        getDesignerData(currentPage)
                        mViewBinding.cityFilterTv.text = filterCity
                    }
                }).apply {
                popupInfo = PopupInfo().apply {
                    isViewMode = true
                    customAnimator = TranslateTopAnimator(popupImplView, 350)
                    isLightNavigationBar = 1
                    isLightStatusBar = 1
                    shadowBgColor = Color.parseColor("#4D000000")
                    isDismissOnBackPressed = true
                    isDismissOnTouchOutside = true
                }
            }
        }

        cityFilterPopup?.toggle()
    }


    override fun initListener() {
        mViewModel.designerCityList.observe(this, Observer {
            // A null list becomes an empty one. Dismissing the popup and setting it to null makes
            // the next click rebuild it with the new options, because each popup keeps the list it
            // was built with.
            cityFilterData = (it as MutableList<DesignerCityBean>?) ?: arrayListOf()
            cityFilterPopup?.dismiss()
            cityFilterPopup = null
        })

        mViewModel.designerJobList.observe(this, Observer {
            jobFilterData = it
            jobFilterPopup?.dismiss()
            jobFilterPopup = null
        })

        mViewModel.designerWorkExpList.observe(this, Observer {
            workExpFilterData = it
            workExpFilterPopup?.dismiss()
            workExpFilterPopup = null
        })

        mViewModel.searchDesigner.observe(this, Observer {
            // 如果 是最后一页 就添加 FootView
            if (it.isLastPage == true) {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                designerListAdapter.setFooterView(getFooterView())
            } else {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                designerListAdapter.removeAllFooterView()
            }
            // 空态
            designerListAdapter.setEmptyView(com.pellefen.core.R.layout.empty_layout)
            // An empty result on page 1, or while the adapter holds no rows, pins the header so it
            // cannot scroll away above the empty view. Otherwise the header scrolls off and comes
            // back on any downward scroll because of SCROLL_FLAG_ENTER_ALWAYS.
            if (it.children.isEmpty() && (currentPage == 1 || designerListAdapter.data.isEmpty())) {
                val barLayoutChild = mViewBinding.appBarLayout.getChildAt(0)
                val params = barLayoutChild.layoutParams as AppBarLayout.LayoutParams
                params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                barLayoutChild.layoutParams = params
                designerListAdapter.setEmptyView(com.pellefen.core.R.layout.empty_layout)
            } else {
                val barLayoutChild = mViewBinding.appBarLayout.getChildAt(0)
                val params = barLayoutChild.layoutParams as AppBarLayout.LayoutParams
                params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                barLayoutChild.layoutParams = params
            }
            // 添加 数据
            if (currentPage == 1) {
                designerListAdapter.setList(it.children)
            } else designerListAdapter.addData(it.children)
        })

        mViewModel.followStatus.observe(this, Observer {
            // The observed value is not read: any emission marks the stored row as followed (1),
            // and only when a follow tap is pending.
            if (currentClickData != null && currentPosition != -1) {
                currentClickData!!.isFollow = 1

                designerListAdapter.setData(currentPosition, currentClickData!!)
                currentPosition = -1
                currentClickData = null
            }
        })

        // 设计师搜索
        mViewBinding.searchEdit.setOnEditorActionListener { textView, actionId, _ ->
            val editValue = textView.text.toString()
            // Only the search action starts a query. The new keyword is combined with the current
            // filters and sort, and the list restarts at page 1.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                currentPage = 1
                keyWord = editValue
                getDesignerData(currentPage)
                mViewBinding.searchEdit.hideSoftInput()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }

        // 关注点击
        designerListAdapter.registerFollowUserClick { data, position ->
            currentClickData = data
            currentPosition = position
            // 1 is the same follow value that the followStatus observer writes into the row.
            mViewModel.setFollowStatus(data.userId, 1)
        }
    }

    /**
     * Handles follow changes reported through the shared status channel. statusParams carries the
     * user id first and the follow value second; toInt throws if the second value is not numeric
     * text.
     */
    override fun statusListener(statusData: StatusData) {
        super.statusListener(statusData)
        statusData.logE("XYZ-STATUS-ACTIVITY-${javaClass.simpleName}")
        when (statusData.statusType) {
            StatusType.FOLLOW_STATUS -> {
                val userId = statusData.statusParams.first.toString()
                val follow = statusData.statusParams.second.toString().toInt()
                // Only the first row with this user id is updated; if no row matches, the method
                // returns without changing anything.
                val data =
                    designerListAdapter.data.find { f -> f.userId == userId } ?: return
                val indexOf = designerListAdapter.data.indexOf(data)
                if (indexOf == -1) return
                data.isFollow = follow
                designerListAdapter.setData(indexOf, data)
            }

            else -> {}
        }
    }

    /**
     * Advances the page, and the searchDesigner observer appends the result because currentPage is
     * no longer 1.
     */
    override fun loadMore(refreshLayout: RefreshLayout) {
        currentPage += 1
        getDesignerData(currentPage)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        getDesignerData(currentPage)
    }

    /**
     * Every request passes through here, so writing currentPage first keeps the observer's page
     * check in step with the last page requested.
     */
    private fun getDesignerData(page: Int) {
        currentPage = page
        mViewModel.searchDesigner(
            page = currentPage,
            size = limit,
            keyWord = keyWord,
            city = city,
            job = job,
            yearsService = yearsService,
            sortType = sortType
        )
    }

    // 列表底部
    override fun getFooterView(): View {
        // Borrows the text of FootNomoreView and shows it centered in grey at 12sp, with 17dp of
        // space above and 30dp below.
        return TextView(mActivity).apply {
            text = FootNomoreView(mActivity).text
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#9B9DA9"))
            textSize = 12f
            setPadding(0, dp2px(17), 0, dp2px(30))
        }
    }

    /**
     * A new sort popup is built on each click and destroyed when it closes. It is anchored to the
     * sort button and shifted 23dp left and 31dp up. A pick updates the label and reloads page 1
     * only when its type differs from the current sortType.
     */
    private fun showSortPopup() {
        val sortPop = DesignerListSortPopup(this).apply {
            registerClickType {
                if (it.type != sortType) {
                    mViewBinding.screeningMoreTv.text = it.value
                    sortType = it.type
                    currentPage = 1
                    getDesignerData(currentPage)
                }
            }
        }
        XPopup.Builder(this)
            .atView(mViewBinding.screeningMoreLl)
            .offsetY(dp2px(-31f))
            .offsetX(dp2px(-23f))
            .hasShadowBg(false)
            .isLightNavigationBar(true)
            .isLightStatusBar(true)
            .isDestroyOnDismiss(true)
            .animationDuration(300)
            .asCustom(sortPop).show()
    }

}
