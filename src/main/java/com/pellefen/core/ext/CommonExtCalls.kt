package com.pellefen.core.ext

import android.app.Activity

/*
 * Extensions of CommonExt.kt in the call form `f(receiver)`.
 */

fun closeInputMethod(activity: Activity) = activity.closeInputMethod()
