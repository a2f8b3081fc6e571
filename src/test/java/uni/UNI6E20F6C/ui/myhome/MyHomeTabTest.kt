/*
 * Opens SczsNewHomeActivity and selects the bottom navigation item at index 1. It then waits until
 * a fragment of the expected type, anywhere in the fragment tree, has a view. The seeded phone
 * must get SignHouseFragment, and "13800000099" must get NoSignHouseFragment. Each test also
 * asserts that the other fragment type is absent.
 */
package uni.UNI6E20F6C.ui.myhome

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.myhome.MyHomeSession.allTexts
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity

/**
 * The 我家 tab of the home checks the signed-in user and shows the signed house's
 * dashboard to a customer with a contract, the advisor page to one without.
 */
@RunWith(RobolectricTestRunner::class)
class MyHomeTabTest {

    /**
     * Walks the fragment tree depth first, parent before children. The tab's content can sit in
     * child fragment managers, which fm.fragments alone would miss.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun openMyHomeTab(): SczsNewHomeActivity {
        val home = Robolectric.buildActivity(SczsNewHomeActivity::class.java).setup().get()
        val tabs = home.mViewBinding.navView.menu
        // Setting selectedItemId acts as a tap on the tab at menu index 1.
        home.mViewBinding.navView.selectedItemId = tabs.getItem(1).itemId
        return home
    }

    /**
     * Reified, so that `is T` can check the type at runtime. It waits for a T with a view before
     * returning the first T found.
     */
    private inline fun <reified T : Fragment> SczsNewHomeActivity.shown(): T {
        StandInBackend.waitFor { all(supportFragmentManager).any { it is T && it.view != null } }
        return all(supportFragmentManager).first { it is T } as T
    }

    @Test
    fun aCustomerWithAContractSeesTheHouseAndItsDynamics() {
        MyHomeSession.signIn()
        val home = openMyHomeTab()
        val sign = home.shown<SignHouseFragment>()
        // The house name and the dynamic come from separate data, so each is waited for on its
        // own.
        StandInBackend.waitFor { allTexts(sign.requireView()).any { it.contains("阳光花园") } }
        StandInBackend.waitFor { allTexts(sign.requireView()).any { it.contains("设计方案初稿已上传") } }
        assertTrue(all(home.supportFragmentManager).none { it is NoSignHouseFragment })
    }

    @Test
    fun aUserWithoutAContractSeesTheAdvisorPage() {
        MyHomeSession.signIn("13800000099")
        val home = openMyHomeTab()
        val noSign = home.shown<NoSignHouseFragment>()
        assertTrue(noSign.requireView().findViewById<View>(R.id.gotoInspirationBtn) != null)
        assertTrue(all(home.supportFragmentManager).none { it is SignHouseFragment })
    }
}
