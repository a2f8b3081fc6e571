package uni.UNI6E20F6C.ui.main.mine.invitefamily

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.gone
import com.pellefen.core.utils.visible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FamilyListItemLayoutBinding
import uni.UNI6E20F6C.ui.main.mine.invitefamily.bean.FamilyListBean
import uni.UNI6E20F6C.util.PhoneUtil
import uni.UNI6E20F6C.widget.TopSpaceDecoration

class FamilyListAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<FamilyListBean, FamilyListItemLayoutBinding>(FamilyListItemLayoutBinding::inflate,R.layout.family_list_item_layout){

    /**
     * Handlers are optional. Each click checks isInitialized first, so a missing handler makes
     * that button do nothing.
     */
    private lateinit var reSetPermission: (phone:String,powerRlv:RecyclerView) -> Unit
    private lateinit var finishReSetPermission: (powerRlv:RecyclerView,phone:String,vipCusId:String,status:Int) -> Unit
    private lateinit var lookVerifyCode: (phone:String) -> Unit
    private lateinit var cancelPower:(powerRlv:RecyclerView,view:View,phone:String) -> Unit

    override fun viewBindingConvert(holder: BaseBindingHolder, binding: FamilyListItemLayoutBinding, item: FamilyListBean) {
        binding.userName.text = "${item.relationship}："+item.name
        binding.statusTv.stringText(item.statusStr)
        // A new child adapter on each bind, so the list shows only this item's powers.
        val adapter = ShowPermissionListAdapter(mContext)
        val rlv = binding.permissionRlv
        // Bound views are recycled, so without this check every rebind would add another
        // decoration and the gap would keep growing.
        if (rlv.itemDecorationCount == 0) {//限制Decoration添加次数 等于0才添加
            rlv.addItemDecoration(TopSpaceDecoration(6))
        }
        rlv.layoutManager = LinearLayoutManager(rlv.context, RecyclerView.VERTICAL, false)
        rlv.adapter = adapter
        rlv.setHasFixedSize(true)
        adapter.setEmptyView(R.layout.permission_empty_layout)
        adapter.setList(item.powers)
        // For statuses 0 to 3 a rebind resets the label to "修改权限", which ends any edit in
        // progress.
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
            else -> {
                binding.lookVerifyCodeBtn.gone()
                binding.setPermissionBtn.gone()
            }
        }
        if(!item.phone.isNullOrEmpty()){
            binding.phoneBtn.clickWithTrigger { PhoneUtil.start2Dialing(mContext,item.phone!!) }
        }
        // The label is the edit state. These literals must match the texts set in this method, or
        // the toggle falls through to the toast.
        binding.setPermissionBtn.clickWithTrigger {
            when(it.text){
                "修改权限" ->{
                    // Without a handler the label stays the same, so a later click tries the same
                    // step again.
                    if(::reSetPermission.isInitialized){
                        reSetPermission(item.phone?:"",binding.permissionRlv)
                        binding.setPermissionBtn.text = "完成修改"
                    }
                }
                "完成修改" ->{
                    if(::finishReSetPermission.isInitialized){
                        // A missing phone or vipCusId is passed as an empty string, and a missing
                        // status as -1.
                        finishReSetPermission(binding.permissionRlv,item.phone?:"",item.vipCusId?:"",item.status?:-1)
                        binding.setPermissionBtn.text = "修改权限"
                    }
                }
                else ->{
                    "未知状态".toast()
                }
            }
        }
        binding.lookVerifyCodeBtn.clickWithTrigger {
            if(::lookVerifyCode.isInitialized){
                lookVerifyCode(item.phone?:"")
            }
        }
        binding.moreBtn.clickWithTrigger {
            if(::cancelPower.isInitialized){
                cancelPower(binding.permissionRlv,binding.moreBtn,item.phone?:"")
            }
        }
    }

    /**
     * Every item is scanned, so if several share the id, the last one is replaced.
     */
    fun updateItem(familyListBean:FamilyListBean){
        var index = -1
        data.forEachIndexed { i, bean ->
            if(bean.id == familyListBean.id){
                index = i
            }
        }
        setData(index,familyListBean)
    }

    fun setReSetPermission(
        reSetPermission: (phone: String, powerRlv: RecyclerView) -> Unit) {
        this.reSetPermission = reSetPermission
    }
    fun setFinishReSetPermission(
        finishReSetPermission: (powerRlv: RecyclerView, phone: String,
                                vipCusId: String, status: Int
        ) -> Unit) {
        this.finishReSetPermission = finishReSetPermission
    }
    fun setLookVerifyCode(lookVerifyCode: (phone: String) -> Unit) {
        this.lookVerifyCode = lookVerifyCode
    }
    fun setCancelPower(cancelPower: (powerRlv: RecyclerView, view: View, phone: String) -> Unit) {
        this.cancelPower = cancelPower
    }
}
