/*
 * Opens the smart-match cover the way AppConst.gotoSmartMatch starts it from the application,
 * reports through the share menu, then starts the questionnaire. QuestionnaireScreens signs the
 * customer in before each test, launches the started intents, spaces the taps and advances the
 * main looper. The cover must finish once QuestionActivity opens.
 */
package uni.UNI6E20F6C.ui.question

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.question.QuestionnaireScreens.tap
import uni.UNI6E20F6C.ui.question.QuestionnaireScreens.texts

/** The smart-match cover, opened as the Mine tab opens it: share (report), then start. */
@RunWith(RobolectricTestRunner::class)
class QuestionCoverActivityTest {

    @Before
    fun signIn() = QuestionnaireScreens.signIn()

    @Test
    fun reportsFromTheShareMenuAndStartsTheQuestionnaire() {
        AppConst.gotoSmartMatch(RuntimeEnvironment.getApplication())
        // follow(null, ...) takes the intent the application started and checks that it opens the
        // cover.
        val cover = QuestionnaireScreens.follow(null, QuestionCoverActivity::class.java.name)

        tap(cover.findViewById(R.id.shareFl))
        tap(cover.window.decorView.findViewById<View>(R.id.reportTV))
        // The toast comes only after the backend answers, so the looper is advanced until it
        // appears.
        QuestionnaireScreens.waitFor { QuestionnaireScreens.lastToast() == "已将举报信息发送管理员后台，我们会在48小时内与您联系" }

        tap(cover.findViewById(R.id.startTv))
        val questions = QuestionnaireScreens.follow(cover, QuestionActivity::class.java.name)
        assertTrue(cover.isFinishing)
        // The first question appears only once the questionnaire has loaded, so its text is
        // awaited.
        QuestionnaireScreens.waitFor { "您的房屋是？" in texts(questions) }
    }
}
