/*
 * Shows listData as a three-column vertical grid in a positioned popup and highlights the entry
 * whose name and id both equal preSelect and preSelectId. onCreate binds the view inflated from
 * getImplLayoutId, then initView builds the adapter, so the binding exists before it is used. A
 * tap reports that entry's name and id to selectResult. Tapping the highlighted entry again
 * reports empty strings instead, and either way the popup then closes. The third callback value is
 * always 0L in this popup.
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
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PopSelectStyleBinding
import uni.UNI6E20F6C.ui.cases.ItemBean
import uni.UNI6E20F6C.widget.myInterface.SelectKeyValueResult

@SuppressLint("ViewConstructor")
class SelectAreaPopup(
    context: Context,
    private val listData: MutableList<ItemBean>,
    private val selectResult: SelectKeyValueResult,
    internal val preSelect: String = "--",
    internal val preSelectId:String="",
) : PositionPopupView(context) {
    /**
     * Assigned in onCreate, and reading it earlier throws.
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
                // Both fields must match. With the defaults "--" and "", only an item named "--"
                // with an empty id gets the highlighted background.
                if (item.itemName == preSelect&&item.itemId==preSelectId) {
                    holder.setBackgroundResource(R.id.txt1,R.drawable.f2f2f2_10120f_1_17 )
                }  else {
                    holder.setBackgroundResource(R.id.txt1,R.drawable.f2f2f2_17 )
                }



            }

        }.apply {
            // The adapter starts empty and then takes listData, so click positions index into
            // adapter.data.
            setList(listData)
        }

        binding.recyclerView.apply {
            // Three columns, so for example seven items fill rows of 3, 3 and 1.
            layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            this.adapter = adapter
            setHasFixedSize(true)

        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // Tapping the already selected entry clears the selection
            if (item.itemName == preSelect&&item.itemId==preSelectId) {
                    // The same name-and-id test as in convert, so the entry drawn as selected is
                    // the one that clears.
                    selectResult.backCall("", "",0L)
            }  else {
                selectResult.backCall(item.itemName, item.itemId,0L)
            }
            // Every tap reports exactly one result and then closes the popup.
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
     * The layout inflated into popupImplView, which onCreate binds as PopSelectStyleBinding.
     */
    override fun getImplLayoutId(): Int {

        return R.layout.pop_select_style
    }

}
