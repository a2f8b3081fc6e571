/*
 * Watches successful responses for errorCode 40001 in the body, refreshes the access token
 * synchronously, and replays the request with the new token and a full set of app headers.
 * getNewToken reads and writes the stored tokens and the last-refresh time through MmkvExt and
 * posts to the logout channel when it cannot refresh. If the stored access token is still empty
 * afterwards, logout is posted and the original response is returned.
 */
package com.pellefen.core.net

import android.os.Build
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.CoreConst
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.utils.DeviceUtils
import com.pellefen.core.utils.LoginSuccessBean

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class ReTokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        val request = requestBuilder.build() // 这个request就是下面第一次请求

        val response = chain.proceed(request) //重点注意,这就是发起请求获得响应结果.注意这并不是最终结果

        // 根据和服务端的约定,判断token过期
        Log.e("TokenInteceptor", "response.code=" + response.code)

        // peekBody reads the whole body without consuming it, so the untouched response can still
        // be returned; the check is a plain substring match, so the text must appear with no space
        // after the colon.
        if (response.isSuccessful && response.peekBody(Long.MAX_VALUE).string().contains("\"errorCode\":40001")) {
            Log.e("TokenInteceptor", "静默自动刷新Token,然后重新请求数据")
            // 通过刷新接口同步获取新的token
            getNewToken()
            if (isNullOrEmpty(MmkvExt.getString("STORE_KEY_TOKEN", "").toString())){
                Log.e("TokenInteceptor", "1111111111111111111111111111111111")

                LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
            }
            else {
                Log.e("TokenInteceptor", "222222222222222222222222222222222222")

                // Built from chain.request(), and Authorization is removed first so only the new
                // bearer token is sent; the other headers are added on top of any the original
                // already carried.
                val requestBuilder1 = chain.request().newBuilder()
                    .removeHeader("Authorization")
                    .addHeader("Authorization", "Bearer ${MmkvExt.getString("STORE_KEY_TOKEN", "")}") //添加真正的头部
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Accept", "application/json")
                    .addHeader("AppVersion", "" + CoreConst.mVersionName)
                    .addHeader("AppType", "android")
                    .addHeader("s", "1010")
                    .addHeader("DeviceId", "" + DeviceUtils.getUniquePsuedoID())
                    .addHeader("DeviceSysVersion", "${android.os.Build.MODEL}")
                    .addHeader("DeviceModel", Build.MANUFACTURER + "+android" + Build.VERSION.RELEASE)
                    .addHeader("AndroidChannel", "" + CoreConst.mChannel)
                    .addHeader("Accept-Language", "zh-Hans-CN")
                    .addHeader("timestamp", "" + System.currentTimeMillis())
                    .addHeader("source", "sczs-android")
                    .addHeader("x-suc-appid", CoreConst.APPID)

                //重新请求
                response.close()
                // The response.close() above must come first, since OkHttp refuses a second
                // proceed while the earlier response is still open.
                return chain.proceed(requestBuilder1.build())

            }

        }
        return response
    }

    /**
     * 刷新Token
     */
    @Synchronized
    private fun getNewToken(): String? {
        // @Synchronized locks on this interceptor instance, so concurrent 40001 responses refresh
        // one at a time, and later callers usually land in the 600-second window below and reuse
        // the stored token.
        Log.e("TokenInteceptor", "执行上锁")

        //使用OkHttp同步请求，获取最新的token
        if (isNullOrEmpty(MmkvExt.getString("REFRESHTOKEN", "").toString())){
            LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
            return null
        }
        // Example: a stamp of 1000 s and a current time of 1500 s give 500, so no call is made and
        // "" is returned; because of abs, a stamp up to 600 s in the future also skips. The stamp
        // is written only after a successful refresh.
        val currentDate = System.currentTimeMillis()  / 1000
        val lastOpenDate =
            MmkvExt.getLong("GETNEWTOKENTIME", 0)

        // 距上次刷新不超过600秒则不再刷新
        if (Math.abs(currentDate - lastOpenDate)
            <= 600) {
            Log.e("TokenInteceptor", "lastOpenDate:" +lastOpenDate + "++++++currentDate："+currentDate)

            return ""
        }
        val params: HashMap<String, Any> = HashMap()
        params["appID"] = CoreConst.APPID
        params["refreshToken"] = MmkvExt.getString("REFRESHTOKEN", "").toString()
        var defaultBaseUrl: String? = ""
        val baseurl = MmkvExt.getString("BASE_URL_TAG2", "")

        defaultBaseUrl = if (isNullOrEmpty(baseurl))
            "https://mapi.service.example"
        else
            MmkvExt.getString("BASE_URL_TAG2", "")
        val req = Request.Builder()
            .url("$defaultBaseUrl/usc/Login/RefreshAccessToken")
            .post(params.createJsonBody())
            .build()
        // A new OkHttpClient has no interceptors, so the refresh call is neither signed nor routed
        // back into this interceptor; execute blocks the calling thread.
        val response = OkHttpClient().newCall(req)
            .execute()
        Log.e("TokenInteceptor", "刷新token")

        // Clearing the refresh token means the next 40001 goes straight to logout at the empty
        // check above, without calling the server.
        if (response.code != 200) {
            response.close()
            mmkvStore("","REFRESHTOKEN")
            mmkvStore(false,"isLogin1")
            LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
            return null
        }

        val responseBody = response.body
        val respType = object : TypeToken<BaseResponse<LoginSuccessBean>>() {}.type
        val response1: BaseResponse<LoginSuccessBean> =
            Gson().fromJson(responseBody!!.string(), respType)
        if (response1.errorCode == 0) {
            try {

                // A null data field throws at !! and is caught below as a logout; the timestamp is
                // stored only after both tokens.
                mmkvStore(
                    response1.data!!.accessToken,
                    "STORE_KEY_TOKEN"
                )
                mmkvStore(response1.data!!.refreshToken, "REFRESHTOKEN")
                mmkvStore(System.currentTimeMillis() / 1000
                    , "GETNEWTOKENTIME")
            } catch (e: Exception) {
                // 通知退出登录
                LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
            }
        }
        else {
            LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
        }

        return ""
    }


}
