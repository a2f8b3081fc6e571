/*
 * Checks that ErrorService, once created and bound, sends the crash log whose path is stored under
 * errorPath and then clears that key. The test signs a user in, writes a log file into the app's
 * files directory, stores its path, binds the service, waits for errorPath to become empty, and
 * then reads the backend's crash list to find the report.
 */
package uni.UNI6E20F6C.service

import android.content.Intent
import com.pellefen.core.StandInBackend
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.mmkvStore
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.main.SignedIn

/** The bound service uploads the stored crash log and reports it; the log is then no longer pending. */
@RunWith(RobolectricTestRunner::class)
class ErrorServiceTest {

    @Test
    fun thePendingCrashLogIsUploadedAndReported() {
        SignedIn.signIn("13800000031")
        val log = File(RuntimeEnvironment.getApplication().filesDir, "crash_0931.txt").apply { writeText("java.lang.IllegalStateException") }
        mmkvStore(log.path, "errorPath")

        Robolectric.buildService(ErrorService::class.java, Intent()).create().bind()
        // The default "x" differs from "", so a key that was never written does not end the wait;
        // only the service storing an empty value does.
        StandInBackend.waitFor { MmkvExt.getString("errorPath", "x") == "" }

        val reported = runBlocking {
            ModelClient.apiServer.getCrashList(mapOf("platform" to 1010, "appType" to "Android", "pageNum" to 1, "pageSize" to 20))
        }.data!!.children
        // The path is matched by its ending "_crash_0931.txt", so some prefix before the
        // underscore is expected; the phone ties the report to the signed-in user.
        assertTrue(reported.any { it.logFilePath.endsWith("_crash_0931.txt") && it.loginPhone == "13800000031" })
    }
}
