/*
 * Runs WorkUploadService on a whole case and checks that the cover and each space's picture reach
 * the object store before the case is saved. The test writes three picture files and builds an
 * UploadWorksAllBean with two spaces. It passes the bean as JSON in the "jsonWork" extra and
 * starts the service. It then follows the "uploadnum" progress until every file is counted without
 * error. Last, it reads the logged saveWorks request and looks for each file's stored name.
 */
package uni.UNI6E20F6C.service

import android.content.Intent
import android.os.Environment
import com.google.gson.Gson
import com.pellefen.core.StandInBackend
import org.junit.After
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
import uni.UNI6E20F6C.ui.upload.upWorks.BpmProjectBean
import uni.UNI6E20F6C.ui.upload.upWorks.SpaceImgListBean
import uni.UNI6E20F6C.ui.upload.upWorks.SpaceListBean
import uni.UNI6E20F6C.ui.upload.upWorks.StyleVoBean
import uni.UNI6E20F6C.ui.upload.upWorks.UploadWorksAllBean
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WorkUploadServiceTest {

    /**
     * Signing out after each test leaves the token, login flag and ids empty for whatever runs
     * next.
     */
    @After
    fun out() = NoteSession.signOut()

    /** The cover and the spaces' pictures go to the object store, then the case is saved. */
    @Test
    fun uploadsTheCaseThenSavesIt() {
        NoteSession.signIn("13900000101")
        val app = RuntimeEnvironment.getApplication()
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // Each file holds 512 zero bytes; only the names are checked later, not the contents.
        val (cover, sofa, bed) = listOf("cover.jpg", "sofa.jpg", "bed.jpg").map { File(dir, it).apply { writeBytes(ByteArray(512)) } }
        val spaces = listOf(
            SpaceListBean("客厅", "1", mutableListOf(SpaceImgListBean(mutableListOf(EditImgBean(sofa.path, fileType = "1")), "L型沙发", "")), ""),
            SpaceListBean("主卧", "11", mutableListOf(SpaceImgListBean(mutableListOf(EditImgBean(bed.path, fileType = "1")), "榻榻米", "")), ""),
        )
        val case = UploadWorksAllBean(
            id = "", isDraft = "0", realEstate = "阳光花园", title = "阳光花园98平现代简约", worksDescribe = "三口之家",
            bpmProject = BpmProjectBean(), workFiles = spaces, labels = listOf(StyleVoBean("现代简约", "s1")), cover = cover.path
        )
        val progress = UploadTests.listen("uploadnum", UploadNum::class.java)
        // With the logs cleared, the netLogs("saveWorks").last() read below comes from this run.
        StandInBackend.clearNetLogs()   // the publish makes screens left open reload
        Robolectric.buildService(WorkUploadService::class.java, Intent(app, WorkUploadService::class.java)
            .putExtra("jsonWork", Gson().toJson(case))).create().startCommand(0, 1)

        // The allNum > 0 guard matters because a report of 0 of 0 would also satisfy nowNum ==
        // allNum.
        StandInBackend.waitFor { progress()?.let { it.allNum > 0 && it.nowNum == it.allNum } == true }
        assertEquals("", progress()!!.error)
        StandInBackend.waitFor { UploadTests.latestToast() == "发布成功" }
        val sent = StandInBackend.netLogs("saveWorks").last()
        listOf("cover", "sofa", "bed").forEach {
            // Any run of digits may come before _cover.jpg, _sofa.jpg or _bed.jpg, so the numeric
            // prefix of the stored names does not need to be known.
            assertTrue(it, Regex("/sczs-market/market/\\d+_$it\\.jpg").containsMatchIn(sent))
        }
    }
}
