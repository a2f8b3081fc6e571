/*
 * Shows a row of source tabs and highlights only the row whose adapter position equals defItem,
 * which gets a visible indicator and 14sp dark text, while the other rows get a hidden indicator
 * and 13sp grey text. A tap goes to the onItemSelected callback but never moves the highlight by
 * itself. The caller must call setDefSelect to change it, and after that getSelectedPosition and
 * getSelectedItem report the new index.
 */
package uni.UNI6E20F6C.ui.main.mine.construct

import android.graphics.Color
import android.view.View
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ChildTabItemLayoutBinding
import uni.UNI6E20F6C.ui.main.mine.bean.WhereListBean
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger

/**
 *     desc   : 申请单 本人来源   选项卡
 *
 */
class ChildTabAdapter(private val defPos: Int = 0) :
    BaseBindingQuickAdapter<WhereListBean, ChildTabItemLayoutBinding>(
        ChildTabItemLayoutBinding::inflate
    ) {


    private var onItemSelected: ((Int, WhereListBean) -> Unit)? = null
    private var defItem = defPos

    fun setOnItemSelected(e: (Int, WhereListBean) -> Unit) {
        onItemSelected = e
    }

    /**
     * 获取当前选中的项
     */
    fun getSelectedItem(): WhereListBean? {
        val position = defItem
        // An index of -1 means nothing is selected and returns null.
        return if (position == -1) null else getItem(position)
    }

    /**
     * 获取当前选中的索引
     */
    fun getSelectedPosition(): Int {
        return defItem
    }

    /**
     * 设置默认选中
     * @param position 需要选中的索引
     */
    fun setDefSelect(position: Int) {
        defItem = position
        // Rebinds every row so that both the old and the new highlighted tab redraw.
        notifyItemRangeChanged(0, data.size)
    }


    private var lastClickTime = 0L

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ChildTabItemLayoutBinding,
        item: WhereListBean
    ) {
        binding.tabNameTv.text = item.fromName
        if (defItem == holder.bindingAdapterPosition) {
            binding.tabIndicator.visibility = View.VISIBLE
            binding.tabNameTv.textSize = 14f
            binding.tabNameTv.setTextColor(context.resources.getColor(R.color.black_333))

        } else {
            binding.tabNameTv.textSize = 13f
            binding.tabIndicator.visibility = View.INVISIBLE
            binding.tabNameTv.setTextColor(Color.parseColor("#FF5F6364"))

        }
        binding.root.clickWithTrigger {
            // 点击间隔时间超过 300ms
            val t = System.currentTimeMillis() - lastClickTime
            // lastClickTime is shared by all rows, so taps at 1000 ms and then 1200 ms on any two
            // tabs give t = 200, and the second tap is dropped.
            if (t < 300) return@clickWithTrigger
            // 记录点击时间
            lastClickTime = System.currentTimeMillis()
            onItemSelected?.invoke(holder.bindingAdapterPosition, item)
        }
    }
}
