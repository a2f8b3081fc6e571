package uni.UNI6E20F6C.ui.works.v3_1

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

/** Before/after tab click: shows the page at [index] in the before/after pager. */
internal class BeforeAfterTabClick(
    private val activity: CaseDetailV3Activity,
    private val index: Int
) : (ClipPagerTitleView) -> Unit {
    /**
     * Uses the index captured at construction, not the view, so it must be a valid pager page.
     */
    override fun invoke(view: ClipPagerTitleView) {
        activity.mViewBinding.beforeAfterVp.setCurrentItem(index)
    }
}
