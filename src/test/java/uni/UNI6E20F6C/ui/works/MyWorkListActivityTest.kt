package uni.UNI6E20F6C.ui.works

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.article.NoteSession
import uni.UNI6E20F6C.widget.xpop.WorkDeleteConfirmPopup

@RunWith(RobolectricTestRunner::class)
class MyWorkListActivityTest {

    @Before
    fun signIn() {
        NoteSession.signIn("13900000101")
    }

    @After
    fun signOut() {
        NoteSession.signOut()
    }

    /** As the Mine tab opens it: MyWorkListActivity.start(context) (an empty id: the signed-in user's). */
    private fun open(): Pair<Activity, RecyclerView> {
        MyWorkListActivity.start(CaseScreens.app)
        val activity = CaseScreens.started(MyWorkListActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.contentRV)
        CaseScreens.waitFor { CaseScreens.titles(list).containsAll(SEEDED) }
        return activity to list
    }

    /** The signed-in designer's cases with their review state; a returned case shows why. */
    @Test
    fun myCasesShowTheirReviewState() {
        val (_, list) = open()
        val texts = CaseScreens.rows(list).indices.flatMap { CaseScreens.rowTexts(list, it) }
        assertTrue(texts.containsAll(listOf("草稿", "审核通过", "审核未通过", "退回原因：封面图片不清晰")))
    }

    /** The status filter keeps the returned case only. */
    @Test
    fun statusFilterKeepsTheReturnedCase() {
        val (activity, list) = open()
        // the chip, which its own request brings, not a case's state label
        CaseScreens.tap(activity.findViewById<RecyclerView>(R.id.styleRV), "审核未通过")
        CaseScreens.waitFor { CaseScreens.rows(list).size == 1 }
        assertEquals(listOf("金地府 两居改造"), CaseScreens.titles(list))
    }

    /** Deleting a case from its menu, once confirmed, takes it off the list (a case saved for this test). */
    @Test
    fun deletedCaseLeavesTheList() {
        CaseScreens.publish("试删的案例")
        val (activity, list) = open()
        CaseScreens.waitFor { "试删的案例" in CaseScreens.titles(list) }
        val row = CaseScreens.titles(list).indexOf("试删的案例")
        CaseScreens.row(list, row).findViewById<View>(R.id.edtIV).performClick()
        CaseScreens.tap(activity, "删除")
        // the ok of the confirm popup (the menu popup has an okTV too)
        var ok: View? = null
        fun walk(v: View) {
            if (v is WorkDeleteConfirmPopup) ok = v.findViewById(R.id.okTV)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        CaseScreens.waitFor { walk(activity.window.decorView); ok?.hasOnClickListeners() == true }
        ok!!.performClick()
        CaseScreens.waitFor { "试删的案例" !in CaseScreens.titles(list) }
        assertTrue(CaseScreens.titles(list).containsAll(SEEDED))
    }

    private companion object {
        // designer 101's cases in the stand-in's seed: published, draft, returned
        val SEEDED = listOf("翠湖苑 140㎡ 现代简约四居", "翠湖苑 样板间草稿", "金地府 两居改造")
    }
}
