/*
 * Presents listData as a three-column grid popup for picking one entry, highlighting the one
 * matching both preSelect and the Long preSelectId rendered as text. onCreate binds the inflated
 * layout and only then runs initView, which fills the adapter and installs the click handler. A
 * tap passes name, string id and StringConvertUtil.parseLong of that id to selectResult.
 * Re-tapping the highlighted entry passes "", "" and 0L, which clears the choice, and both paths
 * dismiss the popup.
 */
package uni.UNI6E20F6C.widget.xpop

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.PositionPopupView
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.StringConvertUtil
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PopSelectStyleBinding
import uni.UNI6E20F6C.ui.cases.ItemBean
import uni.UNI6E20F6C.widget.myInterface.SelectKeyValueResult

@SuppressLint("ViewConstructor")
class SelectHouseLayoutPopup(
    context: Context,
    private val listData: MutableList<ItemBean>,
    private val selectResult: SelectKeyValueResult,
    internal val preSelect: String = "--",
    internal val preSelectId:Long=0,
) : PositionPopupView(context) {
    /**
     * lateinit. onCreate assigns it, and any earlier access throws.
     */
    private lateinit var binding: PopSelectStyleBinding

    override fun onCreate() {
        "SelectPopup Create".logE("ZKW")
        LogUtil.e("ShareBottomPopup  onCreate() called")
        binding = PopSelectStyleBinding.bind(popupImplView)
        initView()
    }


    private fun initView() {
        val adapter = object : CommonAdapter<ItemBean>(R.layout.item_select_style, ArrayList()) {
            override fun convert(holder: BaseViewHolder, item: ItemBean, position: Int) {

                holder.setText(R.id.txt1, item.itemName)
                // For example, preSelect "A" with preSelectId 12 highlights only the item named
                // "A" whose itemId is the string "12".
                if (item.itemName == preSelect&&item.itemId==preSelectId.toString()) {
                    holder.setBackgroundResource(R.id.txt1,R.drawable.f2f2f2_10120f_1_17 )
                }  else {
                    holder.setBackgroundResource(R.id.txt1,R.drawable.f2f2f2_17 )
                }



            }

        }.apply {
            // listData becomes the adapter's data, and adapter.data[position] in the click handler
            // reads from it.
            setList(listData)
        }

        binding.recyclerView.apply {
            // The span count is 3, so ten entries take four rows, the last holding one.
            layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            this.adapter = adapter
            setHasFixedSize(true)

        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // Tapping the already selected entry clears the selection
            if (item.itemName == preSelect&&item.itemId==preSelectId.toString()) {
                    // This uses the same test as convert, so the highlighted cell acts as a toggle
                    // that clears the choice.
                    selectResult.backCall("", "",0L)
            }  else {
                // The Long argument is derived from itemId by StringConvertUtil.parseLong, not
                // taken from preSelectId.
                selectResult.backCall(item.itemName, item.itemId,StringConvertUtil.parseLong(item.itemId))
            }
            // Each tap reports once and then closes the popup.
            dismiss()
        }

    }

    override fun onShow() {
        super.onShow()

    }

    override fun onDismiss() {
        super.onDismiss()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * This is the layout inflated as popupImplView, which onCreate binds to PopSelectStyleBinding.
     */
    override fun getImplLayoutId(): Int {

        return R.layout.pop_select_style
    }

}
