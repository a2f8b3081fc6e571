/*
 * An attached popup menu with two entries. Tapping either entry passes that entry's displayed text
 * to the registered callback, then dismisses the popup.
 */
package uni.UNI6E20F6C.ui.newhome

import android.content.Context
import com.lxj.xpopup.core.AttachPopupView
import com.pellefen.core.ext.clickWithTrigger
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.HomeAttachMenuPopupLayoutBinding

class HomeAttachMenuPopup(val mContext: Context) : AttachPopupView(mContext) {
    private lateinit var binding: HomeAttachMenuPopupLayoutBinding
    private var onItemClick: ((item: String) -> Unit)? = null

    fun setOnItemClickListener(c: (item: String) -> Unit) {
        onItemClick = c
    }

    override fun getImplLayoutId(): Int = R.layout.home_attach_menu_popup_layout

    override fun onCreate() {
        super.onCreate()
        // Binding happens here because popupImplView holds the layout from getImplLayoutId only
        // after super.onCreate. Before this point the lateinit binding is unset.
        binding = HomeAttachMenuPopupLayoutBinding.bind(popupImplView)
        binding.item1.clickWithTrigger {
            // The callback receives the label text rather than an index, so editing the wording in
            // the layout changes what callers receive.
            onItemClick?.invoke(binding.item1Tv.text.toString())
            dismiss()
        }

        binding.item2.clickWithTrigger {
            onItemClick?.invoke(binding.item2Tv.text.toString())
            dismiss()
        }
    }
}
