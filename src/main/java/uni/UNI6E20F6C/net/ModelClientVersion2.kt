package uni.UNI6E20F6C.net

import com.pellefen.core.net.ServiceCreator

/**
 * 类描述：API服务实例对象（ApiServerVersion2）
 */
object ModelClientVersion2 {

    /**
     * Made on first use from the shared Retrofit; SwitchUrlInterceptor sends each call to the host
     * stored under BASE_URL_TAG2.
     */
    val apiServer: ApiServerVersion2 by lazy { ServiceCreator.create(ApiServerVersion2::class.java) }

    /**
     * The same instance, for callers that fetch it by method.
     */
    @JvmName("apiServerInstance")
    fun getApiServer(): ApiServerVersion2 = apiServer
}
