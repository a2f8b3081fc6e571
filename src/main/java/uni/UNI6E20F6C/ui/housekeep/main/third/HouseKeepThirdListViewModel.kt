/*
 * Fetches the service items of one category and publishes them through secondListResponse. The id
 * goes into a one-entry map that is sent as a JSON body via ModelClient.apiServer. A zero
 * errorCode posts the list. Other codes and network exceptions are shown as toasts.
 */
package uni.UNI6E20F6C.ui.housekeep.main.third

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetException
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.housekeep.main.HouseKeepServiceItemByCateforyIdBean

class HouseKeepThirdListViewModel : NetViewModel() {
    val secondListResponse = MutableLiveData<List<HouseKeepServiceItemByCateforyIdBean>?>()
    fun getServiceItemByCateforyId(id: String) {
        requestNet(false, {
            HashMap<String, String>().run {
                this["id"] = id
                ModelClient.apiServer.getServiceItemByCateforyId(createJsonBody(this))
            }
        }, { it: BaseResponse<List<HouseKeepServiceItemByCateforyIdBean>> ->
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                // A null payload posts nothing, so observers keep the list they had before.
                if (it.data != null) {
                    secondListResponse.postValue(it.data!!)
                }
            } else {
                it.message.toast()
            }
        }, { it: NetException ->
            finishRefresh.postValue(true)
            // Shows the exception message, but uses errorMsg when that message is null or empty.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }
}
