package uni.UNI6E20F6C.net

import com.pellefen.core.net.ServiceCreator

/**
 * 类描述：API服务实例对象（ApiServer）
 */
object ModelClient {

    /**
     * Made on first use from the shared Retrofit; SwitchUrlInterceptor sends each call to the host
     * stored under BASE_URL_TAG2.
     */
    val apiServer: ApiServer by lazy { ServiceCreator.create(ApiServer::class.java) }

    /**
     * The same instance, for callers that fetch it by method.
     */
    @JvmName("apiServerInstance")
    fun getApiServer(): ApiServer = apiServer
}
