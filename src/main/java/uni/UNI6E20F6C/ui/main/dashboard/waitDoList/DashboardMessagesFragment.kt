/*
 * Shows a paged list of to-do messages in a RecyclerView inside a pull-to-refresh layout, with
 * paging driven by the view model's list response. initDate sets up the load-state wrapper and
 * requests page 1. Each listResponse then replaces the list (page 1) or appends to it (later
 * pages), records that response's page in loadedPage, and turns load-more off on the last page. A
 * "REFRESH_WAITTODO" event carrying "111" or "0" reloads from page 1. Tapping an item opens it
 * through operator and marks it read locally.
 */
package uni.UNI6E20F6C.ui.main.dashboard.waitDoList

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.Callback
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.isNullOrEmpty
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentDashboardMessagesBinding
import uni.UNI6E20F6C.ui.main.operator

class DashboardMessagesFragment : BaseFragment<DashboardViewModel, FragmentDashboardMessagesBinding>() {
    override val mViewBinding: FragmentDashboardMessagesBinding by lazy {
        FragmentDashboardMessagesBinding.inflate(layoutInflater)
    }
    /**
     * Each row hides messageTv when textListAdd is null or empty, and hides the unread dot once
     * isRead is 1; goTv shows stateName only when isTodo is true.
     */
    private val mAdapter: CommonAdapter<WaitToDoBean> by lazy {
        object : CommonAdapter<WaitToDoBean>(R.layout.item_dashboard_message, mutableListOf()) {
            override fun convert(holder: BaseViewHolder, bean: WaitToDoBean, position: Int) {
                holder.setText(R.id.goTv,bean.stateName)
                    .setText(R.id.nameTv, bean.title)
                    .setGone(R.id.messageTv, bean.textListAdd.isNullOrEmpty())
                    .setText(R.id.messageTv, bean.textListAdd)
                    .setText(R.id.dateTv, bean.createTime)
                    .setGone(R.id.messagePointView,bean.isRead == 1)
                    .setVisible(R.id.goTv,bean.isTodo)
            }
        }
    }

    var page: Int = 1
    /**
     * Page number of the last response received, not of the last request; load-more asks for the
     * page after it.
     */
    private var loadedPage: Int = 1
    var allItem: Int = 1

    override fun initView() {
        mViewBinding.run {
            recyclerView.run {
                mAdapter?.let {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    adapter = it
                    setHasFixedSize(true)
                }
            }
            smartRefreshLayout.setOnRefreshListener {
                // The spinner is closed at once, before the request; the finishRefresh observer
                // also closes it when the view model signals.
                mViewBinding.smartRefreshLayout.finishRefresh()
                getToDoList(1)
            }
            mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
               getToDoList(loadedPage + 1)
            }
        }
    }

    private fun initLoadSir(){
        // LoadSir wraps the list with no extra callbacks, before the first request, whose response
        // calls showContent or showEmpty.
        setLoadSir(mViewBinding.recyclerView, arrayOf<Callback>())
        showContent()
    }
    override fun initDate() {
        initLoadSir()
        getToDoList(1)
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarColor(android.R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.transparent)
            .init()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Show/hide transactions on fragments do not trigger onResume, so the same bar style is
        // applied again here when the fragment becomes visible.
        if(!hidden){
            ImmersionBar.with(this)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent)
                .init()
        }
    }

    override fun initListener() {
        LiveEventBus.get("REFRESH_WAITTODO",String::class.java).observe(this){
            // DashboardTempFragment posts the selected tab's position, so "0" arrives when the
            // first tab is selected; "1" and any other value are ignored.
            if (it == "111" || it =="0"){
                getToDoList(1)
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, i ->
            operator(mAdapter.data[i].fromCode, mAdapter.data[i].contractType, mAdapter.data[i].sn, mAdapter.data[i].title,mAdapter.data[i].url, mAdapter.data[i].isShowBtn, "contractWaitTodo",
                false, mAdapter.data[i].taskid,false,null,mAdapter.data[i].messageId)
            // Setting isRead to 1 and resetting the list redraws the row without its unread dot.
            mAdapter.data[i].isRead =1
            mAdapter.setList(mAdapter.data)
        }
        mViewModel.readMsgResponse.observe(this){
        }
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
        mViewModel.listResponse.observe(this) {
            it?.let {
                showContent()
                // Passes the unread total from each response to "home_unread_num" listeners,
                // whatever page it belongs to.
                LiveEventBus.get<Int>("home_unread_num").post(it.unReadTotal)
                loadedPage = it.page
                // Page 1 replaces everything, which drops pages loaded earlier; any other page is
                // appended.
                if(it.page == 1){
                    mAdapter?.setList(it.children.dealData())
                }else{
                    mAdapter?.addData(it.children.dealData())
                }
                mViewBinding.smartRefreshLayout.setEnableLoadMore(!it.isLastPage)

                // Checked after the merge, so an empty later page does not show the empty state
                // while earlier rows remain.
                if(mAdapter.data.size == 0){
                    showEmpty()
                }
            }
        }
    }

    // Joins each item's key/value pairs into one line per pair for display
    private fun MutableList<WaitToDoBean>.dealData():MutableList<WaitToDoBean>{
        this.forEach {
            if(it.textList.isNotEmpty()){
                val builder = StringBuilder()
                it.textList.forEach {
                    builder.append(it.key).append(":").append(it.value).append("\n")
                }
               // Drops the trailing newline, so pairs a→1 and b→2 give "a:1\nb:2"; items with an
               // empty textList keep their previous textListAdd.
               it.textListAdd =  builder.substring(0,builder.length-1)
            }
        }

        return this
    }

    fun getToDoList(page:Int = 1){
        // Stores the requested page; the list is updated only when listResponse delivers.
        this.page = page
        mViewModel.getToDoList(page)
    }

}
