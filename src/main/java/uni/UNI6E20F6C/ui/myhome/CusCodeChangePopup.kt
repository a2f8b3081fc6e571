/*
 * Shows a bottom sheet listing the houses in data, marks the row whose cusCode equals
 * currentSelected, and on a row tap hands that house to the registered callback and closes itself.
 * onCreate binds the inflated layout, attaches the lazily built adapter and scrolls to the first
 * selected row.
 */
package uni.UNI6E20F6C.ui.myhome

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.CusCodeChangePopupLayoutBinding
import uni.UNI6E20F6C.ui.main.home.CusHouseBean

@SuppressLint("ViewConstructor")
class CusCodeChangePopup(
    private val mContext: Context,
    private val currentSelected: String,
    private val data: ArrayList<CusHouseBean>
) :
    BottomPopupView(mContext) {
    /**
     * Built on first access in onCreate, over the same list passed to the constructor.
     */
    private val cusCodeAdapter by lazy {
        object : CommonAdapter<CusHouseBean>(
            R.layout.item_pop_home_address,
            data
        ) {
            @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
            override fun convert(
                holder: BaseViewHolder,
                item: CusHouseBean,
                position: Int
            ) {
                holder.setText(R.id.title_tv, item.propertyAddress)
                // The stage text falls back to currentStage only when stageProgress is null or
                // empty.
                holder.setText(
                    R.id.stage_tv,
                    if (isNullOrEmpty(item.stageProgress)) item.currentStage else item.stageProgress
                )
                val isCusCodeS = item.cusCode == currentSelected
                if (isCusCodeS) {
                    holder.setImageResource(
                        R.id.select_iv,
                        R.mipmap.ic_select_home_address
                    )
                    holder.setGone(
                        R.id.line,
                        false
                    )
                } else {
                    holder.setImageResource(
                        R.id.select_iv,
                        android.R.color.transparent
                    )
                    holder.setGone(
                        R.id.line,
                        true
                    )
                }
                val itemView = holder.getView<View>(R.id.item_view)
                // The callback runs before dismiss(); if none was registered, the tap only closes
                // the popup.
                itemView.clickWithTrigger {
                    saveCusCode?.invoke(item)
                    dismiss()
                }
                // Runs after the branch above, so this call decides the line's final state: shown
                // only for the selected row.
                holder.setVisible(
                    R.id.line,
                    item.cusCode == currentSelected
                )
                // The stage label is removed only when isShow is exactly 0.
                holder.setGone(R.id.stage_tv, item.isShow == 0)
            }
        }
    }

    private lateinit var binding: CusCodeChangePopupLayoutBinding

    /**
     * Read at tap time, so registering any time before a tap takes effect.
     */
    internal var saveCusCode: ((CusHouseBean) -> Unit)? = null
    fun registerSaveCusCode(saveCusCode: (CusHouseBean) -> Unit) {
        this.saveCusCode = saveCusCode
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the layout from getImplLayoutId once super.onCreate has run, so
        // binding must follow it.
        binding = CusCodeChangePopupLayoutBinding.bind(popupImplView)
        binding.cusCodeRlv.let { rlv ->
            cusCodeAdapter?.let { adapter ->
                rlv.layoutManager = LinearLayoutManager(rlv.context)
                rlv.adapter = adapter
                rlv.setHasFixedSize(true)
            }
        }
        // Scroll to the first entry matching the current selection
        var index = -1
        // Example: cusCodes [A, B, B] with currentSelected B give index 1; the index == -1 check
        // keeps the first match, and no match leaves -1 so nothing scrolls.
        data.forEachIndexed { i, item ->
            if (index == -1 && item.cusCode == currentSelected) {
                index = i
            }
        }
        if (index != -1) {
            binding.cusCodeRlv.scrollToPosition(index)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cus_code_change_popup_layout
    }
}
