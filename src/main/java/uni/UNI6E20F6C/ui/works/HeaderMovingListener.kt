/*
 * Drives the work detail page's pull-down effect from the refresh header's moves: each move is
 * logged, then the content is shifted and the top picture enlarged from the offset. The activity's
 * view binding is read on every move, so it must be set before the header first moves.
 */
package uni.UNI6E20F6C.ui.works

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.pellefen.core.utils.LogUtil

class HeaderMovingListener(private val activity: WorkDetailActivity) : SimpleMultiListener() {
    override fun onHeaderMoving(
        header: RefreshHeader, isDragging: Boolean, percent: Float, offset: Int,
        headerHeight: Int, maxDragHeight: Int
    ) {
        super.onHeaderMoving(
            header,
            isDragging,
            percent,
            offset,
            headerHeight,
            maxDragHeight
        )
        activity.run {
            LogUtil.e(
                TAG,
                "onHeaderMoving() called with: header = [$header], isDragging = [$isDragging], percent = [$percent], offset = [$offset], headerHeight = [$headerHeight], maxDragHeight = [$maxDragHeight]"
            )
            // Pulling down shifts the content by half the offset and enlarges the top picture
            val mainCDL: CoordinatorLayout = mViewBinding.mainCDL
            // An offset of 200 moves the content down by 100 px; back at 0 it returns to place.
            mainCDL.translationY = offset.toFloat() / 2
            val topPicCSL: ConstraintLayout = mViewBinding.topPicCSL
            // Offset 200 with maxDragHeight 600 gives 1 + 240 / 600 = 1.4. Both axes get the same
            // value, so the picture keeps its shape.
            topPicCSL.scaleX = 1 + offset.toFloat() * 1.2f / maxDragHeight
            mViewBinding.topPicCSL.scaleY = 1 + offset.toFloat() * 1.2f / maxDragHeight
        }
    }
}
