/*
 * Renews the access token from the stored refresh token and publishes the new login data through
 * response. refreshAccessToken sends the app ID and refresh token through requestNet. Once a reply
 * arrives, it posts finishRefresh before checking the result, so finishRefresh observers are
 * notified even when the refresh ends in auto-login. A failed request only shows a toast.
 */
package uni.UNI6E20F6C.ui.main.web

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.pellefen.core.CoreConst
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import java.util.HashMap
import uni.UNI6E20F6C.ui.other.login.SczsAutoLoginActivity
import uni.UNI6E20F6C.ui.other.login.bean.LoginSuccessBean
import uni.UNI6E20F6C.net.ModelClient

class H5ShowViewModel : NetViewModel()  {
    /**
     * Receives only the LoginSuccessBean from a refresh that returned code 200 with data.
     */
    val response = MutableLiveData<LoginSuccessBean>()

    fun refreshAccessToken(mContext: Context) {
        val params = HashMap<String, Any>()
        params["appID"] = CoreConst.APPID
        // Nothing checks this token, so the request goes out even when none is stored.
        params["refreshToken"] = MmkvExt.getString("REFRESHTOKEN", "").toString()
        requestNet(true, {
            ModelClient.apiServer.refreshAccessToken(params.createJsonBody())
        }, { data ->
            finishRefresh.postValue(true)
            // Only code 200 with non-null data is published; any other code or null data clears
            // "isLogin1" and opens auto-login with "-1"
            if (data.errorCode == 200) {
                if (data.data != null) {
                    response.postValue(data.data!!)
                } else {
                    mmkvStore(false, "isLogin1")
                    // The caller's context starts the auto-login screen, so it must still be
                    // usable when the reply arrives.
                    SczsAutoLoginActivity.start(mContext, "-1")
                }
            } else {
                mmkvStore(false, "isLogin1")
                SczsAutoLoginActivity.start(mContext, "-1")
            }
        }, {
            // Shows message, or errorMsg when message is null or empty
            if(it.message.isNullOrEmpty()){
                it.errorMsg.toast()
            }else{
                it.message.toast()
            }
        })
    }
}
