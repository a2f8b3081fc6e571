/*
 * A LinearSmoothScroller whose speed and snap side are set by the constructor;
 * ProcessDetailActivity uses it to move the tab strip when a tab is tapped.
 */
package uni.UNI6E20F6C.ui.works.v3_1.detail

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class IndicatorSmoothScroller(context: Context,private val duration:Float,private val snapPreference: Int) : LinearSmoothScroller(context) {
    /**
     * This is milliseconds per pixel, so larger durations scroll more slowly: 150 at 320 dpi gives
     * about 0.47.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float =
        duration / displayMetrics!!.densityDpi

    override fun getVerticalSnapPreference(): Int = snapPreference

    override fun getHorizontalSnapPreference(): Int = snapPreference

}
