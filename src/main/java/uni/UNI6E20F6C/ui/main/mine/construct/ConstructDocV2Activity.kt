/*
 * Shows a paged list of project file entries, filtered by a row of parent tabs and a row of child
 * tabs. initDate asks the view model for the tab titles, and the titles observer builds both tab
 * rows through initTab. Every tab change sets currentMenuType and currentFormCode and then reloads
 * page 1 through projectfilesList, which records the requested page in mPage. The list observer
 * appends each page to mList and rebinds the adapter. Tapping a row reads its entry back from
 * mList and hands the entry's fields to operator.
 */
package uni.UNI6E20F6C.ui.main.mine.construct

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.sczs_track.SczsTrack
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityConstructDocV2Binding
import uni.UNI6E20F6C.databinding.ItemConstructDocBinding
import uni.UNI6E20F6C.ui.main.mine.bean.ConstructDocBean
import uni.UNI6E20F6C.ui.main.mine.bean.ProjectfileBean
import uni.UNI6E20F6C.ui.main.mine.bean.WhereListBean
import uni.UNI6E20F6C.ui.main.operator
import uni.UNI6E20F6C.util.RegexSpannableUtil
import uni.UNI6E20F6C.widget.LeftSpaceDecoration

class ConstructDocV2Activity : BaseActivity<ConstructDocViewModel, ActivityConstructDocV2Binding>() {

    companion object {
        const val YAN = "验收单"
        const val SHUN = "工期顺延"
        @JvmStatic
        fun start(context: Context, type: String? = "") {
            val extras = Bundle()
            extras.putString("type", type)
            val options = getDefaultOptions.invoke(context)
            val intent = Intent(context, ConstructDocV2Activity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(extras)
            ActivityCompat.startActivity(context, intent, options)
        }
    }
    override val mViewBinding: ActivityConstructDocV2Binding by lazy {
        ActivityConstructDocV2Binding.inflate(layoutInflater)
    }

    /**
     * Holds every page loaded so far for the current filters. The response observer fills it, and
     * the row click handler reads from it by position.
     */
    internal val mList = ArrayList<ProjectfileBean>()
    lateinit var mAdapter: BaseBindingQuickAdapter<ProjectfileBean, ItemConstructDocBinding>
    private var JUMP_TYPE = ""

    override fun initView() {
        setTitle("项目档案")
        setStatusBar(this)
        // getStringExtra returns null when the extra is absent, and calling toString on a null
        // String? gives the text "null", not an empty string.
        JUMP_TYPE = (intent.getStringExtra("type") as String?).toString()
        mAdapter = object : BaseBindingQuickAdapter<ProjectfileBean, ItemConstructDocBinding>(ItemConstructDocBinding::inflate) {
            override fun viewBindingConvert(helper: BaseBindingHolder, binding: ItemConstructDocBinding, item: ProjectfileBean) {
                // Each row uses one of two layouts. A null or empty achieveConfirmList shows the
                // summary layout with text fields; otherwise the row shows a nested list of those
                // confirmations.
                if (item.achieveConfirmList.isNullOrEmpty()) {
                    binding.bgServer.setVisible(true)
                    binding.newBgServer.setGone(true)
                    //设置文本
                    binding.nameTv.text = item.title
                    // textListAdd is not sent by the server as shown here; the response observer
                    // builds it from textList before the list is bound.
                    binding.contractTypeTv.text = RegexSpannableUtil.styleEmText(item.textListAdd, mActivity.resources.getColor(R.color.black_999))
                    binding.dateTv.text = item.createTime
                    binding.statusTv.text = item.stateName
                    //详情
                    binding.goDetailTv.setVisible(item.isShowBtn)
                } else {
                    //独立显示布局
                    binding.newBgServer.setVisible(true)
                    binding.bgServer.setGone(true)

                    binding.stageTitleTv.text = item.title
                    // A new child adapter and layout manager are created on every bind, so a
                    // recycled row never keeps the previous item's nested list.
                    val adapter = ConstructChildAdapter()
                    binding.childConferenceRlv.layoutManager = LinearLayoutManager(mActivity)
                    binding.childConferenceRlv.adapter = adapter
                    adapter.setList(item.achieveConfirmList)
                }

                // The entry is looked up in mList at the position the row holds when it is
                // clicked, not captured at bind time, so a row that moved is still read correctly.
                binding.root.clickWithTrigger {
                    if (mList[helper.bindingAdapterPosition].isShowBtn) {
                        operator(
                            mList[helper.bindingAdapterPosition].fromCode,
                            mList[helper.bindingAdapterPosition].contractType,
                            mList[helper.bindingAdapterPosition].sn,
                            mList[helper.bindingAdapterPosition].title,
                            mList[helper.bindingAdapterPosition].url,
                            false,
                            taskId = mList[helper.bindingAdapterPosition].taskid.toString()
                        )
                    }
                }
            }
        }

        with(mAdapter) {
            val recyclerView = mViewBinding.recyclerView
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                this.adapter = mAdapter
                setHasFixedSize(true)
            }
        }

        initLoadSir()
        // Pull-to-refresh asks for page 1; the response observer clears mList when a page-1
        // response arrives.
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            projectfilesList(1)
        }

        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Requests the page after the last loaded one, e.g. after page 1 this requests page 2.
            projectfilesList(mLoadedPage + 1)
        }
    }

    private fun initLoadSir() {
        setLoadSir(mViewBinding.recyclerView)
        showContent()
    }

    override fun onReloadClick() {
        super.onReloadClick()
    }

    private var topTapList: ArrayList<ConstructDocBean> = ArrayList()
    internal var currentMenuType = ""
    internal var currentFormCode = ""
    override fun initDate() {
        mViewModel.projectfilesTitle()
        mViewModel.responseFilesTitle.observe(this) {
            // Expects a non-null title list. Its size decides the parent tab row's visibility: two
            // or fewer entries pass true to setGone.
            mViewBinding.parentTabView.setGone(it!!.size <= 2)
            initTab(it)
        }
        mViewModel.responseProjectfiles.observe(this) {
            if (it != null) {
                showContent()
                // Marks the requested page as loaded, so the next load-more asks for mPage + 1.
                mLoadedPage = mPage
                //刷新
                if (it.page == 1) {
                    mList.clear()
                }
                // Joins each entry's key/value pairs into one line per pair and drops the trailing
                // newline. For example, pairs (A,1) and (B,2) give "A：1\nB：2\n", which becomes
                // "A：1\nB：2". A null or empty textList leaves the text empty, and the length check
                // skips the trim.
                it.children.forEach {
                    it.textListAdd = ""
                    if (!it.textList.isNullOrEmpty()) {
                        it.textList.forEach { textListBean ->
                            it.textListAdd += textListBean.key + "：" + textListBean.value + "\n"
                        }
                    }
                    if (it.textListAdd.length > 1) {
                        it.textListAdd = it.textListAdd.substring(0, it.textListAdd.length - 1)
                    }
                }

                mList.addAll(it.children)
                mAdapter.setList(mList)
                //设置是否能够再加载更多
                mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)

                // The empty state depends on the whole accumulated list, not on the size of this
                // page.
                if (mList.size == 0) {
                    showEmptyNew()
                }
            }
        }

        // Both refresh and load-more are finished together, because the view model reports a
        // single completion flag for either request.
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
    }

    private fun initTab(list: ArrayList<ConstructDocBean>?) {
        // Without a selected parent tab, the first one is highlighted but no child tabs are shown
        val parentItem = list?.firstOrNull { it.selected }
        // When no parent is selected, parentItem is null, so parentIndex falls back to 0 and
        // childMenu is null.
        val parentIndex = if (list != null && parentItem != null) list.indexOf(parentItem) else 0
        val childMenu: List<WhereListBean>? = parentItem?.where?.list

        // Falls back to 0 when there is no child menu or no child in it is marked selected.
        val childIndex = if (childMenu != null) {
            val childItem = childMenu.firstOrNull { it.selected }
            if (childItem != null) childMenu.indexOf(childItem) else 0
        } else {
            0
        }

        val parentAdapter = ParentTabAdapter(parentIndex)
        val childAdapter = ChildTabAdapter(childIndex)
        mViewBinding.parentTabView.layoutManager =
            LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        mViewBinding.childTabView.layoutManager =
            LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        // initTab runs again each time the titles are emitted, and these checks stop spacing
        // decorations from stacking up on every call.
        if (mViewBinding.parentTabView.itemDecorationCount == 0)
            mViewBinding.parentTabView.addItemDecoration(LeftSpaceDecoration(40))
        if (mViewBinding.childTabView.itemDecorationCount == 0)
            mViewBinding.childTabView.addItemDecoration(LeftSpaceDecoration(27))
        mViewBinding.parentTabView.adapter = parentAdapter
        mViewBinding.childTabView.adapter = childAdapter
        // Ignores a miss (-1) and a tap on the tab that is already selected. Otherwise the child
        // row switches to that parent's list and preselects its marked child, or index 0 if none
        // is marked. The filters are then updated and page 1 is reloaded.
        parentAdapter.setOnItemSelected { index, item ->
            if (index != -1 && index != parentAdapter.getSelectedPosition()) {
                parentAdapter.setDefSelect(index)
                val selectedIndex = item.list.indexOfFirst { it.selected }
                val newIndex = if (selectedIndex != -1) selectedIndex else 0

                childAdapter.setList(item.list)
                childAdapter.setDefSelect(newIndex)
                currentMenuType = parentAdapter.getSelectedItem()?.menutype ?: ""
                currentFormCode = childAdapter.getSelectedItem()?.fromCode ?: ""
                projectfilesList(1)
            }
        }

        // A child change keeps the current parent's menutype and takes only the new fromCode.
        childAdapter.setOnItemSelected { index, item ->
            if (index != -1 && index != childAdapter.getSelectedPosition()) {
                childAdapter.setDefSelect(index)
                currentMenuType = parentAdapter.getSelectedItem()?.menutype ?: ""
                currentFormCode = item.fromCode
                projectfilesList(1)
            }
        }

        parentAdapter.setList(list)
        childAdapter.setList(childMenu)
        // Runs after the lists above are set, so the initial filters come from the preselected
        // tabs before the first page is requested.
        mViewBinding.childTabView.post {
            currentMenuType = parentAdapter.getSelectedItem()?.menutype ?: ""
            currentFormCode = childAdapter.getSelectedItem()?.fromCode ?: ""
            projectfilesList(1)
        }
    }

    /**
     * mPage is the last page requested; mLoadedPage is the last page whose response arrived.
     */
    private var mPage = 1
    private var mLoadedPage = 1
    /**
     * Every list request goes through here so that mPage matches the page sent with the current
     * filters.
     */
    internal fun projectfilesList(page: Int) {
        mPage = page
        mViewModel.projectfilesList(mPage, currentMenuType, currentFormCode)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initListener() {
    }

    override fun onResume() {
        super.onResume()
        // Records an access entry with this screen's label each time it becomes visible; onPause
        // pairs with it by updating the exit time.
        SczsTrack.getInstance().addAccessRecords("首页-底部导航-【我家】-【项目档案】").requestTrack()
    }

    override fun onPause() {
        super.onPause()
        SczsTrack.getInstance().updateExitTime()
    }


}
