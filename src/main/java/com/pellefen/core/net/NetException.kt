package com.pellefen.core.net

/**
 * A failed request: [errCode] is the server's code or a [NetError] key, [errorMsg] the text shown.
 */
class NetException : Exception {
    var errCode: Int
    var errorMsg: String

    constructor(errCode: Int, error: String?) : super(error) {
        this.errCode = errCode
        this.errorMsg = error ?: ""
    }

    constructor(error: NetError, e: Throwable?) : super(error.value, e) {
        errCode = error.key
        errorMsg = error.value
    }
}
