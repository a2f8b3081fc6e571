package uni.UNI6E20F6C.ui.main.mine.invitefamily

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.mine.MineScreens
import uni.UNI6E20F6C.ui.main.mine.MineScreens.texts

/**
 * The family members with their permissions, and a new one invited with a relation and
 * permissions (the phone and the relation checked first), whose invitation code and its QR code are then shown.
 */
@RunWith(RobolectricTestRunner::class)
class FamilyListActivityTest {

    @Before
    fun signIn() = MineScreens.signIn()

    @Test
    fun listsTheMembersAndInvitesOne() {
        val list = MineScreens.start("uni.UNI6E20F6C.ui.main.mine.invitefamily.FamilyListActivity")
        MineScreens.waitFor { "业主：张女士" in texts(list) }
        assertTrue(texts(list).containsAll(listOf("查看装修进度", "查看合同与付款")))
        // the list fills the window under its title bar, so the second member is a scroll away
        list.findViewById<RecyclerView>(R.id.userRlv).scrollToPosition(1)
        MineScreens.waitFor { texts(list).containsAll(listOf("家人：张先生", "已授权")) }

        MineScreens.tap(MineScreens.view(list, R.id.addBtn))
        val invite = MineScreens.follow(list, "uni.UNI6E20F6C.ui.main.mine.invitefamily.InviteFamilyActivity")
        MineScreens.waitFor { "确认设计方案" in texts(invite) }
        MineScreens.view<EditText>(invite, R.id.phoneNumberEdit).setText("1380000")
        MineScreens.tap(MineScreens.view(invite, R.id.submitBtn))
        assertEquals("请输入正确的手机号", MineScreens.lastToast())

        MineScreens.view<EditText>(invite, R.id.nickNameEdit).setText("小张")
        MineScreens.view<EditText>(invite, R.id.phoneNumberEdit).setText("13800000009")
        Thread.sleep(700)   // the button takes one tap in 600 ms
        MineScreens.tap(MineScreens.view(invite, R.id.submitBtn))
        assertEquals("请选择关系", MineScreens.lastToast())

        MineScreens.tap(MineScreens.row(invite, "家人"))
        MineScreens.tap(MineScreens.row(invite, "确认设计方案"))
        Thread.sleep(700)
        MineScreens.tap(MineScreens.view(invite, R.id.submitBtn))
        MineScreens.waitFor { shadowOf(invite).peekNextStartedActivity() != null }
        val qr = shadowOf(invite).nextStartedActivity
        assertEquals("uni.UNI6E20F6C.ui.main.mine.invitefamily.FamilyQRCodeActivity", qr.component!!.className)
        // the invitation's QR code: a picture the QR screen's image loader shows
        val code = qr.getParcelableExtra<uni.UNI6E20F6C.ui.main.mine.invitefamily.bean.InvitationAuthorizationInfoBean>("familyQRCodeData")!!
            .invitationQRcode!!
        assertTrue(code.base64QRCode!!.startsWith("data:image/png;base64,"))
        val png = android.util.Base64.decode(code.base64QRCode!!.substringAfter(","), android.util.Base64.DEFAULT)
        val picture = android.graphics.BitmapFactory.decodeByteArray(png, 0, png.size)
        assertTrue(picture.width > 20 && picture.width == picture.height)

        val member = MineScreens.get("/api/app/getFamilyList?cusCode=${MineScreens.CUS_CODE}").getJSONArray("data")
            .let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.first { it.getString("phone") == "13800000009" }
        assertEquals("家人", member.getString("relationship"))
        assertEquals("待验证", member.getString("statusStr"))
        // the fixed permission comes selected with those picked
        assertEquals(listOf("查看装修进度", "确认设计方案"), (member.getJSONArray("powers") as JSONArray)
            .let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("powerName") } })
    }

    /**
     * A member's permissions changed on their row; revoked, they show as such, and permissions
     * granted again authorise them and offer the share prompt.
     */
    @Test
    fun editsRevokesAndGrantsAgainAMembersPermissions() {
        val list = MineScreens.start("uni.UNI6E20F6C.ui.main.mine.invitefamily.FamilyListActivity")
        val members = MineScreens.view<androidx.recyclerview.widget.RecyclerView>(list, R.id.userRlv)
        val adapter = members.adapter as FamilyListAdapter
        MineScreens.waitFor { adapter.data.any { it.name == "张先生" } }
        fun member() = MineScreens.get("/api/app/getFamilyList?cusCode=${MineScreens.CUS_CODE}").getJSONArray("data")
            .let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.first { it.getString("phone") == "13800000003" }
        fun row(): android.view.View {   // the member's row, scrolled to (an invitation may have put another row above)
            val at = adapter.data.indexOfFirst { it.name == "张先生" }
            members.scrollToPosition(at)
            MineScreens.waitFor { members.findViewHolderForAdapterPosition(at) != null }
            return members.findViewHolderForAdapterPosition(at)!!.itemView
        }
        fun editPermissions(tapped: String) {
            MineScreens.tap(row().findViewById(R.id.setPermissionBtn))
            MineScreens.waitFor { row().findViewById<android.widget.TextView>(R.id.setPermissionBtn).text == "完成修改" &&
                tapped in texts(row()) }
            val perm = row().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.permissionRlv)
            MineScreens.tap((0 until perm.childCount).map { perm.getChildAt(it) }.first { tapped in texts(it) })
            Thread.sleep(700)   // the button takes one tap in 600 ms
            MineScreens.tap(row().findViewById(R.id.setPermissionBtn))
        }

        editPermissions("确认设计方案")
        MineScreens.waitFor { member().getJSONArray("powers").length() == 3 }
        // The member's copy from the server replaces the row, its permissions shown again.
        MineScreens.waitFor { row().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.permissionRlv).adapter is ShowPermissionListAdapter }
        assertTrue(texts(row()).containsAll(listOf("查看装修进度", "查看合同与付款", "确认设计方案", "修改权限")))

        MineScreens.tap(row().findViewById(R.id.moreBtn))
        MineScreens.tap(MineScreens.view(list, R.id.cancelBtn))
        MineScreens.tap(MineScreens.view(list, R.id.tv_confirm))
        MineScreens.waitFor { "已撤销" in texts(row()) }
        assertEquals(0, member().getJSONArray("powers").length())

        Thread.sleep(700)
        editPermissions("查看合同与付款")
        MineScreens.waitFor { runCatching { MineScreens.view<android.view.View>(list, R.id.shareWx) }.isSuccess }
        assertEquals("已授权", member().getString("statusStr"))
        assertTrue("已授权" in texts(row()))
    }
}
