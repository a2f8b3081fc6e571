package uni.UNI6E20F6C.ui.myhome

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.DesignIngActivity2
import uni.UNI6E20F6C.ui.main.mine.construct.ConstructDocV2Activity
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.allTexts
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity

/** The 我家 screens, each reached as the user does: the home's 我家 tab (tab 1), signed in. */
@RunWith(RobolectricTestRunner::class)
class MyHomeScreensTest {

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified T : Fragment> myHomeTabShows(phone: String): T {
        MyHomeSession.signIn(phone)
        val home = Robolectric.buildActivity(SczsNewHomeActivity::class.java).setup().get()
        home.mViewBinding.navView.selectedItemId = home.mViewBinding.navView.menu.getItem(1).itemId
        StandInBackend.waitFor { all(home.supportFragmentManager).any { it is T && it.view != null } }
        return all(home.supportFragmentManager).first { it is T } as T
    }

    @Test
    fun theTabChecksTheUserAndHostsTheSignedView() {
        val sign = myHomeTabShows<SignHouseFragment>(MyHomeSession.PHONE)
        assertTrue(sign.parentFragment is NoHouseFragment)
    }

    @Test
    fun aUserWithoutAContractGetsTheAdvisorPage() {
        val noSign = myHomeTabShows<NoSignHouseFragment>("13800000099")
        assertTrue(noSign.requireView().findViewById<View>(R.id.gotoInspirationBtn) != null)
    }

    /**
     * 我家 tapped again while it shows asks the shown tab to check the user (its
     * loading popup opens) and puts a new tab in its place; the replaced tab's popup goes with its view, so
     * nothing covers the advisor page once the answers are in (the clock stays short of the popup's 8 s limit).
     */
    @Test
    fun theLoadingPopupDoesNotOutliveTheReplacedTab() {
        val first = myHomeTabShows<NoSignHouseFragment>("13800000099")
        val home = first.requireActivity() as SczsNewHomeActivity
        // what the activity does on a tap on 我家 while signed in (gotoMyHome)
        com.jeremyliao.liveeventbus.LiveEventBus.get<Any>(NoHouseFragment.UPDATE_NO_HOUSE_FRAGMENT_DATA).post(true)
        home.mViewBinding.navView.selectedItemId = home.mViewBinding.navView.menu.getItem(1).itemId
        val end = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < end) {   // the answers arrive; the clock moves on 3 s at most
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            Thread.sleep(10)
        }
        val shown = all(home.supportFragmentManager).filterIsInstance<NoHouseFragment>().filter { it.view != null }
        assertEquals(1, shown.size)
        assertTrue(shown.single().childFragmentManager.fragments.any { it is NoSignHouseFragment })
        val decor = home.window.decorView as ViewGroup
        val popups = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<com.lxj.xpopup.core.BasePopupView>()
        assertEquals(emptyList<Any>(), popups.filter { it.isShow })
    }

    @Test
    fun theSignedDashboardShowsTheCurrentStage() {
        val sign = myHomeTabShows<SignHouseFragment>(MyHomeSession.PHONE)
        val stage = sign.requireView().findViewById<android.widget.TextView>(R.id.progressStatusTv)
        StandInBackend.waitFor { stage.text.isNotEmpty() }
        assertEquals("设计阶段", stage.text.toString())
        // the stage card opens the design progress
        MyHomeSession.tap(sign.requireView().findViewById(R.id.frameLayout2))
        val started = generateSequence { org.robolectric.Shadows.shadowOf(sign.requireActivity()).nextStartedActivity }
        assertEquals(DesignIngActivity2::class.java.name, started.lastOrNull()?.component?.className)
    }

    /** The activity started last (the queue drained first by [before]). */
    private fun startedBy(before: () -> Unit): android.content.Intent? {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        generateSequence { org.robolectric.Shadows.shadowOf(app).nextStartedActivity }.count()
        before()
        return generateSequence { org.robolectric.Shadows.shadowOf(app).nextStartedActivity }.lastOrNull()
    }

    /** The house's function menu and its open to-dos, each opening its screen. */
    @Test
    fun theMenuAndTheToDosOpenTheirScreens() {
        val sign = myHomeTabShows<SignHouseFragment>(MyHomeSession.PHONE)
        val buttons = MyHomeSession.rows(sign.requireView().findViewById(R.id.btnRlv), 10)
        val files = startedBy { MyHomeSession.tap(buttons.first { "项目档案" in allTexts(it) }) }
        assertEquals(ConstructDocV2Activity::class.java.name, files?.component?.className)

        val todos = sign.requireView().findViewById<ViewGroup>(R.id.toDoLlRoot)
        // the contract's to-do: open whatever other tests have answered (an answer closes its to-do)
        StandInBackend.waitFor { (0 until todos.childCount).any { "设计合同待签署" in allTexts(todos.getChildAt(it)) } }
        val todo = (0 until todos.childCount).map { todos.getChildAt(it) }.first { "设计合同待签署" in allTexts(it) }
        val contract = startedBy { MyHomeSession.tap(todo.findViewById(R.id.handleBtn)) }
        assertEquals("HT2024001", contract?.getStringExtra("idKey"))
        assertEquals("邀请家人", sign.requireView().findViewById<android.widget.TextView>(R.id.inviteFamilyBtn).text.toString())
    }

    /** The customer letter, read to its end and confirmed, is not shown again. */
    @Test
    fun aConfirmedLetterIsNotShownAgain() {
        val sign = myHomeTabShows<SignHouseFragment>(MyHomeSession.PHONE)
        val decor = sign.requireActivity().window.decorView
        StandInBackend.waitFor { decor.findViewById<View>(R.id.goTv) != null }
        assertEquals("欢迎您成为示例装饰的业主", decor.findViewById<android.widget.TextView>(R.id.topTitleTV).text.toString())   // text, not a picture's address
        decor.findViewById<View>(R.id.bodyTV).scrollTo(0, 10_000)   // read to its end
        decor.findViewById<CheckBox>(R.id.serverAgreeCheckBox).isChecked = true
        MyHomeSession.tap(decor.findViewById(R.id.goTv))
        StandInBackend.waitFor { decor.findViewById<View>(R.id.goTv) == null }

        val again = myHomeTabShows<SignHouseFragment>(MyHomeSession.PHONE)
        StandInBackend.waitFor { runCatching { again.mViewModel.responseCustomerLetter.value }.getOrNull() != null }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()   // the letter's observer has run
        assertEquals(null, again.requireActivity().window.decorView.findViewById<View>(R.id.goTv))
    }

    /** The page's refresh notification comes once the house, its menu, the letter and the dynamics are in. */
    @Test
    fun theRefreshNotificationComesWithTheHousesData() {
        MyHomeSession.signIn(MyHomeSession.PHONE)
        val vm = MineHomeViewModel()
        var dataWhenNotified: List<Any?>? = null
        vm.notificationLiveData.observeForever {
            dataWhenNotified = listOf(vm.responseMineHouseInfo.value, vm.responseMineHouseMenuInfo.value,
                vm.responseCustomerLetter.value, vm.responseMineHouseDynamic.value)
        }
        vm.getCurrentCusCodeInfo(1)
        StandInBackend.waitFor { dataWhenNotified != null }
        assertEquals(emptyList<Any?>(), dataWhenNotified!!.filter { it == null })
    }

    /** No code starts the legacy HomeActivity; its nav graph opens HomeFragment, which reads the house list. */
    @Test
    fun theLegacyHomeShowsTheHouse() {
        MyHomeSession.signIn(MyHomeSession.PHONE)
        val screen = Robolectric.buildActivity(uni.UNI6E20F6C.ui.main.HomeActivity::class.java).setup()
        val home = screen.get()
        StandInBackend.waitFor { all(home.supportFragmentManager).any { it is uni.UNI6E20F6C.ui.main.home.HomeFragment && it.view != null } }
        val name = home.findViewById<android.widget.TextView>(R.id.house_name_tv)
        StandInBackend.waitFor { name.text.isNotEmpty() }
        assertEquals("阳光花园", name.text.toString())
        // closed, so that it does not reload on later tests' "REFRESH_HOME" into their start
        screen.pause().stop().destroy()
    }
}
