package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing

import com.pellefen.core.StandInBackend
import com.pellefen.core.net.debu.Write2FileUtil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.DesignStageConfirmActivity
import uni.UNI6E20F6C.ui.myhome.MyHomeSession
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.nextStarted
import uni.UNI6E20F6C.widget.myview.NewDesignProgressPlanView

/** The design progress of the customer's house, elapsed against planned days, a card per stage. */
@RunWith(RobolectricTestRunner::class)
class DesignIngActivity2Test {

    @Before
    fun setUp() = MyHomeSession.signIn()

    @Test
    fun showsDaysAndOneCardPerStage() {
        val a = MyHomeSession.start(DesignIngActivity2::class.java)
        StandInBackend.waitFor { a.mViewBinding.allLV.childCount == 2 }
        assertEquals("已经历时12天 / 计划周期45天", a.mViewBinding.designDayInfoTv.text.toString())
        assertEquals(12, a.mViewBinding.dayPB.progress)
        val first = a.mViewBinding.allLV.getChildAt(0) as NewDesignProgressPlanView
        assertEquals("量房", first.binding.stageName.text.toString())
    }

    /**
     * Each stage reads its state, the current one open with its report to confirm; with no
     * plan before an adjustment to return to, no return button.
     */
    @Test
    fun stagesReadTheirStateAndTheCurrentOneOpensItsReport() {
        val a = MyHomeSession.start(DesignIngActivity2::class.java)
        StandInBackend.waitFor { a.mViewBinding.allLV.childCount == 2 }
        val (done, current) = (0..1).map { a.mViewBinding.allLV.getChildAt(it) as NewDesignProgressPlanView }
        assertEquals("已\n完\n成", done.binding.stageNumTv.text.toString())
        assertEquals("进\n行\n中", current.binding.stageNumTv.text.toString())
        val report = MyHomeSession.rows(current.binding.designPlanRlv, 1)[0]
        assertEquals("平面方案汇报纪要", report.findViewById<android.widget.TextView>(R.id.planName).text.toString())
        report.findViewById<android.view.View>(R.id.lookBtn).performClick()
        val opened = a.nextStarted()!!
        assertEquals(DesignStageConfirmActivity::class.java.name, opened.component!!.className)
        assertEquals("ac1", opened.getStringExtra("content"))
        StandInBackend.waitFor { a.mViewBinding.backPlanBtn.visibility == android.view.View.GONE }
    }

    /** The plan before the adjustment (the progress page's backPlanBtn), pulled down, is asked for again. */
    @Test
    fun thePlanBeforeTheAdjustmentIsAskedForAgainOnRefresh() {
        // the newest request log of the plan ("<millis>_<path>.json")
        val asked = { java.io.File(Write2FileUtil.NET_CACHE_PATH).list()?.filter { "getStageReturnStageInfo" in it }?.maxOrNull() ?: "" }
        val before = asked()
        val a = MyHomeSession.start(BackDesignIngActivity2::class.java)
        StandInBackend.waitFor { asked() > before }
        val first = asked()
        Thread.sleep(2)   // a log of the same millisecond would take the same name
        a.refresh()   // what its pull-down runs
        StandInBackend.waitFor { asked() > first }
    }
}
