/*
 * Fetches one page of a designer's photo album and publishes it on responseDynamic. Each call
 * sends a query map with the page, a fixed size of 20 and the account id. Both the success path
 * and the failure path post true to finishRefresh. A response counts as usable only when errorCode
 * is 0 or 200 and data is non-null; any other outcome shows a toast instead of publishing.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetException
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.designer.ApprovedImgAllVo

class DesignerAlbumModel : NetViewModel() {
    val responseDynamic = MutableLiveData<PageListBean<ApprovedImgAllVo>>()

    /**
     * The page starts at 1, and the default empty accountId is sent as it is rather than left out
     * of the map.
     */
    fun getDesignerPhotoAlbumList(accountId: String = "", page: Int = 1) {
        requestNet(true, {
            val data  = HashMap<String,Any>()
            data["page"] = page
            data["size"] = "20"
            data["accountId"] = accountId

            ModelClientVersion2.apiServer.getDesignerPhotoAlbumList(data)
        }, success = { it: BaseResponse<PageListBean<ApprovedImgAllVo>> ->
            finishRefresh.postValue(true)
            if (it.errorCode == 0
                || it.errorCode == 200
            ) {
                if (it.data != null) {
                    responseDynamic.postValue(it.data!!)
                } else {
                    "数据错误~".toast()
                }
            } else {
                it.message.toast()
            }
        }, failure = { it: NetException ->
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }
}
