package uni.UNI6E20F6C.widget

import android.view.View
import com.lxj.xpopup.animator.PopupAnimator

/**
 * Popup animation that slides the content down from above its place on show and back up on
 * dismiss. The target may be null when built; the popup then hands in its content view.
 */
class TranslateTopAnimator(target: View?, duration: Int) : PopupAnimator(target, duration) {

    private fun hiddenOffset(view: View): Float {
        val height = if (view.height > 0) view.height else view.measuredHeight
        return -height.toFloat()
    }

    override fun initAnimator() {
        val view = targetView ?: return
        view.translationY = hiddenOffset(view)
    }

    override fun animateShow() {
        val view = targetView ?: return
        view.animate().translationY(0f).setDuration(animationDuration.toLong()).start()
    }

    override fun animateDismiss() {
        val view = targetView ?: return
        view.animate().translationY(hiddenOffset(view)).setDuration(animationDuration.toLong()).start()
    }
}
