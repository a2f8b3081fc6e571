package com.pellefen.core.ext

import android.widget.TextView

/*
 * The extensions of TextViewExt.kt in the call form `f(view, ...)`.
 */

fun stringText(view: TextView, text: String?) = view.stringText(text)
