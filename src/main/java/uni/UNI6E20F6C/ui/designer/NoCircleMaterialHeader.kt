/*
 * A MaterialHeader pull-to-refresh header that hides its circular progress view.
 */
package uni.UNI6E20F6C.ui.designer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.scwang.smart.refresh.header.MaterialHeader

/**
 * 下拉刷新头：只保留Material的贝塞尔背景，不显示圆形进度
 */
class NoCircleMaterialHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialHeader(context, attrs) {

    init {
        // GONE also gives up the circle's layout space, not just its drawing.
        mCircleView.visibility = View.GONE
    }
}
