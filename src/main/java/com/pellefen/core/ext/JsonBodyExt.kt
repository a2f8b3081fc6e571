package com.pellefen.core.ext

import okhttp3.RequestBody

/**
 * [createJsonBody] in the call form `value.createJsonBody()`.
 */
fun Any.createJsonBody(): RequestBody = createJsonBody(this)
