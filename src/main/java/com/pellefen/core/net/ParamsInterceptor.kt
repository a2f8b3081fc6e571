/*
 * Adjusts outgoing requests before they are sent: GET and DELETE query parameters and POST form
 * fields are logged and passed on unchanged, while a POST with a JSON body gets an sctoken header
 * holding an MD5 of its fields concatenated with CoreConst.KEY_MD5_NET. Requests with other
 * methods, and POSTs without a body, proceed exactly as they came.
 */
package com.pellefen.core.net

import com.google.gson.Gson
import com.pellefen.core.CoreConst
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.Md5Util

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer

@Suppress("DEPRECATION")
class ParamsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val newRequestBuilder = oldRequest.newBuilder()
        when {
            oldRequest.method.equals("get", true) || oldRequest.method.equals("delete",
                true) -> {// GET 或 DELETE 请求，输出所有参数
                val urlBuilder = oldRequest.url.newBuilder()
                // The URL is rebuilt with no changes, so this branch only logs; queryParameter
                // returns just the first value of a repeated name.
                val newHttpUrl = urlBuilder
                    .build()
                val names = newHttpUrl.queryParameterNames // 输出 URL 中所有的参数名
                for (name in names) {
                    LogUtil.d("TEST", "$name ${newHttpUrl.queryParameter(name)}")
                }
                newRequestBuilder.url(newHttpUrl)
            }
            oldRequest.method.equals("post", true) -> {// POST 请求,JSON请求体添加签名头
                val oldBody = oldRequest.body
                if (oldBody != null) {
                    val bodyBuilder: FormBody.Builder
                    // 原始 FormBody请求
                    if (oldBody is FormBody) {
                        bodyBuilder = FormBody.Builder()
                        for (i in 0 until oldBody.size) {
                            // Encoded names and values are copied as they are, so the same encoded
                            // pairs are sent; the log below prints their decoded forms.
                            bodyBuilder.addEncoded(oldBody.encodedName(i),
                                oldBody.encodedValue(i))
                        }
                        val formBody = bodyBuilder.build()
                        for (i in 0 until formBody.size) {
                            LogUtil.d("TEST", "${formBody.name(i)} ${formBody.value(i)}")
                        }

                        newRequestBuilder.post(formBody)
                    }
                    // 原始 JSON请求
                    if ("${oldBody.contentType()?.type}/${oldBody.contentType()?.subtype}".equals("application/json", true)
                    ) {
                        val buffer = Buffer()
                        // Writing into the buffer is how the JSON text is read; oldBody itself is
                        // posted again below.
                        oldBody.writeTo(buffer)
                        val oldJson = buffer.readUtf8()
                        val gson = Gson()
                        val parameters = HashMap<String, Any>()
                        // 参数按顺序拼接后加上密钥做md5，作为签名
                        val signature = try {
                            // Values take Gson's default object types, so numbers become Double:
                            // {"a":1} contributes "a1.0" to the string, and pairs are joined in
                            // the HashMap's iteration order.
                            val params = gson.fromJson(oldJson, parameters.javaClass)
                            LogUtil.e("parameterStr",oldJson)
                            val stringBuilder1 = StringBuilder()
                            for (map in params.entries) {
                                val key = map.key
                                val value = map.value
                                stringBuilder1.append(key).append(value)
                            }
                            LogUtil.e("post 参数加密前------>${stringBuilder1.toString()}")
                            stringBuilder1.append(CoreConst.KEY_MD5_NET)
                            var s = ""
                            try {

                                s=Md5Util.md5(stringBuilder1.toString())
                                LogUtil.e("post 参数加密后======>${s}")
                                s
                            } catch (e: Exception) {
                                LogUtil.e("gson.fromJson（出错了~~~~）："+e)
                                s
                            }

                        } catch (e: Exception) {
                            // When the body does not parse as a JSON object, the header is still
                            // added, with an empty value.
                            LogUtil.e("gson.fromJson（出错了~~~~）："+e)
                            ""
                        }
                        newRequestBuilder.addHeader("sctoken", signature)

                        newRequestBuilder.post(oldBody)
                    }
                }
            }
        }
        return chain.proceed(newRequestBuilder.build())
    }
}
