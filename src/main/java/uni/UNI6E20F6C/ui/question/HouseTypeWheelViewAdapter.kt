/*
 * Binds each Option to one wheel showing its houseType strings. The wheel starts at index 1, and
 * each pick is written into the option's optionName and forwarded through the callback set by
 * setWheelSelected.
 */
package uni.UNI6E20F6C.ui.question

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.pellefen.core.ext.BaseBindingQuickAdapter

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.Option
import uni.UNI6E20F6C.databinding.HouseTypeWheelViewItemLayoutBinding

internal class HouseTypeWheelViewAdapter :
    BaseBindingQuickAdapter<Option, HouseTypeWheelViewItemLayoutBinding>(HouseTypeWheelViewItemLayoutBinding::inflate, R.layout.house_type_wheel_view_item_layout) {

    private var wheelSelected: ((item: Option) -> Unit)? = null

    fun setWheelSelected(e: (item: Option) -> Unit) {
        wheelSelected = e
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: HouseTypeWheelViewItemLayoutBinding,
        item: Option
    ) {
        binding.wheelView.setData(item.houseType)
        // Index 1 assumes at least two house types. It also means the wheel shows the second entry
        // before any scroll.
        binding.wheelView.setDefaultPosition(1)
        // Fires on every bind, not just on user scrolls, so the callback also runs while rows are
        // laid out or rebound, with optionName unchanged.
        wheelSelected?.invoke(item)
        binding.wheelView.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView, offset: Int) {
            }

            override fun onWheelSelected(view: WheelView, position: Int) {
                // For houseType ["1", "2", "3"], stopping at position 2 sets optionName to "3".
                item.optionName = item.houseType!![position]
                if (wheelSelected != null) wheelSelected?.invoke(item)
            }

            override fun onWheelScrollStateChanged(view: WheelView, state: Int) {
            }

            override fun onWheelLoopFinished(view: WheelView) {
            }
        })
    }

}
