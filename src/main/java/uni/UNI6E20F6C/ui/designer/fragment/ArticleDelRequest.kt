/*
 * Deletes an article by sending its id as articleId in a string map to the API.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import com.pellefen.core.base.BaseResponse
import uni.UNI6E20F6C.net.ModelClientVersion2

/**
 * 文章，删除
 */
internal suspend fun requestArticleDel(id: String): BaseResponse<Any> {
    return ModelClientVersion2.apiServer.articleDel(HashMap<String, String>().apply { put("articleId", id) })
}
