/*
 * A TextView that draws its text and left compound drawable as one horizontally centred block by
 * shifting the canvas in onDraw. It can also load a font from assets/fonts.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 自定义 TextView
 */
class CustomTextAndDrawableCenterView(context: Context?, attrs: AttributeSet) :
    AppCompatTextView(context!!, attrs) {

    private var drawableWidth = 10
    private var drawableHeight = 10

    //从 assets/fonts 加载字体
    fun setTypeface(fileName: String) {
        super.setTypeface(Typeface.createFromAsset(context.assets,"fonts/${fileName}"))
    }

    override fun onDraw(canvas: Canvas) {
        //获取总共可用宽度
        val availableWidth = width - paddingLeft - paddingRight
        // Widest right edge over all lines, or 0 before a layout exists.
        val lineWidth = layout?.run {
            //获取文本各行右边的最大值
            var maxWidth = 0f
            for (x in 0 until lineCount) {
                maxWidth = maxWidth.coerceAtLeast(getLineRight(x))
            }
            maxWidth
        } ?: 0f
        val compoundDrawable = compoundDrawables
        //获取左边 Drawable
        val drawable = compoundDrawable[0]
        val drawablePadding = if (lineWidth> 0f && drawable!=null) compoundDrawablePadding else 0
        val drawableWidth = drawable?.intrinsicWidth ?: 0

        //剩余宽度的一半作为左侧偏移（文本已水平居中时不偏移）
        val left = if ((gravity and Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) 0
            else ((availableWidth-(lineWidth+drawableWidth+drawablePadding))/2).toInt()
        // Save and restore are paired only when there is a shift, so the canvas state is the same
        // afterwards.
        if (left != 0) {
            canvas.save()
            canvas.translate(left.toFloat(), 0f)
        }
        super.onDraw(canvas)
        if (left != 0) {
            canvas.restore()
        }
    }
}
