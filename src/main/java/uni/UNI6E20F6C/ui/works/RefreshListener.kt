/*
 * Handles pull-to-refresh by ending the refresh at once, without loading any data, and ignores
 * load-more.
 */
package uni.UNI6E20F6C.ui.works

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RefreshListener : OnRefreshLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) = Unit

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Finishing right away keeps the refresh indicator from spinning forever, since nothing
        // else completes it.
        refreshLayout.finishRefresh()
    }
}
