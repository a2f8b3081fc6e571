/*
 * Broadcasts the user's like, favourite and follow actions so that other pages can keep their
 * state in sync. For a logged-in user, intercept strips the request path and passes it to
 * checkStatus. checkStatus hands each of the three known endpoints to its own check method. That
 * method reads the JSON request body and posts a StatusData on the STATUS_KEY channel of
 * LiveEventBus. The broadcast is sent before the request is forwarded, so it does not wait for or
 * depend on the server's answer. The request itself is always passed on unchanged.
 */
package com.pellefen.core.net

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.AppManager
import com.pellefen.core.utils.ViewUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import java.io.IOException

/**
 * 用于同步各页面的状态，使用LiveEventBus的广播来在各个页面接收、上报
 */
class StatusInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The path starts with a slash, which is dropped so it can match the companion constants.
        // For example, /api/front/friendCircle/praise becomes api/front/friendCircle/praise. Query
        // strings are not part of the path.
        val requestUrl = request.url.toUri().path.toString()
        val subUrl = requestUrl.substring(1, requestUrl.length)
        // Only a logged-in user's actions are broadcast; otherwise the request goes on untouched.
        return if (MmkvExt.getBoolean("isLogin1", false)) {
            checkStatus(chain, subUrl, request.body)
            chain.proceed(request)
        } else {
            chain.proceed(request)
        }
    }

    private fun checkStatus(chain: Interceptor.Chain, subUrl: String, requestBody: RequestBody?) {
        // Any path other than the three constants falls through with no effect.
        when (subUrl) {
            STAR_URL -> {
                checkStar(requestBody)
            }
            LIKE_URL -> {
                checkLike(requestBody)
            }
            FOLLOW_URL -> {
                checkFollow(requestBody)
            }
        }
    }


    private fun checkLike(requestBody: RequestBody?) {
        // The body is copied into an Okio buffer and read as UTF-8. A null body leaves the buffer
        // empty, which gives an empty string and the early return.
        val buffer = Buffer()
        requestBody?.writeTo(buffer)
        val body = buffer.readUtf8()
        if(isNullOrEmpty(body)){
            return
        }
        val jsonObject = JSONObject(body)
        // getString and getInt throw JSONException when a key is absent, so all three keys must be
        // present once the body is non-empty.
        val contentId = jsonObject.getString("contentId")
        val contentType = jsonObject.getInt("contentType")
        val status = jsonObject.getInt("status")
        // A value of -1 in status or contentType counts as no value and stops the broadcast.
        if (!isNullOrEmpty(contentId) && status != -1 && contentType != -1) {
            // The first member of the payload is the content id, and the second pairs the content
            // type with the status. For example, contentId "42", contentType 1 and status 1 give
            // Pair("42", Pair(1, 1)).
            val statusData = StatusData(
                StatusType.LIKE_STATUS,
                Pair(contentId, Pair(contentType, status))
            )
            LiveEventBus.get<StatusData>(STATUS_KEY).post(statusData)
            logE(
                "contentId = $contentId  contentType = $contentType  status = $status",
                "HJR-STATUS-INTERCEPTOR-checkLike"
            )
        }
    }

    private fun checkStar(requestBody: RequestBody?) {
        val buffer = Buffer()
        requestBody?.writeTo(buffer)
        val body = buffer.readUtf8()
        if(isNullOrEmpty(body)){
            return
        }
        val jsonObject = JSONObject(body)
        val contentId = jsonObject.getString("contentId")
        val contentType = jsonObject.getInt("contentType")
        val status = jsonObject.getInt("status")
        // pic only feeds the toast; requests without it (the picture and inspiration stars) go on.
        val pic = jsonObject.optString("pic")
        if (!isNullOrEmpty(contentId) && status != -1 && contentType != -1) {
            val statusData = StatusData(
                StatusType.STAR_STATUS,
                Pair(contentId, Pair(contentType, status))
            )
            LiveEventBus.get<StatusData>(STATUS_KEY).post(statusData)
            logE(
                "contentId = $contentId  contentType = $contentType  status = $status \n pic = $pic",
                "HJR-STATUS-INTERCEPTOR-checkStar"
            )
            // Interceptors run on an OkHttp thread, so the toast is moved to the main thread. It
            // shows only when status is 1 and AppManager reports a current activity.
            CoroutineScope(Dispatchers.Main).launch{
                if (AppManager.getAppManager().currentActivity != null && status ==1){
                    ViewUtil.showCustomToast(pic)
                }
            }

        }
    }

    private fun checkFollow(requestBody: RequestBody?) {
        val buffer = Buffer()
        requestBody?.writeTo(buffer)
        val body = buffer.readUtf8()
        if(isNullOrEmpty(body)){
            return
        }
        val jsonObject = JSONObject(body)
        // Follow requests carry accountId and careType instead of content fields, so the payload
        // is Pair(accountId, careType), for example Pair("7", 1).
        val accountId = jsonObject.getString("accountId")
        val careType = jsonObject.getInt("careType")
        if (!isNullOrEmpty(accountId) && careType != -1) {
            val statusData = StatusData(
                StatusType.FOLLOW_STATUS,
                Pair(accountId, careType)
            )
            LiveEventBus.get<StatusData>(STATUS_KEY).post(statusData)
            logE("accountId = $accountId  careType = $careType", "HJR-STATUS-INTERCEPTOR-checkFollow")
        }
    }


    companion object {
        private const val STAR_URL = "api/front/friendCircle/saveFavorite"
        private const val LIKE_URL = "api/front/friendCircle/praise"
        private const val FOLLOW_URL = "api/front/friendCircle/saveFans"
        /**
         * Public key that observers subscribe to on LiveEventBus to receive StatusData.
         */
        const val STATUS_KEY = "STATUS_KEY"
    }


}
