/*
 * Binds each MyWorkListBean to an item_work_my row. It sets the row spacing by position, the
 * rounded cover and title, the approval state label and the rejection reason. The state area is
 * visible only when the adapter is built with isMine true. Tapping the row opens
 * WorkDetailActivity for the item id, and the edit icon reports its click to the given
 * RecyclerViewInterface.
 */
package uni.UNI6E20F6C.ui.works

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setRoundCorner

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ItemWorkMyBinding
import uni.UNI6E20F6C.widget.myInterface.RecyclerViewInterface

class MyWorkAdapter(
    val mContext: Context,
    private val isMine: Boolean = false,
    private val recyclerViewInterface: RecyclerViewInterface
) : BaseBindingQuickAdapter<MyWorkListBean, ItemWorkMyBinding>(
    ItemWorkMyBinding::inflate, R.layout.item_work_my
) {

    override fun viewBindingConvert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        binding: ItemWorkMyBinding,
        item: MyWorkListBean
    ) {
        val itemCSL = holder.getView<ViewGroup>(R.id.itemCSL)
        val layoutParams =
            itemCSL.layoutParams as RecyclerView.LayoutParams
        "itemCSL.layoutParams===>${layoutParams}".logE()
        // Only the gaps between rows get 5dp. With three items, row 0 gets top 0 and bottom 5dp,
        // and row 2 gets top 5dp and bottom 0; a single item gets 0 on both sides.
        layoutParams.setMargins(
            0,
            if (holder.bindingAdapterPosition == 0) 0 else DensityTools.dip2px(5),
            0,
            if (holder.bindingAdapterPosition == data.size-1) 0 else DensityTools.dip2px(5)
        )
        itemCSL.layoutParams = layoutParams
        binding.parentCSL.setRoundCorner(8)
        if (isMine) {
            binding.stateCSL.visibility = View.VISIBLE
        } else {
            binding.stateCSL.visibility = View.GONE
        }
        binding.coverIV.loadRoundCornerImage(
            mContext, item.atlas, 0, com.pellefen.core.R.mipmap.error_486x714, true
        )
        binding.titleTV.text = item.title
        binding.reasonTV.text = "退回原因：${item.approvalRemarks}"
        // The reason is shown only when the status is 4 and the remarks are non-empty.
        binding.reasonTV.visibility =
            if (item.approvalRemarks.isNullOrEmpty() || item.approvalStatus != 4) View.GONE else View.VISIBLE
        // Statuses 0 to 4 map to draft, pending, under review, approved and rejected, and any
        // other value leaves the label blank.
        binding.stateTV.text = when (item.approvalStatus) {
            0 -> {
                "草稿"
            }
            1 -> {
                "待审核"
            }
            2 -> {
                "审核中"
            }
            3 -> {
                "审核通过"
            }
            4 -> {
                "审核未通过"
            } else -> {
                ""
            }
        }
        binding.parentCSL.clickWithTrigger{
            WorkDetailActivity.start(mContext, item.id)
        }
        binding.edtIV.clickWithTrigger {
            // The position is read at click time, so the host receives the current index even if
            // the list has shifted since binding.
            recyclerViewInterface.onClickView(holder.bindingAdapterPosition, "edtIV", binding.edtIV)
        }
    }

}
