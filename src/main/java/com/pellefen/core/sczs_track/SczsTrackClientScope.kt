/*
 * Supplies the SczsTrackServer instance that callers use. A default instance is built when the
 * object loads, and a second one, aimed at a test base URL, is built only on first use. A stored
 * boolean flag, read on every get, decides which of the two is returned.
 */
package com.pellefen.core.sczs_track

import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.net.ServiceCreator
import com.pellefen.core.utils.LogUtil

/**
 * 类描述：API服务实例对象
 */
object SczsTrackClientScope {

    /**
     * 保存初始就创建出来的默认的接口请求实例对象
     */
    private var defaultApiServer: SczsTrackServer = ServiceCreator.create(SczsTrackServer::class.java)

    /**
     * 保存真正用到的在测试环境下的接口请求实例对象
     * 该对象被使用时，则立即进行初始化
     */
    private val apiServerTest: SczsTrackServer by lazy {
        LogUtil.e("apiServerTest by lazy called")
        ServiceCreator.create(
            ServiceCreator.createRetrofit("https://testbpm.example"),
            SczsTrackServer::class.java
        )
    }

    /**
     * 用于设置和获取不同环境下的接口请求实例对象
     */
    var apiServer: SczsTrackServer
        get() {
            // The flag is read on each access, so changing the stored value switches hosts without
            // a restart.
            val isTestEnv = MmkvExt.getBoolean("BASE_URL_TEMP_BOOLEAN2", false)
            return if (isTestEnv) apiServerTest else defaultApiServer
        }
        set(value) {
            // The setter replaces only the default instance, so while the test flag is true the
            // getter still returns the test instance.
            defaultApiServer = value
        }

}
