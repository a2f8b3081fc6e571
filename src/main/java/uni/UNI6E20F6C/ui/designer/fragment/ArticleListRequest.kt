/*
 * Fetches the article list for one account id from the API and returns the wrapped response
 * unchanged.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import com.pellefen.core.base.BaseResponse
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.designer.DesignerArticleBean

/**
 * 文章，列表
 */
internal suspend fun requestArticleList(accountId: String): BaseResponse<DesignerArticleBean> {
    return ModelClientVersion2.apiServer.getDesignerMyArticleList(accountId)
}
