/*
 * Centered popup confirming a permission update; its share button calls the host's callback and
 * then closes, and its close icon only dismisses it.
 */
package com.pellefen.sczs_c.ui.main.mine.invitefamily

import android.content.Context
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PermissionUpdateSuccessPopupLayoutBinding
import com.lxj.xpopup.core.CenterPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.dp2px

class PermissionUpdateSuccessPopup(
    val mContext: Context,
    val callback: PermissionUpdateSuccessPopupCallBack,
) : CenterPopupView(
    mContext
) {
    private lateinit var binding: PermissionUpdateSuccessPopupLayoutBinding
    override fun onCreate() {
        super.onCreate()
        binding = PermissionUpdateSuccessPopupLayoutBinding.bind(popupImplView)
        binding.apply {

            shareWx.clickWithTrigger {
                // The callback runs before dismiss, so the host acts while the popup is still
                // showing.
                callback.shareWx()
                dismiss()
            }
            closeIcon.clickWithTrigger { dismiss() }
        }

    }

    /**
     * Caps the popup width at 360 dp, converted to pixels for the device density.
     */
    override fun getMaxWidth(): Int = dp2px(360)

    override fun getImplLayoutId(): Int = R.layout.permission_update_success_popup_layout

    interface PermissionUpdateSuccessPopupCallBack {
        fun shareWx()

    }


}
