/*
 * Checks that starring a picture in ShowPicDetailActivity is kept. The star icon first shows the
 * unstarred resource once the state has loaded, and switches to the starred one after a tap. A
 * second activity opened on the same ids shows it starred. star() reads the resource id the
 * drawable was made from through Robolectric's shadow, and gives null while no drawable is set.
 */
package uni.UNI6E20F6C.ui.cases.pic

import android.content.Intent
import android.widget.ImageView
import com.pellefen.core.StandInBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.article.NoteSession

@RunWith(RobolectricTestRunner::class)
class ShowPicDetailActivityTest {

    private fun open(): ShowPicDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ShowPicDetailActivity::class.java)
            .putExtra("idKey", "2001").putExtra("content", "4001")
        return Robolectric.buildActivity(ShowPicDetailActivity::class.java, intent).setup().get()
    }

    private fun star(activity: ShowPicDetailActivity) =
        activity.findViewById<ImageView>(R.id.collectIV).drawable?.let { shadowOf(it).createdFromResId }   // none before the state's answer

    /** The star on a picture is stored; the picture opened again shows it starred. */
    @Test
    fun starIsStored() {
        NoteSession.signIn("13800000002")
        val first = open()
        StandInBackend.waitFor { star(first) == R.mipmap.ic_star_54x51_black }
        first.findViewById<ImageView>(R.id.collectIV).performClick()
        StandInBackend.waitFor { star(first) == R.mipmap.star_icon_true_new }

        val again = open()
        StandInBackend.waitFor { star(again) == R.mipmap.star_icon_true_new }
    }
}
