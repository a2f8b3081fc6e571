package uni.UNI6E20F6C.ui.inspiration

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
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
class InspirationDetailActivityTest {

    /** Job 78: the set's page shows its name; its favourite button stores the favourite. */
    @Test
    fun showsTheSetAndStoresTheFavourite() {
        NoteSession.signIn("13800000002")
        val intent = Intent(RuntimeEnvironment.getApplication(), InspirationDetailActivity::class.java)
            .putExtra("idKey", "7001")
        val page = Robolectric.buildActivity(InspirationDetailActivity::class.java, intent).setup().get()
        StandInBackend.waitFor { page.findViewById<TextView>(R.id.titleTV).text.toString() == "明亮的客厅" }
        val star = page.findViewById<ImageView>(R.id.collectBIV)
        star.performClick()
        StandInBackend.waitFor { shadowOf(star.drawable).createdFromResId == R.mipmap.ic_inspiration_collection_yes }
    }
}
