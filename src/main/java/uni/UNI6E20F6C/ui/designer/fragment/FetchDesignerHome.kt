/*
 * Builds a two-key parameter map for one account and returns the designer home list response from
 * the shared API server unchanged.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import com.pellefen.core.base.BaseResponse
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.main.designer.DesignerHomeBean

internal suspend fun fetchDesignerHome(accountId: String): BaseResponse<List<DesignerHomeBean>> {
    // sourceType is "0" here, while fetchDesignerHomeMore sends "1".
    val map = hashMapOf<String, Any>("accountId" to accountId, "sourceType" to "0")
    // No try or catch is here, so any error from this call reaches the caller.
    return ModelClientVersion2.apiServer.getDesignerHome(map)
}
