/*
 * Shows a drawer popup that lists the given catalogue entries in a vertical list and reports which
 * one is tapped. The list is filled in onCreate from the list passed to the constructor. A tap
 * calls the callback stored by setCatalogueClick, if one was set, and then closes the drawer.
 * Because the callback is only looked up at tap time, it can be set at any point before the first
 * tap.
 */
package uni.UNI6E20F6C.ui.works.v2_4.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.DrawerPopupView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.CataloguePopupLayoutBinding
import uni.UNI6E20F6C.ui.works.v2_4.adapter.CatalogueAdapter
import uni.UNI6E20F6C.ui.works.v2_4.bean.CatalogueBean

class WorkCataloguePopup(val mContext: Context, private val data: List<CatalogueBean>) :
    DrawerPopupView(mContext) {

    private lateinit var binding: CataloguePopupLayoutBinding

    /**
     * Left unset when no listener is registered; the tap handler checks isInitialized rather than
     * failing.
     */
    private lateinit var catalogueClick: (CatalogueBean) -> Unit
    private val catalogueAdapter by lazy { CatalogueAdapter() }

    override fun onCreate() {
        super.onCreate()
        binding = CataloguePopupLayoutBinding.bind(popupImplView)

        binding.catalogueRlv.addItemDecoration(
            CatalogueItemDecoration(
                context.resources.getColor(
                    R.color.line_f4f4f4
                ), 1
            )
        )
        binding.catalogueRlv.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = catalogueAdapter
            setHasFixedSize(true)
        }

        catalogueAdapter.setList(data)
        catalogueAdapter.setCatalogueClick {
            if (::catalogueClick.isInitialized) {
                catalogueClick(it)
            }
            // Runs after every tap, whether or not a callback was set.
            dismiss()
        }

    }

    fun setCatalogueClick(click: (CatalogueBean) -> Unit) {
        catalogueClick = click
    }

    override fun getImplLayoutId(): Int {
        return R.layout.catalogue_popup_layout
    }


}
