package uni.UNI6E20F6C.ui.designer.fragment

import uni.UNI6E20F6C.net.ModelClientVersion2

/**
 * 我的作品
 */
internal suspend fun requestMyWorkList(accountId: String) = ModelClientVersion2.apiServer.getDesignerMyWorkList(accountId)
