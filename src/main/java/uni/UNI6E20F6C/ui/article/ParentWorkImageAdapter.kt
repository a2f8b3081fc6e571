/*
 * Binds each File in a list to a 119x119 image item layout by loading the item's url into its
 * image view, using the context given to the adapter for the image load.
 */
package uni.UNI6E20F6C.ui.article

import android.content.Context
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.utils.loadImage
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.Image119x119ItemLayoutBinding
import uni.UNI6E20F6C.ui.designer.File

class ParentWorkImageAdapter(val mContext: Context) : BaseBindingQuickAdapter<File, Image119x119ItemLayoutBinding>(
    Image119x119ItemLayoutBinding::inflate,
    R.layout.image_119x119_item_layout
) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: Image119x119ItemLayoutBinding,
        item: File
    ) {
        binding.imageView.loadImage(mContext, item.url)
    }
}
