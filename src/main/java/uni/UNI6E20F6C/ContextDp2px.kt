package uni.UNI6E20F6C

import android.content.Context
import com.pellefen.core.utils.DensityTools

/**
 * [dp] in pixels on this context's screen.
 */
fun Context.dp2px(dp: Float): Int = DensityTools.dip2px(dp, this)
