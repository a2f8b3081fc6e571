/*
 * Top-level functions that take the receiver as the first argument and forward to the ViewExt.kt
 * extensions, so they can be called in the f(view, ...) form, plus plain size helpers.
 */
package com.pellefen.core.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

/*
 * The extensions of ViewExt.kt in the call form `f(receiver, ...)`, and the plain size helpers.
 */

fun dp2px(dp: Int): Int = DensityTools.dip2px(dp)

fun dp2px(context: Context, dp: Int): Int = DensityTools.dip2px(dp, context)

fun dp2px(context: Context, dp: Float): Int = DensityTools.dip2px(dp, context)

fun dp2px(view: View, dp: Int): Int = DensityTools.dip2px(dp, view.context)

fun dip2px(dp: Int): Int = DensityTools.dip2px(dp)

fun dip2px(dp: Int, context: Context): Int = DensityTools.dip2px(dp, context)

fun sp2px(sp: Int): Int = DensityTools.sp2px(sp)

/**
 * Rounds to the nearest dp. Example: density 3 and 100 px gives 33.33 + 0.5, truncated to 33.
 */
fun px2dp(context: Context, px: Int): Int = (px / context.resources.displayMetrics.density + 0.5f).toInt()

fun getScreenWidth(context: Context): Int = context.getScreenWidth()

fun getScreenHeight(context: Context): Int = context.getScreenHeight()

fun hideSoftInput(view: View) = view.hideSoftInput()

/**
 * Falls back to the decor view when nothing has focus; any view in the window carries the token
 * needed to close the keyboard.
 */
fun hideSoftInput(activity: Activity) = (activity.currentFocus ?: activity.window.decorView).hideSoftInput()

fun moveSelectedToEnd(editText: EditText) = editText.moveSelectedToEnd()

fun setRightMargin(view: View, margin: Int) = view.setRightMargin(margin)

fun setLeftMargin(view: View, margin: Int) = view.setLeftMargin(margin)

/**
 * Calls View's own four-argument setPadding.
 */
fun setPadding(view: View, left: Int, top: Int, right: Int, bottom: Int) = view.setPadding(left, top, right, bottom)

fun setRoundCorner(view: View, radius: Int) = view.setRoundCorner(radius)

fun setGone(view: View, gone: Boolean) = view.setGone(gone)

fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

fun setAdapter(viewPager2: ViewPager2, activity: FragmentActivity, fragments: List<Fragment>) =
    viewPager2.setAdapter(activity, fragments)
