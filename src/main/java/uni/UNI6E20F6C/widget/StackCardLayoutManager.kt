package uni.UNI6E20F6C.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Shows the items as a stack of cards: the current item in front, the next [StackConfig.stackCount]
 * - 1 items behind it, each moved [StackConfig.space] px to the right (and, with
 * [StackConfig.adjustSize], drawn a little smaller). A horizontal swipe of more than a quarter
 * of the card width moves to the next (left swipe) or previous card; with [StackConfig.cycle]
 * the stack wraps around. A tap on the front card reports its position.
 */
class StackCardLayoutManager(private val config: StackConfig) : RecyclerView.LayoutManager() {

    class StackConfig {
        var stackCount = 3
        var space = 0
        var adjustSize = false
        var cycle = false
    }

    private var currentPosition = 0
    private var dragOffset = 0
    private var onPagerChange: ((Int) -> Unit)? = null
    private var onPagerClick: ((Int) -> Unit)? = null

    fun setOnPositionChangeListener(onPagerChange: (Int) -> Unit, onPagerClick: (Int) -> Unit) {
        this.onPagerChange = onPagerChange
        this.onPagerClick = onPagerClick
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) return
        if (currentPosition >= itemCount) currentPosition = 0
        val visible = minOf(maxOf(config.stackCount, 1), itemCount)
        val cardWidth = width - paddingLeft - paddingRight - config.space * (visible - 1)
        val cardHeight = height - paddingTop - paddingBottom
        // Back cards are added first so the front card is drawn on top.
        for (level in visible - 1 downTo 0) {
            val position = positionAt(level) ?: continue
            val view = recycler.getViewForPosition(position)
            addView(view)
            val widthSpec = View.MeasureSpec.makeMeasureSpec(cardWidth, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(cardHeight, View.MeasureSpec.EXACTLY)
            view.measure(widthSpec, heightSpec)
            val left = paddingLeft + config.space * level
            layoutDecorated(view, left, paddingTop, left + cardWidth, paddingTop + cardHeight)
            val scale = if (config.adjustSize) 1f - 0.05f * level else 1f
            view.scaleX = scale
            view.scaleY = scale
            if (level == 0) {
                view.translationX = -dragOffset.toFloat()
                view.setOnClickListener { onPagerClick?.invoke(currentPosition) }
            } else {
                view.translationX = 0f
                view.setOnClickListener(null)
            }
        }
    }

    /** Adapter position shown at [level] of the stack (0 = front), null past the end without cycling. */
    private fun positionAt(level: Int): Int? {
        val position = currentPosition + level
        return when {
            position < itemCount -> position
            config.cycle -> position % itemCount
            else -> null
        }
    }

    override fun canScrollHorizontally(): Boolean = itemCount > 1

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val limit = width
        val newOffset = (dragOffset + dx).coerceIn(-limit, limit)
        val consumed = newOffset - dragOffset
        dragOffset = newOffset
        frontView()?.translationX = -dragOffset.toFloat()
        return consumed
    }

    override fun onScrollStateChanged(state: Int) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || dragOffset == 0) return
        val threshold = (width - paddingLeft - paddingRight) / 4
        if (abs(dragOffset) > threshold) {
            val next = if (dragOffset > 0) currentPosition + 1 else currentPosition - 1
            val target = when {
                next in 0 until itemCount -> next
                config.cycle -> (next + itemCount) % itemCount
                else -> currentPosition
            }
            if (target != currentPosition) {
                currentPosition = target
                onPagerChange?.invoke(currentPosition)
            }
        }
        dragOffset = 0
        requestLayout()
    }

    override fun scrollToPosition(position: Int) {
        if (position in 0 until itemCount && position != currentPosition) {
            currentPosition = position
            onPagerChange?.invoke(currentPosition)
            requestLayout()
        }
    }

    private fun frontView() = if (childCount > 0) getChildAt(childCount - 1) else null
}
