/*
 * Reads string resources through BaseApp.CONTEXT, so callers need no context.
 */
package com.pellefen.core.utils

import com.pellefen.core.BaseApp

object WordUtil {
    @JvmStatic
    fun getString(resId: Int): String = BaseApp.CONTEXT.getString(resId)
}
