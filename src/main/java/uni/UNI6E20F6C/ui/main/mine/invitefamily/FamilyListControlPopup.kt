/*
 * Shows an attached popup with the family-list layout and, when its cancel button is clicked,
 * calls the listener's cancelPower and then closes itself.
 */
package uni.UNI6E20F6C.ui.main.mine.invitefamily

import android.content.Context
import com.lxj.xpopup.core.AttachPopupView
import com.pellefen.core.ext.clickWithTrigger
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FamilyListControlPopupLayoutBinding

class FamilyListControlPopup(val mContext: Context, val callback: FamilyControlPopupListener): AttachPopupView(mContext) {
    private lateinit var binding:FamilyListControlPopupLayoutBinding

    override fun getImplLayoutId() = R.layout.family_list_control_popup_layout

    override fun onCreate() {
        super.onCreate()
        // Because binding is lateinit, reading it before onCreate runs throws
        // UninitializedPropertyAccessException.
        binding = FamilyListControlPopupLayoutBinding.bind(popupImplView)
        binding.cancelBtn.clickWithTrigger {
            // The listener is called before dismiss, so it runs while the popup is still showing.
            callback.cancelPower()
            dismiss()
        }
    }
}
