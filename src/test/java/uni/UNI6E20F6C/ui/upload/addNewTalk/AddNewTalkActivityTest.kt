/*
 * Creates a topic under parent category 1. A signed-in user picks a sub-category from a popup
 * list, types a name, puts a cover picture in the upload grid and confirms. The test listens on
 * the newtalk event for the TalkBean the screen posts, then checks the toast. Without a cover, the
 * same confirm ends in a refusal toast instead.
 */
package uni.UNI6E20F6C.ui.upload.addNewTalk

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.article.NoteSession
import uni.UNI6E20F6C.ui.upload.UploadTests
import uni.UNI6E20F6C.ui.upload.UploadView
import uni.UNI6E20F6C.ui.upload.edit.EditImgBean
import uni.UNI6E20F6C.ui.upload.upArticle.TalkBean
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AddNewTalkActivityTest {

    @After
    fun out() = NoteSession.signOut()

    /** As the topic list's "创建话题" row opens it: the parent category's id and name. */
    private fun open(): AddNewTalkActivity {
        NoteSession.signIn("13900000101")
        val app = RuntimeEnvironment.getApplication()
        // UploadTests.start points the app at StandInBackend and registers the state pages before
        // the activity is built.
        return UploadTests.start(Intent(app, AddNewTalkActivity::class.java).putExtra("parentId", "1").putExtra("fTitle", "装修知识"))
    }

    /** A topic with a name, a sub-category and a cover is created. */
    @Test
    fun createsATopic() {
        // The listener is registered before the screen opens because it keeps only values posted
        // after this call.
        val created = UploadTests.listen("newtalk", TalkBean::class.java)
        val screen = open()
        screen.findViewById<View>(R.id.talkBtn).performClick()
        StandInBackend.waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.bodyRV)
        // The popup holds two sub-categories of the parent, and tapping the first copies its name
        // into talkTV.
        assertEquals(2, UploadTests.data(list).size)
        UploadTests.tapRow(list, 0)
        assertEquals("预算清单", screen.findViewById<TextView>(R.id.talkTV).text.toString())

        screen.findViewById<EditText>(R.id.titleET).setText("旧房翻新预算")
        // the cover, a picture on the device's storage, as the grid holds it once picked
        val cover = File(screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "cover.jpg").apply { writeBytes(ByteArray(256)) }
        screen.findViewById<UploadView>(R.id.upView).setPhotoPathList(listOf(EditImgBean(cover.path, fileType = "1")))
        Thread.sleep(700)
        screen.findViewById<View>(R.id.okBtn).performClick()
        StandInBackend.waitFor { created() != null }
        // The posted topic carries id 101 and the name typed above.
        assertEquals(TalkBean("101", "旧房翻新预算"), created())
        assertEquals("创建成功", UploadTests.latestToast())
    }

    /** Without a cover the topic is refused, after the (empty) upload. */
    @Test
    fun aTopicNeedsACover() {
        val screen = open()
        screen.findViewById<EditText>(R.id.titleET).setText("旧房翻新预算")
        screen.findViewById<View>(R.id.okBtn).performClick()
        // latestToast drains the main looper before each read, so polling it also lets the
        // screen's posted work run.
        StandInBackend.waitFor { UploadTests.latestToast() != null }
        assertEquals("还没有上传话题封面", UploadTests.latestToast())
    }
}
