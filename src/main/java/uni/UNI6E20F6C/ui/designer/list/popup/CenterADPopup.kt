/*
 * Shows a centred promotional popup whose confirm button opens QuestionActivity and whose close
 * icon only dismisses it. The XPopup base inflates the layout from getImplLayoutId into
 * popupImplView, which onCreate then binds, so binding is usable only after onCreate runs.
 */
package uni.UNI6E20F6C.ui.designer.list.popup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.lxj.xpopup.core.CenterPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.dp2px
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.CenterAdPopupLayoutBinding
import uni.UNI6E20F6C.ui.question.QuestionActivity

class CenterADPopup(val mContext: Context) : CenterPopupView(mContext) {

    private lateinit var binding: CenterAdPopupLayoutBinding

    override fun onCreate() {
        super.onCreate()
        // Binds to the already-inflated popup content rather than inflating a new view.
        binding = CenterAdPopupLayoutBinding.bind(popupImplView)
        binding.okBtn.clickWithTrigger {
            // This may be null, and the activity then starts without extra launch options.
            val bundle: Bundle? = getDefaultOptions(mContext)
            val intent = Intent(mContext, QuestionActivity::class.java)
            // A non-Activity context can only start an activity in a new task
            if (mContext !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(mContext, intent, bundle)
            // Closes the popup after the launch so it does not stay over the new screen.
            dismiss()
        }
        binding.closeIcon.clickWithTrigger {
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        return dp2px(360)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.center_ad_popup_layout
    }
}
