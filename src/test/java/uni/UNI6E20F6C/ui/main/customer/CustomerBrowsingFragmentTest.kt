package uni.UNI6E20F6C.ui.main.customer

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.ext.mmkvStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.SignedIn

@RunWith(RobolectricTestRunner::class)
class CustomerBrowsingFragmentTest {

    /** The browsing-history tab lists the cases the user opened. */
    @Test
    fun listsTheCasesTheUserOpened() {
        SignedIn.signIn("13800000002")
        // Fetching the two work details through the v2 client as this user is what gives the
        // history its entries before the tab loads.
        runBlocking {
            SignedIn.v2.getWorkDetail("2001")
            SignedIn.v2.getWorkDetail("2006")
        }
        val list = SignedIn.host(CustomerBrowsingFragment.newInstance()).findViewById<RecyclerView>(R.id.recyclerView)
        // The list fills from a request, so the test waits for at least the two entries before
        // reading texts.
        SignedIn.until { (list.adapter?.itemCount ?: 0) >= 2 }
        val texts = SignedIn.texts(list)
        assertTrue(texts.toString(), texts.contains("阳光花园 120㎡ 现代简约三居") && texts.contains("海景城 110㎡ 现代三居"))
    }

    /** Signed out, the tab asks the user to sign in to see the history. */
    @Test
    fun signedOutAsksToSignIn() {
        SignedIn.signIn("13800000002")
        // signIn stores isLogin1 as true; overwriting it here makes the tab treat the user as
        // signed out while the session keys stay stored.
        false.mmkvStore("isLogin1")
        val host = SignedIn.host(CustomerBrowsingFragment.newInstance())
        SignedIn.until { host.findViewById<TextView>(R.id.desTV)?.text?.toString() == "登录后，查看过往浏览记录" }
    }
}
