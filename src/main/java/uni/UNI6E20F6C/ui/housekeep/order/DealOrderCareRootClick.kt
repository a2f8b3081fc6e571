/*
 * Takes the nested RecyclerView but ignores it and calls performClick on the outer item's
 * parentCSL instead.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import androidx.recyclerview.widget.RecyclerView
import uni.UNI6E20F6C.databinding.ItemHkAllCareListBinding

/**
 * 点击列表时转发给 parentCSL
 */

class DealOrderCareRootClick(private val binding: ItemHkAllCareListBinding) : (RecyclerView) -> Unit {
    override fun invoke(p1: RecyclerView) {
        binding.parentCSL.performClick()
    }
}
