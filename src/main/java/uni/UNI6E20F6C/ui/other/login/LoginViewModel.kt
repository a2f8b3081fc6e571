/*
 * Runs the login flow over the network: requesting an SMS code, logging in by passcode or by an
 * Alibaba Cloud access token, checking user permissions, reporting the login time, registering a
 * push alias and fetching the customer's housekeeper. Each method builds a request and runs it
 * through requestNet. On a success code, most methods post the result to one of the LiveData
 * fields below for the UI to observe; otherwise they toast the server message and post nothing.
 * Both login methods clear the stored tokens before sending and save the returned data with
 * saveLoginInfo before posting it.
 */
package uni.UNI6E20F6C.ui.other.login

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.CoreConst
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.core.utils.LogUtil
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.main.home.CusHouseIdBean
import uni.UNI6E20F6C.ui.other.login.bean.AccessTokenloadBean
import uni.UNI6E20F6C.ui.other.login.bean.CheckUserBean
import uni.UNI6E20F6C.ui.other.login.bean.LoginSuccessBean
import uni.UNI6E20F6C.ui.other.login.bean.PassCodePayloadBean
import uni.UNI6E20F6C.ui.other.login.bean.UpdateLoginTimeBean
import uni.UNI6E20F6C.ui.other.login.bean.saveLoginInfo
import java.util.HashMap

class LoginViewModel : NetViewModel() {

    /**
     * Receives the whole response rather than its data, and only when errorCode is 0.
     */
    val responseLoginCode = MutableLiveData<Any>()
    val responseLoginSuccess = MutableLiveData<BaseResponse<LoginSuccessBean>>()
    val responseCheckUserAll = MutableLiveData<CheckUserBean>()
    val updateLoginTime = MutableLiveData<BaseResponse<UpdateLoginTimeBean>>()
    val responseHouseKeepUser = MutableLiveData<CusHouseIdBean>()

    //获取手机验证码
    fun getLoginCode(mobile: String) {
        // The leading true is the showLoading flag, as named in getLoginByAliphone's call.
        requestNet(true, request = {
            var  params: MutableMap<String, Any> =  HashMap<String, Any>()
            params.put("phone",mobile)
            ModelClient.apiServer.getLoginCode(createJsonBody(params))
        }, success = {
            if (it.errorCode == 0) {
                responseLoginCode.postValue(it)
            } else
                it.message.toast()
        }, failure = {
            if (it.message.isNullOrEmpty()){
                it.errorMsg.toast()
                it.errorMsg.logE("Net:getLoginCodeMSG")
            }else{
                it.message.toast()
                it.message.logE("Net:getLoginCode")
            }
        })
    }
    //检查用户权限
    fun loginCheckUserAll() {
        requestNet(true, request = {
            ModelClient.apiServer.loginCheckUserAll()
        }, success = {
            if (it.errorCode == 0) {
                responseCheckUserAll.postValue(it.data)
            } else {
                it.message.toast()
                //用户身份获取失败，清除登录状态和token
                mmkvStore(false, "isLogin1")
                mmkvStore("", "STORE_KEY_TOKEN")
            }
        }, failure = {
            if (it.message.isNullOrEmpty()){
                it.errorMsg.toast()
                it.errorMsg.logE("Net:loginCheckUserMSG")
            }else{
                it.message.toast()
                it.message.logE("Net:loginCheckUser")
            }
        })
    }

    //验证码登录
    fun login(mobile: String,opt:String) {
        val params = HashMap<String, Any>()
        params["appID"] = CoreConst.APPID
        params["connection"] = "PASSCODE"
        params["passCodePayload"] = PassCodePayloadBean(opt,mobile)
        // The tokens are cleared before the request is sent, so a failed login leaves no old
        // tokens stored; only saveLoginInfo writes new ones.
        mmkvStore("", "STORE_KEY_TOKEN") //登录前重置token
        mmkvStore("", "REFRESHTOKEN") //登录前重置refreshToken
        requestNet(true, request = {
            ModelClient.apiServer.login(createJsonBody(params))
        }, success = {
            if (it.errorCode == 0) {
                val data = it.data
                // With errorCode 0 but null data, a generic error toast is shown and
                // responseLoginSuccess is not updated.
                if (data != null) {
                    saveLoginInfo(data)
                    responseLoginSuccess.postValue(it)
                } else
                    "登录数据出错了~".toast()
            } else
                it.message.toast()
        }, failure = {
            if (it.message.isNullOrEmpty()){
                it.errorMsg.toast()
                it.errorMsg.logE("Net:loginMSG")
            }else{
                it.message.toast()
                it.message.logE("Net:login")
            }
        })
    }

    //更新登录时间，空字段不上传
    fun updateLoginTime(
        bpmAccount: String, bpmUserId: String, jobName: String, mobile: String,
        name: String, wxOpenId: String, wxUnionId: String, status: Boolean,
        userMessageAliasId: String
    ) {
        // The body is built inside the request lambda, so it is assembled only when requestNet
        // runs the request.
        requestNet(true, request = {
            val isSigned = "4"
            val source = "Android"
            var status2 = 0
            var  params: MutableMap<String, Any> =  HashMap<String, Any>()
            if (status) {
                // The Boolean is sent as 1 for true and 0 for false.
                status2 = 1
            }
            if (bpmAccount.length >0){ params["bpmAccount"] = bpmAccount }
            if (bpmUserId.length >0){params["bpmUserId"] = bpmUserId }
            if (jobName.length >0){ params["jobName"] = jobName  }
            params["mobile"] = mobile
            if (name.length >0){ params["name"] = name }
            if (wxOpenId.length >0){ params["openId"] = wxOpenId }
            if (wxUnionId.length >0){ params["unionId"] = wxUnionId }
            params["source"] = source
            params["userMessageAliasId"] = userMessageAliasId
            params["isSigned"] = isSigned
            params["status"] = status2
            ModelClient.apiServer.updateLoginTime(createJsonBody(params))
        }, success = {
            if (it.errorCode == 200) {
                updateLoginTime.postValue(it)
            } else
                it.message.toast()
        }, failure = {
            if (it.message.isNullOrEmpty()){
                it.errorMsg.toast()
                // These log tags are the same ones the login calls use.
                it.errorMsg.logE("Net:loginMSG")
            }else{
                it.message.toast()
                it.message.logE("Net:login")
            }
        })
    }


    /**
     * Calls the same login endpoint as login(), but with connection "ACCESSTOKEN" and an
     * access-token payload tagged "AlibabaCloud". The token reset, saving and posting follow
     * login().
     */
    fun getLoginByAliphone(token: String){  //阿里认证手机号
        val map = HashMap<String, Any>()
        map["appID"] = CoreConst.APPID
        map["connection"] = "ACCESSTOKEN"
        map["accessTokenPayload"] = AccessTokenloadBean(token,"AlibabaCloud")
        mmkvStore("", "STORE_KEY_TOKEN") //登录前重置token
        mmkvStore("", "REFRESHTOKEN") //登录前重置refreshToken
        requestNet(showLoading = true, request = {
            ModelClient.apiServer.login(createJsonBody(map))

        }, success = {
            if (it.errorCode == 0) {
                val data = it.data
                if (data != null) {
                    saveLoginInfo(data)
                    responseLoginSuccess.postValue(it)
                } else
                    "登录数据出错了~".toast()
            } else
                it.message.toast()
        }, failure = {
            if (it.message.isNullOrEmpty()){
                it.errorMsg.toast()
                it.errorMsg.logE("Net:loginMSG")
            }else{
                it.message.toast()
                it.message.logE("Net:login")
            }
        })
    }

    /**
     * Binds userId as the push alias of the device's registration_id. It shows no loading
     * indicator, only logs the response on success, and ignores failures.
     */
    fun setJpush(registration_id: String,userId: String) {  //手机推送
        LogUtil.d("setJpush() called with: registration_id = [$registration_id], userId = [$userId]")
        val map = HashMap<String, Any>()
        map["alias"] = userId
        requestNet(showLoading = false, request = {
            ModelClient.apiServer.setJpush(registration_id,createJsonBody(map))
        }, success = {
            it.toString().logE()
        }, failure = {
        })
    }

    //获取客户专属管家
    fun getHouseKeepUser() {
        requestNet(true, request = {
            ModelClient.apiServer.getHouseKeepUser()
        }, success = {
            if (it.errorCode == 0) {
                // Posts data as returned, so observers may receive null when errorCode is 0 but
                // there is no body data.
                responseHouseKeepUser.postValue(it.data)
            } else {
                it.message.toast()
            }
        }, failure = {
            if (it.message.isNullOrEmpty()){
                it.errorMsg.toast()
                // These log tags are the same ones loginCheckUserAll uses.
                it.errorMsg.logE("Net:loginCheckUserMSG")
            }else{
                it.message.toast()
                it.message.logE("Net:loginCheckUser")
            }
        })
    }

}
