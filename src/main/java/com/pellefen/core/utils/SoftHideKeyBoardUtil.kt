/*
 * Built per activity through assistActivity, it hooks a global-layout listener onto the first
 * child of the content frame. On every layout pass it compares the bottom of the window's visible
 * frame with the last value seen; on a change it sets that child's height to the new value,
 * requests layout and tells the listener.
 */
package com.pellefen.core.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * Keeps a full-screen page's content above the soft keyboard: the content is resized to the visible
 * height whenever that changes, and the listener hears (new height, old height).
 */
class SoftHideKeyBoardUtil private constructor(activity: Activity) {

    interface OnHeightChangeListner {
        fun onHeightChange(soft_input_height: Int, soft_input_height2: Int)
    }

    private val childOfContent: View = activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
    private val frameLayoutParams = childOfContent.layoutParams
    private var usableHeightPrevious = 0
    private var listener: OnHeightChangeListner? = null

    init {
        childOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    fun setOnHeightChangeListner(listener: OnHeightChangeListner) {
        this.listener = listener
    }

    private fun possiblyResizeChildOfContent() {
        val r = Rect()
        childOfContent.getWindowVisibleDisplayFrame(r)
        // r.bottom counts from the top of the window, so any area above the visible frame stays
        // part of the height.
        val usableHeightNow = r.bottom
        if (usableHeightNow != usableHeightPrevious) {
            // The first pass only records the starting height. For example, 2000 then 1200 after
            // the keyboard opens sets the height to 1200 and reports (1200, 2000).
            if (usableHeightPrevious != 0) {
                frameLayoutParams.height = usableHeightNow
                childOfContent.requestLayout()
                listener?.onHeightChange(usableHeightNow, usableHeightPrevious)
            }
            usableHeightPrevious = usableHeightNow
        }
    }

    companion object {
        @JvmStatic
        fun assistActivity(activity: Activity): SoftHideKeyBoardUtil = SoftHideKeyBoardUtil(activity)
    }
}
