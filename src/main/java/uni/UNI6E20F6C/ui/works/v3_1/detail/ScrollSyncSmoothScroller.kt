/*
 * A LinearSmoothScroller with a caller-set speed and snap side; ProcessDetailActivity uses it to
 * follow user drags of the detail list on the tab strip.
 */
package uni.UNI6E20F6C.ui.works.v3_1.detail

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class ScrollSyncSmoothScroller (context: Context,private val duration:Float,private val snapPreference: Int) : LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float =
        duration / displayMetrics!!.densityDpi

    /**
     * Returns the same preference for both axes, so this class serves the horizontal tab strip
     * unchanged.
     */
    override fun getVerticalSnapPreference(): Int = snapPreference

    override fun getHorizontalSnapPreference(): Int = snapPreference
}
