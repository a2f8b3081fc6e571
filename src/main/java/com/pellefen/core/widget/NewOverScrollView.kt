/*
 * Keeps at most one scroll callback and calls it from onScrollChanged after the NestedScrollView
 * base has handled the change. l and t are the new horizontal and vertical offsets.
 */
package com.pellefen.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * Vertical scroll view that reports its scrolling (view, scrollX, scrollY, oldScrollX, oldScrollY).
 */
class NewOverScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {
    private var onScrollListener: ((NestedScrollView, Int, Int, Int, Int) -> Unit)? = null

    fun setOnScrollListener(listener: (NestedScrollView, Int, Int, Int, Int) -> Unit) {
        onScrollListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Runs after super, so the base class's own scroll handling comes first. While no listener
        // is set, nothing else happens.
        onScrollListener?.invoke(this, l, t, oldl, oldt)
    }
}
