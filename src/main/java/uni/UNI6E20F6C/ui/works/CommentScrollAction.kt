/*
 * Reads the comment widget's offset and the nested scroll view's limits from the activity's view
 * binding on every run, so it always acts on the current layout.
 */
package uni.UNI6E20F6C.ui.works

import com.pellefen.core.utils.getNestedScrollViewMaxScrollDistance
import kotlin.math.roundToInt

// Scrolls to the comment section, or opens the comment input once it is already in view.
private class CommentScrollAction(
    private val activity: WorkDetailActivity
) : () -> Unit {

    override fun invoke() {
        // The target is the widget's top plus view0's height, so y 1200.4 and a height of 88 give
        // 1288.
        val scrollY = activity.mViewBinding.commentWidget.y.roundToInt() + activity.mViewBinding.view0.height
        val maxScrollDistance = activity.mViewBinding.nestedScrollView.getNestedScrollViewMaxScrollDistance()
        if (scrollY != activity.mViewBinding.nestedScrollView.scrollY) {
            // A target past the furthest scrollable point can never be reached, so sitting at the
            // maximum counts as arrived: target 1288, max 1000 and scrollY 1000 open the input.
            if (scrollY > maxScrollDistance && activity.mViewBinding.nestedScrollView.scrollY == maxScrollDistance) {
                activity.showCommentInput()
            } else {
                // Halts any scroll already running in the comment widget before the outer view
                // starts its 300 ms smooth scroll.
                activity.mViewBinding.commentWidget.stopScroll()
                activity.mViewBinding.nestedScrollView.smoothScrollTo(0, scrollY, 300)
            }
        } else {
            activity.showCommentInput()
        }
    }
}
