package uni.UNI6E20F6C.service

import android.content.Intent
import android.os.Environment
import com.google.gson.Gson
import com.pellefen.core.StandInBackend
import com.pellefen.core.ext.mmkvStore
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uni.UNI6E20F6C.ui.article.NoteSession
import uni.UNI6E20F6C.ui.upload.UploadTests
import uni.UNI6E20F6C.ui.upload.edit.EditImgBean
import uni.UNI6E20F6C.ui.upload.edit.UploadNum
import uni.UNI6E20F6C.ui.upload.upWorks.UploadAllBean
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UploadServiceTest {

    @After
    fun out() = NoteSession.signOut()

    /** A picture on the device's storage, and the note the editor hands to the service (its JSON). */
    private fun start(objectStore: String? = null): () -> UploadNum? {
        NoteSession.signIn("13900000101")
        objectStore?.mmkvStore("OSS_ENDPOINT")
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "living-room.jpg")
        photo.writeBytes(ByteArray(2048) { it.toByte() })
        val note = UploadAllBean(
            "", false, "1", "装修日记", "", "客厅改好了", "0", "我家的客厅", "0", "", "", emptyList(),
            listOf(EditImgBean(photo.path, fileType = "1"), EditImgBean("", true))
        )
        val progress = UploadTests.listen("uploadnum", UploadNum::class.java)
        StandInBackend.clearNetLogs()   // the publish makes screens left open reload
        Robolectric.buildService(UploadService::class.java, Intent(app, UploadService::class.java)
            .putExtra("json", Gson().toJson(note))).create().startCommand(0, 1)
        return progress
    }

    /** The picture goes to the object store, then the note is submitted with its address. */
    @Test
    fun uploadsThePictureThenSubmitsTheNote() {
        val progress = start()
        StandInBackend.waitFor { progress()?.let { it.allNum > 0 && it.nowNum == it.allNum } == true }
        assertEquals("", progress()!!.error)
        StandInBackend.waitFor { UploadTests.latestToast() == "发布成功" }

        val sent = StandInBackend.netLogs("saveArticle").last()
        val url = Regex("http://127\\.0\\.0\\.1:\\d+/sczs-market/market/\\d+_living-room\\.jpg").find(sent)!!.value
        val stored = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()
        assertArrayEquals(ByteArray(2048) { it.toByte() }, stored)
    }

    /** An object store that can't be reached: the progress bar is told, to offer a retry. */
    @Test
    fun aFailedUploadIsReported() {
        val progress = start(objectStore = "http://127.0.0.1:9")
        StandInBackend.waitFor { progress()?.error == "oss" }
        assertTrue(UploadTests.latestToast() != "发布成功")   // the note is not submitted
    }
}
