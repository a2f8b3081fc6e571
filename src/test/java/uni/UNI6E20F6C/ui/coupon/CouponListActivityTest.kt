/*
 * Starts the coupon wallet through its start helper, builds the activity from the intent that call
 * recorded, and counts each tab's coupons by finding the page fragment whose "title" argument
 * matches. The main looper is idled after setup and again after the tab click, so pending posts
 * run before any count or pager position is read.
 */
package uni.UNI6E20F6C.ui.coupon

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI6E20F6C.R

@RunWith(RobolectricTestRunner::class)
class CouponListActivityTest {

    /** The wallet's 可使用 tab shows the three coupons, 已使用 none. */
    @Test
    fun usableTabListsCouponsUsedTabNone() {
        val app = RuntimeEnvironment.getApplication()
        CouponListActivity.start(app)
        // start only records the intent on the application; the activity is built from that intent
        // on the next line.
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(CouponListActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Returns the adapter's data size for the page titled title; `first` throws if no fragment
        // carries that title.
        fun couponsOf(title: String): Int {
            val page = activity.supportFragmentManager.fragments
                .first { it.arguments?.getString("title") == title }
            val list = page.requireView().findViewById<RecyclerView>(R.id.couponRlv)
            return (list.adapter as BaseQuickAdapter<*, *>).data.size
        }
        assertEquals(3, couponsOf("可使用"))

        val tabs = activity.findViewById<android.view.ViewGroup>(R.id.magicIndicator)
        // Depth-first search of the tab strip for the first TextView reading "已使用"; null if none
        // is found.
        fun find(v: android.view.View): TextView? = when {
            v is TextView && v.text == "已使用" -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(tabs)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Position 1 confirms the click moved the pager to the second page before that page's
        // count is read.
        assertEquals(1, activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.couponVp).currentItem)
        assertEquals(0, couponsOf("已使用"))
    }
}
