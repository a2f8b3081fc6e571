package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design

import android.content.Intent
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uni.UNI6E20F6C.ui.myhome.MyHomeSession

/** Job 95: the minutes of a design-stage report, opened as operator("achieveconfirm") opens them. */
@RunWith(RobolectricTestRunner::class)
class DesignStageConfirmActivityTest {

    @Before
    fun setUp() = MyHomeSession.signIn()

    @Test
    fun showsTheStagesMinutesUnderItsName() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DesignStageConfirmActivity::class.java)
            .putExtra("title", "方案确认").putExtra("content", "ac1")
        val a = Robolectric.buildActivity(DesignStageConfirmActivity::class.java, intent).setup().get()
        StandInBackend.waitFor { a.mViewBinding.titleTv.text.toString() == "方案设计汇报会议纪要" }
        assertEquals("以下为方案设计汇报纪要，请您仔细阅读，如有任何疑问或调整需求，可在下方进行反馈！",
            a.mViewBinding.topTipText.text.toString())
    }
}
