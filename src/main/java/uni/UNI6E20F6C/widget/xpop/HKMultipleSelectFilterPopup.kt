/*
 * Shows a two-option single-choice list in a partial-shadow popup, reports the tapped row to the
 * caller and closes. onCreate binds the layout and fills the list, marking the row whose key
 * equals selectPos. The shared adapter1 holds the rows, and a tap passes its position and label to
 * block before dismiss. Touching outside the container closes the popup only when the popup's
 * dismiss-on-touch-outside setting is on.
 */
package uni.UNI6E20F6C.widget.xpop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.impl.PartShadowPopupView
import com.pellefen.core.ext.BaseBindingQuickAdapter
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ItemCrmMutipleSelectBinding
import uni.UNI6E20F6C.databinding.PopCrmMutipleSelectFilterBinding

class HKMultipleSelectFilterPopup(
    private val mContext: Context,
    private var selectPos: Int = 0,
    private val block: (pos: Int, selItem: String) -> Unit
) : PartShadowPopupView(mContext) {
    private lateinit var binding: PopCrmMutipleSelectFilterBinding
    private var oldSelectJson: String = ""

    class KeyValueSelectBean(
        var key: Int = 0,
        var value: String = "",
        var selected: Boolean = false
    )

    override fun onCreate() {
        super.onCreate()
        binding = PopCrmMutipleSelectFilterBinding.bind(popupImplView)

        initView()
    }


    private fun initView() {

        // At most one row starts selected: with selectPos 1, the first row gets false and the
        // second true. A selectPos outside 0..1 leaves both rows unselected.
        val list = mutableListOf(
            KeyValueSelectBean(0, "别墅养护", selectPos == 0),
            KeyValueSelectBean(1, "家庭照护", selectPos == 1)
        )


        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = adapter1
        }

        adapter1.setList(list)

        // The position passed to block is the row index, which equals the key for these rows. The
        // clicked item's selected flag is not changed, so the choice only reaches the caller.
        adapter1.setOnItemClickListener { adapter, view, position ->
            block(position, adapter1.data[position].value)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_crm_mutiple_select_filter
    }

    class CrmMutiSelectAdapter(val name: String) :
        BaseBindingQuickAdapter<KeyValueSelectBean, ItemCrmMutipleSelectBinding>(
            ItemCrmMutipleSelectBinding::inflate,
            R.layout.item_crm_mutiple_select
        ) {


        override fun viewBindingConvert(
            holder: BaseBindingHolder,
            binding: ItemCrmMutipleSelectBinding,
            item: KeyValueSelectBean
        ) {

            binding.nameTV.text = item.value
            // The icon shows the item's selected flag through the view's selected state.
            binding.selectIV.isSelected = item.selected
        }
    }

    val adapter1: CrmMutiSelectAdapter by lazy { CrmMutiSelectAdapter("") }

    override fun beforeShow() {
        super.beforeShow()
        dealData2()
        dealData3()
    }

    private fun dealData2() {

    }

    private fun dealData3() {

    }

    override fun doAttach() {
        super.doAttach()
        attachPopupContainer.setOnClickOutsideListener {
            if (popupInfo.isDismissOnTouchOutside) {
                dismiss()
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()

    }
}
