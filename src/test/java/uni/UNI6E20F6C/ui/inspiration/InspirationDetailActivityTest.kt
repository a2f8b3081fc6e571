package uni.UNI6E20F6C.ui.inspiration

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
class InspirationDetailActivityTest {

    /** The set's page shows its name; its favourite button stores the favourite. */
    @Test
    fun showsTheSetAndStoresTheFavourite() {
        NoteSession.signIn("13800000002")
        val intent = Intent(RuntimeEnvironment.getApplication(), InspirationDetailActivity::class.java)
            .putExtra("idKey", "7003")
        val page = Robolectric.buildActivity(InspirationDetailActivity::class.java, intent).setup().get()
        // the bottom sheet has a titleTV of its own (the work's space): the set's name is in the top bar's
        StandInBackend.waitFor { page.mViewBinding.titleTV.text.toString() == "奶油风客厅" }
        StandInBackend.waitFor { page.mViewBinding.bannerViewpager.adapter?.itemCount == 3 }   // the set's three pictures page in its banner
        val star = page.findViewById<ImageView>(R.id.collectBIV)
        // the set's own state comes first (not yet a favourite), else its answer may come after the tap's
        StandInBackend.waitFor { shadowOf(star.drawable).createdFromResId == R.mipmap.ic_inspiration_collection_no }
        star.performClick()
        StandInBackend.waitFor { shadowOf(star.drawable).createdFromResId == R.mipmap.ic_inspiration_collection_yes }
    }

    /** A set of six pictures (7002) shows them in the row under its author (it crashed without them). */
    @Test
    fun showsTheSetsPicturesInItsRow() {
        StandInBackend.pointAppAtIt()
        val intent = Intent(RuntimeEnvironment.getApplication(), InspirationDetailActivity::class.java)
            .putExtra("idKey", "7002")
        val page = Robolectric.buildActivity(InspirationDetailActivity::class.java, intent).setup().get()
        val row = page.mViewBinding.bottomSheetLayout.recyclerView
        StandInBackend.waitFor { row.findViewHolderForAdapterPosition(0)?.itemViewType == 6 }
    }
}
