/*
 * Shows catalogue entries as a zero-padded index with a slash, followed by the trimmed name. Row
 * taps go to a callback registered through setCatalogueClick. Taps that arrive before any
 * registration are dropped by the isInitialized check.
 */
package uni.UNI6E20F6C.ui.works.v2_4.adapter

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.trimAll
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.CatalogueItemLayoutBinding
import uni.UNI6E20F6C.ui.works.v2_4.bean.CatalogueBean

class CatalogueAdapter :
    BaseBindingQuickAdapter<CatalogueBean, CatalogueItemLayoutBinding>(
        CatalogueItemLayoutBinding::inflate,
        R.layout.catalogue_item_layout
    ) {

    /**
     * The click handler reads this on every tap, so a callback registered later also applies to
     * rows that are already bound.
     */
    private lateinit var catalogueClick: (CatalogueBean) -> Unit

    fun setCatalogueClick(click: ((CatalogueBean) -> Unit)) {
        catalogueClick = click
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: CatalogueItemLayoutBinding,
        item: CatalogueBean
    ) {
        binding.apply {
            // Index 7 gives "07/" and 12 gives "12/". Any index below 10 gets the prefix, so -3
            // gives "0-3/".
            val num = if (item.catalogueIndex < 10) {
                "0" + item.catalogueIndex + "/"
            } else {
                "" + item.catalogueIndex + "/"
            }
            catalogueNum.text = num
            catalogueName.text = item.catalogueName?.trimAll()
            // The handler captures the item from this bind, so a recycled row reports its current
            // entry.
            root.clickWithTrigger {
                if (::catalogueClick.isInitialized) {
                    catalogueClick.invoke(item)
                }
            }
        }

    }
}
