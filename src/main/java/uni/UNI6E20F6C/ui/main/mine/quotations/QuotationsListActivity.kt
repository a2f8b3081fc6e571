/*
 * Shows a list of quotation entries that is split into tabs and loaded page by page, and opens a
 * detail screen when an entry is tapped. initDate asks the view model for the tabs. Each tab
 * response rebuilds the TabLayout and adds the first tab as selected, and TabLayout passes that
 * selection to onTabSelected, which loads page 1 for that tab's typeCode. Pull-to-refresh,
 * load-more and the REFRESH_QUOTATION_LIST event all go through projectOrdersList, which stores
 * the requested page in mPage. Each page response is added to mList, cleared first on page 1, and
 * updates the total line, the load-more switch and the empty state.
 */
package uni.UNI6E20F6C.ui.main.mine.quotations

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.SpanUtils
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityQuotationListBinding

class QuotationsListActivity : BaseActivity<QuotationListViewModel, ActivityQuotationListBinding>() {
    override val mViewBinding: ActivityQuotationListBinding by lazy {
        ActivityQuotationListBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in initView; the observers set up in initDate call setList on it, so initView must
     * run before any page response arrives.
     */
    lateinit var mAdapter: CommonAdapter<QuotationsListBean>
    //列表
    val mList = ArrayList<QuotationsListBean>()

    //页面标题
    private val pageTitle: String by lazy {
        // Falls back to the default title when the launching intent has no "title" extra.
        intent.extras?.getString("title") ?: "报价变更"
    }

    private var mAddressPopupView: BasePopupView? = null
    /**
     * Tab definitions from the view model; checkedTopPos indexes into this list to pick the
     * typeCode for page requests.
     */
    private var topTapList = ArrayList<QuotationsTabBean>()
    /**
     * Page most recently requested, set by projectOrdersList before the response arrives.
     */
    var mPage = 1
    /**
     * Page of the last response received; load-more asks for the page after this one, so a failed
     * request is simply asked for again.
     */
    private var mLoadedPage = 1
    var checkedTopPos = 0
    override fun initView() {
        mAdapter =
            object : CommonAdapter<QuotationsListBean>(R.layout.item_quotation_list, mList) {
                @SuppressLint("StringFormatMatches", "SetTextI18n")
                override fun convert(
                    holder: BaseViewHolder,
                    bean: QuotationsListBean,
                    position: Int
                ) {
                    holder.setText(R.id.name_tv, bean.title)
                    holder.setText(R.id.product_money_tv, bean.quoteTotalAmount)
                    holder.setText(R.id.date_tv, bean.createTime)

                    // Hides the divider on the last row only.
                    holder.setGone(R.id.line, position == mList.size - 1)
                    (holder.getView<View>(R.id.bg_server)).clickWithTrigger {
                        val context: Context = this@QuotationsListActivity
                        // The detail screen receives quoteID under "idKey" and taskId under
                        // "content", both as strings.
                        val bundle = bundleOf(
                            "idKey" to bean.quoteID.toString(),
                            "content" to bean.taskId.toString()
                        )
                        val options = getDefaultOptions(context)
                        val intent = Intent(context, QuotationsDetailActivity::class.java)
                        if (context !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        intent.putExtras(bundle)
                        ActivityCompat.startActivity(context, intent, options)
                    }
                }
            }

        val recyclerView = mViewBinding.recyclerView
        val adapter: BaseQuickAdapter<QuotationsListBean, BaseViewHolder>? = mAdapter
        if (adapter != null) {
            recyclerView.apply {
                // 设置布局管理器
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // 设置adapter
                this.adapter = adapter
                // 固定大小(以覆用布局)
                setHasFixedSize(true)
            }
        }

        mViewBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Stored before projectOrdersList runs, because that method reads
                    // checkedTopPos to choose the tab's typeCode.
                    checkedTopPos = tab.position
                    // Page 1 makes the response clear mList, so items from the previous tab are
                    // dropped.
                    projectOrdersList(1)
                    var title = tab.text.toString().trim()
                    // The trimmed title is wrapped in a bold span over its full length, so the
                    // selected tab reads in bold.
                    val dlg = SpannableString(title)
                    val style = StyleSpan(Typeface.BOLD)
                    dlg.setSpan(style, 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tab.text = dlg
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                ("onTabUnselected--->position===" + checkedTopPos).logE()
                var mTabTitle: TextView? = null
                try {
                    /** 获取Tab布局 */
                    val tabView = tab?.view
                    val tabViewClass: Class<*>? = tabView?.javaClass
                    // Reads TabView's private textView field by reflection; if that fails, the
                    // error is logged and mTabTitle stays null, so the safe calls below do
                    // nothing.
                    val tabViewTextViewField = tabViewClass?.getDeclaredField("textView")
                    tabViewTextViewField?.isAccessible = true
                    /** 获取Tab的TextView */
                    mTabTitle = tabViewTextViewField?.get(tab?.view) as (TextView)
                } catch (e: java.lang.Exception) {
                    e.toString().logE()
                }
                mTabTitle?.isActivated = false
                mTabTitle?.isSelected = false
                mTabTitle?.typeface = Typeface.DEFAULT
                mTabTitle?.setTextColor(Color.parseColor("#666666"))

                if (tab != null) {
                    var title = tab.text.toString().trim()
                    val dlg = SpannableString(title)
                    // A normal-weight span replaces the bold one set in onTabSelected.
                    val style = StyleSpan(Typeface.NORMAL)
                    dlg.setSpan(style, 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tab.text = dlg
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        initLoadSir()
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            // With no tabs there is no typeCode to request a page with, so a refresh asks for the
            // tabs again.
            if (topTapList.size == 0) {
                mViewModel.quotationsTab()
            } else {
                projectOrdersList(1)
            }

        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Requests the page after the last loaded one; projectOrdersList stores it in mPage.
            projectOrdersList(mLoadedPage + 1)
        }
    }

    override fun initDate() {
        setTitle(pageTitle)
        mViewModel.quotationsTab()
        mViewModel.response.observe(this) {
            if (it == null) {
                return@observe
            }
            // A repeated tab response, such as after a refresh, clears the old tabs first so they
            // are not added twice.
            if (topTapList.isNotEmpty()) {
                topTapList.clear()
                mViewBinding.tabLayout.removeAllTabs()
            }
            topTapList.addAll(it)
            // More than four tabs scroll, and four or fewer share the width; for example, five
            // tabs switch to MODE_SCROLLABLE.
            if (topTapList.size > 4) {
                mViewBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            } else {
                mViewBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
            }
            // Only index 0 is added as selected, which starts the first page load.
            it.forEachIndexed { index, tabBean ->
                addTopTab(tabBean.typeName, index == 0)
            }

            // An empty tab list hides the tab bar, turns off load-more and shows the empty view
            // with its margin worked out again.
            if (topTapList.size == 0) {
                mViewBinding.tabLayout.visibility = View.GONE
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                adjustEmptyMargin()
                showEmptyNew()
            } else {
                showContent()
                mViewBinding.tabLayout.visibility = View.VISIBLE
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
            }

        }
        mViewModel.responseProjectOrders.observe(this) {
            if (it == null) {
                return@observe
            }
            // The response is counted as the page last requested in mPage, not as it.page; after
            // page 2 has loaded, load-more asks for 3, and this line makes the next load-more ask
            // for 4.
            mLoadedPage = mPage

            if (it.page == 1) mList.clear()
            // Builds the total line from a grey label followed by the amount in bold black.
            SpanUtils.with(mViewBinding.totalChangeAmountTV)
                .append("变更金额合计：")
                .setForegroundColor(Color.parseColor("#FF8F9092"))
                .append("¥" + it.totalChangeAmount)
                .setBold()
                .setForegroundColor(Color.parseColor("#FF000000")).create()
            mList.addAll(it.children)
            mAdapter.setList(mList)
            // Load-more stays on unless isLastPage is true; a null value counts as not the last
            // page.
            mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)
            // An empty list overrides the line above, turning off load-more and hiding the bottom
            // bar.
            if (mList.size == 0) {
                mViewBinding.bottomCL.visibility = View.GONE
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                adjustEmptyMargin()
                showEmptyNew()
            } else {
                showContent()
                mViewBinding.bottomCL.visibility = View.VISIBLE
            }
        }

        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                // Both indicators are stopped, because the same flag ends both a refresh and a
                // load-more.
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }

        mViewModel.loadNetSuccess.observe(this) {
            // Only false shows the failure view; true and null leave the view as it is.
            if (it == false) {
                showFailure("")
            }
        }
    }

    override fun initListener() {
        LiveEventBus.get("REFRESH_QUOTATION_LIST", String::class.java)
            .observe(this) {
                // Only the value "1" reloads page 1 of the current tab.
                if (it == "1") {
                    //报价列表刷新

                    projectOrdersList(1)

                }
            }
    }

    /**
     * Registers the RecyclerView as the LoadSir target and gives the empty view fixed margins of
     * 140dp and 180dp, which adjustEmptyMargin later replaces.
     */
    private fun initLoadSir() {
        setLoadSir(mViewBinding.recyclerView)
        mLoadService?.setCallBack(EmptyNewCallback::class.java) { context, view ->
            val tv_msg = view.findViewById<View>(R.id.ll_empty_container)
            val params =
                tv_msg.layoutParams as LinearLayout.LayoutParams
            params.setMargins(0, DensityTools.dip2px(140), 0, DensityTools.dip2px(180))
            tv_msg.layoutParams = params
        }
        showContent()
    }


    /**
     * hasProgressBar is passed through to the view model and defaults to true.
     */
    private fun projectOrdersList(page: Int, hasProgressBar: Boolean = true) {
        mPage = page
        // With no tabs loaded, or a position past the end, no request is sent, but mPage has
        // already been changed.
        if (checkedTopPos < topTapList.size) {
            mViewModel.quotationsList(hasProgressBar, mPage, topTapList[checkedTopPos].typeCode)
        }
    }


    /**
     * 添加顶部Tab
     */
    fun addTopTab(name: String, isSelect: Boolean = false) {
        // Sets the typeface of the tab's inner TextView, found by reflection, before the tab is
        // added, so the first tab starts out bold.
        val tab = mViewBinding.tabLayout.newTab()
        tab.text = name
        var mTabTitle: TextView? = null
        try {
            /** 获取Tab布局 */
            val tabView = tab.view
            val tabViewClass: Class<*>? = tabView?.javaClass
            val tabViewTextViewField = tabViewClass?.getDeclaredField("textView")
            tabViewTextViewField?.isAccessible = true
            /** 获取Tab的TextView */
            mTabTitle = tabViewTextViewField?.get(tab.view) as (TextView)
        } catch (e: java.lang.Exception) {
            e.toString().logE()
        }

        if (isSelect) {
            mTabTitle?.typeface = Typeface.DEFAULT_BOLD
        } else {
            mTabTitle?.typeface = Typeface.DEFAULT
        }

        // Passing isSelect selects the tab as it is added, which calls onTabSelected.
        mViewBinding.tabLayout.addTab(tab, isSelect)
        hideToolTipText(tab)
    }

    fun adjustEmptyMargin() {
        // Posted so the refresh layout has been measured before its height is read.
        mViewBinding.smartRefreshLayout.post {
            // Centres the empty box: for example, height 1000px with dip2px(161)=483 and
            // dip2px(18)=54 gives (1000-483-108)/2 = 204.5, used as 204px; a result of 0 or less
            // falls back to 160dp.
            var marTop =
                (mViewBinding.smartRefreshLayout.height - DensityTools.dip2px(161) - DensityTools.dip2px(18) * 2) / 2f
            if (marTop <= 0) marTop = DensityTools.dip2px(160).toFloat()
            ("marTop-------->$marTop").logE()
            //重新设置空布局的边距
            mLoadService?.setCallBack(EmptyNewCallback::class.java) { context, view ->
                val tv_msg = view.findViewById<View>(R.id.ll_empty_container)
                val params =
                    tv_msg.layoutParams as LinearLayout.LayoutParams
                params.setMargins(0, marTop.toInt(), 0, marTop.toInt())
                tv_msg.layoutParams = params

            }
        }
    }

    private fun hideToolTipText(tab: TabLayout.Tab) {
        tab.view.isLongClickable = false
        // tooltipText exists only from API 26, so older devices only lose the long-click.
        if (Build.VERSION.SDK_INT >= 26) {
            tab.view.tooltipText = ""
        }

    }


    override fun onDestroy() {
        // Closes the popup, if one is showing, before the activity is torn down.
        mAddressPopupView?.dismiss()
        super.onDestroy()
    }

    /**
     * Adds a debug log to the base loading view, and dismissLoadingView below does the same.
     */
    override fun showLoadingView(msg: String) {
        super.showLoadingView(msg)
        LogUtil.d("showLoadingView() called with: msg = [$msg]")
    }

    override fun dismissLoadingView() {
        super.dismissLoadingView()
        LogUtil.d("dismissLoadingView() called")
    }
}
