/*
 * Visibility states and the top margin exposed as Kotlin properties, so they can be read and
 * assigned with property syntax.
 */
package com.pellefen.core.utils

import android.view.View
import android.view.ViewGroup

/* View states as properties (the functions of ViewExt.kt read them too). */

var View.isGone: Boolean
    get() = visibility == View.GONE
    set(value) {
        // Assigning false always gives VISIBLE, not the state the view had before.
        visibility = if (value) View.GONE else View.VISIBLE
    }

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

var View.isInvisible: Boolean
    get() = visibility == View.INVISIBLE
    set(value) {
        visibility = if (value) View.INVISIBLE else View.VISIBLE
    }

var View.topMargin: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    set(value) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = value
            // Reassigning the params requests a new layout. Views without margin params are left
            // untouched.
            layoutParams = it
        }
    }
