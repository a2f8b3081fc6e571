package com.pellefen.core

import android.app.Application
import android.content.Context

/**
 * Application base: keeps the application context and the start time for all the code.
 */
open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        CONTEXT = this
        startTime = System.currentTimeMillis()
    }

    companion object {
        lateinit var CONTEXT: Context

        /** When the process started, in milliseconds. */
        var startTime: Long = 0L
    }
}
