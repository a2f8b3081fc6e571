package com.pellefen.core.utils

import android.os.Handler
import android.os.Looper

object ThreadUtil {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Runs [runnable] on the main thread (at once when already there). */
    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else mainHandler.post(runnable)
    }
}
