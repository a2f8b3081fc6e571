/*
 * Process-wide singleton that reports feature-access records and later their exit time.
 * addAccessRecords fills the shared request data. requestTrack snapshots that data, stamps a new
 * client log id, sends it on an IO coroutine and then clears the shared data. updateExitTime sends
 * the remembered id, so the expected order is addAccessRecords, requestTrack, then updateExitTime.
 * Both fields are touched from the caller's thread and from IO coroutines.
 */
package com.pellefen.core.sczs_track

import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.net.requestNetInScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SczsTrack {

    /**
     * Filled by addAccessRecords and cleared by release after each send.
     */
    var trackRequestData: SczsTrackRequestData = SczsTrackRequestData()
    /**
     * Id of the latest reported access; it is empty when none is pending.
     */
    var currentClientId: String = ""

    companion object {
        /**
         * Renaming the property getter keeps its JVM name from clashing with the explicit
         * getInstance() below.
         */
        @get:JvmName("instanceValue")
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SczsTrack()
        }

        fun getInstance(): SczsTrack = instance
    }

    /**
     * 传入当前需要上报的功能模块名称
     */
    fun addAccessRecords(
        functionName: String
    ): SczsTrack {
        trackRequestData.sourceApp = "示例应用"
        trackRequestData.cusCode = SczsTrackConstant.currentCusCode
        trackRequestData.phone = SczsTrackConstant.userPhoneNumber
        trackRequestData.functionName = functionName
        // Returning this allows chaining, for example addAccessRecords(name).requestTrack().
        return this
    }

    /**
     * 请求上报进入的信息到后台
     */
    fun requestTrack() {
        // The copy fixes the request body before the launch, so later edits to the shared data do
        // not change what is sent.
        val trackRequestData = this.trackRequestData.copy()
        // The id is set before launching, so an updateExitTime called right afterwards already
        // sends it.
        currentClientId = SczsTrackConstant.createClientLogId()
        trackRequestData.clientLogId = currentClientId
        CoroutineScope(Dispatchers.IO).launch {
            val response = requestNetInScope {
                SczsTrackClientScope.apiServer.addAccessRecordsV1(
                    createJsonBody(
                        trackRequestData
                    )
                )
            }
            response.exception
            // Clears the shared data, not the copy, after the request returns.
            this@SczsTrack.trackRequestData.release()
        }
    }

    fun updateExitTime() {
        // The id is captured now, so a later requestTrack does not change which record this call
        // updates.
        val params = hashMapOf(Pair("clientLogId", currentClientId))
        CoroutineScope(Dispatchers.IO).launch {
            val response = requestNetInScope {
                SczsTrackClientScope.apiServer.updateExitTime(
                    createJsonBody(
                        params
                    )
                )
            }
            response.exception
            // The id is cleared only if no newer requestTrack has replaced it in the meantime.
            if (currentClientId == params["clientLogId"]) currentClientId = ""
        }
    }
}
