package uni.UNI6E20F6C.ui.main.mine.invitefamily

import android.widget.EditText
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.mine.P10Screens
import uni.UNI6E20F6C.ui.main.mine.P10Screens.texts

/**
 * Job 115: the family members with their permissions, and a new one invited with a relation and
 * permissions (the phone and the relation checked first), whose invitation code is then shown.
 */
@RunWith(RobolectricTestRunner::class)
class FamilyListActivityTest {

    @Before
    fun signIn() = P10Screens.signIn()

    @Test
    fun listsTheMembersAndInvitesOne() {
        val list = P10Screens.start("uni.UNI6E20F6C.ui.main.mine.invitefamily.FamilyListActivity")
        P10Screens.waitFor { "家人：张先生" in texts(list) }
        assertTrue(texts(list).containsAll(listOf("业主：张女士", "已授权", "查看装修进度", "查看合同与付款")))

        P10Screens.tap(P10Screens.view(list, R.id.addBtn))
        val invite = P10Screens.follow(list, "uni.UNI6E20F6C.ui.main.mine.invitefamily.InviteFamilyActivity")
        P10Screens.waitFor { "确认设计方案" in texts(invite) }
        P10Screens.view<EditText>(invite, R.id.phoneNumberEdit).setText("1380000")
        P10Screens.tap(P10Screens.view(invite, R.id.submitBtn))
        assertEquals("请输入正确的手机号", P10Screens.lastToast())

        P10Screens.view<EditText>(invite, R.id.nickNameEdit).setText("小张")
        P10Screens.view<EditText>(invite, R.id.phoneNumberEdit).setText("13800000009")
        Thread.sleep(700)   // the button takes one tap in 600 ms
        P10Screens.tap(P10Screens.view(invite, R.id.submitBtn))
        assertEquals("请选择关系", P10Screens.lastToast())

        P10Screens.tap(P10Screens.row(invite, "朋友"))
        P10Screens.tap(P10Screens.row(invite, "确认设计方案"))
        Thread.sleep(700)
        P10Screens.tap(P10Screens.view(invite, R.id.submitBtn))
        P10Screens.waitFor { shadowOf(invite).peekNextStartedActivity() != null }
        val qr = shadowOf(invite).nextStartedActivity
        assertEquals("uni.UNI6E20F6C.ui.main.mine.invitefamily.FamilyQRCodeActivity", qr.component!!.className)

        val member = P10Screens.get("/api/app/getFamilyList?cusCode=${P10Screens.CUS_CODE}").getJSONArray("data")
            .let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.first { it.getString("phone") == "13800000009" }
        assertEquals("朋友", member.getString("relationship"))
        assertEquals("待验证", member.getString("statusStr"))
        assertEquals(listOf("确认设计方案"), (member.getJSONArray("powers") as JSONArray)
            .let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("powerName") } })
    }
}
