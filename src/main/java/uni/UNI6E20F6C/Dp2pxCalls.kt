package uni.UNI6E20F6C

import android.content.Context
import com.pellefen.core.utils.DensityTools

/**
 * [dp] in pixels on [context]'s screen, for callers that pass the context as the first argument.
 */
fun dp2px(context: Context, dp: Float): Int = DensityTools.dip2px(dp, context)
