/*
 * Sends account-related requests through requestNet and ModelClient.apiServer, and publishes the
 * results in LiveData for a screen to observe. Most methods build a HashMap, turn it into a JSON
 * body and then branch on the response errorCode. On a success code they post to a LiveData. On
 * other codes they toast the server message. When the request fails they toast and log the
 * exception text. Success is errorCode 0 for getBindAccount and checkPsw, but 200 for
 * updateAccountData.
 */
package uni.UNI6E20F6C.ui.main.mine

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetException
import com.pellefen.core.net.NetViewModel
import com.pellefen.core.utils.LogUtil
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.other.login.bean.BingAccountBean
import uni.UNI6E20F6C.ui.other.login.bean.LoginSuccessBean

class AboutUsViewModel : NetViewModel() {
    /**
     * Posted by getBindAccount only when errorCode is 0.
     */
    val responseGetBind = MutableLiveData<BingAccountBean>()
    /**
     * Receives the whole response, not just data, and only when errorCode is 0 and data is
     * non-null.
     */
    val checkPswSuccess =MutableLiveData<BaseResponse<LoginSuccessBean>>()
    /**
     * Carries the server message for errorCode 30001 from checkPsw.
     */
    val checkPswF = MutableLiveData<String>()
    /**
     * Always posted as the string "1" after a successful updateAccountData.
     */
    val authenticationR= MutableLiveData<Any>()

    fun setJpush(registration_id: String, userId: String) {
        LogUtil.d("setJpush() called with: registration_id = [$registration_id], userId = [$userId]")
        val map = HashMap<String, Any>()
        map["alias"] = userId

        // The response is only logged, no LiveData changes, and the failure handler does nothing.
        requestNet(false, {
            ModelClient.apiServer.setJpush(registration_id, map.createJsonBody())
        }, {
            it.toString().logE()
        }, { e ->
        })
    }

    fun getBindAccount() {
        requestNet(true, {
            ModelClient.apiServer.getBindAccount()
        }, {
            when (it.errorCode) {
                0 -> {
                    responseGetBind.postValue(it.data)
                }
                else -> {
                    it.message.toast()
                }
            }
        }, { e ->
            if (e.message.isNullOrEmpty()) {
                // Prefers message when it is non-empty, so the !! in the other branch is reached
                // only after isNullOrEmpty returned false.
                e.errorMsg.toast()
                e.errorMsg.logE("Net:getLoginCodeMSG")
            } else {
                e.message!!.toast()
                e.message!!.logE("Net:getLoginCode")
            }
        })
    }

    fun checkPsw(account:String,password:String){
        val map = HashMap<String, Any>()
        map["account"] = account
        map["password"] = password
        requestNet(true, {
            ModelClient.apiServer.checkPsw(map.createJsonBody())
        }, { it: BaseResponse<LoginSuccessBean> ->
            when (it.errorCode) {
                0  -> {
                    // A 0 code with null data is treated as an error and only toasts.
                    if (null != it.data) {
                        checkPswSuccess.postValue(it)
                    } else {
                        "登录数据出错了~".toast()
                    }
                }

                30001->{
                    // Stores false under "isLogin1" before posting the message, so observers see
                    // the flag already cleared.
                    mmkvStore(false, "isLogin1")
                    checkPswF.postValue(it.message)
                }

                else -> {
                    it.message.toast()
                }
            }
        }, { e: NetException ->
            if (e.message.isNullOrEmpty()) {
                e.errorMsg.toast()
                e.errorMsg.logE("Net:loginMSG")
            } else {
                e.message!!.toast()
                e.message!!.logE("Net:login")
            }
        }, true)

    }

    /**
     * 更新用户信息
     * */
    fun updateAccountData(
        bpmAccount:String,
        bpmUserId:String,
        jobName:String,
        mobile:String,
        name:String,

        ){
        requestNet(true, {
            // Empty arguments are left out of the body. For example, a call with only name "A"
            // sends {name: "A", source: "Android"}.
            val map = HashMap<String, Any>()
            if (bpmAccount.isNotEmpty()){
                map["bpmAccount"] = bpmAccount
            }
            if (bpmUserId.isNotEmpty()){
                map["bpmUserId"] = bpmUserId
            }
            if (jobName.isNotEmpty()){
                map["jobName"] = jobName
            }
            if (mobile.isNotEmpty()){
                map["mobile"] = mobile
            }
            if (name.isNotEmpty()){
                map["name"] = name
            }
            map["source"] = "Android"
            ModelClient.apiServer.updateAccountData(map.createJsonBody())
        }, {
            when (it.errorCode) {
                // This endpoint is checked against 200, not 0.
                200 -> {
                      authenticationR.postValue("1")
                }
                else -> {
                    it.message.toast()
                }
            }
        }, { e ->

            if (e.message.isNullOrEmpty()) {
                e.errorMsg.toast()
                e.errorMsg.logE("Net:loginMSG")
            } else {
                e.message!!.toast()
                e.message!!.logE("Net:login")
            }
        })
    }
}
