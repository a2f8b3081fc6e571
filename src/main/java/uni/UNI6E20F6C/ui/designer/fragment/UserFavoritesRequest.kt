/*
 * Fetches a user's favorites list by sending the account id and a fixed sourceType of "0" to
 * getUserFavorites, suspending until the response arrives.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import com.pellefen.core.base.BaseResponse
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.main.designer.DesignerHomeBean

/** 获取用户收藏列表 */
suspend fun requestUserFavorites(accountId: String): BaseResponse<List<DesignerHomeBean>> =
    ModelClientVersion2.apiServer.getUserFavorites(HashMap<String, Any>().apply {
        put("accountId", accountId)
        put("sourceType", "0")
    })
