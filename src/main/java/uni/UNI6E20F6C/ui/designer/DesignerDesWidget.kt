/*
 * Splits a description string across two text views: a StaticLayout measures how many characters
 * fit on the first line of introduceText10, and the rest goes to introduceText11. A second
 * measurement of that rest decides whether moreIntroduce1 is shown and forwards clicks to the
 * caller's listener. The binding is inflated without a parent and added in init as this
 * FrameLayout's child, so its views exist before setData runs.
 */
package uni.UNI6E20F6C.ui.designer

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.setGone
import uni.UNI6E20F6C.databinding.WidgetDesignerDescriptionBinding

class DesignerDesWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = WidgetDesignerDescriptionBinding.inflate(LayoutInflater.from(context))
    private val textPaint13 : TextPaint = TextPaint().apply {
        textSize = DensityTools.dip2px(13, context).toFloat()
    }

    private val textPaint12 : TextPaint = TextPaint().apply {
        textSize = DensityTools.dip2px(12, context).toFloat()
    }

    init {
        addView(binding.root)
        initView()
    }

    private fun initView() {

    }

    /**
     * Example: if 20 of 50 characters fit at the 330 width, cha is 30. introduceText10 shows
     * characters 0 to 19, and introduceText11 gets all 30 remaining characters. If 18 of those fit
     * at the 245 width, cha2 is 12 and moreIntroduce1 is shown. Empty data measures 0, so cha is 0
     * and the else branch runs.
     */
    fun setData(data: String,onClickListener: View.OnClickListener? = null) {
        "data#length--->${data.length}".logE()
        val lineMax1 = getLineMaxNumber(data,binding.introduceText10.paint,DensityTools.dip2px(330,context))
        "introduceText10#getLineMaxNumber--->${lineMax1}".logE()
        // cha is 0 when lineMax1 reached the end of data, meaning the whole string fits on one
        // line.
        val cha = (data.length - lineMax1)
        "cha#value--->$cha".logE()
        binding.introduceText10.text = data.substring(0,lineMax1)
        if (cha > 0) {
            binding.introduceText10.text = data.substring(0,lineMax1)
            val str2 = data.substring(lineMax1)
            "str2===data.substring(lineMax1)====>${str2}".logE()
            "str2#length--->${str2.length}".logE()
            val lineMax11 = getLineMaxNumber(str2,binding.introduceText11.paint,DensityTools.dip2px(245,context))
            "introduceText11#getLineMaxNumber===>${lineMax11}".logE()
            val cha2 = (str2.length - lineMax11)
            "cha2#value===>$cha2".logE()
            binding.introduceText11.setGone(false)
            binding.introduceText11.text = str2
            if (cha2 > 0) {
                binding.moreIntroduce1.setGone(false)
                binding.moreIntroduce1.clickWithTrigger {
                    // With a null listener, the safe call makes the click do nothing.
                    onClickListener?.onClick(it)
                }
            } else {
                binding.moreIntroduce1.setGone(true)
            }

        } else {
            binding.introduceText10.text = data
            binding.introduceText11.setGone(true)
            binding.moreIntroduce1.setGone(true)
        }
    }

    /**
     * Returns the height in pixels of the text laid out with textPaint13 at the given width, not a
     * count of lines.
     */
    private fun getLines(text: String, boundedWidth: Int = DensityTools.dip2px(83,context)): Float {
        val layout = StaticLayout(text, textPaint13, boundedWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
        return layout.height.toFloat()
    }

    /** Number of characters that fit on the first line at the given width. */
    private fun getLineMaxNumber(text: String?, paint: TextPaint = textPaint13, maxWidth: Int): Int {
        // getLineEnd(0) is the offset just past the first line, so it equals the number of
        // characters on that line. Null or empty text returns 0 without building a layout.
        return if (text == null || text == "") 0 else {
            val layout = StaticLayout(text, paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
            layout.getLineEnd(0)
        }
    }

    /**
     * Same measurement as getLineMaxNumber, with the same defaults.
     */
    private fun getLineMax(text: String?, paint: TextPaint = textPaint13, maxWidth: Int): Int {
        return if (text == null || text == "") 0 else {
            val layout = StaticLayout(text, paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
            layout.getLineEnd(0)
        }
    }

    private fun getTextWidth(){

    }

}
