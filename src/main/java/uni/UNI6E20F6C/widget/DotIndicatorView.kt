package uni.UNI6E20F6C.widget

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Uses the system display metrics, so no Context is needed. At density 2.0, 8.dpFloat is 16f.
 */
val Number.dpFloat: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
    )

/**
 * Rounded to the nearest pixel: 1.3.dp at density 1.5 gives 1.95, so 2.
 */
val Number.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
    ).roundToInt()
