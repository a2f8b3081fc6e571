/*
 * Builds plain text tab titles for a MagicIndicator with the application context.
 * SimplePagerTitleView swaps between normalColor and selectedColor as tabs are selected. The
 * overrides additionally swap the typeface between bold and default according to selBold and
 * normalBold.
 */
package uni.UNI6E20F6C.ui.main.designer

import android.graphics.Typeface
import android.util.TypedValue
import com.pellefen.core.BaseApp
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Tab titles of the designer profile's indicator.
 */
object MagicIndicatorHelper {
    /**
     * A plain text tab: [normalColor]/[normalBold] while not selected, [selectColor]/[selBold] while
     * selected, [textSize] in pixels; a tap calls [onTabClick].
     */
    fun getNormalTitle(
        index: Int,
        title: String,
        textSize: Int,
        onTabClick: () -> Unit,
        selBold: Boolean,
        normalBold: Boolean,
        normalColor: Int,
        selectColor: Int
    ): IPagerTitleView = object : SimplePagerTitleView(BaseApp.CONTEXT) {
        override fun onSelected(index: Int, totalCount: Int) {
            super.onSelected(index, totalCount)
            // Set after super, so it applies on top of the colour change super makes.
            typeface = if (selBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            super.onDeselected(index, totalCount)
            typeface = if (normalBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }.apply {
        text = title
        // Pixels, so callers pass an already converted size.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        this.normalColor = normalColor
        selectedColor = selectColor
        // The tab starts in the normal colour. The typeface stays the view's default until the
        // indicator first calls onSelected or onDeselected.
        setTextColor(normalColor)
        setOnClickListener { onTabClick() }
    }
}
