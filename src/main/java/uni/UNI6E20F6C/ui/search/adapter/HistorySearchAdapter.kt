/*
 * Shows search history entries with names cut to ten characters, plus optional tap and delete
 * callbacks. Each view holder gets a HistoryItemLayoutBinding when it is created, and convert
 * reads that binding back. Callbacks are checked when rows bind, so register them before the list
 * is filled.
 */
package uni.UNI6E20F6C.ui.search.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.ext.bind
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getBinding
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.HistoryItemLayoutBinding
import uni.UNI6E20F6C.ui.search.HistorySearchBean.Data

class HistorySearchAdapter :
    BaseQuickAdapter<Data, BaseViewHolder>(R.layout.history_item_layout) {
    private var clickHistoryItem: ((Data) -> Unit)? = null
    private var deleteHistoryItem: ((Data) -> Unit)? = null

    fun addDeleteHistoryItemListener(l:(Data)->Unit) {
        deleteHistoryItem = l
    }

    fun setClickHistoryItemListener(c: (Data) -> Unit) {
        clickHistoryItem = c
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The binding is attached once per holder here, and convert depends on it when it calls
        // getBinding.
        return super.onCreateDefViewHolder(parent, viewType).bind{
            HistoryItemLayoutBinding.bind(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Data) {
        val binding = holder.getBinding<HistoryItemLayoutBinding>()
        // Names longer than ten characters keep their first ten and gain "...", so a 12-character
        // name shows 10 characters plus the ellipsis; a name of exactly ten is shown whole.
        if (item.searchName.length > 10) {
            val subS = item.searchName.substring(0, 10)
            binding.historyItemTv.text = "${subS}..."
        } else {
            binding.historyItemTv.text = item.searchName
        }
        // Each handler is set only if its callback exists at bind time; the lambda captures this
        // row's item, so a rebind replaces it with the new item.
        if (deleteHistoryItem != null) {
            binding.historyItemDeleteBtn.clickWithTrigger {
                deleteHistoryItem?.invoke(item)
            }
        }
        if (clickHistoryItem != null) {
            holder.itemView.clickWithTrigger {
                clickHistoryItem?.invoke(item)
            }
        }
    }
}
