/*
 * onLayoutChildren attaches and measures every item in adapter order. It stores each item's frame,
 * in content coordinates, in itemFrames and records the total contentHeight. layoutVisible places
 * each attached child at its frame, moved up by scrollOffset. scrollVerticallyBy only moves
 * scrollOffset within 0 to contentHeight minus height and shifts the children already attached.
 */
package uni.UNI6E20F6C.widget

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out like text: left to right, wrapping to a new row when the next item no longer
 * fits the width; each row is as high as its tallest item. Scrolls vertically.
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    /**
     * Indexed by adapter position, because layoutVisible looks up frames by getPosition.
     */
    private val itemFrames = mutableListOf<Rect>()
    private var contentHeight = 0
    private var scrollOffset = 0

    init {
        isAutoMeasureEnabled = true
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        itemFrames.clear()
        // Pre-layout passes and empty adapters reset the scroll to the top.
        if (itemCount == 0 || state.isPreLayout) {
            contentHeight = 0
            scrollOffset = 0
            return
        }
        val maxRight = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
            // An item that does not fit wraps only when its row already holds something. An item
            // wider than the whole row therefore sits alone on its row and overflows it, and no
            // empty row is left.
            if (x + w > maxRight && x > paddingLeft) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            // Example: width 300, no padding or margins, items 120, 120 and 100 wide. The first
            // two sit at x 0 and 120. The third would end at 340, past 300, so it starts a new row
            // at x 0, with y equal to the first row's height.
            itemFrames.add(Rect(x + lp.leftMargin, y + lp.topMargin, x + w - lp.rightMargin, y + h - lp.bottomMargin))
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
        contentHeight = y + rowHeight + paddingBottom
        // The old offset is kept across relayouts but clamped if the content shrank. Content
        // shorter than the view gives 0.
        scrollOffset = scrollOffset.coerceIn(0, maxOf(0, contentHeight - height))
        layoutVisible()
    }

    private fun layoutVisible() {
        for (i in 0 until childCount) {
            val view = getChildAt(i) ?: continue
            val frame = itemFrames[getPosition(view)]
            layoutDecorated(view, frame.left, frame.top - scrollOffset, frame.right, frame.bottom - scrollOffset)
        }
    }

    override fun canScrollVertically(): Boolean = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val maxOffset = maxOf(0, contentHeight - height)
        // The scroll consumed can be less than dy at either end. Example: offset 90, max 100 and
        // dy 30 consume 10, and returning 10 tells RecyclerView the rest was not used.
        val consumed = (scrollOffset + dy).coerceIn(0, maxOffset) - scrollOffset
        scrollOffset += consumed
        offsetChildrenVertical(-consumed)
        return consumed
    }
}
