/*
 * Builds the designer screen's tab strip from fragment.titleTabs. Each tab is a scaling title view
 * that is gray when idle and black when selected. A thin black line indicator sits under the
 * selected title. The count and the titles come from the same list, so each index passed in must
 * fall inside titleTabs.
 */
package uni.UNI6E20F6C.ui.main.designer

import android.annotation.SuppressLint
import android.content.Context
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.dp2px
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.widget.ScaleTransitionPagerTitleView

/*
 *设计师界面标题标签适配器
 * 
 **/
@SuppressLint("ResourceType")
class TitleTabAdapter(private val fragment: DesignerNewFragment):CommonNavigatorAdapter() {

    /**
     * The tab count follows titleTabs, so changing that list changes the number of tabs.
     */
    override fun getCount(): Int {
        return fragment.titleTabs.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // The view is built with the fragment's activity rather than the context parameter. It has
        // 17dp of horizontal padding on each side and 17sp text.
        val simplePagerTitleView = ScaleTransitionPagerTitleView(fragment.requireActivity())
        simplePagerTitleView.setPadding(DensityTools.dip2px(17),0, DensityTools.dip2px(17),0)
        simplePagerTitleView.text = fragment.titleTabs[index]
        simplePagerTitleView.textSize = 17f
        simplePagerTitleView.normalColor = simplePagerTitleView.resources.getColor(R.color.gray_9b9)
        simplePagerTitleView.selectedColor = simplePagerTitleView.resources.getColor(R.color.black_101)
        // Each title gets its own PageTitleClickListener that holds that title's index.
        simplePagerTitleView.clickWithTrigger (listener = PageTitleClickListener(fragment,index))
        return simplePagerTitleView
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        // The line is 0.8dp high. MODE_WRAP_CONTENT makes it as wide as the title text.
        val indicator = LinePagerIndicator(context)
        indicator.lineHeight = DensityTools.dip2px(0.8).toFloat()
        indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
        // Despite its name, dimension holds a color int, which becomes the line's only color.
        val dimension = indicator.resources.getColor(R.color.black_101)
        indicator.setColors(dimension)
        // A negative offset of 4dp shifts the line horizontally.
        indicator.xOffset = -indicator.dp2px(4).toFloat()
        return indicator
    }


}
