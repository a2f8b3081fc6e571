/*
 * Checks EditWorksActivity, which edits one picture group of a space, through the ImgListBean it
 * posts on the "spaceimg" key. open() passes the space name, the group's text, its pictures as
 * Gson JSON and the group's position numbers. The tests then change the grid or the text and
 * either submit or leave with back. The grid is an UploadView whose uploadList holds the pictures
 * plus one add tile.
 */
package uni.UNI6E20F6C.ui.upload.upWorks.edit

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.upload.UploadTests
import uni.UNI6E20F6C.ui.upload.UploadView
import uni.UNI6E20F6C.ui.upload.edit.EditImgBean
import uni.UNI6E20F6C.ui.upload.upWorks.ImgListBean

@RunWith(RobolectricTestRunner::class)
class EditWorksActivityTest {

    /**
     * Two local pictures with no id and no isNetImg, unlike the stored pictures that
     * leavingSendsTheDescriptionPassedIn uses.
     */
    private val pictures = listOf(
        EditImgBean("/sdcard/Pictures/sofa.jpg", fileType = "1"),
        EditImgBean("/sdcard/Pictures/tv-wall.jpg", fileType = "1"),
    )

    /** As a space's picture group opens it from the case editor (group 0 of space 1). */
    private fun open(): EditWorksActivity {
        val works = Robolectric.buildActivity(Activity::class.java).setup().get()
        return UploadTests.started {
            // The pictures go in as JSON, which the screen reads back into the grid. The last
            // argument is empty here and "7" in the leaving test.
            EditWorksActivity.start(works, "客厅", "L型沙发", Gson().toJson(pictures), 2, 1, 0, false, "")
        }
    }

    /** A picture is dropped and the text changed; the group goes back to the case editor. */
    @Test
    fun editsAPictureGroup() {
        val edited = UploadTests.listen("spaceimg", ImgListBean::class.java)
        val screen = open()
        val grid = screen.findViewById<UploadView>(R.id.upView)
        assertEquals(3, grid.uploadList.size)   // the two pictures and the add tile
        grid.uploadList.removeAt(0)             // the picture the user deleted from the grid
        screen.findViewById<EditText>(R.id.describeET).setText("L型沙发配电视墙")
        screen.findViewById<View>(R.id.submitBtn).performClick()

        // Submit posts at once, so the value can be read without waiting.
        val group = edited()!!
        assertEquals("L型沙发配电视墙", group.picDescribe)
        // firstPosition comes back as 1, the value passed as start()'s sixth argument.
        assertEquals(1, group.firstPosition)
        // Gson needs a TypeToken to know the list's element type. After removeAt(0), only
        // tv-wall.jpg should remain.
        val kept: List<EditImgBean> = Gson().fromJson(group.imgJson, object : TypeToken<List<EditImgBean>>() {}.type)
        assertEquals(listOf("/sdcard/Pictures/tv-wall.jpg"), kept.map { it.url })
    }

    /** A group needs its text: an empty description is refused and nothing goes back. */
    @Test
    fun aGroupNeedsADescription() {
        val edited = UploadTests.listen("spaceimg", ImgListBean::class.java)
        val screen = open()
        // Clears the text the group came with, so the description is empty on submit.
        screen.findViewById<EditText>(R.id.describeET).setText("")
        screen.findViewById<View>(R.id.submitBtn).performClick()
        assertEquals("请添加描述", UploadTests.latestToast())
        // A refused submit posts nothing, so the listener still reads null.
        assertNull(edited())
    }

    /** Leaving without saving after a stored picture was deleted sends the text the group came with. */
    @Test
    fun leavingSendsTheDescriptionPassedIn() {
        val edited = UploadTests.listen("spaceimg", ImgListBean::class.java)
        // Stored pictures: remote URLs with ids and isNetImg set, unlike the local pictures of
        // open().
        val stored = listOf(EditImgBean("https://img.example/sofa.jpg", isNetImg = true, id = "901", fileType = "1"),
            EditImgBean("https://img.example/tv-wall.jpg", isNetImg = true, id = "902", fileType = "1"))
        val works = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen: EditWorksActivity = UploadTests.started {
            EditWorksActivity.start(works, "客厅", "L型沙发", Gson().toJson(stored), 2, 1, 0, false, "7")
        }
        val grid = screen.findViewById<UploadView>(R.id.upView)
        // Calls the grid adapter's child-click listener as though row 0's delete icon xIV were
        // tapped; a new View given that id is enough, since the listener receives the view
        // directly.
        grid.mAdapter.getOnItemChildClickListener()!!.onItemChildClick(grid.mAdapter, View(screen).apply { id = R.id.xIV }, 0)
        screen.findViewById<EditText>(R.id.describeET).setText("L型沙发配电视墙")
        // Back does not post at once; it brings up a dialog with a 离开 button.
        screen.onBackPressed()
        var leave: View? = null
        // Searches the whole window for a shown 离开 text, trying again with the looper running
        // until the dialog is up.
        StandInBackend.waitFor { leave = withText(screen.window.decorView, "离开"); leave != null }
        leave!!.performClick()

        // The text typed before leaving is not sent; the group's original text, L型沙发, goes back.
        assertEquals("L型沙发", edited()!!.picDescribe)
    }

    /**
     * Depth-first search for a shown TextView with exactly this text; children are tried in order
     * and the first match wins.
     */
    private fun withText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { withText(v.getChildAt(it), text) }
        else -> null
    }
}
