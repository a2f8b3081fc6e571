/*
 * Fetches a page of a designer's home items, building a query map where unset filters are left out
 * rather than sent.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.PageListBean
import com.pellefen.core.ext.isNullOrEmpty
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.main.designer.DataListBean

internal suspend fun fetchDesignerHomeMore(
    accountId: String,
    page: Int,
    approvalStatus: Int,
    type: Int,
    noteType: Int
): BaseResponse<PageListBean<DataListBean>> {
    val map = hashMapOf<String, Any>()
    // An empty accountId leaves the key out entirely.
    if (!accountId.isNullOrEmpty()) {
        map["accountId"] = accountId
    }
    map["sourceType"] = "1"
    map["page"] = page
    map["size"] = "20"
    // -1 marks a filter as unset; e.g. type = -1 with noteType = 2 sends noteType but no type key.
    if (approvalStatus != -1) {
        map["approvalStatus"] = approvalStatus
    }
    if (type != -1) {
        map["type"] = type
    }
    if (noteType != -1) {
        map["noteType"] = noteType
    }
    return ModelClientVersion2.apiServer.getDesignerHomeMore(map)
}
