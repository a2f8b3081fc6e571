/*
 * Loads one check record's detail and publishes it through listResponse for the activity to
 * observe. The customer code is read from MMKV storage, and no request is made when it is empty.
 * The request sends the check id and a map holding that code. The detail is posted only when
 * errorCode is 0 and data is present; any other outcome shows a toast.
 */
package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.detailList

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.detailList.bean.YsDetailBean

class AcceptanceListViewModel : NetViewModel() {
    /**
     * listResponse returns this same mutable instance, so callers can also post to it.
     */
    private val _listResponse = MutableLiveData<YsDetailBean>()
    val listResponse: MutableLiveData<YsDetailBean>
        get() = _listResponse


    fun getYsdDetail(
        checkid:String
    ) {
        // An absent key gives the empty default, which stops the request below.
        val cuscode: String = MmkvExt.getString("user_current_cuscode", "").toString()

        if (isNullOrEmpty(cuscode)){
            return
        }

        requestNet(true, {
            val map: HashMap<String, Any> = HashMap<String, Any>()
            map["cuscode"] = cuscode
            ModelClient.getApiServer().getYsdDetail(checkid,map)
        }, { response ->
            if (response.errorCode == 0) {
                if (response.data == null){
                    "数据获取失败".toast()
                }else{
                    // postValue delivers on the main thread, and only the latest pending value
                    // reaches observers.
                    listResponse.postValue(response.data!!)
                }

            } else {
                response.message.toast()
            }
        }, {
            // Falls back to errorMsg when the failure's message is empty.
            if (isNullOrEmpty(it.message)){
                it.errorMsg.toast()
            }else{
                it.message.toast()
            }

        })
    }
}
