/*
 * Shows family permission rows, each a name with a selected or unselected icon. Selection is
 * stored on each bean's selected flag: tapping a non-fixed row flips it and redraws that row, and
 * getSelectData filters by the same flag.
 */
package uni.UNI6E20F6C.ui.main.mine.invitefamily

import android.content.Context
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.dp2px
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PermissionItemLayoutBinding
import uni.UNI6E20F6C.ui.main.mine.invitefamily.bean.FamilyPermissionBean

class PermissionListAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<FamilyPermissionBean, PermissionItemLayoutBinding>(
        PermissionItemLayoutBinding::inflate, R.layout.permission_item_layout
    ) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: PermissionItemLayoutBinding,
        item: FamilyPermissionBean
    ) {

        // Adjacent rows end up 8dp apart with no outer padding: the first row gets only 4dp below
        // and the last only 4dp above. A single row matches position 0 first.
        when {
            holder.bindingAdapterPosition == 0 -> {
                binding.root.setPadding(0, 0, 0, dp2px(4))
            }

            holder.bindingAdapterPosition == data.size - 1 -> {
                binding.root.setPadding(0, dp2px(4), 0, 0)
            }

            else -> {
                binding.root.setPadding(0, dp2px(4), 0, dp2px(4))
            }
        }


        binding.permissionContent.text = item.powerName
        binding.checkIcon.setImageResource(if (item.selected == true) R.drawable.permission_selected else R.drawable.permission_unselected)
        if (item.isFix != true) {
            binding.root.clickWithTrigger {
                // A null flag counts as unselected, so the first tap sets it to true.
                item.selected = !(item.selected == true)
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        } else {
            // Holders are reused, so without this a fixed row could keep the toggle listener from
            // an earlier item.
            binding.root.setOnClickListener(null)
        }

    }

    fun getSelectData(): List<FamilyPermissionBean> {
        return data.filter { it.selected == true }
    }


}
