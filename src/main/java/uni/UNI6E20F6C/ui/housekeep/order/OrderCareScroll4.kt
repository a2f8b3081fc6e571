/*
 * Passes a tap on the horizontal scroll view on to the item row.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import com.pellefen.core.widget.horizontal.HorizontalScrollView
import uni.UNI6E20F6C.databinding.ItemHkAllCareListBinding

private class OrderCareScroll4(
    private val binding: ItemHkAllCareListBinding,
) : (HorizontalScrollView) -> Unit {
    override fun invoke(it: HorizontalScrollView) {
        // performClick runs the click listener set on parentCSL, if there is one.
        binding.parentCSL.performClick()
    }
}
