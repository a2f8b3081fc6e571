package com.pellefen.core.utils

import android.content.Context
import com.pellefen.core.BaseApp

/**
 * dp/sp to px with the display density of the given context (default: the application).
 */
object DensityTools {
    @JvmStatic
    @JvmOverloads
    fun dip2px(dp: Int, context: Context = BaseApp.CONTEXT): Int = dip2px(dp.toFloat(), context)

    @JvmStatic
    @JvmOverloads
    fun dip2px(dp: Float, context: Context = BaseApp.CONTEXT): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Fractional sizes (line widths) stay fractional. */
    @JvmStatic
    fun dip2px(dp: Double): Float = (dp * BaseApp.CONTEXT.resources.displayMetrics.density).toFloat()

    @JvmStatic
    @JvmOverloads
    fun sp2px(sp: Int, context: Context = BaseApp.CONTEXT): Int =
        (sp * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

    @JvmStatic
    fun getDeviceScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
