/*
 * Pull-to-refresh listener. A refresh ends at once without loading anything, and onLoadMore takes
 * no action.
 */
package uni.UNI6E20F6C.ui.main.designer

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RefreshLoadMoreHandler: OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }
}
