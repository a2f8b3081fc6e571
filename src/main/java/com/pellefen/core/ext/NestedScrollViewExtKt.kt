/*
 * Checks whether scrollY plus the view's height reaches the first child's height.
 */
@file:JvmName("NestedScrollViewExtKt")

package com.pellefen.core.ext

import androidx.core.widget.NestedScrollView

fun NestedScrollView.isScrolledToBottom(): Boolean {
    val scrollY = this.scrollY
    // With no child the height counts as 0, so the result is true.
    val childY = this.getChildAt(0)?.height ?: 0
    return scrollY + this.height >= childY
}
