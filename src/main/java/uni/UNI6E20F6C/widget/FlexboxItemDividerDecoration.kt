/*
 * Draws 12dp divider drawables between RecyclerView children and reserves matching gaps around
 * each item. onDraw paints a horizontal strip under each attached child and a vertical strip to
 * its right, skipping the last attached child. getItemOffsets reserves the right and bottom gaps
 * those strips occupy, but only when the flex direction is ROW. Both drawables are loaded once
 * from the constructor's context, and a null drawable just skips drawing.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.pellefen.core.utils.dp2px

import uni.UNI6E20F6C.R

/**
 *Functions: Flexbox 分割线
 */
class FlexboxItemDividerDecoration @JvmOverloads constructor(context: Context): RecyclerView.ItemDecoration() {

    private val horizontalDivider = ContextCompat.getDrawable(context, R.drawable.horizontal_divider_12)
    private val verticalDivider = ContextCompat.getDrawable(context, R.drawable.vertical_divider_12)
    /**
     * The same pixel sizes set both the drawn strip sizes and the offsets in getItemOffsets, so
     * each strip fills exactly the reserved gap.
     */
    private val horizontalDividerHeight = dp2px(12)
    private val verticalDividerWidth = dp2px(12)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawHorizontalDividers(canvas, parent)
        drawVerticalDividers(canvas, parent)
    }

    // 画横向每项Item之间的分割线
    private fun drawHorizontalDividers(c: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        // Only attached children are visited, and the last one is excluded; with zero or one child
        // the range is empty and nothing is drawn.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            val bottom = top + horizontalDividerHeight
            horizontalDivider?.let {
                it.setBounds(child.left, top, child.right, bottom)
                it.draw(c)
            }
        }
    }

    // 画竖向每项Item之间的分割线
    private fun drawVerticalDividers(c: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // left 增加分割线的宽度
            val right = child.right + params.rightMargin
            // The strip starts at the child's right margin edge and extends verticalDividerWidth
            // further right, over the gap reserved by getItemOffsets.
            val left = right + verticalDividerWidth
            verticalDivider?.let {
                it.setBounds(right, child.top + 0, left, child.bottom)
                it.draw(c)
            }
        }
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // A missing or non-Flexbox layout manager counts as ROW, and other directions get no
        // offsets. The last-row check groups items in threes: with 7 items, (6 % 3 + 1) = 1, so
        // only position 6 loses its bottom gap; with 9 items, positions 6 to 8 do.
        if (((parent.layoutManager as? FlexboxLayoutManager)?.flexDirection ?: FlexDirection.ROW) == FlexDirection.ROW) {
            // 如果是最后一行，则不需要绘制底部
            if (isLastRowItem(position, itemCount)) {
                outRect.set(0, 0, verticalDividerWidth, 0)
            } else {
                outRect.set(0, 0, verticalDividerWidth, horizontalDividerHeight)
            }
        }
    }


    /**
     * 是否是最后一行的Item
     */
    private fun isLastRowItem(position: Int, itemCount: Int) = position >= itemCount - ((itemCount - 1) % 3 + 1)
}
