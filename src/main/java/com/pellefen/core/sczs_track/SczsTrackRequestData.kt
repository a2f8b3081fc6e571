/*
 * Holds the fields of one tracking request as mutable strings, each defaulting to empty.
 */
package com.pellefen.core.sczs_track

data class SczsTrackRequestData(
    var functionName: String = "",
    var phone: String = "",
    var cusCode: String = "",
    var clientLogId: String = "",
    var sourceApp: String = "",
) {
    /**
     * Clears every field so the same instance can be filled again.
     */
    fun release() {
        functionName = ""
        phone = ""
        cusCode = ""
        clientLogId = ""
        sourceApp = ""
    }
}
