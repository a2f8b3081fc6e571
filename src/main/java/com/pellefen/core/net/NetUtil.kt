/*
 * Converts failures of network calls into NetException values and wraps suspend requests so
 * callers receive a BaseResponse instead of an exception, alongside helpers for object conversion
 * through JSON, a PDF viewer prefix and a device IP. requestNetInScope calls requestSimple, which
 * runs the request on the IO dispatcher and rejects a null result; anything thrown by either goes
 * through handleException and is stored on a fresh BaseResponse.
 */
package com.pellefen.core.net

import android.net.ParseException

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.utils.BeanValueUtil
import com.pellefen.core.utils.LogUtil

import java.net.ConnectException
import java.net.NetworkInterface
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import javax.net.ssl.SSLException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException

import retrofit2.HttpException

/*-------------exception--------------*/

/**
 * 异常转换异常处理
 */
fun handleException(e: Throwable?) = when (e) {
    is HttpException -> NetException(NetError.NETWORK_ERROR, e)

    is JsonParseException, is JSONException, is ParseException, is MalformedJsonException ->
        NetException(NetError.PARSE_ERROR, e)

    is NumberFormatException -> NetException(NetError.PARSE_NUMBER_ERROR, e)

    is ConnectException -> NetException(NetError.NETWORK_ERROR, e)

    is SSLException -> NetException(NetError.SSL_ERROR, e)

    is ConnectTimeoutException -> NetException(NetError.TIMEOUT_ERROR, e)
    is SocketTimeoutException -> NetException(NetError.TIMEOUT_ERROR, e)
    is UnknownHostException -> NetException(NetError.TIMEOUT_ERROR, e)

    is NetException -> e
    is CancellationException -> NetException(NetError.JOB_CANCEL, e)
    is UnsupportedOperationException -> {
        // Only a message exactly equal to "JsonObject" counts as a parse error; any other message,
        // null included, becomes UNKNOWN.
        when (e.message) {
            "JsonObject" -> NetException(NetError.PARSE_ERROR, e)
            else -> NetException(NetError.UNKNOWN, e)
        }
    }
    else -> NetException(NetError.UNKNOWN, e)
}

/**
 * 安全地请求数据
 * 防止异常直接中断，错误会转换后放入返回的[BaseResponse]中
 *
 * @param request 挂起函数,请求体
 */
suspend fun <T> requestNetInScope(
    request: suspend () -> BaseResponse<T>?,
): BaseResponse<T> {
    // 1。进入
    return try {
        // The catch below takes every Exception from this block; since coroutine cancellation
        // throws java.util.concurrent.CancellationException, a cancelled job also comes back as a
        // JOB_CANCEL response instead of propagating.
        LogUtil.e("requestNet(====>start")
        // 2。执行网络请求
        val response = requestSimple(request)
        // 4。请求成功
        BeanValueUtil.setDefaultValue(response)
        response
    } catch (e: Exception) {
        // 5。失败处理
        var response = BaseResponse<T>()
        // A null result from the request arrives here as the IllegalArgumentException from
        // requestSimple and maps to UNKNOWN.
        response.exception = handleException(e)
        // 6。设置错误信息
        response.exception?.message?.let { response.message = it }
        response
    }
}

/**
 * 在IO线程执行请求，返回非空的响应
 */
suspend fun <T : Any?> requestSimple(request: suspend () -> BaseResponse<T>?): BaseResponse<T> {
    val response = withContext(Dispatchers.IO) { request() }
    if (response == null) {
        throw java.lang.IllegalArgumentException("Data is illegal,response data is empty!")
    } else {
        return response
    }

}

fun <T> parseObj(obj: Any, classOfT: Class<T>): T? {
    return try {
        // Round-trips through JSON so a loosely typed value, such as a parsed map, becomes a
        // classOfT instance; any serialization or mapping failure yields null.
        Gson().fromJson(Gson().toJson(obj), classOfT)
    } catch (e: Exception) {
        null
    }
}

/**
 * Returns a viewer prefix ending in ?file= for the caller to append the document to: paths on the
 * docs host use the stored BASE_URL_TAG2 base plus the viewer path, except one base value that
 * maps to a fixed viewer; every other path gets a different fixed viewer.
 */
fun getPDFUrl(path: String): String {
    if (path.contains("bpm.docs.example")) {
        val localbase = MmkvExt.getString("BASE_URL_TAG2", "https://testbpm.service.example")
        if (localbase == "https://mapi.service.example") {

            return "https://bpm.docs.example/BPM/app-h5/exam_system/js/pdf.js/web/viewer.html?file="
        }
        return localbase+"/BPM/app-h5/exam_system/js/pdf.js/web/viewer.html?file="

    }
    return "https://f.docs.example/bpm/pdf-h5/js/pdf.js/web/viewer.html?file="

}

/**
 * 获取设备的IP地址
 */
fun getIpAddress(): String? {
    var hostIp: String? = null
    try {
        val nis = NetworkInterface.getNetworkInterfaces()
        while (nis.hasMoreElements()) {
            val ni = nis.nextElement()
            val ias = ni.inetAddresses
            while (ias.hasMoreElements()) {
                val ia = ias.nextElement()
                // 过滤掉链路本地和回环地址，取最后一个符合的地址
                if (!ia.isLinkLocalAddress && !ia.isLoopbackAddress && ia != null) {
                    // Overwritten on each match, so the result follows enumeration order and may
                    // be an IPv6 address; it stays null when nothing matches or when enumeration
                    // throws before a match.
                    hostIp = ia.hostAddress
                }
            }
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return hostIp
}
