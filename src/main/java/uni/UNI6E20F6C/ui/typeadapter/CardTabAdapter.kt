/*
 * Shows card tabs from CardTabBean items, each as a background image with floating text over it.
 * The click callback is optional and is read at bind time. Call setCardTabClick before the list is
 * bound, or rows bound earlier will have no click handler until they are bound again.
 */
package uni.UNI6E20F6C.ui.typeadapter

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadImage
import uni.UNI6E20F6C.R

class CardTabAdapter(val mContext: Context): BaseQuickAdapter<CardTabAdapter.CardTabBean, BaseViewHolder>(R.layout.card_tab_item_layout)  {
    private lateinit var cardTabClick: (CardTabBean) -> Unit
    fun setCardTabClick(c: (CardTabBean) -> Unit) {
        cardTabClick = c
    }

    override fun convert(holder: BaseViewHolder, item: CardTabBean) {
        val rootView = holder.getView<FrameLayout>(R.id.root_view)
        val textView = holder.getView<TextView>(R.id.card_tab_text)
        val bgView = holder.getView<ImageView>(R.id.card_tab_bg)
        // Clips the image and text to the root view's outline, so they follow its shape.
        rootView.clipToOutline = true
        textView.text = item.floatingText
        bgView.loadImage(mContext, item.imagePath)
        if (::cardTabClick.isInitialized) {
            rootView.clickWithTrigger {
                cardTabClick.invoke(item)
            }
        }
    }

    /**
     * The default values let a card be built with no arguments. An empty imagePath is passed to
     * loadImage as it is.
     */
    data class CardTabBean(
        val id: Int = 0,
        val imagePath: String = "",
        val floatingText: String = ""
    )
}
