/*
 * Builds one Retrofit instance from the given base URL, OkHttp client and Gson converter.
 */
package com.pellefen.core.net

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitBuild(url: String, client: OkHttpClient, gsonFactory: GsonConverterFactory) {
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .client(client)
        .addConverterFactory(gsonFactory)
        .build()

}
