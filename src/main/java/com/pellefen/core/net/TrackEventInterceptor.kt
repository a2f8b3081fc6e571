/*
 * For a user who is not logged in, records a tracking click when a request hits one of five gated
 * endpoints, cancels the call and posts "-1" on KEY_LOGOUT_OBSERVE. intercept logs every path,
 * then checks the isLogin1 flag and eventUrlList. It hands matching paths to checkUrl, which maps
 * each path to one event name.
 */
package com.pellefen.core.net

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.CoreConst
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.logE
import com.pellefen.core.track.Track
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

/**
 * 用于在未登录用户鉴权的时候，点击某些按钮需要登录的时候埋点统计的拦截器
 */
class TrackEventInterceptor : Interceptor {




    /**
     * Paths are in the same form as subUrl, with no leading slash, so contains can compare them
     * directly.
     */
    private val eventUrlList = listOf(
        FOLLOW_URL,
        LIKE_URL,
        STAR_URL,
        SMART_MATCH_URL,
        STYLE_TEST_URL
    )

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestUrl = request.url.toUri().path.toString()
        // Drops the leading slash, turning for example /api/front/friendCircle/praise into
        // api/front/friendCircle/praise.
        val subUrl = requestUrl.substring(1, requestUrl.length)
        logE(subUrl,"HJR-TRACK_INTERCEPTOR")
        // Logged-in users, and any path outside eventUrlList, pass straight through.
        return if (!MmkvExt.getBoolean("isLogin1", false) && eventUrlList.contains(subUrl)) {
            checkUrl(chain, subUrl, request.body)
            chain.proceed(request)
        } else {
            chain.proceed(request)
        }
    }

    /**
     * 记录未登录时的点击埋点，取消本次请求并通知退出登录
     */
    private fun checkUrl(chain: Interceptor.Chain, subUrl: String, requestBody: RequestBody?) {
       when (subUrl){
           STAR_URL -> {

                Track.getInstance().loginEventClickTrack("bookmarkClicked")

            }
           LIKE_URL ->{
                Track.getInstance().loginEventClickTrack("likeClicked")
            }
           SMART_MATCH_URL ->{
                Track.getInstance().loginEventClickTrack("smartMatchClicked")
            }
           FOLLOW_URL ->{
                Track.getInstance().loginEventClickTrack("followClicked")

            }
           STYLE_TEST_URL ->{
                Track.getInstance().loginEventClickTrack("styleTestClicked")
            }
       }
        // The cancel and the logout broadcast run for every matched path, after the tracking call.
        chain.call().cancel()

        LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")

    }

    companion object {
        /**
         * STYLE_TEST_URL and SMART_MATCH_URL differ only in their v2.6 and v2.2 segments, and each
         * maps to its own event name.
         */
        private  const val STYLE_TEST_URL = "api/front/questions/v2.6/is/matching/completed"
        private const val FOLLOW_URL = "api/front/friendCircle/saveFans"
        private const val LIKE_URL = "api/front/friendCircle/praise"
        private const val SMART_MATCH_URL = "api/front/questions/v2.2/is/matching/completed"
        private const val STAR_URL = "api/front/friendCircle/saveFavorite"
    }
}
