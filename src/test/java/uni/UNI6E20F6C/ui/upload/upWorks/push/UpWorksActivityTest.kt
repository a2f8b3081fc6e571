/*
 * Tests UpWorksActivity, the case editor, end to end: publishing a new case, and opening an
 * existing draft or case by id. For the publish, the editor is fed through the LiveEventBus keys
 * its sub-screens post on, and the form is filled and submitted. The test then runs the
 * WorkUploadService the screen started by hand. Finally it checks the saveWorks request and the
 * case's row in MyWorkListActivity. Each test signs in as a designer, and out() signs out after
 * every test.
 */
package uni.UNI6E20F6C.ui.upload.upWorks.push

import android.app.Activity
import android.os.Environment
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.StandInBackend
import com.pellefen.core.ext.mmkvStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.service.WorkUploadService
import uni.UNI6E20F6C.ui.article.NoteSession
import uni.UNI6E20F6C.ui.upload.UploadTests
import uni.UNI6E20F6C.ui.upload.edit.EditImgBean
import uni.UNI6E20F6C.ui.upload.projectList.ProjectListBean
import uni.UNI6E20F6C.ui.upload.upWorks.ImgListBean
import uni.UNI6E20F6C.ui.works.CaseScreens
import uni.UNI6E20F6C.ui.works.MyWorkListActivity
import uni.UNI6E20F6C.ui.works.MyWorkListBean
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpWorksActivityTest {

    /**
     * JUnit runs this after each test, even a failing one, so the next test never inherits the
     * session.
     */
    @After
    fun out() = NoteSession.signOut()

    /** A new case, filled in as the editor's own screens fill it, is published and stored. */
    @Test
    fun publishesACase() {
        NoteSession.signIn("13900000101")
        "".mmkvStore("UpWorksActivity")   // no local draft of an earlier case
        val app = RuntimeEnvironment.getApplication()
        // A real 1024-byte file in the app's external pictures directory, so the upload has bytes
        // to send.
        val photo = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "study.jpg")
        photo.writeBytes(ByteArray(1024) { it.toByte() })
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Opens with an empty id, where opensADraftForEditing passes a case id.
        val screen: UpWorksActivity = UploadTests.started { UpWorksActivity.start(home, "") }
        val style = screen.findViewById<RecyclerView>(R.id.styleRV)
        val color = screen.findViewById<RecyclerView>(R.id.colorRV)
        val layout = screen.findViewById<RecyclerView>(R.id.houseLayoutRV)
        // Waits for the spaces in mList and for the style, colour and layout rows, since the taps
        // below need rows to exist.
        StandInBackend.waitFor {
            screen.mList.isNotEmpty() && listOf(style, color, layout).all { UploadTests.data(it).isNotEmpty() }
        }
        // a picture group of the first space, as the group editor sends it back; a linked project
        LiveEventBus.get("spaceimg", ImgListBean::class.java).post(ImgListBean(true,
            Gson().toJson(listOf(EditImgBean(photo.path, fileType = "1"))), 0, 0, "书房一角", null, ""))
        LiveEventBus.get("getproject", ProjectListBean::class.java)
            .post(ProjectListBean(cusCode = "C001", cusName = "王先生", province = "北京市", city = "北京市",
                district = "朝阳区", propertyName = "阳光花园", coveredArea = "98"))
        // Runs the main looper's queued work so both posts reach the screen before the form is
        // filled.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        screen.findViewById<EditText>(R.id.titleET).setText("阳光花园现代简约")
        // Row 0 of each chip list is picked; the checks below look only at the title and the
        // design ideas.
        UploadTests.tapRow(style, 0)
        UploadTests.tapRow(color, 0)
        UploadTests.tapRow(layout, 0)
        screen.findViewById<EditText>(R.id.ownerDemandET).setText("多一些收纳")
        screen.findViewById<EditText>(R.id.designIdeasET).setText("整墙书柜")
        // Submit starts WorkUploadService. Robolectric only records a started service, so it is
        // built and run by hand below.
        screen.findViewById<View>(R.id.submitBtn).performClick()

        // After the clear, the saveWorks entry read below comes from this publish.
        StandInBackend.clearNetLogs()   // the publish makes screens left open reload
        // Builds the service from the intent it was started with and sends it a single start
        // command with startId 1.
        Robolectric.buildService(WorkUploadService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        // The success toast marks the end of the upload and the save.
        StandInBackend.waitFor { UploadTests.latestToast() == "发布成功" }
        // The body of the last saveWorks request, which must hold the title and design ideas typed
        // above.
        val saved = StandInBackend.netLogs("saveWorks").last()
        assertTrue(saved.contains("阳光花园现代简约") && saved.contains("整墙书柜"))
        // my cases show it with the cover it was published with (the row's picture is its atlas)
        MyWorkListActivity.start(app)
        val list = CaseScreens.started(MyWorkListActivity::class.java).findViewById<RecyclerView>(R.id.contentRV)
        CaseScreens.waitFor { "阳光花园现代简约" in CaseScreens.titles(list) }
        val mine = CaseScreens.rows(list).map { it as MyWorkListBean }.first { it.title == "阳光花园现代简约" }
        // The atlas is the failure message. It must be a URL that also appears in the saved
        // request, so the row shows the cover uploaded by this publish.
        assertTrue(mine.atlas, mine.atlas.startsWith("http") && saved.contains(mine.atlas))
    }

    /** For a draft (my cases' 草稿, then edit): its title and area fill the form; a published case its spaces and pictures. */
    @Test
    fun opensADraftForEditing() {
        NoteSession.signIn("13900000101")
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        // An id opens that case from the backend; 2102 is the seeded draft.
        val screen: UpWorksActivity = UploadTests.started { UpWorksActivity.start(home, "2102") }
        // The draft fills the form after its request answers, so the title is awaited before the
        // area is checked.
        StandInBackend.waitFor { screen.findViewById<EditText>(R.id.titleET).text.toString() == "翠湖苑 样板间草稿" }
        assertEquals("90", screen.findViewById<EditText>(R.id.areaET).text.toString())
        // A second editor for case 2101 opens from the same host while the first stays open.
        val case: UpWorksActivity = UploadTests.started { UpWorksActivity.start(home, "2101") }
        StandInBackend.waitFor { case.mList.isNotEmpty() }
        // Pairs each space's name with the picture count summed over all its groups: two for 客厅
        // and one for 卧室.
        assertEquals(listOf("客厅" to 2, "卧室" to 1), case.mList.map { s -> s.spaceName to s.groupList.sumOf { it.picList.size } })
    }
}
