package com.pellefen.core

import android.os.Looper
import com.pellefen.core.ext.mmkvStore
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.pellefen.core.net.debu.Write2FileUtil
import java.io.File

/**
 * The stand-in backend (stubs/backend/server.py) for the tests: started once on a free port of
 * 127.0.0.1, and the app pointed at it through its own base-URL setting, as the debug helper's
 * switch-URL page stores it, and through its OSS endpoint setting.
 */
object StandInBackend {
    val address: String by lazy {
        val process = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "0")
            .redirectError(ProcessBuilder.Redirect.DISCARD)
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        // "backend listening on http://127.0.0.1:<port>"
        process.inputStream.bufferedReader().readLine().substringAfter("listening on ").trim()
    }

    /** The application context of this test, and the app's calls sent to the stand-in. */
    fun pointAppAtIt() {
        BaseApp.CONTEXT = RuntimeEnvironment.getApplication()
        address.mmkvStore("BASE_URL_TAG2")
        false.mmkvStore("BASE_URL_TEMP_BOOLEAN2")
        "".mmkvStore("BASE_URL_TEMP2")
        address.mmkvStore("OSS_ENDPOINT")   // the uploads' object store (AppConst.OSS_ENDPOINT)
    }

    /** Runs the main looper, its clock moving on, until [done] holds (at most 15 s). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))   // delayed posts too
            Thread.sleep(20)
        }
    }

    /**
     * Empties the app's network log folder. The app keeps its newest 50 logs once the folder holds 150, so a
     * test that reads a log after an event that the screens earlier tests left open reload on starts from none.
     */
    fun clearNetLogs() = File(Write2FileUtil.NET_CACHE_PATH).listFiles()?.forEach { it.delete() }

    /** The network log files (request, then answer) that the app wrote for paths containing [path]. */
    fun netLogs(path: String): List<String> =
        File(Write2FileUtil.NET_CACHE_PATH).listFiles()
            ?.filter { it.name.contains(path.replace("/", "@")) }
            ?.sortedBy { it.name }
            ?.map { it.readText() }
            ?: emptyList()
}
