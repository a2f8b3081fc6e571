/*
 * Shows a two-level, tabbed and paged list of project documents. The view model first supplies the
 * top categories; adding them as top tabs triggers the top-tab listener, which rebuilds the lower
 * tabs from that category's `where.list`. Selecting a lower tab records both positions and
 * requests page 1 through `projectfilesList`; the page observer then formats each item and appends
 * it to `mList`. The two position fields and `topTapList` are shared by the tab listeners, the
 * paging calls and the overflow popup. They must be filled before any page request.
 */
package uni.UNI6E20F6C.ui.main.mine.construct

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import com.pellefen.core.sczs_track.SczsTrack
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setVisible
import com.pellefen.core.widget.xpop.CustomPartShadowPopup

import java.lang.reflect.Field

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityConstructDocBinding
import uni.UNI6E20F6C.databinding.ItemConstructDocBinding
import uni.UNI6E20F6C.ui.main.mine.bean.ConstructDocBean
import uni.UNI6E20F6C.ui.main.mine.bean.ProjectfileBean
import uni.UNI6E20F6C.ui.main.mine.bean.WhereListBean
import uni.UNI6E20F6C.ui.main.operator
import uni.UNI6E20F6C.util.RegexSpannableUtil
import uni.UNI6E20F6C.widget.FlowLayoutManager

/**
 * Implementations of `initView`, `initDate` and `initListener` come from `BaseActivity`, which
 * also supplies `mViewModel`, `mActivity` and the LoadSir helpers used below.
 */
class ConstructDocActivity :
    BaseActivity<ConstructDocViewModel, ActivityConstructDocBinding>() {

    override val mViewBinding: ActivityConstructDocBinding by lazy {
        ActivityConstructDocBinding.inflate(layoutInflater)
    }

    /**
     * Backs the main list; its rows read from `mList` at click time, so `mList` must stay in step
     * with what the adapter shows.
     */
    lateinit var mAdapter: BaseBindingQuickAdapter<ProjectfileBean, ItemConstructDocBinding>
    val mList = ArrayList<ProjectfileBean>()


    /**
     * Index into `topTapList` for the selected category; used by every data request and by the
     * lower-tab listener.
     */
    var checkedTopPos: Int = 0
    /**
     * Index into the current category's `where.list`; together with `checkedTopPos` it picks the
     * `fromCode` for requests.
     */
    var checkedBottomPos: Int = 0
    /**
     * Copied from the "type" extra through a string template, so a missing extra gives the text
     * "null", which matches neither constant and falls to the default branch.
     */
    var JUMP_TYPE = ""
    /**
     * Only the first top-tab selection honours `JUMP_TYPE`; later ones restore the per-entry
     * `selected` flags.
     */
    var isFirstAdd: Boolean = true
    private val topTapList = ArrayList<ConstructDocBean>()


    companion object {
        const val YAN = "验收单"
        const val SHUN = "工期顺延"

        @JvmStatic
        fun start(context: Context, type: String? = "") {
            val bundle = Bundle()
            bundle.putString("type", type)
            val option = context.getDefaultOptions()
            val intent = Intent(context, ConstructDocActivity::class.java)
            // Starting an activity from a non-Activity context needs `FLAG_ACTIVITY_NEW_TASK`, or
            // Android throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, option)
        }
    }


    override fun initView() {
        setTitle("项目档案")
        JUMP_TYPE = "${intent.getStringExtra("type")}"
        mAdapter =
            object :
                BaseBindingQuickAdapter<ProjectfileBean, ItemConstructDocBinding>(ItemConstructDocBinding::inflate) {
                // Picks one of two row layouts: a flat card when there is no `achieveConfirmList`,
                // otherwise a stage title with a nested child list.
                override fun viewBindingConvert(
                    holder: BaseBindingHolder,
                    binding: ItemConstructDocBinding,
                    item: ProjectfileBean
                ) {
                    if (item.achieveConfirmList == null || item.achieveConfirmList?.isEmpty() == true) {
                        binding.bgServer.setVisible(true)
                        binding.newBgServer.setGone(true)
                        binding.nameTv.text = item.title
                        binding.contractTypeTv.text = RegexSpannableUtil.styleEmText(
                            item.textListAdd,
                            mActivity.resources.getColor(R.color.black_999)
                        )
                        binding.dateTv.text = item.createTime
                        binding.statusTv.text = item.stateName
                        binding.goDetailTv.setVisible(item.isShowBtn)
                    } else {
                        binding.newBgServer.setVisible(true)
                        binding.bgServer.setGone(true)
                        binding.stageTitleTv.text = item.title
                        // This local adapter shadows the activity's `mAdapter`; a new child
                        // adapter is created on each bind.
                        val mAdapter = ConstructChildAdapter()
                        binding.childConferenceRlv.layoutManager =
                            LinearLayoutManager(mActivity)

                        binding.childConferenceRlv.adapter = mAdapter
                        mAdapter.setList(item.achieveConfirmList)
                    }

                    // The item is read again from `mList` by `bindingAdapterPosition` at click
                    // time rather than from the bound `item`, and nothing happens unless
                    // `isShowBtn` is set.
                    binding.root.clickWithTrigger {
                        if (mList[holder.bindingAdapterPosition].isShowBtn)
                            operator(
                                mList[holder.bindingAdapterPosition].fromCode,
                                mList[holder.bindingAdapterPosition].contractType,
                                mList[holder.bindingAdapterPosition].sn,
                                mList[holder.bindingAdapterPosition].title,
                                mList[holder.bindingAdapterPosition].url,
                                false,
                                taskId = "${mList[holder.bindingAdapterPosition].taskid}"
                            )
                    }
                }
            }

        mViewBinding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.adapter = mAdapter
            it.setHasFixedSize(true)
        }


        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Rebuilds the lower tabs for the chosen category. A lower tab added with `isSelect`
            // true fires the lower listener, which loads page 1.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    checkedTopPos = tab.position
                    mViewBinding.tabLayoutClass.removeAllTabs()
                    if (isFirstAdd) {
                        when (JUMP_TYPE) {
                            // On first entry, any lower tab whose `fromName` contains the jump
                            // constant is added as selected.
                            SHUN -> {
                                //工期顺延
                                topTapList[checkedTopPos].where.list.forEach {
                                    addNewTab(it.fromName, it.fromName.contains("$SHUN"))
                                }
                            }
                            YAN -> {
                                //验收单
                                topTapList[checkedTopPos].where.list.forEach {
                                    addNewTab(it.fromName, it.fromName.contains("$YAN"))
                                }
                            }
                            else -> {
                                topTapList[checkedTopPos].where.list.forEach {
                                    addNewTab(it.fromName, it.selected)
                                }
                            }
                        }
                        isFirstAdd = false
                    } else {
                        topTapList[checkedTopPos].where.list.forEach {
                            addNewTab(it.fromName, it.selected)
                        }
                    }
                    // `TabLayout` exposes no getter for the tab's text view, so it is read from
                    // the private `textView` field by reflection. On failure the error is logged
                    // and styling is skipped, because every later use is null-safe.
                    var tv: TextView? = null
                    try {
                        val field: Field = tab.view.javaClass.getDeclaredField("textView")
                        field.isAccessible = true
                        tv = field.get(tab.view) as TextView
                    } catch (e: Exception) {
                        e.toString().logE()
                    }
                    tv?.isActivated = true
                    tv?.isSelected = true
                    tv?.typeface = Typeface.DEFAULT_BOLD// 设置粗体
                    tv?.setTextColor(Color.parseColor("#000000"))

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                "onTabUnselected--->position===$checkedTopPos".logE()
                var tv: TextView? = null
                try {
                    val field: Field? =
                        tab?.view?.javaClass?.getDeclaredField("textView")
                    field?.isAccessible = true
                    tv = field?.get(tab?.view) as TextView
                } catch (e: Exception) {
                    e.toString().logE()
                }
                tv?.isActivated = false
                tv?.isSelected = false
                tv?.typeface = Typeface.DEFAULT
                tv?.setTextColor(Color.parseColor("#666666"))

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })




        mViewBinding.tabLayoutClass.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Highlights the custom tab view, then writes `selected` so that only the chosen index
            // is true. A later rebuild of these tabs from the same category then restores this
            // choice.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tv: TextView? = tab?.customView?.findViewById(R.id.tab)
                tv?.setBackgroundResource(R.drawable.black_12)
                tv?.setTextColor(Color.parseColor("#ffffffff"))

                if (tab != null) {
                    checkedBottomPos = tab.position
                    topTapList[checkedTopPos].where.list.forEachIndexed { index, whereListBean ->
                        topTapList[checkedTopPos].where.list[index].selected = index == tab.position
                        ("${whereListBean.fromName}=$checkedBottomPos=isSelect===>${whereListBean.selected}").logE()
                    }

                    // The expand icon for the popup appears only when the category has more than
                    // five lower entries.
                    if (topTapList[checkedTopPos].where.list.size > 5) {
                        mViewBinding.popShowIv.visibility = View.VISIBLE
                    } else {
                        mViewBinding.popShowIv.visibility = View.GONE
                    }

                    projectfilesList(1)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tv: TextView? = tab?.customView?.findViewById(R.id.tab)
                tv?.setBackgroundResource(R.drawable.f2f2f2_12)
                tv?.setTextColor(Color.parseColor("#ff000000"))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        //初始化 LoadSir
        initLoadSir()

        // 设置下拉刷新
        mViewBinding.smartRefreshLayout.setOnRefreshListener { projectfilesList(1) }
        // 设置加载更多
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener { projectfilesList(mLoadedPage + 1) }

    }

    private fun initLoadSir() {
        // Registers the list as the LoadSir target and starts in the content state; the page
        // observer switches it to empty when nothing is loaded.
        setLoadSir(mViewBinding.recyclerView)
        showContent()

    }

    override fun onReloadClick() {
        super.onReloadClick()
    }

    //添加顶部Tab
    fun addTopTab(name: String, isSelect: Boolean = false) {
        val tab = mViewBinding.tabLayout.newTab()
        tab.text = name
        var tv: TextView? = null
        try {
            val field: Field? =
                tab.view?.javaClass?.getDeclaredField("textView")
            field?.isAccessible = true
            tv = field?.get(tab.view) as TextView
        } catch (e: Exception) {
            e.toString().logE()
        }
        if (isSelect) tv?.typeface = Typeface.DEFAULT_BOLD// 设置粗体
        else tv?.typeface = Typeface.DEFAULT// 设置系统默认字体
        mViewBinding.tabLayout.addTab(tab, isSelect)
        hideToolTipText(tab)
    }

    //添加底部Tab
    fun addNewTab(name: String, isSelect: Boolean = false) {
        // Lower tabs use an inflated custom layout whose `R.id.tab` text view is what both
        // lower-tab callbacks restyle.
        val tab = mViewBinding.tabLayoutClass.newTab()
        //使用自定义布局
        val view =
            LayoutInflater.from(this).inflate(R.layout.item_custom_tab_mine_order, null)
        view.findViewById<TextView>(R.id.tab).text = name
        tab.customView = view
        tab.customView?.setBackgroundResource(R.drawable.selector_mine_order_tab)
        mViewBinding.tabLayoutClass.addTab(tab, isSelect)
        hideToolTipText(tab)
    }


    /**
     * 隐藏小黄条
     */
    private fun hideToolTipText(tab: TabLayout.Tab) {
        // Stops the long-press tooltip on tab views. `tooltipText` exists only from API 26, hence
        // the version check.
        tab.view.isLongClickable = false
        // tooltipText is only set on API level 26 and above.
        if (Build.VERSION.SDK_INT >= 26) {
            tab.view.tooltipText = ""
        }
    }


    /**
     * Asks for the category list and wires the three observers; the first page request follows
     * from the tab selection this response causes.
     */
    override fun initDate() {

        mViewModel.projectfilesTitle()
        mViewModel.responseFilesTitle.observe(this@ConstructDocActivity) {
            if (it != null) {

                // A repeated response replaces the categories and all top tabs instead of
                // appending to them.
                if (topTapList.isNotEmpty()) {
                    topTapList.clear()
                    mViewBinding.tabLayout.removeAllTabs()
                }
                topTapList.addAll(it)

                //设置tab模式
                if (topTapList.size > 4) {
                    mViewBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                } else {
                    mViewBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
                }

                topTapList.forEach {
                    addTopTab(it.name, it.selected)
                }

            }
        }

        mViewModel.responseProjectfiles.observe(this@ConstructDocActivity) {
            if (it != null) {
                showContent()
                // The page is marked as loaded only when its response arrives.
                mLoadedPage = mPage
                // Page 1 replaces the list; higher pages append to it.
                if (it.page == 1) {
                    mList.clear()
                }
                // Joins each item's `textList` into lines of the form "key：value" for the row
                // subtitle. For example {a=1, b=2} gives "a：1\nb：2\n"; the final character, the
                // trailing newline, is then cut off to leave "a：1\nb：2".
                it.children.forEach { p ->
                    p.textListAdd = ""
                    if (p.textList.isNotEmpty()) {
                        p.textList.forEach { f ->
                            p.textListAdd += "${f.key}：${f.value}\n"
                        }
                    }

                    if (p.textListAdd.length > 1) {
                        p.textListAdd =
                            p.textListAdd.substring(0, p.textListAdd.lastIndex)
                    }
                }

                mList.addAll(it.children)

                mAdapter.setList(mList)

                // 设置是否启用加载更多
                mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)
                if (mList.size == 0) {
                    showEmptyNew()
                }
            }
        }

        // One signal ends both spinners, whichever of refresh or load-more started the request.
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()

            }
        }

    }

    /**
     * Holds the last requested page; the last loaded one is the base for load-more.
     */
    private var mPage = 1
    private var mLoadedPage = 1
    /**
     * Needs `topTapList` to hold `checkedTopPos`, and that entry to hold `checkedBottomPos`;
     * otherwise indexing throws.
     */
    fun projectfilesList(page: Int) {
        mPage = page
        mViewModel.projectfilesList(
            mPage,
            topTapList[checkedTopPos].menutype,
            topTapList[checkedTopPos].where.list[checkedBottomPos].fromCode
        )
    }

    override fun initListener() {
        mViewBinding.popShowIv.clickWithTrigger {
            // Guards against a tap before the categories have arrived, when `checkedTopPos` 0
            // would be out of range on an empty list.
            if (checkedTopPos < topTapList.size)
                showAddressPopup(topTapList[checkedTopPos].where.list)
        }
    }

    var mAddressPopupView: BasePopupView? = null
    /**
     * Shows every lower entry of the current category in a flow layout, anchored below `line1`.
     * Tapping one selects the lower tab with the same index, and that tab's listener does the data
     * loading; the popup only dismisses itself.
     */
    fun showAddressPopup(dateList: List<WhereListBean>) {
        mAddressPopupView =
            XPopup.Builder(mActivity)
                .atView(mViewBinding.line1)
                .isViewMode(true)
                .isLightNavigationBar(false)
                .isLightStatusBar(false)
                .shadowBgColor(Color.parseColor("#1A000000"))
                .popupPosition(PopupPosition.Bottom)//手动指定弹窗的位置
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(object :
                    CustomPartShadowPopup(mActivity) {
                    override fun getImplLayoutResId(): Int {
                        return R.layout.pop_home_address
                    }

                    override fun initView(rootView: BasePopupView) {
                        val recyclerView =
                            rootView.findViewById<RecyclerView>(R.id.recycler_view)
                        val p = recyclerView.layoutParams as ConstraintLayout.LayoutParams
                        // The 8, 8, 16 and 19 dp margins are converted to pixels because
                        // `setMargins` takes pixel values.
                        p.setMargins(
                            DensityTools.dip2px(8),
                            DensityTools.dip2px(8),
                            DensityTools.dip2px(16),
                            DensityTools.dip2px(19)
                        );
                        recyclerView.layoutManager = FlowLayoutManager()
                        val mAdapter = object :
                            CommonAdapter<WhereListBean>(
                                R.layout.item_custom_1,
                                dateList
                            ) {
                            override fun convert(
                                holder: BaseViewHolder,
                                bean: WhereListBean,
                                position: Int
                            ) {
                                val tv = holder.getView<TextView>(R.id.tab)
                                tv.text = bean.fromName
                                // Highlights the entry at `checkedBottomPos` with the same
                                // background and colour as a selected lower tab.
                                if (position == checkedBottomPos) {
                                    tv.setBackgroundResource(R.drawable.black_12)
                                    tv.setTextColor(Color.parseColor("#ffffff"))
                                } else {
                                    tv.setBackgroundResource(R.drawable.f2f2f2_12)
                                    tv.setTextColor(Color.parseColor("#000000"))
                                }

                            }
                        }
                        mAdapter.setOnItemClickListener { adapter, view, position ->
                            mViewBinding.tabLayoutClass
                                .selectTab(
                                    mViewBinding.tabLayoutClass
                                        .getTabAt(position)
                                )
                            //选中切换 数据自己内部处理
                            mAddressPopupView?.dismiss()
                        }
                        recyclerView.adapter = mAdapter

                    }

                })
        mAddressPopupView?.show()
    }

    override fun onDestroy() {
        // Dismisses any open popup before the activity goes away, so it does not outlive its
        // window.
        mAddressPopupView?.dismiss()
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        // Records an access entry for this screen each time it returns to the foreground;
        // `onPause` pairs it with an exit time.
        SczsTrack.getInstance()
            .addAccessRecords("首页-底部导航-【我家】-【项目档案】")
            .requestTrack()
    }

    override fun onPause() {
        super.onPause()
        SczsTrack.getInstance().updateExitTime()
    }


}
