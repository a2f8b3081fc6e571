package uni.UNI6E20F6C.util

import android.graphics.Color

/**
 * Fades a colour for the title bars that turn opaque while the page scrolls.
 */
object ColorUtil {
    /** [color] with its alpha scaled by [fraction] (0 transparent … 1 as given). */
    fun changeAlpha(color: Int, fraction: Float): Int {
        val f = fraction.coerceIn(0f, 1f)
        return Color.argb((Color.alpha(color) * f).toInt(), Color.red(color), Color.green(color), Color.blue(color))
    }

    /** Like [changeAlpha], reaching full colour at half the fraction. */
    fun changeAlpha2x(color: Int, fraction: Float): Int = changeAlpha(color, fraction * 2)
}
