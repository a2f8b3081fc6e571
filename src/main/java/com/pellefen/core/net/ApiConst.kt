/*
 * Holds compile-time constants for backend base addresses per environment, cookie header names,
 * storage keys, timeouts and contract-auth paths. Some names share one value: BASE_URL equals
 * BASE_URL_RELEASE, and the three statistics addresses are identical, so switching between them
 * changes nothing.
 */
package com.pellefen.core.net

object ApiConst {
    const val BASE_URL = "https://mapi.sample-app.example"//生产地址
    const val BASE_URL_RELEASE = "https://mapi.sample-app.example"
    const val BASE_URL_DEV = "https://devbpm.sample-app.example"//开发地址
    const val BASE_URL_DUBUG = "https://testbpm.sample-app.example"//测试地址
    const val BASE_URL_PRE_HOUSEKEEP = "https://prehkapi.sample-services.example"//到家任务预发布地址
    const val BASE_URL_RELEASE_HOUSEKEEP = "https://hkapi.sample-services.example"//到家任务生产地址
    const val BASE_URL_DUBUG_HOUSEKEEP = "https://testhkapi.sample-services.example"//到家任务测试地址

    const val BASE_URL_RELEASE_VERSION_STATISTICS = "https://darwinapp.sample-services.example"//数据复盘上报地址（生产）
    const val BASE_URL_DEBUG_VERSION_STATISTICS = "https://darwinapp.sample-services.example"//数据复盘上报地址（开发）
    const val BASE_URL_RELEASE_STATISTICS = "https://darwinapp.sample-services.example"//数据统计上报地址（生产）
    const val BASE_URL_RELEASE_TEMP = "https://yf.sample-app.example"//临时地址生产
    const val BASE_URL_RELEASE_VERSION_2_0 = "https://premarket.sample-app.example"//2.0预发布地址
    const val BASE_URL_DUBUG_VERSION_2_0 = "https://testmarket.sample-app.example"//2.0测试地址
    const val BASE_URL_RELEASE_2_0 = "https://market.sample-app.example"//2.0正式地址


    const val AUTH_URL_DUBUG = "https://testxdy.sample-services.example"//测试环境
    const val AUTH_URL_RELEASE = "https://safe.sample-sign.example"//生产环境


    //上传set_cookie数据
    const val SET_COOKIE_KEY = "set-cookie"
    /**
     * SET_COOKIE_KEY is the lower-case response header name; COOKIE_NAME is the request header
     * name.
     */
    const val COOKIE_NAME = "Cookie"

    const val SAVE_USER_LOGIN_KEY = "user/login"
    const val SAVE_USER_REGISTER_KEY = "user/register"
    const val NETWORK_ERROR_KEY = "network_error_key"

    /**
     * Unlike the bare hosts above, this constant is a full endpoint with a path.
     */
    const val JPUSH_DEVICE_CHANGE = "https://device.jpush.cn/v3/devices";

    /**
     * Both timeouts are plain Long counts, and no unit is fixed here.
     */
    const val READ_TIMEOUT = 40L  // 读取超时时间
    const val CONNECT_TIMEOUT = 40L  // 连接超时时间

    const val AUTH_GET_AUTH_URL = "/api/Contract/GetPersonalAuthUrl"
    const val AUTH_GET_AUTH_RESULT = "/api/Contract/GetPersonalAuthResult"
    const val AUTH_GET_SIGNATURE_PAGE = "/api/Contract/GetSignaturePage"
}
