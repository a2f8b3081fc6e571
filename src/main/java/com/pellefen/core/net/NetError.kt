package com.pellefen.core.net

/**
 * Local failures of a request (no answer from the server): code and the text shown to the user.
 */
enum class NetError(val key: Int, val value: String) {
    JOB_CANCEL(1000, "请求已取消"),
    UNKNOWN(1001, "请求失败，请稍后再试"),
    PARSE_ERROR(1002, "数据解析错误，请稍后再试"),
    PARSE_NUMBER_ERROR(1003, "数据格式错误，请稍后再试"),
    NETWORK_ERROR(1004, "网络连接错误，请稍后重试"),
    SSL_ERROR(1005, "证书出错，请稍后再试"),
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后重试")
}
