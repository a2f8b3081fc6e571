/*
 * Fetches one page of an account's favorites through the shared API client, with the page size
 * fixed at twenty.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.PageListBean
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.moment.bean.FeedItemBean

internal suspend fun fetchCustomerFavorites(
    page: Int,
    accountId: String
): BaseResponse<PageListBean<FeedItemBean>> {
    // Size is sent as the string "20" while page stays an Int.
    val map = hashMapOf<String, Any>("page" to page, "size" to "20", "accountId" to accountId)
    return ModelClientVersion2.apiServer.getCustomerFavorites(map)
}
