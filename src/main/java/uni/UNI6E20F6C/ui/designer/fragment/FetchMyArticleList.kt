/*
 * Fetches a designer's article list for one account id, with no paging parameters, directly from
 * the shared API client.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import com.pellefen.core.base.BaseResponse
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.designer.DesignerArticleBean

internal suspend fun fetchMyArticleList(accountId: String): BaseResponse<DesignerArticleBean> {
    return ModelClientVersion2.apiServer.getDesignerMyArticleList(accountId)
}
