package uni.UNI6E20F6C.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image of a staggered feed card: its height is its width times [setHeightRatio] (height / width
 * of the picture), so the card has the picture's shape before the picture loads.
 */
class DynamicHeightImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var heightRatio = 0.0

    fun setHeightRatio(ratio: Double) {
        if (ratio != heightRatio) {
            heightRatio = ratio
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (heightRatio > 0.0) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            setMeasuredDimension(width, (width * heightRatio).toInt())
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
