/*
 * Makes a WebView act as a nested-scrolling child: each vertical drag is first offered to the
 * nested-scrolling parent, the page scrolls what is left, and what the page could not use goes
 * back to the parent. onTouchEvent drives this through the NestedScrollingChild methods, which all
 * forward to one NestedScrollingChildHelper. The offset arrays, lastY and nestedOffsetY carry
 * state across the events of one gesture and are reset on ACTION_DOWN.
 */
package uni.UNI6E20F6C.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import uni.UNI6E20F6C.ui.newhome.v3_5.JsInterface
import uni.UNI6E20F6C.ui.newhome.v3_5.JsInterfaceCallBack

/**
 * WebView that takes part in nested scrolling, so a collapsing header or a parent scroll view
 * moves together with the page.
 */
open class NestedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr), NestedScrollingChild {

    /**
     * Finds the nested-scrolling parent in startNestedScroll and does the dispatching for every
     * override below.
     */
    private val childHelper = NestedScrollingChildHelper(this)
    /**
     * Index 1 receives the view's vertical shift in its window (scrollOffset) or the pixels the
     * parent used first (scrollConsumed); both are reused on every move.
     */
    private val scrollOffset = IntArray(2)
    private val scrollConsumed = IntArray(2)
    /**
     * Previous touch y, corrected for the view's own movement, so the delta measures only the
     * finger.
     */
    private var lastY = 0
    /**
     * Total window shift of the view during this gesture; adding it to each copied event keeps
     * WebView's coordinates steady while the view moves under the finger.
     */
    private var nestedOffsetY = 0

    init {
        isNestedScrollingEnabled = true
    }

    /**
     * Loads [url] with JavaScript on, inside this view. With [callback] the page can call
     * `sczsWebClient.pushToWebView(url)` to open a link in a new screen; [noCache] loads the
     * page from the network instead of the cache.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun loadWebUrl(url: String, callback: JsInterfaceCallBack? = null, noCache: Boolean = false) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.cacheMode = if (noCache) WebSettings.LOAD_NO_CACHE else WebSettings.LOAD_DEFAULT
        if (callback != null) {
            addJavascriptInterface(JsInterface(callback), "sczsWebClient")
        }
        // A plain WebViewClient keeps link navigation inside this view.
        webViewClient = WebViewClient()
        loadUrl(url)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val event = MotionEvent.obtain(ev)
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0
        }
        event.offsetLocation(0f, nestedOffsetY.toFloat())
        val y = ev.y.toInt()
        val handled: Boolean
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = y
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
                handled = super.onTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves up. Example: lastY 500 and y 480 give 20; if the
                // parent collapses a header by 12, 8 is left for the page.
                var deltaY = lastY - y
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1]
                    // The parent moved this view, so the copy is shifted back into the frame used
                    // before the move.
                    event.offsetLocation(0f, -scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                }
                lastY = y - scrollOffset[1]
                val oldScrollY = scrollY
                handled = super.onTouchEvent(event)
                // Pixels the page really scrolled; deltaY minus this, e.g. at the page's end, goes
                // to the parent next.
                val scrolledY = scrollY - oldScrollY
                if (dispatchNestedScroll(0, scrolledY, 0, deltaY - scrolledY, scrollOffset)) {
                    event.offsetLocation(0f, scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                    lastY -= scrollOffset[1]
                }
            }
            else -> {
                // Any other action, such as up or cancel, ends the nested scroll.
                stopNestedScroll()
                handled = super.onTouchEvent(event)
            }
        }
        event.recycle()
        return handled
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean = childHelper.isNestedScrollingEnabled

    override fun startNestedScroll(axes: Int): Boolean = childHelper.startNestedScroll(axes)

    override fun stopNestedScroll() = childHelper.stopNestedScroll()

    override fun hasNestedScrollingParent(): Boolean = childHelper.hasNestedScrollingParent()

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?
    ): Boolean = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)
}
