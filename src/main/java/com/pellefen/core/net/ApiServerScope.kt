/*
 * A Retrofit interface of suspend POST calls, each taking a caller-built RequestBody and returning
 * a BaseResponse wrapper. The first two calls carry a domain header of SPACE, the statistics call
 * carries STATISTICS, and the token refresh carries none.
 */
package com.pellefen.core.net

import com.pellefen.core.base.BaseResponse
import com.pellefen.core.utils.LoginSuccessBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiServerScope {

    @POST("api/front/crm-share-reading/share-read-mq")/*mq分享阅读*/
    @Headers("domain:SPACE")
    suspend fun shareReadMq(@Body body: RequestBody): BaseResponse<String>

    @POST("api/front/search/v2.8/statistics-hits")/**获取详情浏览量*/
    @Headers("domain:SPACE")
    suspend fun searchPV(@Body body: RequestBody): BaseResponse<Any>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL; the first two paths are relative.
     */
    @POST("/log/event/onPageView")/**设置统计*/
    @Headers("domain:STATISTICS", "Content-Type: application/json", "Accept: application/json")
    suspend fun setStatistics(@Body body: RequestBody): BaseResponse<Any>

    @POST("/usc/Login/RefreshAccessToken")/*刷新token*/
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun refreshAccessToken(@Body body: RequestBody): BaseResponse<LoginSuccessBean>


}
