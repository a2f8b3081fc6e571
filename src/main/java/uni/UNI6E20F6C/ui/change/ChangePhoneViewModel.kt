/*
 * Drives the phone-number change flow: requesting a verification code, submitting the new number,
 * and logging the user out. Both requests go through requestNet and count as successful only when
 * errorCode is 0 and isSuccess is true. On success an empty value is posted to a LiveData so the
 * screen can react. Any other response or a request failure shows its message as a toast.
 * delayLogoutToLogin clears stored login and customer data and reports an empty push alias at
 * once, then runs the caller's action later.
 */
package uni.UNI6E20F6C.ui.change

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.core.utils.LogUtil
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.other.login.bean.clearLoginInfo

class ChangePhoneViewModel : NetViewModel() {
    //获取验证码返回
    val getVerifyCodeResponse = MutableLiveData<Any>()
    fun getVerifyCode(phone:String) {
        val map = HashMap<String, Any>()
        map["type"] = "CUS_UPDATE_MOBILE"
        map["Mobile"] = phone
        requestNet(true, { ModelClientVersion2.apiServer.getVerificationCode(map) }, {
            if (it.errorCode == 0) {
                // Success needs both errorCode 0 and isSuccess true. The posted empty value only
                // signals completion to observers.
                if (it.isSuccess == true) {
                    getVerifyCodeResponse.postValue("")
                } else {
                    it.message.toast()
                }
            } else {
                it.message.toast()
            }
        }, {
            it.message.toast()
        })
    }



    //修改手机号返回
    val changePhoneResponse = MutableLiveData<Any>()
    fun changePhone(requestBody:ChangePhoneRequest) {
        // Uses the same success rule as getVerifyCode; the request object is sent as a JSON body.
        requestNet(true, { ModelClientVersion2.apiServer.updateCustomerPhone(createJsonBody(requestBody)) }, {
            if (it.errorCode == 0) {
                if (it.isSuccess == true) {
                    changePhoneResponse.postValue("")
                } else {
                    it.message.toast()
                }
            } else {
                it.message.toast()
            }
        }, {
            it.message.toast()
        })
    }

    //延迟登出
    fun delayLogoutToLogin(registrationId:String,delayTime: Long = 5000, action: () -> Unit) {
        mmkvStore(false, "isLogin1")
        clearCustomerInfo()
        setJpush(registrationId, "")
        clearLoginInfo()
        // Only action waits, for delayTime milliseconds (5000 by default). Handler() binds to the
        // calling thread's Looper, so this must be called from a thread that has one, such as the
        // main thread.
        Handler().postDelayed({ action() }, delayTime)
    }

    /**
     * Overwrites the cached customer values with empty strings rather than removing the keys.
     */
    private fun clearCustomerInfo() {
        mmkvStore("", "user_current_cuscode")
        mmkvStore("", "user_current_cusname")
        mmkvStore("", "designing_title")
    }
    /**
     * 根据别名上报极光推送id
     */
    fun setJpush(registration_id: String, userId: String) {
        LogUtil.d("setJpush() called with: registration_id = [$registration_id], userId = [$userId]")
        val map = HashMap<String, Any>()
        map["alias"] = userId
        // The response is only logged and the failure callback is empty, so a failed report is
        // silent.
        requestNet(false, { ModelClient.apiServer.setJpush(registration_id, createJsonBody(map)) }, { it.toString().logE() }, {})
    }
}
