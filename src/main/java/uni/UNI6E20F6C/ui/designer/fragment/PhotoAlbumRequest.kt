package uni.UNI6E20F6C.ui.designer.fragment

import uni.UNI6E20F6C.net.ModelClientVersion2

/**
 * 设计师简介，相册
 */
internal suspend fun requestPhotoAlbum(accountId: String) = ModelClientVersion2.apiServer.getDesignerPhotoAlbum(accountId)
