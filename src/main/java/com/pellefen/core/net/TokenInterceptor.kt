/*
 * Detects successful responses whose body reports errorCode 40001, refreshes the access token, and
 * retries the original request with the new token. The body is peeked so that the caller can still
 * read it. A match triggers a blocking call to the refresh endpoint on a separate OkHttpClient,
 * guarded by a 10-second window stored under REFRESHTIME. A local Callback handles the refresh
 * result but is invoked directly rather than enqueued. On success it stores the new tokens in MMKV
 * and replaces realResponse with the retried response. Every failure path posts "-1" on
 * KEY_LOGOUT_OBSERVE.
 */
package com.pellefen.core.net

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
import android.os.Build
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * 拦截器：用于获取Token然后重试
 */
class TokenInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var realResponse = chain.proceed(request)

        if (realResponse.isSuccessful) {
            // peekBody reads a copy without consuming the original body, so realResponse stays
            // readable when no refresh happens. The match is a plain text search, not a JSON
            // parse.
            val string = realResponse.peekBody(Long.MAX_VALUE).string()
            if (string.contains("\"errorCode\":40001")) {
                // REFRESHTIME reads as -1 when it has never been stored and is reset to 0 after a
                // successful refresh; both values pass the check. For example, with a stored time
                // T, a 40001 at T+4000 is returned as is, while one at T+12000 refreshes again.
                val oldTime = MmkvExt.getLong("REFRESHTIME", -1L)
                // 10秒内不重复刷新Token
                if (oldTime == 0L || System.currentTimeMillis() - oldTime > 10000L) {
                    // The timestamp is stored before the call, so requests failing within the next
                    // 10 seconds skip the refresh, even if this one then fails.
                    mmkvStore(System.currentTimeMillis(),"REFRESHTIME")
                    val map = hashMapOf<String, String>()
                    map["appID"] = CoreConst.APPID
                    map["refreshToken"] = MmkvExt.getString("REFRESHTOKEN","").toString()
                    // runBlocking holds the OkHttp thread until both the refresh and any retry
                    // have finished.
                    runBlocking {
                        // A new client has none of this client's interceptors, so the refresh
                        // request is not inspected by them.
                        val newHttpClient = OkHttpClient()
                        // Falls back to the fixed host when BASE_URL_TAG2 is empty.
                        val baseUrl = if (isNullOrEmpty(MmkvExt.getString("BASE_URL_TAG2",""))) "https://api.shop.example" else MmkvExt.getString("BASE_URL_TAG2","")
                        val oldToken = MmkvExt.getString("STORE_KEY_TOKEN","").toString()
                        val newRequest =
                        Request.Builder().url("$baseUrl/usc/Login/RefreshAccessToken").post(createJsonBody(map))
                            .addHeader(
                                "Authorization", if (isNullOrEmpty(oldToken)) "" else "Bearer $oldToken"
                            )
                            .addHeader("Content-Type", "application/json")
                            .addHeader("Accept", "application/json")
                            .addHeader("AppVersion", "${CoreConst.mVersionName}")
                            .addHeader("AppType", "android")
                            .addHeader("s", "1010")
                            .addHeader("DeviceId", "${DeviceUtils.getUniquePsuedoID()}")
                            .addHeader("DeviceSysVersion", Build.MODEL)
                            .addHeader("DeviceModel", Build.MANUFACTURER + "+android" + Build.VERSION.RELEASE)
                            .addHeader("AndroidChannel", "${CoreConst.mChannel}")
                            .addHeader("Accept-Language", "zh-Hans-CN")
                            .addHeader("timestamp", "${System.currentTimeMillis()}")
                            .addHeader("source", "sczs-android")
                            .addHeader("x-suc-appid", CoreConst.APPID)
                            .build()
                        // execute() below runs the call synchronously, and its outcome is passed
                        // to onFailure or onResponse by hand. This means realResponse is assigned
                        // on this thread before the return.
                        val refreshCall = newHttpClient.newCall(newRequest)
                        val refreshCallback = object : Callback {
                            override fun onFailure(call: Call, e: IOException) {
                                LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
                            }

                            override fun onResponse(call: Call, response: Response) {
                                // Any response other than HTTP 200 with errorCode 0 and non-null
                                // data ends in the logout broadcast.
                                if (response.code == 200) {
                                    val responseBody = response.body?.string()
                                    val response: BaseResponse<LoginSuccessBean> =
                                        Gson().fromJson(
                                            responseBody,
                                            object :
                                                TypeToken<BaseResponse<LoginSuccessBean>>() {}.type
                                        )
                                    if (response.errorCode == 0) {
                                        val data = response.data
                                        if (data != null) {
                                            mmkvStore(data.accessToken, "STORE_KEY_TOKEN")
                                            mmkvStore(data.refreshToken,"REFRESHTOKEN")
                                            // Resetting REFRESHTIME to 0 lets the next 40001
                                            // refresh at once.
                                            mmkvStore(0,"REFRESHTIME")
                                            // The first response is closed before the retry. The
                                            // original request is then rebuilt with the new bearer
                                            // token and sent down the rest of the chain.
                                            realResponse.close()
                                            val newsRequest: Request = request.newBuilder()
                                                .addHeader("Authorization", "Bearer ${data.accessToken}")
                                                .build()
                                            realResponse = chain.proceed(newsRequest)
                                        } else {
                                            LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
                                        }
                                    } else {
                                        LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
                                    }
                                } else {
                                    LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
                                }
                            }
                        }
                        val refreshResponse = try {
                            refreshCall.execute()
                        } catch (e: IOException) {
                            refreshCallback.onFailure(refreshCall, e)
                            null
                        }
                        if (refreshResponse != null) {
                            refreshCallback.onResponse(refreshCall, refreshResponse)
                        }
                    }

                }
            }

        }

        // With no refresh, or after a failed one, this is still the first response, carrying the
        // 40001 body.
        return realResponse
    }
}
