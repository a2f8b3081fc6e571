/*
 * Shows a paged list of pending items from WaitToDoViewModel inside a pull-to-refresh layout.
 * Pull-down and the REFRESH_WAITTODO event reload the list, and pull-up asks for the next page.
 * Each response replaces the list when page is 1 and otherwise appends to it. The load-more
 * listener and the response observer share page and loadingMore, so page only advances once the
 * response arrives.
 */
package uni.UNI6E20F6C.ui.main.dashboard.waitDoList

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.CommonAdapter
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.operator

/**
 * 待办
 */
class WaitToDoFragment : BaseToDoFragment<WaitToDoViewModel>() {
    /**
     * Set by pull-up and cleared by refresh. It tells the response observer to advance page once
     * the requested page has arrived.
     */
    private var loadingMore = false

    override fun initView() {
        super.initView()
        mAdapter = object : CommonAdapter<WaitToDoBean>(R.layout.item_wait_to_do, mList) {
            override fun convert(holder: BaseViewHolder, bean: WaitToDoBean, position: Int) {
                // The handle button is shown only when fromCode is non-empty.
                holder
                    .setText(R.id.go_tv, "去处理")
                    .setText(R.id.name_tv, bean.title)
                    .setText(R.id.date_tv, bean.createTime)
                    .setVisible(R.id.go_tv, !TextUtils.isEmpty(bean.fromCode))
            }
        }
        val recyclerView = mViewBinding.recyclerView
        val adapter: BaseQuickAdapter<WaitToDoBean, BaseViewHolder>? = mAdapter
        if (adapter != null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(true)
        }
    }

    override fun initDate() {
        super.initDate()
        mViewModel.listResponse.observe(this) {
            showContent()
            allItem = it.total
            // Load more stays on until the server reports the last page. The total is posted on
            // REFRESH_WAITTODONUM after every response.
            mViewBinding.smartRefreshLayout.setEnableLoadMore(!it.isLastPage)
            LiveEventBus.get<String>("REFRESH_WAITTODONUM").post(allItem.toString())
            // Example: on page 1 a pull-up requests page 2. The response moves page to 2, and
            // because page is no longer 1 the items are appended, not cleared.
            if (loadingMore) {
                loadingMore = false
                page++
            }
            if (page == 1) {
                mList.clear()
            }
            mList.addAll(it.children)
            mAdapter.setList(mList)
            if (mList.size == 0) showEmpty()

        }
    }

    override fun initListener() {
        super.initListener()
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            mViewBinding.smartRefreshLayout.finishRefresh()
            refresh()
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            loadingMore = true
            // page is raised only while the request is made and is restored at once, so it moves
            // only in the response observer.
            page++
            getToDoList()
            page--
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            operator(
                mList[position].fromCode,
                mList[position].contractType,
                mList[position].sn,
                mList[position].title,
                mList[position].url,
                true,
                "contractWaitTodo",
                false,
                mList[position].taskid
            )

        }
        LiveEventBus.get("REFRESH_WAITTODO",String::class.java).observe(this){
            // Only the payloads "111" and "0" cause a reload.
            if(it=="111" || it =="0")
            {
                refresh()
            }
        }

        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }

        }

    }

    override fun getToDoList() {
        mViewModel.getToDoList(0, page)
    }

    override fun refresh() {
        // Cleared first so the response to this reload is not treated as a next page.
        loadingMore = false
        super.refresh()
        getToDoList()
    }
}
