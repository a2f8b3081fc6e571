/*
 * Sends the order, parent id and space name as a JSON body to saveNewSpace through requestNet and
 * reports the outcome by toast, posting the returned data to response only on success.
 */
package uni.UNI6E20F6C.ui.upload.addNewSpace

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient

class AddNewSpaceViewModel : NetViewModel() {

    val response = MutableLiveData<String>()

    /**
     *      parentId 父目录id
     *     spaceName 上传空间名称
     */
    fun saveNewSpace(orderSort: String, parentId: String, spaceName: String) {
        requestNet(
            true,
            {
                val map = HashMap<String, String>()
                map["orderSort"] = orderSort
                map["parentId"] = parentId
                map["spaceName"] = spaceName
                ModelClient.apiServer.saveNewSpace(createJsonBody(map))
            },
            {
                // Any code other than 200 leaves response untouched, so the caller's observer
                // never fires and only the message is shown.
                if (it.errorCode == 200) {
                    //上传成功
                    response.postValue(it.data)
                    it.message.toast()
                } else {
                    it.message.toast()
                }
            },
            {
                // Shows message, falling back to errorMsg when message is null or empty.
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }
}
