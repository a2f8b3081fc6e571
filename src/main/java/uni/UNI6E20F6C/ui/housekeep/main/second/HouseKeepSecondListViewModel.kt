/*
 * Fetches two lists from the API for a given name and publishes them through LiveData for the UI
 * to observe. Each request sends a JSON body holding only the "name" field. Success is signalled
 * by errorCode 0, and only non-null data is posted. Both methods post true to the shared
 * finishRefresh after every response or failure, so a refresh indicator can stop. Error text is
 * shown as a toast.
 */
package uni.UNI6E20F6C.ui.housekeep.main.second

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.housekeep.main.HouseKeepSecondListBean
import uni.UNI6E20F6C.ui.housekeep.main.HouseKeepServiceItemHotListBean

class HouseKeepSecondListViewModel : NetViewModel() {

    /**
     * Updated only when errorCode is 0 and data is non-null; otherwise it keeps its previous
     * value, so observers get no new emission on failure.
     */
    val secondListResponse = MutableLiveData<MutableList<HouseKeepSecondListBean>>()

    fun getSecondList(name: String) {
        requestNet(false,{
            val map = HashMap<String,String>().apply {
                put("name", name)
            }.createJsonBody()
            ModelClient.getApiServer().getSecondList(map)
        },{
            // Posted before errorCode is checked, so the refresh also ends when the server reports
            // an error.
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                val data = it.data
                if (data != null) {
                    secondListResponse.postValue(data)
                }
            }else {
                it.message.toast()
            }
        },{
            finishRefresh.postValue(true)
            // On request failure, errorMsg is shown when message is null or empty, and message is
            // shown otherwise.
            if(it.message.isNullOrEmpty()){
                it.errorMsg.toast()
            }else{
                it.message.toast()
            }
        }
        )

    }

    /**
     * 查询推荐服务项目
     */
    val serviceItemHotListResponse = MutableLiveData<MutableList<HouseKeepServiceItemHotListBean>>()
    /**
     * Uses the same request and response flow as getSecondList but feeds
     * serviceItemHotListResponse. Both methods post to the same finishRefresh, so that signal does
     * not tell which request finished.
     */
    fun getServiceItemHotList(name:String) {
        requestNet(false,{
            val map = HashMap<String,String>().apply {
                put("name", name)
            }.createJsonBody()
            ModelClient.getApiServer().getServiceItemHotList(map)
        },{
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                val data = it.data
                if (data != null) {
                    serviceItemHotListResponse.postValue(data)
                }
            }else {
                it.message.toast()
            }
        },{
            finishRefresh.postValue(true)
            if(it.message.isNullOrEmpty()){
                it.errorMsg.toast()
            }else{
                it.message.toast()
            }
        },
        )

    }

}
