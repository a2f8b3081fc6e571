/*
 * Shows a paged list of finished items in a RecyclerView inside a SmartRefreshLayout, using the
 * page, mList and mAdapter it inherits. A pull-to-refresh resets loadedPage and reloads. Load-more
 * asks for the page after loadedPage. Each listResponse emission replaces the rows when page is 1
 * and appends them otherwise, enables load-more only while isLastPage is false, and shows the
 * empty state when no rows remain. A true finishRefresh stops both spinners, and tapping a row
 * passes that row's fields to operator.
 */
package uni.UNI6E20F6C.ui.main.dashboard.waitDoList

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.CommonAdapter
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.operator

class HadDoneFragment : BaseToDoFragment<WaitToDoViewModel>() {
    /**
     * Last page whose reply was applied; 0 means no page has arrived since the last refresh.
     */
    private var loadedPage = 0

    override fun initView() {
        super.initView()
        mAdapter = object : CommonAdapter<WaitToDoBean>(
            R.layout.item_wait_to_do,
            mList
        ) {
            override fun convert(holder: BaseViewHolder, bean: WaitToDoBean, position: Int) {
                holder.setText(R.id.go_tv, "查看")
                    .setText(R.id.name_tv, bean.title)
                    .setText(R.id.date_tv, bean.createTime)
                    .setVisible(R.id.go_tv, TextUtils.isEmpty(bean.fromCode).not())
            }
        }

        mViewBinding.recyclerView.run {
            LinearLayoutManager(context).also {
                layoutManager = it
            }
            adapter = mAdapter
            setHasFixedSize(true)
        }
    }

    override fun initDate() {
        super.initDate()
        mViewModel.listResponse.observe(this) {
            showContent()
            // loadedPage copies page when a reply arrives, so after page 3 is shown, load-more
            // requests page 4.
            loadedPage = page
            mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage.not())
            // Page 1 means a refresh, so the old rows are dropped before the new ones are added.
            if (page == 1) {
                mList.clear()
            }
            mList.addAll(it.children)
            mAdapter.setList(mList)
            if (mList.size == 0) {
                showEmpty()
            }
        }

    }

    override fun initListener() {
        super.initListener()
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            refresh()
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // The page after the last loaded one is requested, so a failed page is fetched again.
            page = loadedPage + 1
            getToDoList()
        }
        // position indexes mList, the same list the adapter shows. The call passes fixed false,
        // empty and false values between the row's fields.
        mAdapter.setOnItemClickListener { _, _, position ->
            operator(
                mList[position].fromCode,
                mList[position].contractType,
                mList[position].sn,
                mList[position].title,
                mList[position].url,
                false,
                "",
                false,
                mList[position].taskid
            )
        }

        LiveEventBus.get("REFRESH_WAITTODO", String::class.java)
            .observe(this) {
                // Only the payloads 111 and 1 trigger a reload; any other value on this key is
                // ignored.
                if (it == "111" || it == "1") {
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
        // The first argument is always 1, and the fragment's current page is passed second.
        mViewModel.getToDoList(1,page)
    }

    override fun refresh() {
        super.refresh()
        // Clearing loadedPage means a load-more fired before the refresh reply arrives asks for
        // page 1.
        loadedPage = 0
        getToDoList()
    }

}
