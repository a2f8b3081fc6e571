/*
 * A LinearSmoothScroller whose speed and snap side are fixed by the caller; ProcessDetailActivity
 * uses it to move the detail list when a tab is tapped.
 */
package uni.UNI6E20F6C.ui.works.v3_1.detail

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class ContentSmoothScroller(context: Context,private val duration:Float,private val snapPreference: Int) : LinearSmoothScroller(context) {
    /**
     * This is milliseconds per pixel: a duration of 150 at 480 dpi gives 0.3125.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float =
        duration / displayMetrics!!.densityDpi

    override fun getVerticalSnapPreference(): Int = snapPreference

    override fun getHorizontalSnapPreference(): Int = snapPreference

}
