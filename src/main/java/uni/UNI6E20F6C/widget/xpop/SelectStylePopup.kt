/*
 * Shows a flat three-column grid of ItemBean styles in a part-shadow popup. An item is drawn
 * highlighted only when both its name and id equal the preselected pair. Tapping the highlighted
 * item reports an empty selection. Tapping any other item reports its name, id and numeric id to
 * SelectKeyValueResult, and either tap then dismisses the popup.
 */
package uni.UNI6E20F6C.widget.xpop

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.StringConvertUtil

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PopSelectStyleBinding
import uni.UNI6E20F6C.ui.cases.ItemBean
import uni.UNI6E20F6C.widget.myInterface.SelectKeyValueResult

/**
 * With the default preSelect of "--" and the empty-string preSelectId, an item is highlighted only
 * if it is named "--" and has an empty id.
 */
class SelectStylePopup(
    context: Context,
    private val listData: MutableList<ItemBean>,
    private val selectResult: SelectKeyValueResult,
    private val preSelect: String = "--",
    private val preSelectId: String = "",
) : PartShadowPopupView(context) {
    private lateinit var binding: PopSelectStyleBinding

    override fun onCreate() {
        "SelectPopup Create".logE("DBG")
        LogUtil.e("ShareBottomPopup  onCreate() called")
        binding = PopSelectStyleBinding.bind(popupImplView)
        initView()
    }

    private fun initView() {
        val adapter = object : CommonAdapter<ItemBean>(R.layout.item_select_style, mutableListOf()) {
            override fun convert(holder: BaseViewHolder, bean: ItemBean, position: Int) {
                holder.setText(R.id.txt1, bean.itemName)
                // Both fields must match: an item named "Modern" with id "5" stays unhighlighted
                // when preSelect is "Modern" but preSelectId is "6".
                if (bean.itemName == preSelect && bean.itemId == preSelectId) {
                    holder.setBackgroundResource(R.id.txt1, R.drawable.f2f2f2_10120f_1_17)
                } else {
                    holder.setBackgroundResource(R.id.txt1, R.drawable.f2f2f2_17)
                }
            }
        }
        adapter.setList(listData)
        binding.recyclerView.run {
            layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            this.adapter = adapter
            setHasFixedSize(true)
        }

        adapter.setOnItemClickListener { _, _, i ->
            val itemBean = adapter.data[i]
            // Tapping the already selected style clears the selection
            if (itemBean.itemName == preSelect && itemBean.itemId == preSelectId) {
                // The cleared selection is sent as an empty name and id, with 0L as the numeric
                // id.
                selectResult.backCall("", "", 0L)
            } else {
                // The numeric id is StringConvertUtil.parseLong applied to the same itemId string
                // passed as the second argument.
                selectResult.backCall(itemBean.itemName, itemBean.itemId, StringConvertUtil.parseLong(itemBean.itemId))
            }

            // Dismissal follows both branches, so a single tap reports the choice and closes the
            // popup.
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

    override fun getImplLayoutId(): Int {
        return R.layout.pop_select_style
    }


}
