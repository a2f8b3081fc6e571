/*
 * Shows the user's orders as a paged list, filtered by two rows of tabs, a search box,
 * pull-to-refresh and load-more. In initDate the view model loads the tab titles, and the top row
 * is built from topTapList. Choosing a top tab rebuilds the bottom row from that entry's category
 * list. Tab choices, typing, refresh and load-more all go through projectOrdersList, which reads
 * the shared checkedTopPos, checkedBottomPos, keyword and mPage. Pages that come back are cleared
 * or appended into mList. When there are more than five sub-categories, a popup shows them as
 * chips, and tapping a chip selects the matching bottom tab.
 */
package uni.UNI6E20F6C.ui.main.mine.order

import android.app.Activity
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.XPopupCallback
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.widget.xpop.CustomPartShadowPopup

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityMineOrderBinding
import uni.UNI6E20F6C.ui.main.mine.bean.CategoryStateBean
import uni.UNI6E20F6C.ui.main.mine.bean.OrderListBean
import uni.UNI6E20F6C.widget.FlowLayoutManager

class MineOrderActivity : BaseActivity<MineOrderViewModel, ActivityMineOrderBinding>() {
    /**
     * Assigned in initView; the order observer set up in initDate calls setList on it, so it must
     * exist before any order page arrives.
     */
    lateinit var mAdapter: CommonAdapter<OrderListBean>
    /**
     * Backing list handed to the adapter and passed again to setList after each page; page 1
     * clears it and later pages append to it.
     */
    private val mList = ArrayList<OrderListBean>()

    /**
     * Top-level entries from the title response, in tab order; each one carries its own category
     * list for the bottom row.
     */
    private var topTapList = ArrayList<CategoryStateBean>()
    /**
     * Mirrors the category list of the selected top entry in the same order, so an index here
     * matches a bottom tab index; the popup reads it.
     */
    private var bottomTapList = ArrayList<CategoryStateBean>()

    /**
     * Indices of the selected top and bottom tabs; together with keyword they decide the query in
     * projectOrdersList.
     */
    var checkedTopPos = 0
    var checkedBottomPos = 0
    var keyword = ""

    override fun initView() {
        mViewBinding.apply {
            popShowFL.clickWithTrigger {
                showAddressPopup(bottomTapList)
            }

            mAdapter = object :
                CommonAdapter<OrderListBean>(R.layout.item_mine_order, mList) {
                // Binds one order row, putting Chinese label prefixes before category, order code
                // and brand; date and state are shown as they come.
                override fun convert(holder: BaseViewHolder, bean: OrderListBean, position: Int) {
                    holder.apply {
                        setText(R.id.name_tv, "品类："+bean.category)
                        setText(R.id.order_no_tv, "订单编号："+bean.orderCode)
                        setText(R.id.supplier_tv, "品牌："+bean.brand)
                        setText(R.id.date_tv, bean.orderTime)
                        setText(R.id.status_tv, bean.orderState)

                        val goDetail = getView<TextView>(R.id.go_detail_tv)
                        goDetail.clickWithTrigger {
                            val context: Context = this@MineOrderActivity
                            // The detail screen receives the order code under the "content" key.
                            val bundle = bundleOf("content" to bean.orderCode)
                            val options = getDefaultOptions(context)
                            val intent = Intent(context, OrderDetailActivity::class.java)
                            // a non-activity context needs a new task to start an activity
                            if (context !is Activity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            intent.putExtras(bundle)
                            ActivityCompat.startActivity(context, intent, options)
                        }
                    }
                }
            }
            // The local copy makes the name inside run refer to the binding's RecyclerView,
            // because a local variable takes precedence over any same-named member of the run
            // receiver.
            val recyclerView = recyclerView
            mAdapter.run {
                recyclerView.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = mAdapter
                    setHasFixedSize(true)
                }
            }


            // A top tab selection resets the whole bottom row: it clears the tabs and
            // bottomTapList, sets checkedBottomPos to 0, then re-adds the tabs from the chosen
            // entry.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        checkedTopPos = tab.position

                        mViewBinding.tabLayoutClass.removeAllTabs()
                        bottomTapList.clear()
                        checkedBottomPos = 0

                        if (topTapList[checkedTopPos].category.size > 0){
                            bottomTapList.addAll(topTapList[checkedTopPos].category)
                            for (dd in topTapList[checkedTopPos].category) {
                                // A tab added with selected true also fires the bottom row's
                                // listener, which requests page 1 on its own.
                                addNewTab(dd.fromName,dd.selected)
                            }
                        }

                        // Requests page 1 for the new top tab and its first sub-category; if that
                        // entry has no categories, the bounds check in projectOrdersList skips the
                        // request.
                        projectOrdersList(1)

                        var textView: TextView? = null
                        try {
                            // Reads TabLayout's private "textView" field by reflection to style
                            // the label. If the field cannot be read, the exception is logged and
                            // the null-safe calls below do nothing.
                            val field = tab.view.javaClass.getDeclaredField("textView")
                            field.isAccessible = true
                            textView = field[tab.view] as TextView
                        } catch (e: Exception) {
                            e.toString().logE()
                        }
                        textView?.isActivated = true
                        textView?.isSelected = true
                        textView?.typeface = Typeface.DEFAULT_BOLD
                        textView?.setTextColor(Color.parseColor("#000000"))
                    }
                }

                // Returns the label to regular weight and grey. A null tab leaves field null, the
                // cast of null to TextView throws, the catch logs it, and textView stays null.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    "onTabUnselected--->position===$checkedTopPos".logE()
                    var textView: TextView? = null
                    try {
                        val field = tab?.view?.javaClass?.getDeclaredField("textView")
                        field?.isAccessible = true
                        textView = field?.get(tab?.view) as TextView
                    } catch (e: Exception) {
                        e.toString().logE()
                    }

                    textView?.isActivated = false
                    textView?.isSelected = false
                    textView?.typeface = Typeface.DEFAULT
                    textView?.setTextColor(Color.parseColor("#666666"))

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })


            tabLayoutClass.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Bottom tabs use a custom view, so styling goes through its TextView with id
                    // tab: black background with white text when selected.
                    tab?.customView?.findViewById<TextView>(R.id.tab)?.apply {
                        setBackgroundResource(R.drawable.black_2)
                        setTextColor(Color.parseColor("#ffffffff"))
                    }

                    tab?.apply {
                        checkedBottomPos = position
                        // Stores the position and requests page 1 with the current top tab and
                        // keyword.
                        projectOrdersList(1)

                        // The popup button appears only when there are more than five
                        // sub-categories: six shows it, five hides it.
                        if (bottomTapList.size > 5){
                            popShowFL.visibility = View.VISIBLE
                        }else{
                            popShowFL.visibility = View.GONE
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<TextView>(R.id.tab)?.apply {
                        setBackgroundResource(R.drawable.f2f2f2_2)
                        setTextColor(Color.parseColor("#ff000000"))
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })


            searchEdt.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Each edit stores the whole text as keyword and requests page 1 without the
                // loading indicator, so typing does not flash a loader.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        keyword = it.toString()
                        projectOrdersList(1,false)
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            initLoadSir()

            smartRefreshLayout.apply {
                // Refresh always goes back to page 1. Load-more increments mPage first, e.g. 2
                // becomes 3, and projectOrdersList then stores that value again.
                setOnRefreshListener {
                    projectOrdersList(1)
                }
                setOnLoadMoreListener {
                    ++mPage
                    projectOrdersList(mPage)
                }
            }
        }
    }

    override fun initDate() {
        setTitle("我的订单")
        // Requests the tab titles; the response observer below builds the top row.
        mViewModel.projectOrdersTitle()

        mViewModel.response.observe(this) {
            it?.let {
                // A later title response replaces the earlier one: the list and the tabs are
                // cleared before the new entries are added.
                if (topTapList.isNotEmpty()){
                    topTapList.clear()
                    mViewBinding.tabLayout.removeAllTabs()
                }
                topTapList.addAll(it.state)

                // More than four top tabs scroll, so five is scrollable and four is fixed width.
                if (topTapList.size > 4){
                    mViewBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                }else{
                    mViewBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
                }

                for (dd in topTapList) {
                    // The entry flagged selected is added as the selected tab, which fires the top
                    // listener and so builds the bottom row and loads orders.
                    addTopTab(dd.fromName,dd.selected)
                }
            }
        }

        mViewModel.responseProjectOrders.observe(this){
            it?.let {
                // Page 1 replaces the list and any other page is appended, based on the page
                // number the response reports.
                if (it.page == 1){
                    mList.clear()
                }
                mList.addAll(it.children)
                mAdapter.setList(mList)

                // Load-more stays enabled unless isLastPage is exactly true, so a null value still
                // allows another page.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)
                // An empty accumulated list shows the empty state instead of the RecyclerView.
                if (mList.size == 0){
                    showEmptyNew()
                }else{
                    showContent()
                }
            }
        }
        // Stops both the refresh and the load-more animations, whichever one started the request.
        mViewModel.finishRefresh.observe(this){
            if (it == true){
                mViewBinding.smartRefreshLayout.apply {
                    finishRefresh()
                    finishLoadMore()
                }
            }
        }

        mViewModel.loadNetSuccess.observe(this){
            // Only an explicit false shows the failure state; true or null leave the current view
            // alone.
            if (it == false){
                showFailure("")
            }
        }
    }

    override fun initListener() {
    }

    private fun initLoadSir() {
        // Registers the RecyclerView as the area that switches between content, empty and failure
        // states, and starts in the content state.
        setLoadSir(mViewBinding.recyclerView)
        showContent()
    }

    /**
     * Current page number; every query overwrites it with the page it asks for.
     */
    var mPage = 1
    private fun projectOrdersList(page:Int,isShowLoading:Boolean = true) {
        mPage = page
        // Requests only when both indices are in range. Before the titles load, topTapList is
        // empty and 0 < 0 fails; an entry with no categories fails the second test the same way.
        if (checkedTopPos < topTapList.size && checkedBottomPos < topTapList[checkedTopPos].category.size)
            mViewModel.projectOrdersList(isShowLoading,mPage,topTapList[checkedTopPos].fromCode,topTapList[checkedTopPos].category[checkedBottomPos].fromCode,keyword)
    }

    /**
     * Builds a top tab and sets the label's weight through the same reflective field before adding
     * it; passing selected to addTab selects it at once and fires the top listener.
     */
    fun addTopTab(name: String, selected: Boolean = false) {
        val newTab = mViewBinding.tabLayout.newTab()
        newTab.text = name

        var textView: TextView? = null
        try {
            val field = newTab.view?.javaClass?.getDeclaredField("textView")
            field?.isAccessible = true
            textView = field?.get(newTab.view) as TextView
        } catch (e: Exception) {
            e.toString().logE()
        }

        if (selected){
            textView?.typeface = Typeface.DEFAULT_BOLD
        }else{
            textView?.typeface = Typeface.DEFAULT
        }

        mViewBinding.tabLayout.addTab(newTab,selected)
        hideToolTipText(newTab)
    }


    /**
     * Bottom tabs inflate a custom layout whose TextView with id tab shows the name; the selector
     * drawable is set on the custom view itself.
     */
    fun addNewTab(name: String, selected: Boolean = false) {
        val newTab = mViewBinding.tabLayoutClass.newTab()
        val tabView = LayoutInflater.from(this)
            .inflate(R.layout.item_custom_tab_mine_order, null)
        tabView.findViewById<TextView>(R.id.tab).text = name
        newTab.customView = tabView
        newTab.customView?.setBackgroundResource(R.drawable.selector_mine_order_tab)

        mViewBinding.tabLayoutClass.addTab(newTab, selected)
        hideToolTipText(newTab)
    }

    private fun hideToolTipText(tab: TabLayout.Tab) {
        tab.view.isLongClickable = false
        // Disabling long-click keeps the tab's tooltip from appearing; the tooltip text is cleared
        // only from SDK O on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tab.view.tooltipText = ""
        }
    }

    /**
     * Kept so a chip tap and onDestroy can dismiss the popup.
     */
    var mAddressPopupView: BasePopupView? = null

    /**
     * Builds a partial-shadow popup anchored below line1 with a flow layout of chips for dateList,
     * rotating popShowIv as it opens and closes.
     */
    fun showAddressPopup(dateList: List<CategoryStateBean>) {
        mAddressPopupView = XPopup.Builder(mActivity)
            .atView(mViewBinding.line1)
            .isViewMode(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .animationDuration(200)
            .setPopupCallback(
                object : XPopupCallback {
                    override fun onCreated(popupView: BasePopupView) {
                        // 初始化操作
                    }

                    override fun onShow(popupView: BasePopupView) {
                        // 添加在window上开始显示
                    }

                    override fun onDismiss(popupView: BasePopupView) {}
                    override fun beforeShow(popupView: BasePopupView) {
                        // Turns the arrow 0 to 180 degrees on show and 180 to 360 on dismiss, so
                        // it ends each cycle a full turn from where it started.
                        ObjectAnimator.ofFloat(mViewBinding.popShowIv, "rotation", 0f, 180f).apply {
                            duration = 200
                            interpolator = BounceInterpolator()
                        }.start()
                    }

                    override fun beforeDismiss(popupView: BasePopupView) {
                        ObjectAnimator.ofFloat(mViewBinding.popShowIv, "rotation", 180f, 360f).apply {
                            duration = 200
                            interpolator = BounceInterpolator()
                        }.start()
                    }

                    override fun onDrag(popupView: BasePopupView, value: Int, percent: Float, upOrLeft: Boolean) {}
                    override fun onBackPressed(popupView: BasePopupView): Boolean {
                        return false
                    }

                    override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {}
                    override fun onClickOutside(popupView: BasePopupView) {

                    }
                })
            .shadowBgColor(Color.parseColor("#1A000000"))
            .popupPosition(PopupPosition.Bottom) //手动指定弹窗的位置
            .dismissOnBackPressed(true) //是否点击返回键关闭
            .dismissOnTouchOutside(true) //是否点击外部关闭
            .asCustom(object : CustomPartShadowPopup(mActivity) {
                override fun getImplLayoutResId(): Int {
                    return R.layout.pop_home_address
                }

                override fun initView(rootView: BasePopupView) {
                    // This local mList is the popup's RecyclerView and hides the activity's order
                    // list inside this block.
                    val mList = rootView.findViewById<RecyclerView>(R.id.recycler_view)
                    (mList.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // Margins of 8, 8, 16 and 19 dp, converted to pixels through DensityTools.
                        setMargins(DensityTools.dip2px(8),DensityTools.dip2px(8),
                                DensityTools.dip2px(16),DensityTools.dip2px(19))
                    }
                    // FlowLayoutManager lets chips of different widths wrap onto further lines.
                    mList.layoutManager = FlowLayoutManager()
                    val mCustomAdapter = object : CommonAdapter<CategoryStateBean>(R.layout.item_custom_1, dateList) {
                        override fun convert(holder: BaseViewHolder, bean: CategoryStateBean, position:Int) {
                            val tv = holder.getView<TextView>(R.id.tab)
                            tv.text = bean.fromName
                            // The highlighted chip is the one at checkedBottomPos when the row is
                            // bound, which matches the selected bottom tab.
                            if (position == checkedBottomPos){
                                tv.setBackgroundResource(R.drawable.black_2)
                                tv.setTextColor(Color.parseColor("#ffffff"))
                            }else{
                                tv.setBackgroundResource(R.drawable.f2f2f2_2)
                                tv.setTextColor(Color.parseColor("#000000"))
                            }
                        }
                    }

                    // A chip index matches the tab index because both come from the same category
                    // list in the same order. Selecting the tab fires its listener, which runs the
                    // query.
                    mCustomAdapter.setOnItemClickListener { _, _, position ->
                        mViewBinding.tabLayoutClass.selectTab(mViewBinding.tabLayoutClass.getTabAt(position))
                        mAddressPopupView?.dismiss()
                    }

                    mList.adapter = mCustomAdapter
                }
            })
        mAddressPopupView?.show()
    }

    override fun onDestroy() {
        // Dismisses a popup that is still open before the activity is torn down.
        mAddressPopupView?.dismiss()
        super.onDestroy()
    }


    /**
     * Adds a debug log around the base class's loading indicator; the behaviour is otherwise
     * unchanged.
     */
    override fun showLoadingView(msg: String) {
        super.showLoadingView(msg)
        LogUtil.d(
            "showLoadingView() called with: msg = [" +
                    msg + "]"
        )
    }

    override fun dismissLoadingView() {
        super.dismissLoadingView()
        LogUtil.d("dismissLoadingView() called")
    }

    /**
     * Inflated lazily from the layout inflater the first time the base class or this activity
     * reads it.
     */
    override val mViewBinding: ActivityMineOrderBinding by lazy {
        ActivityMineOrderBinding.inflate(layoutInflater)
    }

}
