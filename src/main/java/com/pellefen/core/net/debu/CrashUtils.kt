/*
 * Singleton that init installs as the default uncaught-exception handler, keeping the previous
 * one. On a crash the report is written first; if an after-crash action is set, it runs and the
 * process is killed, otherwise the crash goes on to the previous handler.
 */
package com.pellefen.core.net.debu

import android.os.Build
import android.os.Process
import com.pellefen.core.BaseApp
import com.pellefen.core.CoreConst
import com.pellefen.core.ext.mmkvStore
import java.io.File
import java.util.Date

/**
 * Catches crashes: writes each into a log file under [CRASH_PATH] (listed by the debug helper, its
 * path stored as "errorPath" for the crash-log upload), then runs the app's after-crash action.
 */
class CrashUtils private constructor() : Thread.UncaughtExceptionHandler {
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null
    private var afterUncaught: (() -> Unit)? = null

    fun init() {
        // Guards against a second init, which would store this handler as its own predecessor and
        // make it call itself forever on a crash.
        if (Thread.getDefaultUncaughtExceptionHandler() === this) return
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    fun setOnAfterUncaughtLiter(listener: () -> Unit) {
        afterUncaught = listener
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Wrapped so that a failure while writing the report cannot stop the crash from being
        // handled.
        runCatching { saveCrash(t, e) }
        val action = afterUncaught
        if (action != null) {
            runCatching { action() }
            Process.killProcess(Process.myPid())
        } else {
            defaultHandler?.uncaughtException(t, e)
        }
    }

    private fun saveCrash(t: Thread, e: Throwable) {
        // Two crashes in the same second get the same name, and saveFile then replaces the earlier
        // report.
        val path = CRASH_PATH + DateUtil.yyyyMMdd_HHmmnn.format(Date()) + "_crash.txt"
        val text = "time: ${DateUtil.getDateYyyyMmDdHHMmNnForLong(System.currentTimeMillis())}\n" +
                "version: ${CoreConst.mVersionName} (${CoreConst.mVersionCode})\n" +
                "device: ${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}\n" +
                "thread: ${t.name}\n\n" + e.stackTraceToString()
        FileUtil.saveFile(path, text)
        path.mmkvStore("errorPath")
    }

    companion object {
        /** Folder of the crash logs; ends with a separator. */
        @JvmField
        val CRASH_PATH: String = BaseApp.CONTEXT.cacheDir.absolutePath + File.separator + "crash" + File.separator

        private val holder by lazy { CrashUtils() }

        @JvmStatic
        fun getInstance(): CrashUtils = holder
    }
}
