/*
 * Serializes any object with a new Gson instance into a request body typed as UTF-8 JSON.
 */
@file:JvmName("NetExtKt")

package com.pellefen.core.ext

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun createJsonBody(any: Any): RequestBody {
    return Gson().toJson(any)
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}
