/*
 * Shared coroutine scope running on the IO dispatcher, whose SupervisorJob keeps one failed child
 * from cancelling the others, plus a tracking API built by Retrofit for the public track URL.
 */
package com.pellefen.core.track

import com.pellefen.core.net.ServiceCreator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import retrofit2.Retrofit

object TrackClientScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {
    private val trackRetrofit: Retrofit by lazy {
        ServiceCreator.createTrackRetrofit(TrackConstant.INTERNET_TRACK_URL)
    }

    var apiServer:TrackServer =  ServiceCreator.create(
        trackRetrofit, TrackServer::class.java)

}
