/*
 * Generic envelope for a network reply, carrying payload, code, message, success flag and
 * exception, with Gson accepting two JSON names each for code and message.
 */
package com.pellefen.core.base

import com.google.gson.annotations.SerializedName
import com.pellefen.core.net.NetException

class BaseResponse<T> constructor(
    var data: T? = null,
    @SerializedName(value = "code", alternate = ["errorCode"])
    var errorCode: Int = 444,
    @SerializedName(value = "msg", alternate = ["message"])
    var message: String? = "",
    var isSuccess: Boolean? = false,
    var exception: NetException? = null
){
    //记录次数
    var count: Int = 0

    override fun toString(): String {
        return "BaseResponse(`data`=$data, code='$errorCode', message='$message', isSuccess='$isSuccess', exception=$exception)"
    }
}
