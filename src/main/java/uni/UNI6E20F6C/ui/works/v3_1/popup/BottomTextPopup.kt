/*
 * Shows a bottom popup whose title, content heading and body text are fixed when it is built;
 * onCreate binds the layout named by getImplLayoutId, fills the three text views and makes the
 * close icon dismiss the popup.
 */
package uni.UNI6E20F6C.ui.works.v3_1.popup

import android.content.Context
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PopupBottomTextLayoutBinding
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.clickWithTrigger

class BottomTextPopup(
    val mContext: Context,
    private val title: String = "",
    private val contentTitle: String = "",
    private val content: String = ""
) :
    BottomPopupView(mContext) {
    /**
     * Set only in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopupBottomTextLayoutBinding

    override fun onCreate() {
        super.onCreate()
        // Bind only after super.onCreate, when popupImplView holds the inflated
        // popup_bottom_text_layout.
        binding = PopupBottomTextLayoutBinding.bind(popupImplView)

        // With the empty-string defaults the text views show blank.
        binding.titleTv.text = title
        binding.contentTitle.text = contentTitle
        binding.contentTv.text = content

        binding.closeIv.clickWithTrigger {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_bottom_text_layout
    }

}
