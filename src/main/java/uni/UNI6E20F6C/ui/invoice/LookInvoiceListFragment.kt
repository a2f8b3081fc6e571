/*
 * Shows a paged, pull-to-refresh list of invoices from the view model. Pull-to-refresh, load-more
 * and the "develop_invoice_succeed" event each set currentPage and call getLookInvoiceList. A
 * single observer then either replaces or appends the rows, depending on currentPage. The observer
 * also records the page that arrived in loadedPage, which is what load-more builds on.
 */
package uni.UNI6E20F6C.ui.invoice

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshFragment
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentInvoiceListLayoutBinding
import uni.UNI6E20F6C.widget.TopSpaceDecoration

class LookInvoiceListFragment : BaseLoadRefreshFragment<InvoiceViewModel, FragmentInvoiceListLayoutBinding>() {
    override val mViewBinding by lazy {
        FragmentInvoiceListLayoutBinding.inflate(layoutInflater)
    }

    private val adapter by lazy {
        LookInvoiceAdapter()
    }

    /** 当前页数 */
    private var currentPage = 1
    /**
     * Set only when a result arrives, so a load-more that gets no result leaves it unchanged, and
     * the next load-more asks for the same page again: with page 2 shown and page 3 not returned,
     * the next request is still for page 3.
     */
    private var loadedPage = 1

    companion object {
        fun newInstance() = LookInvoiceListFragment()
    }

    override fun initView() {
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        mViewBinding.recyclerView.let {
            it.adapter = adapter?:return@let
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.setHasFixedSize(true)
        }

        // Each added decoration adds its own 10-unit top space, so this check keeps spacing from
        // stacking if initView runs again on the same RecyclerView.
        if(mViewBinding.recyclerView.itemDecorationCount == 0){
            mViewBinding.recyclerView.addItemDecoration(
                TopSpaceDecoration(
                    10
                )
            )
        }
    }

    override fun initDate() {
        mViewModel.getLookInvoiceList(currentPage)
    }

    override fun initListener() {
        mViewModel.lookInvoiceListSuccess.observe(this) {
            loadedPage = currentPage
            //判断是否可以加载更多
            if (it.total == adapter.data.size) {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
            }

            //设置空页面
            adapter.setEmptyView(R.layout.layout_smartrefresh_empty)

            // Page 1 comes from a refresh or from the invoice-issued event, so the list is
            // replaced rather than appended to.
            if (currentPage == 1) {
                //刷新
                mViewBinding.smartRefreshLayout.finishRefresh()
                adapter.setList(it.children)
            } else {
                //加载更多
                mViewBinding.smartRefreshLayout.finishLoadMore()
                adapter.addData(it.children)
            }
        }

        //开票成功刷新界面
        LiveEventBus.get<Any>("develop_invoice_succeed").observe(this) {
            // Resetting to page 1 makes the observer replace the list instead of appending the
            // reloaded first page after the old rows.
            currentPage = 1
            mViewModel.getLookInvoiceList(currentPage)
        }
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // Requests the page after the last loaded one; the observer sees it above 1 and appends.
        currentPage = loadedPage + 1
        mViewModel.getLookInvoiceList(currentPage)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        mViewModel.getLookInvoiceList(currentPage)
    }
}
