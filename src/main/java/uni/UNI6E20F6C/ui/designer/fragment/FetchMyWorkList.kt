/*
 * Fetches a designer's work list as a paged result, yet sends only the account id, with no page or
 * size.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.PageListBean
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.works.MyWorkListBean

internal suspend fun fetchMyWorkList(accountId:String): BaseResponse<PageListBean<MyWorkListBean>> {
    return ModelClientVersion2.apiServer.getDesignerMyWorkList(accountId)
}
