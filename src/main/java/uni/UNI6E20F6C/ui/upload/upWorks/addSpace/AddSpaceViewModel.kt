/*
 * Loads a two-level list of spaces from the server and exposes each level to observers through
 * LiveData. getFirstSpace sends an empty map and publishes to response; getSecondSpace sends a
 * spaceId and publishes to secondR. Each passes requestNet a call builder, a result handler and a
 * failure handler.
 */
package uni.UNI6E20F6C.ui.upload.upWorks.addSpace

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.upload.edit.FirstSpaceBean
import uni.UNI6E20F6C.ui.upload.edit.SecondSpaceBean

class AddSpaceViewModel : NetViewModel() {

    val response = MutableLiveData<List<FirstSpaceBean>>()
    val secondR = MutableLiveData<List<SecondSpaceBean>>()

    fun getFirstSpace() {
        requestNet(true,{

            val map = HashMap<String, Any>()

            ModelClientVersion2.apiServer.getFirstSpace(map)
        },{

            // Only errorCode 200 counts as success; any other code toasts the server message and
            // leaves response unchanged.
            if (it.errorCode==200) {
                if (it.data==null) {
                    "数据获取失败".toast()
                }else{
                    // postValue hands the list to observers on the main thread, whichever thread
                    // this callback runs on.
                    response.postValue(it.data!!)
                }
            }else{
                it.message.toast()
            }

        },{


            // Prefers message, falling back to errorMsg when message is null or empty.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            }else{
                it.message.toast()
            }
        })
    }

    fun getSecondSpace(id:String) {
        requestNet(true,{

            val map = HashMap<String, Any>()
            // spaceId is the only parameter, sent as given, even if empty.
            map["spaceId"] = id

            ModelClientVersion2.apiServer.getSecondSpace(map)
        },{

            if (it.errorCode==200) {
                if (it.data==null) {
                    "数据获取失败".toast()
                }else{
                    secondR.postValue(it.data!!)
                }
            }else{
                it.message.toast()
            }

        },{

            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            }else{
                it.message.toast()
            }
        })
    }
}
