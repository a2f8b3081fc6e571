/*
 * Gives Java callers the application that BaseApp stored at startup.
 */
package com.pellefen.core.utils

import android.app.Application
import com.pellefen.core.BaseApp

object AppGlobals {
    @JvmStatic
    fun getApplication(): Application = BaseApp.CONTEXT as Application
}
