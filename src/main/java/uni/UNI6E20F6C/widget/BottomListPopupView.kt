/*
 * The popup framework inflates the layout named by getImplLayoutId. onCreate then binds that view,
 * sets up a one-column list over items and attaches both click handlers. The item click handler
 * reads the text from items at the tapped position, not from the adapter.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.BaseBindingQuickAdapter
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.BottomListPopupItemLayoutBinding
import uni.UNI6E20F6C.databinding.BottomListPopupLayoutBinding

/**
 * Bottom sheet listing [items]; a tap hands the index and text to [listener] and closes the
 * sheet, the cancel button only closes it.
 */
class BottomListPopupView(
    context: Context,
    private val items: MutableList<String>,
    private val listener: OnSelectedListener
) : BottomPopupView(context) {

    private lateinit var binding: BottomListPopupLayoutBinding

    override fun getImplLayoutId(): Int {
        return R.layout.bottom_list_popup_layout
    }

    override fun onCreate() {
        super.onCreate()
        // Binds to the already inflated popupImplView instead of inflating the layout again.
        binding = BottomListPopupLayoutBinding.bind(popupImplView)
        val adapter = ItemAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            listener.onSelected(position, items[position])
            dismiss()
        }
        adapter.setList(items)
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Each row only shows its string. The base adapter gets both the binding inflater and the
     * layout id.
     */
    private class ItemAdapter : BaseBindingQuickAdapter<String, BottomListPopupItemLayoutBinding>(
        BottomListPopupItemLayoutBinding::inflate,
        R.layout.bottom_list_popup_item_layout
    ) {
        override fun viewBindingConvert(
            holder: BaseBindingHolder,
            binding: BottomListPopupItemLayoutBinding,
            item: String
        ) {
            binding.bottomListItemTv.text = item
        }
    }
}
