/*
 * Shows a centred popup with an image and a close icon. Tapping the image opens
 * FamilyListActivity, and tapping either control dismisses the popup. The binding is created only
 * in onCreate, so the views cannot be touched before the popup is created.
 */
package uni.UNI6E20F6C.widget.pop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.lxj.xpopup.core.CenterPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.AdImagePopupLayoutBinding
import uni.UNI6E20F6C.ui.main.mine.invitefamily.FamilyListActivity

class AdImagePopup(val mContext: Context) : CenterPopupView(mContext) {
    private lateinit var binding: AdImagePopupLayoutBinding

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the layout named by getImplLayoutId, so it must be bound before any
        // listener is attached.
        binding = AdImagePopupLayoutBinding.bind(popupImplView)
        binding.closeIcon.clickWithTrigger {
            dismiss()
        }

        binding.adImage.clickWithTrigger {
            // The options bundle goes to startActivity as launch options and may be null.
            val bundle: Bundle? = getDefaultOptions(mContext)
            val intent = Intent(mContext, FamilyListActivity::class.java)
            // Starting from a non-Activity context requires a new task
            if (mContext !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(mContext, intent, bundle)
            // Dismissing after the launch call closes the popup on both the Activity and the
            // new-task paths.
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.ad_image_popup_layout
    }
}
