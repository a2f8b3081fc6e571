/*
 * Shows evaluation files as cover images, with a play icon on video entries, and passes taps to a
 * listener that the host registers through setOnItemClickListener.
 */
package uni.UNI6E20F6C.ui.works.v3_1.adapter

import android.content.Context

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setVisible

import uni.UNI6E20F6C.databinding.OwnerEvaluateItemLayoutBinding
import uni.UNI6E20F6C.ui.works.v3_1.bean.OwnerEvaluateFileBean

class OwnerEvaluatePicAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<OwnerEvaluateFileBean, OwnerEvaluateItemLayoutBinding>(
        OwnerEvaluateItemLayoutBinding::inflate
    ) {
    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored until then.
     */
    private var mOnItemClickListener: ((t:OwnerEvaluateFileBean, position: Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (t:OwnerEvaluateFileBean, position: Int) -> Unit){
        mOnItemClickListener =listener
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: OwnerEvaluateItemLayoutBinding,
        item: OwnerEvaluateFileBean
    ) {
        // Only fileType 1 is given the play icon; every other type is passed false.
        binding.playIcon.setVisible(item.fileType == 1)
        binding.coverImage.loadImage(mContext,item.url)
        binding.root.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound, so it follows
            // any later moves of the row.
            mOnItemClickListener?.invoke(item,holder.bindingAdapterPosition)
        }
    }
}
