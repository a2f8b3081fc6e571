/*
 * Checks that the crash list shows entries written through the same API client the app uses. Two
 * reports are posted to the backend, then the list activity is built, and the test polls its
 * adapter until both users appear.
 */
package uni.UNI6E20F6C.ui.other.error

import com.chad.library.adapter.base.BaseQuickAdapter
import com.pellefen.core.StandInBackend
import com.pellefen.core.ext.createJsonBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.errorList.ErrorListBean

/** The crash logs that the upload service reported are listed, newest data from the backend. */
@RunWith(RobolectricTestRunner::class)
class ErrorListActivityTest {

    /**
     * Posts one crash record as a JSON body. Only loginUser varies between calls, and that field
     * is what the list is checked by.
     */
    private fun report(user: String) = runBlocking {
        ModelClient.apiServer.addCrash(
            hashMapOf<String, Any>(
                "platform" to 1010, "appType" to "Android", "appVersion" to "2.2.2.4",
                "deviceName" to "robolectric", "deviceSysVersion" to "15", "loginUser" to user,
                "loginPhone" to "13800000001", "logFilePath" to "http://127.0.0.1/crash/$user.txt"
            ).createJsonBody()
        )
    }

    @Test
    fun listsTheReportedCrashes() {
        StandInBackend.pointAppAtIt()
        report("bpm01")
        report("bpm02")

        val list = Robolectric.buildActivity(ErrorListActivity::class.java).setup().get()
        // Read on each poll, because the adapter's data is replaced when the backend replies.
        val shown = { (list.mViewBinding.bodyRV.adapter as BaseQuickAdapter<*, *>).data.map { (it as ErrorListBean).loginUser } }
        // "At least two", since other tests may also have posted crashes to the same backend.
        StandInBackend.waitFor { shown().size >= 2 }

        assertTrue(shown().containsAll(listOf("bpm01", "bpm02")))
    }
}
