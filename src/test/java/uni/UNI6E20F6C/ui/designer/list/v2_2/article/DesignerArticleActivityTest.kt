package uni.UNI6E20F6C.ui.designer.list.v2_2.article

import android.content.Intent
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uni.UNI6E20F6C.ui.question.P8Screens
import uni.UNI6E20F6C.ui.question.P8Screens.tap
import uni.UNI6E20F6C.ui.question.P8Screens.texts

/** Job 87: the designers' special-subject notes, by note type: the first type's notes, then another's. */
@RunWith(RobolectricTestRunner::class)
class DesignerArticleActivityTest {

    @Before
    fun signIn() = P8Screens.signIn()

    @Test
    fun listsTheNotesOfTheTypeChosen() {
        val notes = P8Screens.launch(Intent(RuntimeEnvironment.getApplication(), DesignerArticleActivity::class.java))
        P8Screens.waitFor { texts(notes).containsAll(listOf("装修日记", "好物推荐", "避坑指南", "装修第一步：预算怎么做")) }

        tap(P8Screens.row(notes.window.decorView, "好物推荐"))
        P8Screens.waitFor { "新中式客厅的五个细节" in texts(notes) }
        assertFalse("装修第一步：预算怎么做" in texts(notes))
    }
}
