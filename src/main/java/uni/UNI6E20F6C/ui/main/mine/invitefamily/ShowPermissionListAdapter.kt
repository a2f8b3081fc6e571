/*
 * Shows a family member's permissions as a display-only list, with the name and a selected check
 * icon on every row.
 */
package uni.UNI6E20F6C.ui.main.mine.invitefamily

import android.content.Context
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.utils.dp2px
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PermissionItemLayoutBinding
import uni.UNI6E20F6C.ui.main.mine.invitefamily.bean.FamilyListBean

class ShowPermissionListAdapter(
    val mContext: Context
) : BaseBindingQuickAdapter<FamilyListBean.Power, PermissionItemLayoutBinding>(
    PermissionItemLayoutBinding::inflate, R.layout.permission_item_layout) {

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: PermissionItemLayoutBinding,
        item: FamilyListBean.Power
    ) {
        // The first row gets only bottom padding, the last row only top padding, and middle rows
        // both. With three rows, row 0 gets 4dp bottom, row 1 gets 4dp top and bottom, and row 2
        // gets 4dp top. A single row falls into the first case.
        when(holder.bindingAdapterPosition == 0){
            true -> binding.root.setPadding(0, 0, 0, dp2px(4))
            else -> {
                when(holder.bindingAdapterPosition == data.size -1){
                    true -> binding.root.setPadding(0, dp2px(4), 0, 0)
                    else -> binding.root.setPadding(0, dp2px(4), 0, dp2px(4))
                }
            }
        }
        binding.permissionContent.text = item.powerName
        binding.checkIcon.setImageResource(R.drawable.permission_selected)

    }
}
