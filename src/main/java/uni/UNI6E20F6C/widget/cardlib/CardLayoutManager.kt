/*
 * Lays out the top cards of a swipe stack and attaches the ItemTouchHelper to the list once the
 * manager is attached. onLayoutChildren centres every shown card, then scales it down and moves it
 * lower according to its position; the swipe callback later changes the same scale and translation
 * while a card is dragged.
 */
package uni.UNI6E20F6C.widget.cardlib

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the first [CardSetting.showCount] items out as a stack, item 0 on top; each card behind is
 * a little smaller and lower. Attaches the swipe helper to the list it is set on.
 */
class CardLayoutManager(
    private val touchHelper: ItemTouchHelper,
    private val setting: CardSetting
) : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )
    }

    private var density = 1f

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        density = view.resources.displayMetrics.density
        touchHelper.attachToRecyclerView(view)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val count = minOf(itemCount, setting.showCount)
        // Back card first, so position 0 is added last, drawn on top and is the last child, which
        // the swipe callback relies on.
        for (position in count - 1 downTo 0) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val widthSpace = width - getDecoratedMeasuredWidth(view)
            val heightSpace = height - getDecoratedMeasuredHeight(view)
            layoutDecoratedWithMargins(
                view, widthSpace / 2, heightSpace / 2,
                widthSpace / 2 + getDecoratedMeasuredWidth(view),
                heightSpace / 2 + getDecoratedMeasuredHeight(view)
            )
            // Example with the defaults: position 2 gets scale 1 - 0.08 × 2 = 0.84 and sits 14 × 2
            // = 28 dp lower.
            val scale = 1f - setting.cardScale * position
            view.scaleX = scale
            view.scaleY = scale
            view.translationY = setting.cardTranslateDistance * density * position
        }
    }
}
