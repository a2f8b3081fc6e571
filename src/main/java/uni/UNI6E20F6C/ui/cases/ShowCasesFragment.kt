/*
 * Shows a two-column staggered grid of case feed items for an account, filtered by four dropdown
 * popups (style, colour, house layout, area) and a sort popup. Each filter or sort choice is
 * written into casesRequestBean, and page 1 is then requested again through getDy, which passes
 * accountId, the page and that bean to the view model. Pages come back through responseDynamic and
 * either replace or extend the adapter list, while filter options arrive through responseScreen
 * into mScreenBean. showPop and showType track the one open popup, so tapping the same header
 * again closes it.
 */
package uni.UNI6E20F6C.ui.cases

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.Callback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshFragment
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.getScreenWidth
import com.pellefen.core.ext.logE
import com.pellefen.core.net.StatusData
import com.pellefen.core.net.StatusType
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentShowCasesLayoutBinding
import com.pellefen.core.utils.dp2px
import uni.UNI6E20F6C.ui.adapter.FeedItemAdapter
import uni.UNI6E20F6C.ui.moment.bean.FeedItemBean
import uni.UNI6E20F6C.ui.works.WorkDetailActivity
import uni.UNI6E20F6C.widget.decoration.StaggeredGridLayoutItemDecoration
import uni.UNI6E20F6C.widget.myInterface.RecyclerViewInterface
import uni.UNI6E20F6C.widget.myInterface.SelectKeyValueResult
import uni.UNI6E20F6C.widget.xpop.CaseSortPop
import uni.UNI6E20F6C.widget.xpop.SelectStylePopup
import uni.UNI6E20F6C.widget.xpop.XPopupCallBack

class ShowCasesFragment : BaseLoadRefreshFragment<ShowCasesVM, FragmentShowCasesLayoutBinding>() {
    /**
     * Read lazily from the "type" argument and empty when absent; only the value "1" changes
     * anything, the padding of the tag row.
     */
    private val mType: String by lazy { arguments?.getString("type") ?: "" }
    /**
     * Sent with every getDy request; it falls back to an empty string when the "idKey" argument is
     * missing.
     */
    private val accountId: String by lazy { arguments?.getString("idKey") ?: "" }
    /**
     * Holds the current filter and sort state; popup callbacks change it and each request sends it
     * as it stands at that moment.
     */
    val casesRequestBean = CasesRequestBean()
    override val mViewBinding: FragmentShowCasesLayoutBinding by lazy {
        FragmentShowCasesLayoutBinding.inflate(layoutInflater)
    }
    private val mAdapter: FeedItemAdapter by lazy { FeedItemAdapter(requireActivity()) }
    /**
     * Stays null until responseScreen delivers; filter taps check it before building a popup.
     */
    var mScreenBean: ScreenBean? = null
    /**
     * Page number of the last delivered page; loadMore asks for mPage + 1, so after page 2 arrives
     * the next load requests page 3.
     */
    var mPage: Int = 1

    override fun initView() {
        if ("1" == mType) {
            mViewBinding.tagLl.setPadding(
                DensityTools.dip2px(14),
                DensityTools.dip2px(2),
                DensityTools.dip2px(14),
                DensityTools.dip2px(15)
            )
        }
        mViewBinding.recyclerView.run {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mAdapter
            // The count check keeps a single decoration if initView runs again on the same
            // RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(StaggeredGridLayoutItemDecoration())
            }
        }
        mViewBinding.smartRefreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // The fragment itself is the listener, and its refresh and loadMore overrides below
            // both route to getDy.
            setOnRefreshLoadMoreListener(this@ShowCasesFragment)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            WorkDetailActivity.start(mContext, bean.id)
        }

        mViewBinding.txt1.hint = "风格"
        mViewBinding.txt2.hint = "色系"
        mViewBinding.txt3.hint = "户型"
        mViewBinding.txt4.hint = "面积"
        mViewBinding.txt5.hint = "排序"

        // The numbers 1 to 4 select the matching branches in both when blocks of initSelectPop.
        initSelectPop(mViewBinding.rl1, mViewBinding.txt1, 1)
        initSelectPop(mViewBinding.rl2, mViewBinding.txt2, 2)
        initSelectPop(mViewBinding.rl3, mViewBinding.txt3, 3)
        initSelectPop(mViewBinding.rl4, mViewBinding.txt4, 4)
        addTxtChangeListener(mViewBinding.rl5, mViewBinding.txt5)
        // Toggles the sort popup: if it is the one shown (showType 5) and still visible, it is
        // closed and the state is cleared; otherwise a new one opens.
        mViewBinding.rl5.clickWithTrigger {
            if (showType == 5 && showPop != null && showPop!!.isShow) {
                showPop!!.dismiss()
                showType = 0
                showPop = null
            } else {
                showSortPop(it)
            }
        }


    }

    /**
     * Shared by the filter and sort popups; only the most recently opened one is tracked, and
     * showType 0 means none.
     */
    private var showPop: BasePopupView? = null
    private var showType: Int = 0
    private fun initSelectPop(parentView: RelativeLayout, textView: TextView, type: Int) {
        addTxtChangeListener(parentView, textView)
        parentView.clickWithTrigger {
            // Without options, a tap only requests them and returns, so the user has to tap again
            // once responseScreen has arrived.
            if (mScreenBean == null) {
                mViewModel.getScreen()
                return@clickWithTrigger
            }
            // A second tap on the same header closes its popup; a tap on another header opens a
            // new popup and overwrites showPop.
            if (showType == type && showPop != null && showPop!!.isShow) {
                showPop!!.dismiss()
                showType = 0
                showPop = null
                return@clickWithTrigger
            }
            val salePropertyArray =ArrayList<ItemBean>()
            // Current selection for this category, handed to the popup; types 1 to 3 turn the
            // numeric id into a string, while area uses areaId directly.
            var id=""
            when(type){
                1->{ //风格
                    salePropertyArray.addAll(mScreenBean!!.styleLabelVoList)
                    id = casesRequestBean.styleId.toString()
                }

                2->{  //色系
                    salePropertyArray.addAll(mScreenBean!!.colorLabelVoList)
                    id = casesRequestBean.colorId.toString()
                }

                3->{ //户型
                    salePropertyArray.addAll(mScreenBean!!.houseLayoutList)
                    id = casesRequestBean.houseLayoutId.toString()
                }

                4->{  //面积
                    salePropertyArray.addAll(mScreenBean!!.areaList)
                    id = casesRequestBean.areaId
                }

                else->{}
            }
            // The popup spans the screen width, is capped at 550 dp high and is destroyed on
            // dismiss, so each tap builds a fresh one.
            showPop = XPopup.Builder(requireActivity())
                .hasShadowBg(false)
                .atView(parentView)
                .isViewMode(false)
                .enableDrag(false)
                .positionByWindowCenter(true)
                .popupWidth(requireActivity().getScreenWidth())
                .maxHeight(requireActivity().dp2px(550f))
                .isDestroyOnDismiss(true)
                .isLightNavigationBar(false)
                .isLightStatusBar(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(true)
                .isTouchThrough(true)
                .setPopupCallback(object : XPopupCallBack() {
                    // Swaps the header background while its popup is open and restores it on
                    // dismiss.
                    override fun onPopupShow(popupView: BasePopupView?) {
                        parentView.setBackgroundResource(R.drawable.f2f2f2_10120f_1_17)
                    }

                    override fun onPopupDismiss(popupView: BasePopupView?) {
                        parentView.setBackgroundResource(R.drawable.f2f2f2_17)
                    }
                })
                .asCustom(
                        SelectStylePopup(
                                requireActivity(),
                                salePropertyArray,
                                object : SelectKeyValueResult {
                                    override fun backCall(key: String, value: String, id: Long) {
                                        "backCall() called with: key = [$key], value = [$value], id = [$id]".logE()
                                        // Stores the picked id in the field for this category; for
                                        // area, key and value are stored instead and the id is not
                                        // used.
                                        when(type){
                                            1->{ //风格
                                                casesRequestBean.styleId =id
                                            }

                                            2->{  //色系
                                                casesRequestBean.colorId=id
                                            }

                                            3->{ //户型
                                                casesRequestBean.houseLayoutId=id
                                            }

                                            4->{  //面积
                                                casesRequestBean.area=key
                                                casesRequestBean.areaId=value  }
                                            else->{}
                                        }
                                        // The header shows the chosen key, then the list reloads
                                        // from page 1 with the updated bean.
                                        textView.text = key
                                        getDy(1)
                                    }
                                },
                                textView.text.toString(),
                                id
                        )
                ).show()
            // Set after show() so the next tap on this header matches the toggle check.
            showType = type
        }
    }

    override fun initDate() {
        // LoadSir is set up before the first page is requested; the filter options are fetched
        // separately, after that request starts.
        initLoadSir()
        getDy(1)
        mViewModel.getScreen()
    }

    private fun initLoadSir() {
        // No extra status callbacks are registered, and content is shown at once so the grid is
        // visible before data arrives.
        setLoadSir(
            mViewBinding.recyclerView,
            arrayOf<Callback>(),
            false
        )
        showContent()
    }

    /**
     * 此接口专门用来处理StatusCallBack
     */
    override fun statusListener(statusData: StatusData) {
        // Only FOLLOW_STATUS is handled: the first param is an account id and the second a follow
        // state that must parse as an Int, or toInt throws.
        super.statusListener(statusData)
        statusData.logE("HJR-STATUS-ACTIVITY-${this.javaClass.simpleName}")
        when (statusData.statusType) {
            StatusType.FOLLOW_STATUS -> {
                val id = statusData.statusParams.first.toString()
                // find returns only the first feed item by that account, so other items by the
                // same account keep their old follow state.
                val targetBean = mAdapter.data.find {
                    it is FeedItemBean && it.accountId == id
                }
                val followType = statusData.statusParams.second.toString().toInt()
                targetBean?.let {
                    val targetPos = mAdapter.data.indexOf(targetBean)
                    if (targetPos != -1) {
                        targetBean.isInterest = followType
                        mAdapter.setData(targetPos, targetBean)
                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * 真正接收事件的地方
     */
    override fun initListener() {
        // Caches the options; the filter popups read them when they open.
        mViewModel.responseScreen.observe(this) {
            mScreenBean =it
        }
        mViewModel.responseDynamic.observe(
            this,
        ) { pageListBean ->
            pageListBean?.let {
                // mPage updates at once, while the list itself changes only after the 100 ms post
                // below.
                mPage = pageListBean.page
                // Stops any fling before the adapter data is swapped.
                mViewBinding.recyclerView.stopScroll()
                mViewBinding.smartRefreshLayout.postDelayed({
                    showContent()
                    // Items with a null or 0 contentType are set to 2 before the adapter sees
                    // them.
                    it.children.forEach {
                        if (it.contentType == null || it.contentType == 0) {
                            it.contentType = 2
                        }
                    }
                    // Page 1 replaces the whole list, which is how filter changes and refreshes
                    // clear the old results; any other page is appended.
                    if (pageListBean.page == 1) {
                        mAdapter.setList(pageListBean.children)
                    } else {
                        mAdapter.addData(pageListBean.children)
                    }
                    // Load-more stays enabled unless isLastPage is exactly true, so null counts as
                    // more pages.
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(pageListBean.isLastPage != true)
                    // An empty list after the merge switches LoadSir to the empty state.
                    if (mAdapter.data.size == 0) {
                        showEmpty()
                    }

                    // The no-more footer is added only to a non-empty last page; getDy(1) removes
                    // it before a reload.
                    if (pageListBean.isLastPage == true && !mAdapter.data.isNullOrEmpty()) {
                        mAdapter.addFooterView(FootNomoreView(requireActivity()))
                    }

                }, 100)
            }
        }

        // Publishing or deleting a case reloads page 1; the event payload is ignored.
        LiveEventBus.get<String>("publish_case_succeed").observe(this@ShowCasesFragment) {
            getDy(1)
        }
        LiveEventBus.get<String>("delete_case_succeed").observe(this@ShowCasesFragment) {
            getDy(1)
        }

    }

    /**
     * 此处处理网络请求
     */
    fun getDy(page: Int = 1) {
        // Footers are cleared only on page-1 requests, so load-more keeps the list's footer in
        // place.
        if (page == 1) {
            mAdapter.removeAllFooterView()
        }
        // The view model receives the bean itself, with whatever filters and sort it holds at that
        // moment.
        mViewModel.getDy(accountId, page, casesRequestBean)
    }


    /**
     * Continues from the last delivered page, not from a separate counter.
     */
    override fun loadMore(refreshLayout: RefreshLayout) {
        getDy(mPage + 1)
    }

    /**
     * Pull-to-refresh reloads page 1 with the current filters.
     */
    override fun refresh(refreshLayout: RefreshLayout) {
        getDy(1)
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, accountId: String = "", type: String = "") =
            ShowCasesFragment().apply {
                // The keys match the ones the lazy mType and accountId properties read.
                arguments = Bundle().apply {
                    putString("type", type)
                    putString("idKey", accountId)
                }
            }
    }

    private fun addTxtChangeListener(parentView: RelativeLayout, textView: TextView) {
    }

    private fun showSortPop(view: View) {
        // Each pair is a label and an Int, and the onClick branches below set
        // casesRequestBean.sort to the same numbers, 1 and 2.
        val listTxt = ArrayList<Pair<String, Int>>()
        listTxt.add(Pair("最新",1))
        listTxt.add(Pair("最热",2))
        // Anchored to the sort header, shifted left and up, and at most 360 dp wide.
        showPop = XPopup.Builder(requireActivity())
            .hasShadowBg(false)
            .atView(view)
            .isViewMode(true)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .offsetX(-DensityTools.dip2px(25))
            .offsetY(-DensityTools.dip2px(18))
            .isTouchThrough(true)
            .asCustom(
                CaseSortPop(
                    requireActivity(),
                    listTxt,
                    mViewBinding.txt5.text.toString(),
                    object : RecyclerViewInterface {
                        override fun onClick(position: Int, name: String) {
                            // Dispatches on the label text: an empty name clears the header and
                            // resets sort to 0, and each choice reloads page 1.
                            when (name) {
                                "最新" -> {
                                    mViewBinding.txt5.text = name
                                    casesRequestBean.sort = 1
                                    getDy(1)
                                }

                                "最热" -> {
                                    mViewBinding.txt5.text = name
                                    casesRequestBean.sort = 2
                                    getDy(1)
                                }

                                "" -> {
                                    mViewBinding.txt5.text = ""
                                    casesRequestBean.sort = 0
                                    getDy(1)
                                }
                                else -> {}
                            }
                        }

                    })
            ).show()
        // Marks the sort popup as open so the rl5 click handler can close it.
        showType = 5
    }



}
