/*
 * Declares a Retrofit suspend call that POSTs a ready-made JSON body of page-view tracking data,
 * sending a domain:STATISTICS header with the JSON headers.
 */
package com.pellefen.core.track

import com.pellefen.core.base.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface TrackServer {

    /**
     * 上传无感埋点数据
     * @param requestBody 埋点数据的JSON请求体
     * @return BaseResponse<*>
     */
    @Headers("domain:STATISTICS", "Content-Type: application/json", "Accept: application/json")
    @POST("/log/event/onPageView")
    suspend fun track(
        @Body requestBody: RequestBody
    ):BaseResponse<Any>
}
