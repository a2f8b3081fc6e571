/*
 * Loads the housekeeping order menu and the order counts through ModelClientVersion2.apiServer and
 * publishes each result to its own MutableLiveData for observers. getHKMenuList and getHKOrderNum
 * are independent of each other. Each one passes requestNet a request lambda, a success handler
 * and a failure handler. The menu call falls back to parsing the embedded json string when the
 * server reports a nonzero errorCode or the request fails, so menuListResponse still receives a
 * list. The count call only shows a toast on those paths.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2

class HKOrderVM : NetViewModel() {

    //调测试数据
    val menuListResponse = MutableLiveData<MutableList<HKMenuBean>>()
    /**
     * The string is a response envelope in BaseResponse shape. Its data array holds menu entries,
     * each with a name, nameNum, selected and a nested list whose first entry is selected, and its
     * errorCode is 0.
     */
    val json =
        "{\"data\":[{\"menutype\":\"\",\"name\":\"别墅养护\",\"nameNum\":0,\"selected\":true,\"list\":[{\"fromCode\":\"0\",\"fromName\":\"全部\",\"selected\":true},{\"fromCode\":\"0\",\"fromName\":\"待支付\",\"selected\":false},{\"fromCode\":\"0\",\"fromName\":\"待服务\",\"selected\":false},{\"fromCode\":\"0\",\"fromName\":\"服务中\",\"selected\":false},{\"fromCode\":\"0\",\"fromName\":\"服务完成\",\"selected\":false}]},{\"menutype\":\"\",\"name\":\"家庭照护\",\"nameNum\":0,\"selected\":true,\"list\":[{\"fromCode\":\"0\",\"fromName\":\"全部\",\"selected\":true},{\"fromCode\":\"0\",\"fromName\":\"匹配中\",\"selected\":false},{\"fromCode\":\"0\",\"fromName\":\"待面试\",\"selected\":false},{\"fromCode\":\"0\",\"fromName\":\"待签约\",\"selected\":false},{\"fromCode\":\"0\",\"fromName\":\"待服务\",\"selected\":false},{\"fromCode\":\"0\",\"fromName\":\"服务中\",\"selected\":false},{\"fromCode\":\"0\",\"fromName\":\"服务完成\",\"selected\":false}]},{\"menutype\":\"\",\"name\":\"固定产品包\",\"nameNum\":0,\"selected\":true,\"list\":[{\"fromCode\":\"0\",\"fromName\":\"全部\",\"selected\":true},{\"fromCode\":\"0\",\"fromName\":\"待支付\",\"selected\":false},{\"fromCode\":\"0\",\"fromName\":\"服务中\",\"selected\":false},{\"fromCode\":\"0\",\"fromName\":\"无库存\",\"selected\":false},{\"fromCode\":\"0\",\"fromName\":\"已过期\",\"selected\":false}]},{\"menutype\":\"\",\"name\":\"随心配产品包\",\"nameNum\":0,\"selected\":true,\"list\":[{\"fromCode\":\"0\",\"fromName\":\"全部\",\"selected\":true},{\"fromCode\":\"0\",\"fromName\":\"待支付\",\"selected\":false},{\"fromCode\":\"0\",\"fromName\":\"服务中\",\"selected\":false},{\"fromCode\":\"0\",\"fromName\":\"无库存\",\"selected\":false},{\"fromCode\":\"0\",\"fromName\":\"已过期\",\"selected\":false}]},{\"menutype\":\"\",\"name\":\"养护售后\",\"nameNum\":0,\"selected\":true,\"list\":[{\"fromCode\":\"0\",\"fromName\":\"全部\",\"selected\":true},{\"fromCode\":\"0\",\"fromName\":\"售后处理中\",\"selected\":false},{\"fromCode\":\"0\",\"fromName\":\"售后完成\",\"selected\":false}]},{\"menutype\":\"\",\"name\":\"退款\",\"nameNum\":0,\"selected\":true,\"list\":[{\"fromCode\":\"0\",\"fromName\":\"全部\",\"selected\":true},{\"fromCode\":\"0\",\"fromName\":\"退款中\",\"selected\":false},{\"fromCode\":\"0\",\"fromName\":\"退款成功\",\"selected\":false},{\"fromCode\":\"0\",\"fromName\":\"已取消\",\"selected\":false}]}],\"isSuccess\":true,\"message\":\"\",\"errorCode\":0,\"errorDomain\":\"CRMCORE\"}"

    /**
     * Results go out through postValue, so this may be called off the main thread. A zero
     * errorCode with null data leaves menuListResponse unchanged and only shows a toast.
     */
    fun getHKMenuList() {
        requestNet(true, { ModelClientVersion2.apiServer.getHKMenuList() }, {
            if (it.errorCode == 0) {
                when {
                    it.data == null -> "数据获取失败".toast()
                    else -> menuListResponse.postValue(it.data!!)
                }
            }else{
                // The anonymous TypeToken subclass keeps the generic type, so Gson builds a nested
                // MutableList<HKMenuBean> rather than raw maps.
                val response:BaseResponse<MutableList<HKMenuBean>> = Gson().fromJson(json,object : TypeToken<BaseResponse<MutableList<HKMenuBean>>>(){}.type)
                menuListResponse.postValue(response.data)

            }
        },{
            // The same fallback runs when the request fails, so observers get the bundled menu
            // even with no response.
            val response:BaseResponse<MutableList<HKMenuBean>> = Gson().fromJson(json,object : TypeToken<BaseResponse<MutableList<HKMenuBean>>>(){}.type)
            menuListResponse.postValue(response.data)
        })
    }

    val responseHKOrderNum = MutableLiveData<HKOrderNumBean>()

    /**
     * Unlike the menu call, this has no fallback: responseHKOrderNum is posted only when errorCode
     * is 0 and data is non-null.
     */
    fun getHKOrderNum() {
        requestNet(true, { ModelClientVersion2.apiServer.getHKOrderNum() }, {
            if (it.errorCode == 0) {
                when {
                    it.data == null -> "数据获取失败".toast()
                    else -> responseHKOrderNum.postValue(it.data!!)
                }
            } else {
                it.message.toast()
            }
        },{
            // The failure's message is preferred, and errorMsg is used only when message is null
            // or empty.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }


}
