/*
 * Shows filter groups, each as a name plus a three-column grid of values backed by a nested
 * SelectMoreItemAdapter. Taps in a grid update filterMap, which holds at most one chosen value per
 * group. Binding reads filterMap back to restore highlights after recycling, resetData clears it,
 * and getFilterData exposes it.
 */
package uni.UNI6E20F6C.ui.inspiration

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.utils.DensityTools

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.SelectMoreLayoutBinding
import uni.UNI6E20F6C.ui.article.bean.ScreenItemBean
import uni.UNI6E20F6C.widget.GridSpaceItemDecoration

class SelectMoreAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<ScreenItemBean.Data, SelectMoreLayoutBinding>(
        SelectMoreLayoutBinding::inflate,
        R.layout.select_more_layout
    ) {
    /**
     * Chosen value per group; keys are matched through the Data type's equals and hashCode.
     */
    private val filterMap = HashMap<ScreenItemBean.Data, ScreenItemBean.Data.Value>()
    /**
     * Every nested adapter created so far, so resetData can clear highlights in all rows, recycled
     * ones included.
     */
    private val adapterList = arrayListOf<SelectMoreItemAdapter>()

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: SelectMoreLayoutBinding,
        item: ScreenItemBean.Data
    ) {
        binding.nameTV.text = item.filterName
        // A recycled holder keeps its grid adapter and only reloads its list; a newly created
        // adapter is also recorded in adapterList.
        val adapter = (binding.selectMoreRV.adapter as? SelectMoreItemAdapter)
            ?: SelectMoreItemAdapter().also { adapterList.add(it) }
        adapter.setList(item.values)
        // With no stored value, or a stored value not in this list, the index is -1 and nothing is
        // highlighted.
        adapter.setDefSelect(filterMap[item]?.let { item.values?.indexOf(it) } ?: -1)
        adapter.setOnItemSelected { i, value ->
            if (i == adapter.getSelectedPosition()) {
                adapter.setDefSelect(-1)
                filterMap.remove(item)
            } else {
                adapter.setDefSelect(i)
                filterMap[item] = value
            }
        }
        if (binding.selectMoreRV.itemDecorationCount > 0) {
            for (i in 0 until binding.selectMoreRV.itemDecorationCount) {
                binding.selectMoreRV.removeItemDecorationAt(i)
            }
        }
        binding.selectMoreRV.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                DensityTools.dip2px(15),
                DensityTools.dip2px(16)
            )
        )
        binding.selectMoreRV.layoutManager = GridLayoutManager(mContext, 3)
        binding.selectMoreRV.adapter = adapter
    }

    fun resetData() {
        adapterList.forEach {
            if (it.getSelectedPosition() != -1) {
                it.setDefSelect(-1)
            }
        }
        filterMap.clear()
    }

    /**
     * Returns the live map rather than a copy, so later taps or resetData change what the caller
     * holds.
     */
    fun getFilterData(): HashMap<ScreenItemBean.Data, ScreenItemBean.Data.Value> {
        return filterMap
    }
}
