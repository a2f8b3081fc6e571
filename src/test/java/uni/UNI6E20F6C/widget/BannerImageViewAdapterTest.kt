/*
 * Builds a BannerViewPager of three strings on an anonymous BannerImageViewAdapter whose bindView
 * records each bind and labels the page image with its item. The page-change and click listeners
 * are registered before setAdapter and create. The main looper is then idled so the pager lays out
 * its pages. The inner ViewPager2, found among the banner's children, is used to check the item
 * count, the first bind, a tap on the first page, and a jump to the last page.
 */
package uni.UNI6E20F6C.widget

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A banner built on the app's BannerImageViewAdapter pages its items and reports taps and page changes. */
@RunWith(RobolectricTestRunner::class)
class BannerImageViewAdapterTest {

    @Test
    fun pagesTheItemsAndReportsTapsAndPageChanges() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banner = BannerViewPager<String>(activity)
        activity.setContentView(banner, FrameLayout.LayoutParams(400, 300))
        val bound = mutableListOf<String>()
        val selected = mutableListOf<Int>()
        var tapped = -1

        banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selected.add(position)
            }
        })
        banner.setOnPageClickListener { _, position -> tapped = position }
        banner.setAdapter(object : BannerImageViewAdapter<String>(activity) {
            override fun bindView(mContext: Context, holder: BaseViewHolder<String>?, data: String,
                                  position: Int, pageSize: Int, bannerImageView: ImageView?) {
                // Labelling the image with its item lets the test match a page view to its data
                // later.
                bannerImageView?.contentDescription = data
                // Entries read like "living 0/3": the item, its position and the page count.
                bound.add("$data $position/$pageSize")
            }
        }).create(listOf("living", "kitchen", "bedroom"))
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails unless the banner holds exactly one ViewPager2.
        val pager = (0 until banner.childCount).map { banner.getChildAt(it) }.filterIsInstance<ViewPager2>().single()
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals("living 0/3", bound.first())
        // The ViewPager2's first child is its RecyclerView, whose first child is the page at
        // position 0.
        val page = (pager.getChildAt(0) as RecyclerView).getChildAt(0)
        assertEquals("living", page.contentDescription)
        page.performClick()
        assertEquals(0, tapped)

        // Idling after the jump lets the pager settle and the callback record position 2.
        banner.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, banner.currentItem)
        assertEquals(2, selected.last())
    }
}
