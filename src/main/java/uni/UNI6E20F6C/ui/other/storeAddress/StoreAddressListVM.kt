/*
 * Loads a list of store addresses from the remote API and publishes it to observers.
 * getStoreAddressList builds an optional query map and hands it to requestNet. The success handler
 * and the failure handler both post finishRefresh, so a pull-to-refresh always stops. Data reaches
 * responseDynamic only when the code is 0 or 200 and data is non-null; every other outcome shows a
 * toast.
 */
package uni.UNI6E20F6C.ui.other.storeAddress

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNotNullOrEmpty
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2

class StoreAddressListVM : NetViewModel() {

    val responseDynamic: MutableLiveData<ArrayList<StoreAddressBean>> = MutableLiveData()
    fun getStoreAddressList(longitude: Double, latitude: Double, companyName: String) = requestNet(true, {
        // Zero coordinates and an empty company name are left out of the query
        hashMapOf<String, Any?>().apply {
            // For example, longitude 0.0, latitude 31.2 and an empty company name send only the
            // latitude key.
            if (longitude != 0.0) {
                put("longitude", longitude)
            }
            if (latitude != 0.0) {
                put("latitude", latitude)
            }
            if (companyName.isNotNullOrEmpty()) {
                put("companyName", companyName)
            }
        }.let {

            ModelClientVersion2.apiServer.getStoreAddressList(it)
        }
    }, {
        // Posted before the code is checked, so the refresh ends whether or not data is published.
        finishRefresh.postValue(true)
        when (it.errorCode) {
            0, 200 -> {
                val tempDate = it.data
                if (null != tempDate) {
                    responseDynamic.postValue(tempDate)
                } else {
                    "数据错误~".toast()
                }
            }
            else -> it.message.toast()
        }
    }, {
        finishRefresh.postValue(true)
        // Falls back to errorMsg when message is null or empty.
        it.message.let { message ->
            if (message.isNullOrEmpty())
                it.errorMsg.toast()
            else
                message.toast()
        }
    })
}
