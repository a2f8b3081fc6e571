package uni.UNI6E20F6C.ui.designer.fragment

import com.pellefen.core.base.BaseResponse
import uni.UNI6E20F6C.net.ModelClientVersion2

/** 删除作品 */
suspend fun requestWorkDel(id: String): BaseResponse<Any> =
    ModelClientVersion2.apiServer.workDel(id)
