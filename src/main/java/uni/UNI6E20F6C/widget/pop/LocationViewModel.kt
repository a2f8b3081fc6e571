/*
 * Loads province and city data for the location picker. getLocationBean sends the request through
 * requestNetVersion2, posts the returned list to locationData on success and shows a toast on
 * failure.
 */
package uni.UNI6E20F6C.widget.pop

import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.widget.SingleLiveEvent

//省份城市数据ViewModel
class LocationViewModel:NetViewModel(){
    private val _locationData = SingleLiveEvent<List<LocationBean>>()
    val locationData : SingleLiveEvent<List<LocationBean>>
        get() = _locationData



    fun getLocationBean(){
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.getLocationData()
        },{
            locationData.postValue(it)
        },{
            "获取城市数据失败".toast()
        })
    }




}
