package com.pellefen.core.net

/**
 * <pre>
 * desc  http网络请求状态接口
 *</pre>
 */
data class StatusData constructor(
    val statusType: StatusType,
    val statusParams: Pair<Any, Any>
)
