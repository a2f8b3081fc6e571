package uni.UNI6E20F6C.ui.newhome.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI6E20F6C.R
import com.pellefen.core.StandInBackend
import uni.UNI6E20F6C.ui.newhome.Screens

@RunWith(RobolectricTestRunner::class)
class SczsNewHomeFragmentTest {

    @Before
    fun backend() {
        StandInBackend.pointAppAtIt()
    }

    /**
     * The home tab fills its sections from the decoration banner, the ranks and the tabs:
     * the quick cards, one page of template buttons, the compilation, the three rank cards and one
     * feed page per category; logged out, the plain banner shows instead of the house stage card.
     */
    @Test
    fun homeTabShowsEverySection() {
        val root = Screens.host(Screens.fragment("uni.UNI6E20F6C.ui.newhome.main.SczsNewHomeFragment"))
        val tabs = root.findViewById<ViewPager2>(R.id.viewPager2)
        val compilations = root.findViewById<RecyclerView>(R.id.compilationRv)
        Screens.until { (tabs.adapter?.itemCount ?: 0) == 3 && (compilations.adapter?.itemCount ?: 0) == 1 }

        val cards = Screens.texts(root.findViewById(R.id.quickCard1)) + Screens.texts(root.findViewById(R.id.quickCard2))
        assertTrue(cards.toString(), cards.containsAll(listOf("春季装修节", "设计师免费量房")))
        root.findViewById<View>(R.id.quickCard1).performClick()   // a card's link opens its screen
        assertEquals("uni.UNI6E20F6C.ui.works.WorkListActivity",
            org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
        assertEquals(1, root.findViewById<ViewPager2>(R.id.btnVP).adapter!!.itemCount)
        assertEquals("三居室灵感合集", Screens.texts(compilations).first())
        val ranks = listOf(R.id.leftRankCard, R.id.rightRankCardTop, R.id.rightRankCardBottom).flatMap { Screens.texts(root.findViewById(it)) }
        assertTrue(ranks.toString(), ranks.containsAll(listOf("人气设计师榜", "新锐设计师榜", "大宅设计师榜")))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.bannerRoot).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.stageCL).visibility)
        assertTrue(Screens.texts(root.findViewById(R.id.magicIndicator)).containsAll(listOf("推荐", "案例", "笔记")))
    }
}
