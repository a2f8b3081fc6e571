/*
 * Binds each quick-entry detail to a row that shows its background image, rounded corners and
 * title, and passes taps to a listener supplied by the caller. The listener is stored once through
 * registerClickItemListener and read only inside each row's click handler, so it must be
 * registered before any row is tapped.
 */
package uni.UNI6E20F6C.ui.typeadapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.newhome.NewHomeBean

class QuickEntryItemAdapter(val mContext: Context) :
    BaseQuickAdapter<NewHomeBean.Data.Children.Detail, BaseViewHolder>(R.layout.quick_entry_item_layout) {
    /**
     * Because this is lateinit, reading it before registerClickItemListener runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickItem: (NewHomeBean.Data.Children.Detail) -> Unit

    fun registerClickItemListener(c: (NewHomeBean.Data.Children.Detail) -> Unit) {
        this.clickItem = c
    }

    override fun convert(holder: BaseViewHolder, item: NewHomeBean.Data.Children.Detail) {
        val bgIv: ImageView = holder.getView(R.id.quick_entry_item_bg)
        val nameTv: TextView = holder.getView(R.id.quick_entry_item_name)
        // When resourcePath is empty, this bind call leaves the ImageView untouched.
        if (!item.resourcePath.isNullOrEmpty()) {
            bgIv.loadImage(mContext, item.resourcePath)
        }
        holder.itemView.setRoundCorner(4)
        nameTv.text = item.title
        holder.itemView.clickWithTrigger {
            clickItem.invoke(item)
        }
    }

}
