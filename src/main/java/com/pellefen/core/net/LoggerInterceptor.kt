package com.pellefen.core.net

import com.pellefen.core.net.debu.Write2FileUtil
import com.pellefen.core.utils.LogUtil
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs each request and its answer; with [writeFile] also into the network log files that the debug
 * helper lists (one file a request, named "<millis>_<path with @ for />.json").
 */
class LoggerInterceptor(private val writeFile: Boolean) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val start = System.currentTimeMillis()
        val fileName = "${start}_${chain.request().url.encodedPath.replace("/", "@")}.json"
        val request = chain.request().newBuilder().tag(fileName).build()
        val body = request.body?.let {
            val buffer = Buffer()
            it.writeTo(buffer)
            buffer.readUtf8()
        } ?: ""
        // every header in full (okhttp's own text hides Authorization and Cookie)
        val headers = request.headers.joinToString("") { "${it.first}: ${it.second}\n" }
        val requestText = "${request.method} ${request.url}\n$headers\n$body\n"
        LogUtil.d("Net", requestText)
        if (writeFile) runCatching { Write2FileUtil.logRequest(request, requestText) }

        val response = chain.proceed(request)
        val time = System.currentTimeMillis() - start
        val responseText = "\n${response.code} (${time}ms)\n${response.peekBody(1024 * 1024).string()}\n"
        LogUtil.d("Net", responseText)
        if (writeFile) runCatching {
            Write2FileUtil.logResponse(response, responseText)
            Write2FileUtil.logUrlResponseTime("${request.url} ${time}ms\n")
        }
        return response
    }
}
