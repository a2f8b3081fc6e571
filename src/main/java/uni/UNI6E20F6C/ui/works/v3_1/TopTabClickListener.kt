package uni.UNI6E20F6C.ui.works.v3_1

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

/** Top tab click: shows the page at [index] in the top pager. */
internal class TopTabClickListener(
    private val activity: CaseDetailV3Activity,
    private val index: Int
) : (ClipPagerTitleView) -> Unit {
    /**
     * index is fixed at construction, so each tab needs its own listener.
     */
    override fun invoke(view: ClipPagerTitleView) {
        activity.mViewBinding.topVp.setCurrentItem(index)
    }
}
