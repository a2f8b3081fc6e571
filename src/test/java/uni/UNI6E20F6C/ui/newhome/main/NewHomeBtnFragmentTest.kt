package uni.UNI6E20F6C.ui.newhome.main

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pellefen.core.utils.JumpBean
import com.pellefen.core.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.newhome.Screens

@RunWith(RobolectricTestRunner::class)
class NewHomeBtnFragmentTest {

    private fun button(title: String, path: String, needLogin: Boolean) =
        HouseKeepMain3BtnBean(title, Gson().toJson(JumpBean(path, title, "", needLogin)), "", title)

    /** The grid as the home's button pager makes it: the buttons as a JSON argument. */
    private fun grid(vararg buttons: HouseKeepMain3BtnBean): RecyclerView {
        val root = Screens.host(Screens.fragment("uni.UNI6E20F6C.ui.newhome.main.NewHomeBtnFragment", Gson().toJson(buttons.toList())))
        val rv = root.findViewById<RecyclerView>(R.id.btnRV)
        StandInBackend.waitFor { rv.childCount == buttons.size }
        return rv
    }

    private fun tap(rv: RecyclerView, position: Int): Intent? {
        rv.getChildAt(position).performClick()
        StandInBackend.waitFor { true }
        return Screens.nextStarted()
    }

    /** The buttons show their titles; a "package+class" link opens that native screen. */
    @Test
    fun nativeLinkOpensItsScreen() {
        val rv = grid(
            button("案·历", "uni.UNI6E20F6C+uni.UNI6E20F6C.ui.works.v3_5.WeekCaseListActivity", false),
            button("装修指南", "https://h5.example/pages/guide", false),
        )
        assertEquals(listOf("案·历", "装修指南"), Screens.texts(rv))
        assertEquals("uni.UNI6E20F6C.ui.works.v3_5.WeekCaseListActivity", tap(rv, 0)!!.component!!.className)
    }

    /** A button that needs login sends a logged-out user to the sign-in screen instead. */
    @Test
    fun buttonNeedingLoginOpensSignInWhenLoggedOut() {
        val rv = grid(button("我的订单", "https://h5.example/pages/my/order", true))
        assertEquals("uni.UNI6E20F6C.ui.other.login.SczsAutoLoginActivity", tap(rv, 0)!!.component!!.className)
    }

    /** A button without a link does nothing. */
    @Test
    fun emptyLinkDoesNothing() {
        val rv = grid(HouseKeepMain3BtnBean("4", "", "", "空"))
        assertNull(tap(rv, 0))
    }
}
