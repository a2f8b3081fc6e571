package uni.UNI6E20F6C.ui.main.dashboard.waitDoList

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.SignedIn

@RunWith(RobolectricTestRunner::class)
class DashboardTempFragmentTest {

    /** The legacy dashboard lists the customer's open to-dos under 待办 and the done ones under 已办. */
    @Test
    fun openAndDoneToDosOnTheirTabs() {
        SignedIn.signIn("13800000001")
        val host = SignedIn.host(DashboardTempFragment())
        val pager = host.findViewById<ViewPager2>(R.id.page_vp2)
        fun shown(): List<String> = SignedIn.texts(pager)
        fun toDos() = SignedIn.rows(pager.findViewById(R.id.recycler_view))   // the 待办 page's rows
            .flatMap { SignedIn.texts(it) }.filter { it.endsWith("签署") || it.endsWith("确认") }
        // the seed's open ones, less those that other tests' answers have done
        val seeded = listOf("设计合同待签署", "方案设计阶段待确认", "施工计划待确认", "工期变更待确认")
        val open = runBlocking { SignedIn.v1.getToDoList("C20240001", mapOf("isdone" to 0, "page" to 1)) }
            .data!!.children.map { it.title }.filter { it in seeded }
        SignedIn.until { shown().contains("设计合同待签署") }
        assertEquals(open, toDos())

        host.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        SignedIn.until { shown().contains("施工进度已更新") }
        assertEquals(false, open.any { shown().contains(it) })
    }
}
