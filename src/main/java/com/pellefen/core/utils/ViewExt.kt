/*
 * Kotlin extensions for everyday view work: dp and sp to px conversions and screen size,
 * visibility, margins and padding, rounded clipping, keyboard and clipboard, pager adapters and
 * indicators, and Glide image loading. Most size helpers delegate to DensityTools, with or without
 * an explicit context. The visibility and margin setters act only on the receiver's own fields,
 * and the pager helpers attach adapters or callbacks that stay registered for the pager's life.
 */
package com.pellefen.core.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.pellefen.core.BaseApp
import net.lucode.hackware.magicindicator.MagicIndicator

/* ---------------- sizes ---------------- */

fun Int.dp2px(): Int = DensityTools.dip2px(this)

/**
 * dp2px and dip2px are parallel spellings of the same DensityTools calls.
 */
fun Float.dp2px(): Int = DensityTools.dip2px(this)

fun Context.dp2px(dp: Int): Int = DensityTools.dip2px(dp, this)

fun Context.dp2px(dp: Float): Int = DensityTools.dip2px(dp, this)

fun View.dp2px(dp: Int): Int = DensityTools.dip2px(dp, context)

fun Int.dip2px(): Int = DensityTools.dip2px(this)

/**
 * Unlike the Int forms, this one returns a Float.
 */
fun Double.dip2px(): Float = DensityTools.dip2px(this)

fun Int.dip2px(context: Context): Int = DensityTools.dip2px(this, context)

fun Context.dip2px(dp: Int): Int = DensityTools.dip2px(dp, this)

fun Int.sp2px(): Int = DensityTools.sp2px(this)

fun View.sp2px(sp: Int): Int = DensityTools.sp2px(sp, context)

/**
 * The JvmName keeps this getter from compiling to the same static getScreenWidth(Context)
 * signature as the function below.
 */
@get:JvmName("screenWidthValue")
val Context.screenWidth: Int get() = resources.displayMetrics.widthPixels

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

/* ---------------- visibility ---------------- */

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** GONE when [gone] is true, else VISIBLE. */
fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/** VISIBLE when [visible] is true, else GONE. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** INVISIBLE when [invisible] is true, else VISIBLE. */
fun View.setInvisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

fun View.isGone(): Boolean = visibility == View.GONE

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/* ---------------- margins, padding, shape ---------------- */

fun View.setLeftMargin(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.leftMargin = margin
        // Setting layoutParams again triggers a new layout so the margin takes effect. Views whose
        // params have no margins are left unchanged.
        layoutParams = it
    }
}

fun View.setTopMargin(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = margin
        layoutParams = it
    }
}

fun View.setRightMargin(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.rightMargin = margin
        layoutParams = it
    }
}

fun View.setBottomMargin(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.bottomMargin = margin
        layoutParams = it
    }
}

/**
 * Gives 0 when the params have no margins.
 */
fun View.getTopMargin(): Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

/** The same padding on all four sides. */
fun View.setPadding(padding: Int) {
    // The four-argument call resolves to View's own method, not to this extension, so it does not
    // recurse.
    setPadding(padding, padding, padding, padding)
}

/** Clips the view to a rectangle with corners of [radius] dp. */
fun View.setRoundCorner(radius: Int) {
    // The radius is converted once, but getOutline reads the view's current width and height, so
    // the clip follows later resizes.
    val px = DensityTools.dip2px(radius, context).toFloat()
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, px)
        }
    }
    // Without this flag the outline would only shape shadows and would not clip the drawing.
    clipToOutline = true
}

/**
 * Puts a cross-fading [from] → [to] background on the view; the callers run the transition.
 */
fun View.animateShapeTransition(from: Drawable?, to: Drawable?, duration: Int) {
    // A null end becomes a transparent ColorDrawable(0), because TransitionDrawable needs two
    // layers. Cross-fade makes the first layer fade out while the second fades in.
    background = TransitionDrawable(arrayOf(from ?: ColorDrawable(0), to ?: ColorDrawable(0))).apply {
        isCrossFadeEnabled = true
    }
}

/** Shows [errorView] in place of the other children of this layout. */
fun ViewGroup.showErrorLayout(errorView: View) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        // For example, with errorView nested inside child 2, child 2 stays visible and every other
        // direct child is hidden.
        val holdsError = child === errorView || (child is ViewGroup && isAncestor(child, errorView))
        child.visibility = if (holdsError) View.VISIBLE else View.GONE
    }
    // errorView may sit deeper than a direct child, so it is made visible itself too.
    errorView.visibility = View.VISIBLE
}

/**
 * Walks up the parent chain from view; true as soon as parent appears, false at the root.
 */
private fun isAncestor(parent: ViewGroup, view: View): Boolean {
    var p = view.parent
    while (p != null) {
        if (p === parent) return true
        p = p.parent
    }
    return false
}

/* ---------------- input ---------------- */

fun View.hideSoftInput() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view's window token picks the window whose keyboard is closed; flag 0 asks for no
    // special handling.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showSoftInput() {
    // Focusability is set first because requestFocus fails on a view that cannot take focus, and
    // the keyboard only attaches to the focused view.
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Puts the cursor after the last character. */
fun EditText.moveSelectedToEnd() {
    // Null text counts as length 0, so the cursor goes to 0.
    setSelection(text?.length ?: 0)
}

fun Context.copyToClipboard(text: String?) {
    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // A null text is copied as an empty string under the label "text".
    cm.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
}

/** How far the content of this scroll view can scroll down. */
fun NestedScrollView.getNestedScrollViewMaxScrollDistance(): Int {
    val child = getChildAt(0) ?: return 0
    // Example: child 1500, padding 20 and 20, view 1000 gives 540. Content shorter than the view
    // gives 0.
    return (child.height + paddingTop + paddingBottom - height).coerceAtLeast(0)
}

/* ---------------- pagers ---------------- */

fun ViewPager2.setAdapter(fm: FragmentActivity, fragments: List<Fragment>) {
    // Each position maps to the same index of fragments, hosted by the activity's fragment manager
    // and lifecycle.
    adapter = object : FragmentStateAdapter(fm) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}

fun ViewPager2.setAdapterInFragment(fragment: Fragment, fragments: List<Fragment>) {
    // With a fragment as host, the pages live in its child fragment manager and follow its
    // lifecycle.
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}

fun ViewPager.setAdapter(fragment: Fragment, behavior: Int, fragments: List<Fragment>) {
    // behavior is passed straight to FragmentStatePagerAdapter, for example to resume only the
    // current page.
    adapter = object : FragmentStatePagerAdapter(fragment.childFragmentManager, behavior) {
        override fun getCount(): Int = fragments.size
        override fun getItem(position: Int): Fragment = fragments[position]
    }
}

fun ViewPager2.nextPager() {
    // ViewPager2 clamps the index to the adapter's range, so at the last page this does not move.
    currentItem += 1
}

fun ViewPager2.previousPager() {
    currentItem -= 1
}

/** Keeps the indicator on the pager's page. */
fun ViewPager2.bindMagicIndicator(magicIndicator: MagicIndicator) {
    // Every callback is forwarded unchanged, so the indicator follows drag offsets and not only
    // selections.
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            magicIndicator.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            magicIndicator.onPageScrollStateChanged(state)
        }
    })
}

fun ViewPager.bindMagicIndicator(magicIndicator: MagicIndicator) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            magicIndicator.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            magicIndicator.onPageScrollStateChanged(state)
        }
    })
}

/** Shows "page/count" of [viewPager] in this text view. */
fun TextView.bindViewPager(viewPager: ViewPager2, count: Int) {
    // Example: count 5 and current item 7 show "3/5". coerceAtLeast(1) keeps a count of 0 from
    // dividing by zero.
    text = "${viewPager.currentItem % count.coerceAtLeast(1) + 1}/$count"
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            text = "${position % count.coerceAtLeast(1) + 1}/$count"
        }
    })
}

/* ---------------- images, lists ---------------- */

/** Loads [url] with corners of [cornerRadius] dp. */
fun ImageView.loadAnyCornerImage(
    context: Context,
    url: Any?,
    cornerRadius: Int = 0,
    placeholder: Int = 0,
    error: Int = 0
) {
    // CenterCrop runs first so the corners round the cropped image. The radius is kept at 1 px or
    // more because RoundedCorners rejects 0.
    Glide.with(context).load(url)
        .transform(CenterCrop(), RoundedCorners(DensityTools.dip2px(cornerRadius, context).coerceAtLeast(1)))
        .placeholder(placeholder)
        .error(error)
        .into(this)
}

/** Exchanges the elements at [i] and [j]. */
fun <T> MutableList<T>.swap(i: Int, j: Int) {
    // The reads come before the writes, so a bad index throws before the list changes.
    val tmp = this[i]
    this[i] = this[j]
    this[j] = tmp
}
