package uni.UNI6E20F6C.ui.invoice

import com.pellefen.core.ext.BaseBindingQuickAdapter
import uni.UNI6E20F6C.databinding.InvoiceListItemLayoutBinding

class InvoiceListAdapter :
    BaseBindingQuickAdapter<Any, InvoiceListItemLayoutBinding>(InvoiceListItemLayoutBinding::inflate) {

    private var onItemSelectListener: (() -> Unit)? = null

    fun registerOnItemSelectListener(onItemSelectListener: () -> Unit) {
        this.onItemSelectListener = onItemSelectListener
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: InvoiceListItemLayoutBinding,
        item: Any
    ) {
        // An empty listener makes the row clickable without acting, so only the three views below
        // toggle selection.
        binding.root.setOnClickListener { }

        val views = mutableListOf(binding.selectIcon, binding.titleTv, binding.timeTv)
        views.forEach {
            it.setOnClickListener {
                // Selection state is kept on the icon view itself. The callback gets no item, and
                // taps still toggle when no listener is registered.
                val selected = binding.selectIcon.isSelected
                binding.selectIcon.isSelected = !selected
                onItemSelectListener?.invoke()
            }
        }

    }
}
