/*
 * Caches JSON responses for a fixed list of endpoints in MMKV and replays them when the network
 * fails or answers with a non-200 code. Requests whose path, without its leading slash, is not in
 * urlsToCache pass straight through. For the others, a 200 response is stored as a JSON record
 * under a key made of host plus path, together with the server Date time and the current userId.
 * On failure, createCacheJson rebuilds a Response from that record, but only for the same userId
 * and only once per key, counted in the shared, synchronized cacheMap.
 */
package com.pellefen.core.net

import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.utils.TimeUtil
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

/**
 * Entries in urlsToCache are paths without a leading slash, and each is compared exactly against
 * the request path.
 */
class CacheInterceptor(
    private val urlsToCache: Array<String>
) : Interceptor {

    // 缓存数据的空模板，本地无缓存时的默认值
    private val templateJson: String = """
        {
            "protocol": "",
            "code": 0,
            "message": "",
            "mediaType": "",
            "bodyString": "",
            "userId": "",
            "cacheTime" : 0
        }
    """.trimIndent()

    /**
     * Read once on first use and then kept for the life of this interceptor, so every saved record
     * and every user check compares against that one value.
     */
    private val userId by lazy {
        MmkvExt.getString("userId", "")
    }

    // 记录每个缓存Key已返回缓存数据的次数
    private val cacheMap = hashMapOf<String, Int>()

    /**
     * Key example: host "host" and path "/a/b" give urlWithoutFirstSlash "a/b" and saveUrl
     * "hosta/b", with no separator between host and path.
     */
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        // 请求路径
        val path = request.url.toUri().path.toString()

        // 请求的Host
        val host = request.url.host

        // 去掉路径开头的 "/"
        val urlWithoutFirstSlash = path.substring(1, path.length)

        // 需要保存的kV的K
        val saveUrl = host + urlWithoutFirstSlash

        logE("path = $urlWithoutFirstSlash  timeout = ${chain.connectTimeoutMillis()}", "DEV-TIMEOUT")

        // 如果请求的url不在 urlsToCache 中，则直接放行
        if (!urlsToCache.contains(urlWithoutFirstSlash)) {
            return chain.proceed(request)
        }

        // The counter must exist before createCacheJson runs, because that method reads
        // cacheMap[saveUrl] with !!. It is set only when absent, so a later request for the same
        // key does not reset it.
        synchronized(cacheMap) {
            if (cacheMap[saveUrl] == null) {
                cacheMap[saveUrl] = 0
            }
        }

        // Any exception from proceed, or from parsing a stored record, lands in the catch below.
        try {

            // 请求接口
            val response: Response = chain.proceed(request)

            // 获取缓存
            val cacheJson = MmkvExt.getString(saveUrl, templateJson)

            // 网络请求成功
            if (response.code == 200) {

                // 获取服务器时间-GMT时间
                val dateStr = response.header("Date") ?: "Fri, 14 Apr 2023 08:40:22 GMT"

                // 将服务器GMT时间格式转成时间戳，单位毫秒
                val serviceDate = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH).apply {
                    // The Date header is an HTTP date in GMT, so parsing is pinned to GMT and to
                    // English day and month names; a null parse result gives 0.
                    timeZone = TimeZone.getTimeZone("GMT") // 设置时区为GMT
                }.parse(dateStr)?.time ?: 0L

                // 响应的Body
                val bodyString = response.peekBody(Long.MAX_VALUE).string()

                // 本地存在缓存时，判断缓存是否需要更新
                if (cacheJson != null) {
                    // When the stored value is the template, optLong reads a cacheTime of 0.
                    val cacheJsonObj = JSONObject(cacheJson)
                    // 本地缓存中的时间戳
                    val cacheJsonTime = cacheJsonObj.optLong("cacheTime")

                    // 1.清除 切换用户操作
                    if(cacheJsonObj.optString("userId") != userId){
                        // 保存空json
                        mmkvStore(templateJson, saveUrl)
                    }

                    // 缓存未超时，直接返回
                    if(!TimeUtil.isExpired(cacheJsonTime, serviceDate, 5)) {
                        // Returning here leaves the stored record unchanged, and the body can
                        // still be read downstream because peekBody copied it without consuming
                        // the stream.
                        return response
                    }
                    logE("缓存超时-5小时", "DEV-cacheTime")
                    // 保存缓存
                    saveCache(saveUrl, bodyString, response, serviceDate)
                }
                // 保存缓存
                saveCache(saveUrl, bodyString, response, serviceDate)
                // A 200 response is always passed on as received; only the stored record changes.
                return  response
            }

            // 获取缓存
            if (cacheJson != null) {
                // On the non-200 path, a stored record is usable only if it was saved with code
                // 200 and has a non-empty body; otherwise the server response is returned
                // unchanged.
                val cacheJsonObj = JSONObject(cacheJson)
                val cacheJsonBody = cacheJsonObj.optString("bodyString")
                val cacheJsonCode = cacheJsonObj.optInt("code")

                // 数据格式错误处理，此处应该和后台一致
                if(cacheJsonCode != 200 || cacheJsonBody.isNullOrEmpty()) return  response
                // createCacheJson can still return null, for another user's record or a key
                // already replayed once, and then the real response goes back.
                val cachedResponse = createCacheJson(saveUrl, chain, request) ?: return response
                // The replaced response is closed so that its body and connection are released
                // before the cached one is returned.
                response.close()
                return cachedResponse
            }
            return response
        } catch (e: Exception) {
            // This covers network failures from proceed as well as JSON parse errors. The original
            // exception is rethrown when no cached response can be built.
            logE(e.message, "DEV-CacheInterceptor")
            // 如果出现网络异常，返回缓存数据
           return createCacheJson(saveUrl, chain, request) ?: throw e
        }
    }

    // 保存缓存
    private fun saveCache(
        saveUrl: String,
        bodyString: String,
        response: Response,
        serviceDate: Long
    ) {
        // 将数据保存到 MMKV
        val saveJsonObj = JSONObject(templateJson).apply {
            // Each field mirrors one key of templateJson, so createCacheJson can read it back with
            // optString and optInt.
            put("protocol", response.protocol.toString())
            put("code", response.code)
            put("message", response.message)
            // Content-Type may be absent, and JSONObject.put with a null value removes the key.
            // optString then gives an empty string, for which toMediaTypeOrNull returns null.
            put("mediaType", response.headers["Content-Type"])
            put("bodyString", bodyString)
            put("userId", userId)
            // cacheTime is the server Date in milliseconds, not the device clock, so expiry checks
            // compare server times only.
            put("cacheTime", serviceDate)
        }

        // 将json保存到全局缓存
        val jsonStr = saveJsonObj.toString()
        mmkvStore(jsonStr, saveUrl)
    }

    /**
     * Returns null when the record belongs to another userId, when its body is empty, or when this
     * key has already been replayed once.
     */
    private fun createCacheJson(
        saveUrl: String,
        chain: Interceptor.Chain,
        request: Request
    ): Response? {
        // 获取缓存
        val cacheJson = MmkvExt.getString(saveUrl, templateJson)

        if (cacheJson != null) {
            val cacheJsonObj = JSONObject(cacheJson)
            val cacheJSONMediaType = cacheJsonObj.optString("mediaType")

            // 缓存中的bodyString
            val cacheJsonBody = cacheJsonObj.optString("bodyString")
            // 缓存中的message
            val cacheJsonMessage = cacheJsonObj.optString("message")
            // 缓存中的code
            val cacheJsonCode = cacheJsonObj.optInt("code")
            // 缓存中的userId
            val cacheJsonUserId = cacheJsonObj.optString("userId")

            // 1.清除 切换用户操作
            if (cacheJsonUserId != userId) {
                // 保存空json
                mmkvStore(templateJson, saveUrl)
                // A mismatched record is overwritten with the template so it is never served to
                // the new user.
                return null
            }

            logE(cacheJsonBody, "DEV-cacheJsonBody")

            if (!cacheJsonBody.isNullOrEmpty()) {

                // cacheMap[saveUrl] starts at 0 in intercept. The first call raises it to 1 and
                // returns a response; every later call for the same key returns null, and nothing
                // in this class lowers it again.
                synchronized(cacheMap) {
                    if (cacheMap[saveUrl]!! < 1) {
                        cacheMap[saveUrl] = cacheMap[saveUrl]!! + 1
                    } else  return null
                }

                // 创建一个手动构造的 Response 对象
                return Response.Builder()
                    .request(request) // 原始请求
                    .protocol(chain.connection()?.protocol() ?: Protocol.HTTP_2)
                    .code(cacheJsonCode) // 缓存中的响应码
                    .message(cacheJsonMessage) // 响应消息
                    .body(cacheJsonBody.toResponseBody(cacheJSONMediaType.toMediaTypeOrNull()))
                    .build()
            }
        }

        return null
    }
}
