/*
 * Keeps at most one scroll callback and calls it from onScrollChanged, once the base text view has
 * handled the change.
 */
package com.pellefen.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * Scrollable TextView that reports its scrolling (view, scrollX, scrollY, oldScrollX, oldScrollY).
 */
class MyScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    /**
     * Null until setOnScrollListener runs, so scrolling before then reports nothing. A later call
     * replaces the stored listener rather than adding a second one.
     */
    private var onScrollListener: ((View, Int, Int, Int, Int) -> Unit)? = null

    fun setOnScrollListener(listener: (View, Int, Int, Int, Int) -> Unit) {
        onScrollListener = listener
    }

    override fun onScrollChanged(horiz: Int, vert: Int, oldHoriz: Int, oldVert: Int) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert)
        onScrollListener?.invoke(this, horiz, vert, oldHoriz, oldVert)
    }
}
