/*
 * Shows a centered, screen-wide guide popup whose close behaviour depends on type. For type 1 it
 * either reveals the close icon after DISMISS_TIMER or, when isAutoDismiss is set, dismisses
 * itself after that delay; type 2 hides the close icon. The close icon dismisses the popup, the
 * link button opens a browser page, and the back icon opens SczsNewHomeActivity on HOME_PAGE and
 * then dismisses.
 */
package uni.UNI6E20F6C.widget.pop

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.getScreenWidth
import com.pellefen.core.utils.invisible
import com.pellefen.core.utils.visible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.GuidePopupLayoutBinding
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity

class GuidePopup(
    val mContext: Context,
    val type: Int,
    val isAutoDismiss: Boolean,
) : CenterPopupView(mContext) {
    private lateinit var binding: GuidePopupLayoutBinding
    override fun onCreate() {
        super.onCreate()
        binding = GuidePopupLayoutBinding.bind(popupImplView)
        // Types other than 1 and 2 leave the close icon as the layout defines it.
        when (type) {
            1 -> {
                if (!isAutoDismiss) {
                    // Show the close icon only after the timer has elapsed
                    binding.closeIcon.postDelayed({
                        binding.closeIcon.visible()
                    }, DISMISS_TIMER)
                } else {
                    delayDismiss(DISMISS_TIMER)
                }
            }

            2 -> {
                binding.closeIcon.invisible()
            }
        }

        binding.closeIcon.clickWithTrigger {
            dismiss()
        }
        binding.linkBtn.clickWithTrigger {
            MyUtils.openBrowser(activity, "http://download.example/app")
        }

        binding.backIcon.clickWithTrigger {
            SczsNewHomeActivity.startPage(context, SczsNewHomeActivity.HOME_PAGE)
            dismiss()
        }
    }

    /**
     * Returning the screen width lets the popup span the whole screen, e.g. 1080 px on a
     * 1080-px-wide screen.
     */
    override fun getMaxWidth(): Int {
        return this.mContext.getScreenWidth()
    }

    companion object {
        private const val DISMISS_TIMER = 10000L
    }

    override fun getImplLayoutId(): Int {
        return R.layout.guide_popup_layout
    }

}
