/*
 * Drives AddSpaceActivity under Robolectric and checks what it posts on the "addspace" key. The
 * screen has a left list of parent spaces (lRV) and a right list of the chosen parent's sub-spaces
 * (rRV). Each test opens it from a bare host activity and waits for both first lists to load. It
 * then taps a parent on the left and either picks a sub-space and presses OK, or opens
 * AddNewSpaceActivity from the right list's last row to create a custom space. The two
 * custom-space tests sign in as a designer first and sign out at their end.
 */
package uni.UNI6E20F6C.ui.upload.upWorks.addSpace

import android.app.Activity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.article.NoteSession
import uni.UNI6E20F6C.ui.upload.UploadTests
import uni.UNI6E20F6C.ui.upload.addNewSpace.AddNewSpaceActivity
import uni.UNI6E20F6C.ui.upload.addNewSpace.NewSpaceBean
import uni.UNI6E20F6C.ui.upload.edit.SecondSpaceBean

@RunWith(RobolectricTestRunner::class)
class AddSpaceActivityTest {

    /**
     * Builds a bare host Activity to call start() on, then returns the AddSpaceActivity that
     * start() launched, as UploadTests.started hands it back.
     */
    private fun open(): AddSpaceActivity {
        val works = Robolectric.buildActivity(Activity::class.java).setup().get()
        return UploadTests.started { AddSpaceActivity.start(works) }
    }

    /**
     * Every row of the right list is cast to SecondSpaceBean, so any other item type there would
     * throw ClassCastException.
     */
    private fun names(list: RecyclerView) = UploadTests.data(list).map { (it as SecondSpaceBean).spaceName }

    /** A space is picked from the two-level list and goes back to the case. */
    @Test
    fun picksASecondLevelSpace() {
        // Subscribes before the screen opens so the post made on OK is caught; added() is read
        // only after the tap.
        val added = UploadTests.listen("addspace", NewSpaceBean::class.java)
        val screen = open()
        val left = screen.findViewById<RecyclerView>(R.id.lRV)
        val right = screen.findViewById<RecyclerView>(R.id.rRV)
        // Six parents on the left and 主卧 on the right show that both first requests have answered;
        // a tap before that would hit empty lists.
        StandInBackend.waitFor { UploadTests.data(left).size == 6 && names(right).contains("主卧") }

        UploadTests.tapRow(left, 2)   // 卧室
        // The right list begins with the parent itself and ends with the 自定义空间 entry, so the three
        // real sub-spaces sit at rows 1 to 3.
        StandInBackend.waitFor { names(right) == listOf("卧室", "主卧", "次卧", "儿童房", "自定义空间") }
        // Row 2 is 次卧, which the assertions below expect back with id 12.
        UploadTests.tapRow(right, 2)
        screen.findViewById<android.view.View>(R.id.okBtn).performClick()
        assertEquals("次卧", added()!!.spaceName)
        assertEquals("12", added()!!.id)
    }

    /** A custom space: an empty name is refused; a named one is saved under the parent and listed. */
    @Test
    fun addsACustomSpace() {
        NoteSession.signIn("13900000101")   // a designer
        val screen = open()
        val left = screen.findViewById<RecyclerView>(R.id.lRV)
        val right = screen.findViewById<RecyclerView>(R.id.rRV)
        StandInBackend.waitFor { UploadTests.data(left).size == 6 && names(right).contains("主卧") }   // first list loaded
        UploadTests.tapRow(left, 2)
        // Checking both the last row and a size of five makes sure the right list has switched to
        // 卧室's rows and is not still the first list.
        StandInBackend.waitFor { names(right).lastOrNull() == "自定义空间" && names(right).size == 5 }

        // Row 4 is the 自定义空间 entry, and tapping it starts AddNewSpaceActivity, which started()
        // returns.
        val custom: AddNewSpaceActivity = UploadTests.started { UploadTests.tapRow(right, 4) }
        // No name has been typed yet, so OK is refused with a toast and nothing is saved.
        custom.findViewById<android.view.View>(R.id.okBtn).performClick()
        assertEquals("还没有填写空间名称", UploadTests.latestToast())

        custom.findViewById<EditText>(R.id.bodyET).setText("衣帽间")
        // Without this wait, the second tap would fall inside the button's 600 ms window and be
        // ignored.
        Thread.sleep(700)   // the button takes one tap per 600 ms
        custom.findViewById<android.view.View>(R.id.okBtn).performClick()
        // The saved space joins the right list of the parent it was added under, and the next line
        // expects it to be selected already.
        StandInBackend.waitFor { names(right).contains("衣帽间") }
        assertEquals(true, (UploadTests.data(right).first { (it as SecondSpaceBean).spaceName == "衣帽间" } as SecondSpaceBean).isSelect)
        NoteSession.signOut()
    }

    /** A custom space just added is picked: OK sends it back with its id, not only its name. */
    @Test
    fun aNewCustomSpaceGoesBackWithItsId() {
        NoteSession.signIn("13900000101")   // a designer
        val added = UploadTests.listen("addspace", NewSpaceBean::class.java)
        val screen = open()
        val left = screen.findViewById<RecyclerView>(R.id.lRV)
        val right = screen.findViewById<RecyclerView>(R.id.rRV)
        StandInBackend.waitFor { UploadTests.data(left).size == 6 && names(right).contains("主卧") }
        UploadTests.tapRow(left, 5)   // 书房, which has no sub-spaces yet
        // A parent with no sub-spaces lists only itself and the custom entry, so the custom entry
        // is row 1 here.
        StandInBackend.waitFor { names(right) == listOf("书房", "自定义空间") }

        val custom: AddNewSpaceActivity = UploadTests.started { UploadTests.tapRow(right, 1) }
        custom.findViewById<EditText>(R.id.bodyET).setText("储藏室")
        custom.findViewById<android.view.View>(R.id.okBtn).performClick()
        StandInBackend.waitFor { names(right).contains("储藏室") }
        // Keeps the new row so that its id, given when the space is saved, can be compared with
        // the id OK posts.
        val row = UploadTests.data(right).first { (it as SecondSpaceBean).spaceName == "储藏室" } as SecondSpaceBean
        // OK on the parent screen posts the selected row, and a newly saved row comes back
        // selected, as addsACustomSpace checks.
        screen.findViewById<android.view.View>(R.id.okBtn).performClick()
        assertEquals("储藏室", added()!!.spaceName)
        assertEquals(row.id, added()!!.id)
        NoteSession.signOut()
    }
}
