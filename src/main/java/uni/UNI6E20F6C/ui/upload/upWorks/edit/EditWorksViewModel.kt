/*
 * Sends the delete request with the id in a map and reads the result envelope. Only errorCode 200
 * with non-null data posts to delWorksFileApi. Every other case shows a toast and posts nothing.
 */
package uni.UNI6E20F6C.ui.upload.upWorks.edit

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2

/**
 * Deletes one stored picture of a case's picture group; the answer goes to delWorksFileApi.
 */
class EditWorksViewModel : NetViewModel() {

    val delWorksFileApi = MutableLiveData<Boolean>()
    fun delWorksFile(id: String) {
        requestNet(true, {
            val hashMap = hashMapOf<String, Any>()
            hashMap["id"] = id
            ModelClientVersion2.apiServer.delWorksFile(hashMap)
        }, {
            // Code 200 with null data shows a fixed failure toast; any other code shows the
            // server's message.
            when (it.errorCode) {
                200 -> it.data?.run { delWorksFileApi.postValue(this) }
                    ?: "数据获取失败".toast()
                else -> it.message.toast()
            }
        }, {
            // On a request failure, message is shown, or errorMsg when message is empty.
            if (it.message.isNullOrEmpty())
                it.errorMsg.toast()
            else
                it.message.toast()
        })
    }
}
