/*
 * Drives the designer page's pull-down header effects: as the header moves, the fragment's main
 * layout slides by half the offset and its top picture grows, and a release near full pull starts
 * one refresh, guarded by the fragment's isDragRefreshing flag.
 */
package uni.UNI6E20F6C.ui.main.designer

import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.pellefen.core.utils.LogUtil

class HeaderMovingListener(private val fragment: DesignerNewFragment) :SimpleMultiListener() {
    override fun onHeaderMoving(
        header: RefreshHeader?,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        maxDragHeight: Int
    ) {
        super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight)
        LogUtil.e(fragment.TAG,"onHeaderMoving() called with: header = [$header], isDragging = [$isDragging], percent = [$percent], offset = [$offset], headerHeight = [$headerHeight], maxDragHeight = [$maxDragHeight]")
        fragment.mViewBinding.mainCDL.translationY = offset.toFloat() / 2
        // Example: offset 100 of maxDragHeight 400 gives scale 1.5.
        val f = 1 + 2f * offset / maxDragHeight
        fragment.mViewBinding.topPicCSL.scaleX = f
        fragment.mViewBinding.topPicCSL.scaleY = f
        if ((!isDragging) && (percent > 0.8f && percent < 1.5f) && (!fragment.isDragRefreshing)) {//下拉刷新
            fragment.refreshData(true)
            fragment.isDragRefreshing = true
        }
        // Back at rest, the next pull may refresh again.
        if (!isDragging && percent == 0f) {
            fragment.isDragRefreshing = false
        }
    }
}
