/*
 * Shows a popup menu with two text items, built from the layout that getImplLayoutId returns. A
 * tap on an item passes that item's shown text to the registered listener and then closes the
 * popup. The binding is created in onCreate from the popup's implementation view.
 */
package uni.UNI6E20F6C.ui.newhome

import android.content.Context
import com.lxj.xpopup.core.AttachPopupView
import com.pellefen.core.ext.clickWithTrigger
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.AttachMenuPopupLayoutBinding

class AttachMenuPopup(val mContext: Context) : AttachPopupView(mContext) {

    private lateinit var binding: AttachMenuPopupLayoutBinding

    /**
     * Stays null until setOnItemClickListener runs, and a tap still closes the popup then.
     */
    private var onItemClick: ((msg: String) -> Unit)? = null
    fun setOnItemClickListener(c: ((msg: String) -> Unit)) {
        onItemClick = c
    }

    override fun getImplLayoutId() : Int {
        return R.layout.attach_menu_popup_layout
    }

    override fun onCreate() {
        super.onCreate()
        binding = AttachMenuPopupLayoutBinding.bind(popupImplView)

        binding.item1.clickWithTrigger {
            onItemClick?.invoke(binding.item1.text.toString())
            dismiss()
        }

        binding.item2.clickWithTrigger {
            onItemClick?.invoke(binding.item2.text.toString())
            dismiss()
        }
    }
}
