/*
 * Supplies a pull-to-refresh header for the SmartRefreshLayout library by implementing
 * RefreshHeader on a FrameLayout that shows an inflated layout. Every constructor runs initView,
 * so the layout is added however the view is created. The header moves along with the content as
 * it is pulled, reports no horizontal drag support, and its remaining callbacks leave the shown
 * layout as it is.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.pellefen.core.utils.dp2px
import uni.UNI6E20F6C.databinding.ScjRefreshHeaderLayoutBinding

/**
 * 自定义刷新头
 */
class SCJRefreshHeader : FrameLayout, RefreshHeader {
    private lateinit var binding: ScjRefreshHeaderLayoutBinding

    constructor(context: Context) : super(context) { initView(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {initView(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {initView(context) }

    private fun initView(mContext: Context){
        binding = ScjRefreshHeaderLayoutBinding.inflate(LayoutInflater.from(mContext))
        addView(binding.root)
        // Gives the inflated root full width, its own content height and 20 dp above and below, so
        // the header is 40 dp taller than its content.
        binding.root.layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = dp2px(20)
            bottomMargin = dp2px(20)
        }
    }
    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header slide together with the content as the list is pulled.
        return SpinnerStyle.Translate
    }
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when(newState){
            RefreshState.PullDownToRefresh->{
            }

            RefreshState.ReleaseToRefresh ->{
            }
            RefreshState.Refreshing ->{
            }
            else -> {

            }
        }
    }
    override fun getView(): View {
        // The FrameLayout itself, with its child and margins, is what the refresh layout uses as
        // the header view.
        return this
    }
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return true
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // The refresh layout waits the returned 500 milliseconds before closing the header after a
        // refresh ends, whether success is true or false.
        return 500
    }

}
