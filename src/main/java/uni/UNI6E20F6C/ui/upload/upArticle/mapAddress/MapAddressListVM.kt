/*
 * Looks up places for an optional city and keyword over the network and posts the returned list to
 * responseInfo for observers. The request runs through requestNet without a loading indicator, and
 * both outcomes post finishRefresh, so a refresh indicator stops either way.
 */
package uni.UNI6E20F6C.ui.upload.upArticle.mapAddress

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNotNullOrEmpty
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2

class MapAddressListVM : NetViewModel() {
    val responseInfo = MutableLiveData<List<MapAddressListBean>>()
    fun getPlaceInfo(city: String, keywords: String) {
        requestNet(showLoading = false, {
            val map = HashMap<String, Any>()
            // An empty keyword or city is left out of the query rather than sent blank.
            if (keywords.isNotNullOrEmpty())
                map["keywords"] = keywords
            if (city.isNotNullOrEmpty())
                map["city"] = city
            ModelClientVersion2.apiServer.getPlaceInfo(map)
        }, success = {
            finishRefresh.postValue(true)
            if (it.errorCode == 0 || it.errorCode == 200) {
                // Error code 0 or 200 counts as success; null data then only shows a toast.
                if (it.data != null) {
                    responseInfo.postValue(it.data!!)
                } else {
                    "数据错误~".toast()
                }
            } else {
                it.message.toast()
            }
        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                // Uses message first, and errorMsg only when message is null or empty.
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

}
