/*
 * Runs network calls through requestNet and publishes their results in LiveData fields that
 * observers watch. Each call passes a request lambda, a success handler that checks errorCode, and
 * a failure handler that toasts message or falls back to errorMsg. customerLetter and getCreative
 * also post finishRefresh as true on both outcomes, so a refresh indicator stops either way. The
 * success code differs by endpoint: getPhone and customerLetter expect 0, while getCreative and
 * getUserInfo expect 200.
 */
package uni.UNI6E20F6C.ui.main.designer

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.main.home.CustomerLetterBean
import uni.UNI6E20F6C.ui.main.mine.bean.CreativeBean
import uni.UNI6E20F6C.ui.other.editUser.UserInfoBean

class MyStoryVM : NetViewModel() {
    /**
     * Filled only by getPhone, and only when the response carries non-null data.
     */
    val tokenM = MutableLiveData<String>()
    val responseCustomerLetter = MutableLiveData<CustomerLetterBean>()
    val responseCreative = MutableLiveData<CreativeBean>()
    val userR = MutableLiveData<UserInfoBean>()

    fun getPhone() {

        requestNet(true, { ModelClient.apiServer.getPhone() }, {
            if (it.errorCode == 0) {
                it.data?.let { it1 -> tokenM.postValue(it1) }
            } else it.message.toast()
        }, {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    fun customerLetter() {
        val cusCode = MmkvExt.getString("user_current_cuscode", "").toString()
        // With no stored code, this returns before any request, so finishRefresh is never posted
        // for this call.
        if (cusCode.isNullOrEmpty()) return
        requestNet(true, {
            ModelClient.apiServer.customerLetter(cusCode)

        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                // A success code with null data shows a toast and leaves responseCustomerLetter
                // unchanged.
                it.data?.let { bean -> responseCustomerLetter.postValue(bean) } ?: "数据异常~".toast()
            } else it.message.toast()
        }, {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast();it.errorMsg.logE("Net:dynamiclistMSG")
            }else{
                it.message.toast();it.message.logE("Net:dynamiclist")
            }
        })

    }
     fun getCreative(){
        val requestBody: java.util.HashMap<String, Any> = HashMap<String, Any>()
        requestBody["accountId"] = ""
        requestNet(false, {
            ModelClient.apiServer.getCreative(requestBody)
        }, {
            finishRefresh.postValue(true)
            // This check is against 200, unlike the 0 used by customerLetter, so changing the
            // shared success rule would break one of them.
            if (it.errorCode == 200) {
                it.data?.let { bean -> responseCreative.postValue(bean) } ?: "数据异常~".toast()
            } else it.message.toast()
        }, {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast();it.errorMsg.logE("Net:dynamiclistMSG")
            }else{
                it.message.toast();it.message.logE("Net:dynamiclist")
            }
        })
     }

    fun getUserInfo() {
        val requestBody: HashMap<String, Any> = HashMap<String, Any>()

        requestNet(true, {
            ModelClientVersion2.apiServer.getUserInfo(requestBody)
        }, {
            if (it.errorCode == 200) {
                val data = it.data
                if (data == null) {
                    "数据获取失败".toast()
                    // This returns from the success lambda only, so userR keeps its earlier value.
                    return@requestNet
                }
                userR.postValue(data)
            }else{ it.message.toast()}
        }, {
            // An empty or null message falls back to errorMsg, so a toast is always shown on
            // failure.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            }
            else{
                it.message.toast()
            }
        })
    }


}
