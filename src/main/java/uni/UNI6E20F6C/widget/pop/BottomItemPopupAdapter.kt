/*
 * Binds each string to a row whose text view gets a stroked, rounded background built from the
 * constructor's colour resources and dp sizes. Any value of 0 skips that attribute. Each call to
 * viewBindingConvert builds a new drawable for its row.
 */
package uni.UNI6E20F6C.widget.pop

import com.noober.background.drawable.DrawableCreator
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.utils.dp2px
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.BottomItemPopupItemBinding
import kotlin.math.roundToInt

internal class BottomItemPopupAdapter(
    private val strokeColor: Int = R.color.black_101,
    private val strokeWidth: Float = 1F,
    private val solid: Int = R.color.white,
    private val radius: Int = 28,
    private val textColor: Int = R.color.black_101
) : BaseBindingQuickAdapter<String, BottomItemPopupItemBinding>(
    BottomItemPopupItemBinding::inflate,
    R.layout.bottom_item_popup_item
) {

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: BottomItemPopupItemBinding,
        item: String
    ) {
        val mBuilder = DrawableCreator.Builder()
        if (strokeColor != 0) {
            mBuilder.setStrokeColor(context.resources.getColor(strokeColor))
        }
        if (strokeWidth != 0f) {
            // Rounds to whole dp before converting, so 1F gives 1 dp and values below 0.5F give 0.
            mBuilder.setStrokeWidth(strokeWidth.roundToInt().dp2px())
        }
        if (solid != 0) {
            mBuilder.setSolidColor(context.resources.getColor(solid))
        }

        if (radius != 0) {
            mBuilder.setCornersRadius(radius.dp2px())
        }
        val drawable = mBuilder.build()
        binding.itemTv.background = drawable
        // With 0 the row keeps the text colour from its layout.
        if (textColor != 0) {
            binding.itemTv.setTextColor(context.resources.getColor(textColor))
        }
        binding.itemTv.text = item
    }
}
