/*
 * Feeds a common navigator with one clipping title per string and a rounded white line indicator
 * behind the selected title. Each title's click goes to a per-index click object.
 */
package uni.UNI6E20F6C.ui.works.v3_1

import android.content.Context

import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.sp2px

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

import uni.UNI6E20F6C.R

/**
 * Magic-indicator title adapter for the before/after tabs. Each tap sets the
 * before/after pager's current item.
 */
class BeforeAfterNavAdapter(
    private val titles: List<String>,
    private val activity: CaseDetailV3Activity
) : CommonNavigatorAdapter() {
    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return ClipPagerTitleView(activity.mActivity).apply {
            text = titles[index]
            textSize = sp2px(12).toFloat()
            setTextColor(resources.getColor(R.color.white))
            // The text is drawn white, and clipColor black is drawn over the part the indicator
            // covers, so the selected tab reads black on white.
            clipColor = resources.getColor(R.color.black_101)
            clickWithTrigger { BeforeAfterTabClick(activity, index)(it) }
        }
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            // A 22dp line with 12dp corners forms a pill that sits behind the title text.
            lineHeight = dp2px(22).toFloat()
            roundRadius = dp2px(12).toFloat()
            setColors(resources.getColor(R.color.white))
        }
    }
}
