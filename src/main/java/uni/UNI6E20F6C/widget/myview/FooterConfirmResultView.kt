/*
 * Inflates the footer confirm-result layout into this FrameLayout. It exposes bgResult, chapterIV,
 * reasonTV, timebTV and warningTV so that callers can fill or hide them directly.
 */
package uni.UNI6E20F6C.widget.myview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import uni.UNI6E20F6C.databinding.FooterConfirmResultBinding

/**
 * 客户确认结果：结果框、印章、原因、确认日期、提示
 */
class FooterConfirmResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * With attachToParent true the layout becomes a child of this view. Every getter below reads
     * from this one binding, so repeated calls return the same view.
     */
    private val binding = FooterConfirmResultBinding.inflate(LayoutInflater.from(context), this, true)

    val bgResult: ConstraintLayout get() = binding.bgResult
    val chapterIV: ImageView get() = binding.chapterIV
    val reasonTV: TextView get() = binding.reasonTV
    val timebTV: TextView get() = binding.timebTV
    val warningTV: TextView get() = binding.warningTV
}
