/*
 * Tests the customer's 我的 tab hosted in a plain activity after a sign-in through the app's API
 * clients. Data is set up first through those clients (saved cases, a followed account,
 * questionnaire answers), then the tab is opened and the test waits for it to show them. One test
 * replaces the token with an expired one and a zero refresh time, and expects the tab to renew the
 * session and keep the login flag set. The last follows the settings icon to the screen it starts
 * and reads its authentication label.
 */
package uni.UNI6E20F6C.ui.main.customer

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.mmkvStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.SignedIn

@RunWith(RobolectricTestRunner::class)
class CustomerFragmentTest {

    /** The 我的 tab shows the signed-in customer's name and, under 我的收藏, the cases they saved. */
    @Test
    fun showsTheCustomerAndTheCasesTheySaved() {
        SignedIn.signIn("13800000001")
        runBlocking {
            for (id in listOf("2004", "2005")) {
                // Saves cases 2004 and 2005 as favourites (contentType 2, status 1) before the tab
                // exists, so its first load already lists them.
                SignedIn.v2.setFavoriteStatus(mapOf("contentId" to id, "contentType" to 2, "status" to 1, "pic" to "").createJsonBody())
            }
        }
        val fragment = CustomerFragment.newInstance(RuntimeEnvironment.getApplication())
        val tab = SignedIn.host(fragment)
        val name = tab.findViewById<TextView>(R.id.userNameTV)
        SignedIn.until { name.text.isNotEmpty() }
        assertEquals("张女士", name.text.toString())

        // Looked up on each call, because the child CustomerCollectFragment and its view may not
        // exist until the tab has built its pages.
        fun saved() = fragment.childFragmentManager.fragments.filterIsInstance<CustomerCollectFragment>()
            .firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        SignedIn.until { (saved()?.adapter?.itemCount ?: 0) >= 2 }
        // saved() is non-null here because the wait above needed its adapter to have at least two
        // rows.
        val texts = SignedIn.texts(saved()!!)
        assertTrue(texts.toString(), texts.contains("星河湾 200㎡ 轻奢别墅") && texts.contains("樱花苑 75㎡ 日式小宅"))
    }

    /** With an expired session: 我的 has it refreshed (the user stays signed in) and shows as 关注 the accounts followed. */
    @Test
    fun expiredSessionIsRefreshedAndShowsTheAccountsFollowed() {
        SignedIn.signIn("13800000132")
        // Follows account 2 while the session is still valid, so the follow count to expect is 1.
        runBlocking { SignedIn.v2.setFollowStatus(mapOf("accountId" to "2", "careType" to 1).createJsonBody()) }
        "expired-token".mmkvStore("STORE_KEY_TOKEN")
        // A stored token refresh time of 0 together with a token the backend rejects makes the
        // session look expired when the tab opens.
        0L.mmkvStore("GETNEWTOKENTIME")
        val tab = SignedIn.host(CustomerFragment.newInstance(RuntimeEnvironment.getApplication()))
        SignedIn.until { tab.findViewById<TextView>(R.id.followNumTV).text.toString() == "1" }
        // The follow count can show only after the session is renewed, and the login flag must
        // still be true afterwards.
        assertEquals(true, MmkvExt.getBoolean("isLogin1", false))
    }

    /** 我的 shows the house that the user's smart-match questionnaire described. */
    @Test
    fun showsTheHouseTheQuestionnaireDescribed() {
        SignedIn.signIn("13800000036")
        runBlocking {
            // Answers question 14 with a residenceName of 阳光花园; the tab is expected to show that
            // short name, not the full optionName with its district.
            SignedIn.v2.saveMateDesignerInfo(mapOf("questionnaireId" to 1, "results" to listOf(
                mapOf("optionId" to "122", "optionName" to "90-140㎡", "questionsId" to 12, "residenceName" to ""),
                mapOf("optionId" to "141", "optionName" to "北京市朝阳区阳光花园", "questionsId" to 14, "residenceName" to "阳光花园"))).createJsonBody())
        }
        val tab = SignedIn.host(CustomerFragment.newInstance(RuntimeEnvironment.getApplication()))
        SignedIn.until { tab.findViewById<TextView>(R.id.houseAddressTV).text.toString() == "阳光花园" }
    }

    /** From the 我的 tab: a customer who never authenticated sees "去认证" in 设置. */
    @Test
    fun settingsOffersAuthenticationToAnUnauthenticatedCustomer() {
        SignedIn.signIn("13800000001")
        val fragment = CustomerFragment.newInstance(RuntimeEnvironment.getApplication())
        val tab = SignedIn.host(fragment)
        SignedIn.until { tab.findViewById<TextView>(R.id.userNameTV).text.isNotEmpty() }

        // The settings icon starts AboutUsActivity; next() builds that activity from the last
        // started intent, with the app's theme.
        tab.findViewById<android.view.View>(R.id.settingIcon).performClick()
        val settings = SignedIn.next<uni.UNI6E20F6C.ui.main.mine.AboutUsActivity>()
        assertEquals("去认证", settings.mViewBinding.authenticationTV.text.toString())
    }
}
