/*
 * Builds the shared OkHttp client and Retrofit instances used to call the backend. Both are
 * created lazily on first use, and create(service) goes through the default Retrofit, so every
 * service made that way shares one interceptor chain. Each request, except those to one
 * device-registration URL, gets common headers, a token, and any cookie stored under its host.
 * When a login or register response carries Set-Cookie headers, the cookies are stored so later
 * requests to that host send them. Other factory methods build Retrofit instances for other base
 * URLs, or with Gson adapters registered for String and primitive types.
 */
package com.pellefen.core.net

import android.os.Build
import com.google.gson.GsonBuilder
import com.pellefen.core.CoreConst
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.net.debu.SwitchUrlInterceptor
import com.pellefen.core.net.gsonfatcory.gsontypeadapter.NullToDefaultAdapter
import com.pellefen.core.utils.DeviceUtils
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit 构建 对外提供 最本的结构类
 */
object ServiceCreator {

    /**
     * Seconds, used for both the connect and read timeouts. The lazy client is built only once, so
     * changing this after the client is first read has no effect on it.
     */
    private var timeout = 40L
    /**
     * The default client arguments of the factory methods read this, so calling any of them with
     * defaults builds the client.
     */
    private val okhttpClient: OkHttpClient by lazy { createOkhttpClient() }
    /**
     * Built by createRetrofit with its default base URL and the shared client.
     */
    private val retrofit: Retrofit by lazy { createRetrofit() }

    //定义不同请求超时时间，单位秒
    private val timeOutMap: HashMap<String, Int> =
            hashMapOf(Pair("api/front/configuration/getPage", 5))

    private fun getDefaultRetrofit(): Retrofit {
        return retrofit
    }
    /**
     * 埋点封装
     */
    fun createTrackRetrofit(url: String, client: OkHttpClient = okhttpClient): Retrofit {
        // A plain Gson converter with no custom type adapters, unlike the one in
        // createNotNullRetrofit.
        val gsonFactory = GsonConverterFactory.create()
        return RetrofitBuild(url, client, gsonFactory).retrofit
    }

    /**
     * 根据接口文件创建接口对象
     */
    fun <T> create(service: Class<T>): T {
        // Every service created here shares the one lazily built Retrofit and its client.
        return getDefaultRetrofit().create(service)
    }

    /**
     * 根据接口文件创建接口对象
     */
    fun <T> create(retrofit: Retrofit, service: Class<T>): T {
        // Used with Retrofit instances from the other factory methods, such as a different base
        // URL.
        return retrofit.create(service)
    }

    /**
     * okhttp 创建
     */
    internal fun createOkhttpClient(): OkHttpClient {
        val builder = OkHttpClient().newBuilder()
        // These are application interceptors, so requests pass through them in the order added and
        // responses come back in reverse. LoggerInterceptor, added last, sees the request after
        // every header change above it.
        builder.connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)//设置不重试连接
                .addInterceptor(TrackEventInterceptor())
                .addInterceptor(StatusInterceptor())
                .addInterceptor(object : Interceptor {
                        @Throws(IOException::class)
                        override fun intercept(chain: Interceptor.Chain): Response {
                            val request = chain.request()
                            // The request is sent first, because the cookies come from the
                            // response. url and host are read from the request as it reached this
                            // interceptor, before any interceptor added later runs.
                            val proceed = chain.proceed(request)
                            val url = request.url.toString()
                            val domain = request.url.host
                            // For example, set-cookie values "a=1; Path=/" and "b=2; HttpOnly" are
                            // saved as "a=1; b=2". Other responses are returned untouched.
                            if ((url.contains("user/login") || url.contains("user/register")) && proceed.headers("set-cookie")
                                            .isNotEmpty()
                            ) {
                                val cookie = encodeCookie(proceed.headers("set-cookie"))
                                saveCookie(url, domain, cookie)
                            }
                            return proceed
                        }
                    })
                .addInterceptor(object : Interceptor {
                    /**
                     * 在此处添加公共参数
                     * @param chain                                Chain
                     * @return                                      okhttp3.Response?
                     */
                    @Throws(IOException::class)
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val request = chain.request()
                        val jPushUrl="https://device.jpush.cn/v3/devices"
                        // This is a substring match. Matching requests skip every common header
                        // and the cookie lookup.
                        if (request.url.toString().contains(jPushUrl)) {
                            return chain.proceed(request)
                        } else {
                            val builder = request.newBuilder()
                            // The default is added only when the caller has not set "s", so a
                            // value set per request wins.
                            if (request.headers("s").isEmpty()) {
                                builder.addHeader("s", "1010")
                            }

                            //获取参数
                            val token =
                                    "${MmkvExt.getString("STORE_KEY_TOKEN", "")}"
                            // With no stored token, Authorization and Authentication are still
                            // sent, but with empty values. The timestamp is taken fresh for each
                            // request.
                            builder
                                    .addHeader("Authorization", if (token.isNotEmpty()) "Bearer $token" else "")
                                    .addHeader("Authentication", if (token.isNotEmpty()) token else "")

                                    .addHeader("AppVersion", CoreConst.mVersionName.toString() + "")
                                    .addHeader("AppType", "android")
                                    .addHeader("DeviceId", "${DeviceUtils.getUniquePsuedoID()}")
                                    .addHeader("DeviceSysVersion", Build.MODEL)
                                    .addHeader("DeviceModel", "${Build.MANUFACTURER}+android${Build.VERSION.RELEASE}")
                                    .addHeader("AndroidChannel", "${CoreConst.mChannel}")
                                    .addHeader("Accept-Language", "zh-Hans-CN")
                                    .addHeader("timestamp", "${System.currentTimeMillis()}")
                                    .addHeader("source", "sczs-android") //请求来源平台类型
                                    .addHeader("x-suc-appid", CoreConst.APPID) //应用标识
                            // Cookies are read by host, the same key saveCookie writes. So cookies
                            // from a login on one host are sent on every later request to that
                            // host, whatever the path.
                            val domain: String = request.url.host
                            if (domain.isNotEmpty()) {
                                //添加cookie到请求头
                                val cookies = "${MmkvExt.getString(domain, "")}"
                                if ("$cookies".isNotEmpty()) {
                                    builder.addHeader(
                                            "Cookie",
                                            if ("$cookies".isNotEmpty()) cookies else ""
                                    )
                                }
                            }
                            return chain.proceed(builder.build())
                        }
                    }
                })
                .addInterceptor(ReTokenInterceptor())
                .addInterceptor(ParamsInterceptor())
                .addInterceptor(SwitchUrlInterceptor())
                .addInterceptor(LoggerInterceptor(true))
        return builder.build()
    }


    /**
     * retrofit 创建
     */
    @JvmOverloads
    fun createRetrofit(
        url: String = "https://api.service.example",
        client: OkHttpClient = okhttpClient,
        gsonFactory: GsonConverterFactory = GsonConverterFactory.create()
    ): Retrofit {
        // The url, client and converter are passed to RetrofitBuild, and its retrofit is returned.
        return RetrofitBuild(url, client, gsonFactory).retrofit
    }

    @JvmOverloads
    fun createNotNullRetrofit(
            url: String = "https://api.service.example",
            client: OkHttpClient = okhttpClient
    ): Retrofit {
        // Registers NullToDefaultAdapter for String and the listed primitive types. Int gets -1
        // while the other number types get zero.
        val gsonF = GsonConverterFactory.create(
            GsonBuilder()
                .registerTypeAdapter(String::class.java, NullToDefaultAdapter(""))
                .registerTypeAdapter(Long::class.javaPrimitiveType, NullToDefaultAdapter(0L))
                .registerTypeAdapter(Float::class.javaPrimitiveType, NullToDefaultAdapter(0.0f))
                .registerTypeAdapter(
                    Double::class.javaPrimitiveType,
                    NullToDefaultAdapter(0.0)
                )
                .registerTypeAdapter(
                    Boolean::class.javaPrimitiveType,
                    NullToDefaultAdapter(false)
                )
                .registerTypeAdapter(Int::class.javaPrimitiveType, NullToDefaultAdapter(-1))
                .create()
        )
        return RetrofitBuild(url, client, gsonF).retrofit
    }

    /**
     * The name=value part of each set-cookie header, joined as one Cookie header value.
     */
    internal fun encodeCookie(cookies: List<String>): String =
        cookies.map { it.substringBefore(';').trim() }.filter { it.isNotEmpty() }.distinct().joinToString("; ")

    /**
     * Stores the joined cookie string under the full URL and, if the domain is non-null, also
     * under the host. Only the host key is read when requests are built. A null url returns before
     * either write, so nothing is stored under the domain either.
     */
    internal fun saveCookie(url: String?, domain: String?, cookies: String?) {
        url ?: return
        cookies.mmkvStore(url)
        domain ?: return
        cookies.mmkvStore(domain)
    }
}
