/*
 * Binds a vertical timeline of construction stages, where each row shows the stage name, how many
 * pictures it has and up to two preview images. Connector lines are hidden at the ends of the
 * list. A tap on any row calls the one listener set through registerRootItemClick, which receives
 * no item or position.
 */
package uni.UNI6E20F6C.ui.works.v3_1.adapter

import android.content.Context
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setInvisible
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.databinding.ConstructionProcessItemLayoutBinding
import uni.UNI6E20F6C.ui.works.v3_1.bean.ProcessPic

class ConstructionProcessAdapter(val mContext: Context) : BaseBindingQuickAdapter<ProcessPic, ConstructionProcessItemLayoutBinding>(ConstructionProcessItemLayoutBinding::inflate) {
    /**
     * Stays null until a listener is registered, and then row taps do nothing.
     */
    private var rootItemClick: (() -> Unit)? = null

    fun registerRootItemClick(listener: () -> Unit) {
        this.rootItemClick = listener
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ConstructionProcessItemLayoutBinding,
        item: ProcessPic
    ) {
        binding.apply {
            // Row 0 hides its top connector, and the last row (data.size - 1) hides the spacer and
            // drops its bottom line, so in a list of 3 only row 2 loses its bottom line.
            topLine.setVisible(holder.bindingAdapterPosition != 0)
            stanceView.setVisible(holder.bindingAdapterPosition != data.size - 1)
            bottomLine.setGone(holder.bindingAdapterPosition == data.size - 1)

            processTitle.text = item.typeName
            val pics = item.pics
            if (!pics.isNullOrEmpty()) {
                numTv.text = pics.size.toString()
                // With one picture the second slot stays in the layout but is invisible. With 3
                // pictures the count reads 3 and only pics[0] and pics[1] are loaded.
                processImage2.setInvisible(pics.size <= 1)
                when {
                    pics.size == 1 -> {
                        processImage1.loadImage(mContext, pics[0])
                    }

                    pics.size >= 2 -> {
                        processImage1.loadImage(mContext, pics[0])
                        processImage2.loadImage(mContext, pics[1])
                    }
                }
            }
            // Null or empty pics remove the whole image area from the layout.
            processImageRoot.setGone(pics.isNullOrEmpty())

            // The listener is read when the tap happens, not when the row is bound, so a listener
            // registered after binding still takes effect.
            root.clickWithTrigger {
                rootItemClick?.invoke()
            }
        }
    }
}
