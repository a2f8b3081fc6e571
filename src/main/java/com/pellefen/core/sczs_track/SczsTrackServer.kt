/*
 * Declares a Retrofit interface with two suspending POST calls. Each sends a JSON RequestBody
 * built by the caller and returns a BaseResponse of Any.
 */
package com.pellefen.core.sczs_track

import com.pellefen.core.base.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 接口需要请求头
 */
interface SczsTrackServer {

    /**
     * 添加客户访问浏览记录
     */
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * The path is resolved against the base URL of whichever Retrofit instance
     * SczsTrackClientScope returns.
     */
    @POST("dpm/v1/Statistics/AddAccessRecords")
    suspend fun addAccessRecordsV1(@Body body: RequestBody?): BaseResponse<Any>

    /**
     * 更新访问页退出时间
     */
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * This call is sent through the same headers and base URL as the access-record call.
     */
    @POST("dpm/v1/Statistics/UpdateExitTime")
    suspend fun updateExitTime(@Body body: RequestBody?): BaseResponse<Any>


}
