/*
 * Binds each DataListBean into an item_work_my row with cover, title, approval-status label and
 * return reason, showing the status block only when built with isMine. Tapping the row opens
 * WorkDetailActivity for the item's id, while taps on the edit icon go to the
 * RecyclerViewInterface.
 */
package uni.UNI6E20F6C.ui.designer.adapter

import android.content.Context
import android.view.View
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ItemWorkMyBinding
import uni.UNI6E20F6C.ui.main.designer.DataListBean
import uni.UNI6E20F6C.ui.works.WorkDetailActivity
import uni.UNI6E20F6C.widget.myInterface.RecyclerViewInterface

class MyCasesAdapter(val mContext: Context, private val isMine: Boolean = false, private val recyclerViewInterface: RecyclerViewInterface)
    : BaseBindingQuickAdapter<DataListBean, ItemWorkMyBinding>(ItemWorkMyBinding::inflate,R.layout.item_work_my) {
    override fun viewBindingConvert(holder: BaseBindingHolder, binding: ItemWorkMyBinding, item: DataListBean) {
        binding.parentCSL.setRoundCorner(1)
        //展示
        if (isMine) {
            binding.stateCSL.visibility = View.VISIBLE
        } else {
            binding.stateCSL.visibility = View.GONE
        }
        binding.coverIV.loadRoundCornerImage(mContext, item.atlas, 0, com.pellefen.core.R.mipmap.error_486x714, true)
        binding.titleTV.text = item.title
        binding.reasonTV.text = "退回原因：${item.approvalRemarks}"
        // The reason shows only when approvalRemarks is non-empty and approvalStatus is 4; status
        // 3 with remarks stays hidden.
        binding.reasonTV.visibility = if (isNullOrEmpty(item.approvalRemarks) || item.approvalStatus != 4) View.GONE else View.VISIBLE

        // Codes 0 to 4 map to draft, pending, under review, approved and not approved; any other
        // code gives an empty label.
        binding.stateTV.text = when (item.approvalStatus) {
            0 -> "草稿"
            1 -> "待审核"
            2 -> "审核中"
            3 -> "审核通过"
            4 -> "审核未通过"
            else -> ""
        }
        //点击事件
        binding.parentCSL.clickWithTrigger {
            WorkDetailActivity.start(mContext, item.id)
        }
        binding.edtIV.clickWithTrigger {
            // Position is read at click time, so it reflects moves made after binding.
            recyclerViewInterface.onClickView(holder.bindingAdapterPosition, "edtIV", binding.edtIV)
        }
    }
}
