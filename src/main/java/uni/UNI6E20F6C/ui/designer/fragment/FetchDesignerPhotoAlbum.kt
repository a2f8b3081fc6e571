/*
 * Fetches a designer's photo album for an account id, passing the id straight to the shared API
 * client and returning its wrapped response.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import com.pellefen.core.base.BaseResponse
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.designer.DesignerAboutAlbumBean

internal suspend fun fetchDesignerPhotoAlbum(accountId: String): BaseResponse<DesignerAboutAlbumBean> {
    return ModelClientVersion2.apiServer.getDesignerPhotoAlbum(accountId)
}
