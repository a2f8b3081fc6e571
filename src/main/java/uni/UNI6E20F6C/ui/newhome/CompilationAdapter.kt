/*
 * Binds compilation entries into list rows: each row gets rounded corners, an image loaded from
 * the entry's url and the collection name as its title. A tap on the whole row passes that row's
 * entry to the callback set through setOnItemClick.
 */
package uni.UNI6E20F6C.ui.newhome

import android.content.Context
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.HomeModule3Bean
import uni.UNI6E20F6C.databinding.CompilationItemLayoutBinding

class CompilationAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<HomeModule3Bean.Compilation, CompilationItemLayoutBinding>(
        CompilationItemLayoutBinding::inflate,
        R.layout.compilation_item_layout
    ) {

    /**
     * Null until setOnItemClick is called, and the null-safe invoke makes earlier taps do nothing.
     */
    private var onItemClick: ((HomeModule3Bean.Compilation) -> Unit)? = null

    fun setOnItemClick(onItemClick: (HomeModule3Bean.Compilation) -> Unit) {
        this.onItemClick = onItemClick
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: CompilationItemLayoutBinding,
        item: HomeModule3Bean.Compilation
    ) {
        binding.root.setRoundCorner(1)
        binding.imageView.loadImage(mContext, item.url)
        binding.title.text = item.collectionName
        // The callback field is read at tap time, so a callback set after binding still takes
        // effect.
        binding.root.clickWithTrigger {
            onItemClick?.invoke(item)
        }
    }
}
