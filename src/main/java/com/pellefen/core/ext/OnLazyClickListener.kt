package com.pellefen.core.ext

import android.view.View

/**
 * 快速点击 View 实现
 */
interface OnLazyClickListener: View.OnClickListener {

    /**
     * [View.OnClickListener] 快速点击的实现，已屏蔽重复点击事件。
     *
     * @param v 当前点击的 View
     */
    fun onLazyClick(v: View?)

    override fun onClick(v: View?) {
        // Null views and clicks rejected by clickEnable are dropped without calling onLazyClick.
        if (v != null && v.clickEnable()) {
            onLazyClick(v)
        }
    }
}
