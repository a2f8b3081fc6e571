/*
 * Fetches one twenty-item page of home notes, adding the account filter only when an id is given.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.PageListBean
import com.pellefen.core.ext.isNullOrEmpty
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.moment.bean.FeedItemBean

internal suspend fun fetchHomeNoteList(page: Int, accountId: String): BaseResponse<PageListBean<FeedItemBean>> {
    val params = hashMapOf<String, Any>(
        "page" to page,
        "size" to "20"
    )
    // With an empty accountId only page and size go into the request map.
    if (!accountId.isNullOrEmpty()){
        params["accountId"] = accountId
    }

    return ModelClientVersion2.apiServer.getHomeNoteList(params)
}
