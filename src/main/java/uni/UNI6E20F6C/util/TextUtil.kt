/*
 * Works out how many leading strings fit on one line of a given pixel width. calculateTextWidth
 * measures one string with a fresh Paint and adds its padding and margin. getSingleLineData adds
 * these widths one by one, each rounded and passed through dp2px, and stops at the first string
 * that would overflow.
 */
package uni.UNI6E20F6C.util

import android.graphics.Paint
import android.graphics.Rect
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.dp2px
import kotlin.math.roundToInt

object TextUtil {

    /**
     * 计算文字宽度
     * @param text String 文字
     * @param textSize Float 文字大小
     * @param paddingLeft Float 左padding
     * @param paddingRight Float 右padding
     * @param marginLeft Float 左margin
     * @param marginRight Float 右margin
     * @return Float 宽度
     */
    private fun calculateTextWidth(
        text: String,
        textSize: Float,
        paddingLeft: Float = 0f,
        paddingRight: Float = 0f,
        marginLeft: Float = 0f,
        marginRight: Float = 0f
    ): Float {
        val paint = Paint().apply {
            this.textSize = textSize
        }
        val bounds = Rect()
        // getTextBounds gives the tight ink bounds, which can be narrower than the advance width,
        // for example when a string ends in spaces.
        paint.getTextBounds(text, 0, text.length, bounds)
        return bounds.width() + paddingLeft + paddingRight + marginLeft + marginRight
    }

    /**
     * 计算最大值范围内多少个文字显示
     */
    fun getSingleLineData(width: Int, data: List<String>?) : List<String> {
        if (data.isNullOrEmpty()) return emptyList()
        // Past the isNullOrEmpty check, data is known to be non-null, so it is used without a safe
        // call.
        data.let {
            val contents = arrayListOf<String>()
            var currentWidth = 0
            for (item in it) {
                // Text size 11 with 6 left padding, 6 right padding and 6 right margin, so 18 is
                // added to the ink width; a 30-wide text counts as 48 before dp2px.
                val textWidth = calculateTextWidth(item, 11f, 6f, 6f, 0f, 6f)
                // Stops at the first item that does not fit, so later and shorter items are never
                // tried. An item exactly filling the remaining width is still kept.
                if (currentWidth + textWidth.roundToInt().dp2px() > width) {
                    logE("$item 超出范围", "DEV-measure")
                    break
                } else {
                    contents.add(item)
                    currentWidth += textWidth.roundToInt().dp2px()
                    logE("item = $item currentWidth = $currentWidth textWidth = ${textWidth.roundToInt().dp2px()} width = $width", "DEV-measure")
                }
            }
            logE(contents, "DEV-measure")
            return contents
        }
    }
}
