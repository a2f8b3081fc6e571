/*
 * Signs in as a designer account, hosts the 我的 fragment, and checks the shown name, phone and a
 * follow count of 0.
 */
package uni.UNI6E20F6C.ui.main.mine

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.SignedIn

@RunWith(RobolectricTestRunner::class)
class MineNewFragmentTest {

    /** The designer's 我的 tab shows their name and phone and counts the accounts they follow (none). */
    @Test
    fun showsTheDesignerAndTheirWorks() {
        SignedIn.signIn("13900000104")
        val tab = SignedIn.host(MineNewFragment())
        val works = tab.findViewById<TextView>(R.id.invNumberTV)
        // Polling until the count reads 0 makes sure the profile has loaded before the name and
        // phone are read.
        SignedIn.until { works.text.toString() == "0" }
        assertEquals("赵然", tab.findViewById<TextView>(R.id.nameTV).text.toString())
        assertEquals("13900000104", tab.findViewById<TextView>(R.id.phoneTV).text.toString())
    }
}
