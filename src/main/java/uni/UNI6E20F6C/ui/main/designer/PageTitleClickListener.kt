/*
 * Switches the fragment's ViewPager2 to the page whose index was fixed at construction when that
 * title is tapped.
 */
package uni.UNI6E20F6C.ui.main.designer

import uni.UNI6E20F6C.widget.ScaleTransitionPagerTitleView

internal class PageTitleClickListener(
    private val fragment: DesignerNewFragment,
    private val index: Int,
) : (ScaleTransitionPagerTitleView) -> Unit {
    override fun invoke(it: ScaleTransitionPagerTitleView) {
        fragment.mViewBinding.viewPager2.currentItem = index
    }
}
