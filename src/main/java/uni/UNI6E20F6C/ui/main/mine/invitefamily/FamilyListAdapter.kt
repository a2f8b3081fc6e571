/*
 * Binds one row per family member, showing relationship, name, status and permissions; its buttons
 * call the hosting FamilyListActivity's view model and popups. Editing permissions cycles one
 * button by its text: "修改权限" asks the view model for the member's permissions along with the row's
 * position, setPermission, given a position, swaps that row's read-only list for an editable
 * PermissionListAdapter, and "完成修改" sends the selected powerIds. updateItem replaces a member by
 * id and can prompt sharing.
 */
package uni.UNI6E20F6C.ui.main.mine.invitefamily

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.gone
import com.pellefen.core.utils.invisible
import com.pellefen.core.utils.setInvisible
import com.pellefen.core.utils.visible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FamilyListItemLayoutBinding
import com.pellefen.core.utils.dp2px
import uni.UNI6E20F6C.ui.main.mine.invitefamily.bean.FamilyListBean
import uni.UNI6E20F6C.ui.main.mine.invitefamily.bean.FamilyPermissionBean
import uni.UNI6E20F6C.widget.TopSpaceDecoration
import uni.UNI6E20F6C.util.PhoneUtil

class FamilyListAdapter(
        val activity: FamilyListActivity
    ): BaseBindingQuickAdapter<FamilyListBean, FamilyListItemLayoutBinding>(FamilyListItemLayoutBinding::inflate, R.layout.family_list_item_layout) {

    /**
     * Holds the last bound row's binding; each bind overwrites it.
     */
    private var binding: FamilyListItemLayoutBinding? = null
    /**
     * Maps each bound adapter position to the permission list bound there last; setPermission
     * looks rows up here, and entries are never removed.
     */
    private val rlvList = HashMap<Int, RecyclerView>()

    override fun viewBindingConvert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        binding: FamilyListItemLayoutBinding,
        item: FamilyListBean
    ) {
        this.binding = binding
        binding.userName.text = "${item.relationship}：${if (item.name.isNullOrEmpty()) "-" else item.name}"
        binding.statusTv.stringText(item.statusStr)
        // A fresh read-only adapter on every bind, so a rebind drops any editable list
        // setPermission put in.
        val permissionAdapter = ShowPermissionListAdapter(activity.mActivity)
        binding.permissionRlv.layoutManager = LinearLayoutManager(binding.permissionRlv.context, LinearLayoutManager.VERTICAL, false)
        binding.permissionRlv.adapter = permissionAdapter
        binding.permissionRlv.setHasFixedSize(true)
        // Bound views are recycled: add the decoration once, or the gap grows on every rebind.
        if (binding.permissionRlv.itemDecorationCount == 0) binding.permissionRlv.addItemDecoration(TopSpaceDecoration(6))
        permissionAdapter.setEmptyView(R.layout.permission_empty_layout)
        rlvList[holder.bindingAdapterPosition] = binding.permissionRlv
        permissionAdapter.setList(item.powers)
        binding.setPermissionBtn.background = activity.unSelectedDrawable.build()
        binding.setPermissionBtn.setTextColor(Color.WHITE)
        binding.setPermissionBtn.visible()
        // Only status 2 shows the verification-code button; a status outside 0 to 3 hides the
        // permission button too.
        when(item.status){
            0 -> {
                binding.lookVerifyCodeBtn.gone()
                binding.setPermissionBtn.text = "修改权限"
            }
            1 -> {
                binding.lookVerifyCodeBtn.gone()
                binding.setPermissionBtn.text = "修改权限"
            }
            2 -> {
                binding.lookVerifyCodeBtn.visible()
                binding.setPermissionBtn.text = "修改权限"
            }
            3 -> {
                binding.lookVerifyCodeBtn.gone()
                binding.setPermissionBtn.text = "修改权限"
                binding.setPermissionBtn.visible()
            }
            else ->{
                binding.lookVerifyCodeBtn.gone()
                binding.setPermissionBtn.gone()
            }
        }
        // Status 2 rows, which show the verification-code button, cap the name at 190dp rather
        // than 217dp.
        if (item.status == 2) {
            binding.userName.setMaxWidth(dp2px(activity, 190f))
        } else {
            binding.userName.setMaxWidth(dp2px(activity, 217f))
        }
        // Without a phone the listener is cleared, since a recycled view may still carry the
        // previous row's dialer.
        if (!item.phone.isNullOrEmpty()) { binding.phoneBtn.clickWithTrigger { PhoneUtil.start2Dialing(activity.mActivity, item.phone!!) } } else { binding.phoneBtn.setOnClickListener(null) }
        binding.setPermissionBtn.clickWithTrigger {
            // The button's text is the edit state, so the branch follows whatever text the bind or
            // the last click left.
            when(binding.setPermissionBtn.text){
                "修改权限" ->{
                    activity.mViewModel.getPermission(item.phone ?: "", holder.bindingAdapterPosition)
                    // While editing, the more button is hidden and the verification-code button
                    // gone; only the next bind restores them by status.
                    binding.moreBtn.invisible()
                    binding.setPermissionBtn.background = activity.selectedDrawable.build()
                    binding.setPermissionBtn.setTextColor(Color.BLACK)
                    binding.lookVerifyCodeBtn.gone()
                    binding.setPermissionBtn.text = "完成修改"
                }
                "完成修改" ->{
                    // Nothing is sent until setPermission has put a PermissionListAdapter into this
                    // row. Only the selected powerIds are sent.
                    val list = (binding.permissionRlv.adapter as? PermissionListAdapter)?.getSelectData()?.map { it.powerId } ?: return@clickWithTrigger
                    activity.mViewModel.updatePermission(item.phone ?: "", list, item.vipCusId ?: "")
                    // The button returns to its unselected look and text, but the list stays
                    // editable until the next bind.
                    binding.setPermissionBtn.background = activity.unSelectedDrawable.build()
                    binding.setPermissionBtn.setTextColor(Color.WHITE)
                    binding.setPermissionBtn.text = "修改权限"
                }
                else -> "未知状态".toast()
            }
        }
        binding.lookVerifyCodeBtn.clickWithTrigger { activity.mViewModel.getInvitationAuthorizationInfo(item.phone ?: "") }
        binding.moreBtn.setInvisible(item.status == 3 || item.status == 0)
        binding.moreBtn.clickWithTrigger { activity.showMorePopup(binding.permissionRlv, it, item.phone ?: "") }
    }

    // Swaps the item's permission list for an editable one
    fun setPermission(data: List<FamilyPermissionBean>, pos: Int) {
        // Each call makes a new editable adapter; if no row was bound at pos, the data goes into
        // an adapter no view shows.
        val adapter = PermissionListAdapter(activity.mActivity)
        rlvList[pos]?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
            setHasFixedSize(true)
        }
        adapter.setList(data)
    }

    fun updateItem(familyListBean: FamilyListBean) {
        var oldItem: FamilyListBean? = null
        var position: Int = -1
        // Scans every row by id: with duplicate ids the last match wins, and with no match
        // position stays -1.
        for (i in 0 until data.size) {
            if (data[i].id == familyListBean.id) {
                oldItem = data[i]
                position = i
            }
        }
        // oldItem still refers to the replaced object, so its status is the one from before this
        // update.
        setData(position, familyListBean)
        // A member leaving status 0 for 1 or 2 gets the share prompt
        if (oldItem != null && (oldItem.status == 0 && familyListBean.status == 1 || oldItem.status == 0 && familyListBean.status == 2)) {
            activity.showShareWxPopup(familyListBean)
        }
    }

}
