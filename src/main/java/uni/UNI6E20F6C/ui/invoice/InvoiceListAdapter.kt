package uni.UNI6E20F6C.ui.invoice

import com.pellefen.core.ext.BaseBindingQuickAdapter
import uni.UNI6E20F6C.databinding.InvoiceListItemLayoutBinding

class InvoiceListAdapter :
    BaseBindingQuickAdapter<Any, InvoiceListItemLayoutBinding>(InvoiceListItemLayoutBinding::inflate) {

    private var onItemSelectListener: (() -> Unit)? = null

    private val selectedItems = mutableSetOf<Any>()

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

        binding.selectIcon.isSelected = item in selectedItems

        val views = mutableListOf(binding.selectIcon, binding.titleTv, binding.timeTv)
        views.forEach {
            it.setOnClickListener {
                // Selection state is kept per item and mirrored on the icon view. The callback gets no item, and
                // taps still toggle when no listener is registered.
                val selected = item in selectedItems
                if (selected) selectedItems.remove(item) else selectedItems.add(item)
                binding.selectIcon.isSelected = !selected
                onItemSelectListener?.invoke()
            }
        }

    }
}
