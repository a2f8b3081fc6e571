package com.pellefen.core.ext

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.TouchDelegate
import android.view.View
import androidx.core.content.ContextCompat
import java.util.WeakHashMap

/** Last accepted click time and the minimum gap, per view. */
private val triggerLastTime = WeakHashMap<View, Long>()
private val triggerDelay = WeakHashMap<View, Long>()

/**
 * True when this click comes at least the view's trigger delay after the last accepted one.
 */
fun View.clickEnable(): Boolean {
    val now = System.currentTimeMillis()
    val last = triggerLastTime[this] ?: 0L
    if (now - last >= (triggerDelay[this] ?: 600L)) {
        triggerLastTime[this] = now
        return true
    }
    return false
}

/**
 * Click listener that drops repeated clicks within [time] milliseconds.
 */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    triggerDelay[this] = time
    setOnClickListener {
        if (clickEnable()) {
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

/** The same with the listener first, for callers that name it or pass it in parentheses. */
fun <T : View> T.clickWithTrigger(listener: (T) -> Unit) = clickWithTrigger(600, listener)

/**
 * The same listener on several views.
 */
fun clickWithTrigger(vararg views: View, time: Long = 600, block: (View) -> Unit) {
    views.forEach { it.clickWithTrigger(time, block) }
}

@JvmName("clickWithTriggerArray")
fun clickWithTrigger(views: Array<out View>, time: Long = 600, block: (View) -> Unit) {
    views.forEach { it.clickWithTrigger(time, block) }
}

@JvmName("clickWithTriggerOnArray")
fun Array<out View>.clickWithTrigger(time: Long = 600, block: (View) -> Unit) {
    forEach { it.clickWithTrigger(time, block) }
}

/**
 * Widens the touch area of this view inside its parent by the given pixels.
 */
fun View.expandViewTouchDelegate(top: Int, bottom: Int, left: Int, right: Int) {
    val parentView = parent as? View ?: return
    parentView.post {
        val bounds = Rect()
        isEnabled = true
        getHitRect(bounds)
        bounds.top -= top
        bounds.bottom += bottom
        bounds.left -= left
        bounds.right += right
        parentView.touchDelegate = TouchDelegate(bounds, this)
    }
}

fun View.getColor(id: Int): Int = ContextCompat.getColor(context, id)

fun View.getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(context, id)
