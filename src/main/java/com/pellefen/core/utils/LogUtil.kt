/*
 * Wraps android.util.Log behind one private switch, isDebug, so every method returns without
 * logging while it is false. The one-argument methods log under a fixed tag and turn a null
 * message into the text "null". The two-argument overloads take the caller's tag, skip null
 * messages, and split long text into 2000-character pieces logged in order. The e overload also
 * suppresses messages whose tag equals BeanValueUtil.TAG unless
 * BeanValueUtil.BeanValueUtilTAG_SHOW is set.
 */
package com.pellefen.core.utils

import android.util.Log

object LogUtil {

    private const val TAG = "<<<LogUtil>>>"
    /**
     * Fixed at false, so all output from this object depends on this single value.
     */
    private val isDebug = false

    fun i(msg: String?) {
        if (isDebug) Log.i(TAG, msg ?: "null")
    }

    fun d(msg: String?) {
        if (isDebug) Log.d(TAG, msg ?: "null")
    }

    fun e(msg: String?) {
        if (isDebug) Log.e(TAG, msg ?: "null")
    }

    fun v(msg: String?) {
        if (isDebug) Log.v(TAG, msg ?: "null")
    }

    // Long messages are split into chunks, since logcat truncates long entries
    fun i(tag: String?, msg: String?) {
        var mmsg = msg
        val segmentSize = 2 * 1000
        if (isDebug && mmsg != null) {
            // Strictly greater than, so exactly 2000 characters is one call; 4500 characters gives
            // pieces 0–2000 and 2000–4000, then 500 after the loop.
            while (mmsg!!.length > segmentSize) {
                val logContent = mmsg.substring(0, segmentSize)
                mmsg = mmsg.substring(segmentSize)

                Log.i(tag, logContent)
            }
            // Also reached for an empty message, which is logged once as empty text.
            Log.i(tag, mmsg)
        }
    }

    fun d(tag: String?, msg: String?) {
        var mmsg = msg
        val segmentSize = 2 * 1000
        if (isDebug && mmsg != null) {
            while (mmsg!!.length > segmentSize) {
                val logContent = mmsg.substring(0, segmentSize)
                mmsg = mmsg.substring(segmentSize)

                Log.d(tag, logContent)
            }
            Log.d(tag, mmsg)
        }
    }

    fun e(tag: String?, msg: String?) {
        var mmsg = msg
        val segmentSize = 2 * 1000
        if (isDebug) {
            // Messages under BeanValueUtil's tag need their own flag in addition to isDebug.
            if (tag == BeanValueUtil.TAG) {
                if (BeanValueUtil.BeanValueUtilTAG_SHOW)
                    if (mmsg != null) {
                        while (mmsg!!.length > segmentSize) {
                            val logContent = mmsg.substring(0, segmentSize)
                            mmsg = mmsg.substring(segmentSize)

                            Log.e(tag, logContent)
                        }
                        Log.e(tag, mmsg)
                    }
            } else {
                // Every other tag uses the same chunking as the other overloads, gated only by
                // isDebug.
                if (mmsg != null) {
                    while (mmsg!!.length > segmentSize) {
                        val logContent = mmsg.substring(0, segmentSize)
                        mmsg = mmsg.substring(segmentSize)

                        Log.e(tag, logContent)
                    }
                    Log.e(tag, mmsg)
                }
            }
        }
    }

    fun v(tag: String?, msg: String?) {
        var mmsg = msg
        val segmentSize = 2 * 1000
        if (isDebug && mmsg != null) {
            while (mmsg!!.length > segmentSize) {
                val logContent = mmsg.substring(0, segmentSize)
                mmsg = mmsg.substring(segmentSize)

                Log.v(tag, logContent)
            }
            Log.v(tag, mmsg)
        }
    }


}
