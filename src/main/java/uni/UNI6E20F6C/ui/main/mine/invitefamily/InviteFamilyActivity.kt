/*
 * Collects an invitation for a new family member (nickname, phone, one relation and at least one
 * permission) and turns it into a QR code screen. Permissions load from the view model, while the
 * relations come from the fixed familyTestList shown horizontally. Submitting validates the form
 * locally, then calls submitInvite. When that LiveData emits, the activity requests
 * getInvitationAuthorizationInfo for the phone number. When that emits, it opens
 * FamilyQRCodeActivity with the result and the same currentPage, then finishes.
 */
package uni.UNI6E20F6C.ui.main.mine.invitefamily

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.addPrompt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.RegexUtils
import uni.UNI6E20F6C.databinding.ActivityInviteFamilyLayoutBinding
import uni.UNI6E20F6C.widget.LeftSpaceDecoration

class InviteFamilyActivity : BaseActivity<InviteFamilyViewModel, ActivityInviteFamilyLayoutBinding>() {


    override val mViewBinding: ActivityInviteFamilyLayoutBinding by lazy {
        ActivityInviteFamilyLayoutBinding.inflate(layoutInflater)
    }
    private val relationAdapter by lazy {
        RelationAdapter(mActivity as Context)
    }
    private val permissionAdapter by lazy {
        PermissionListAdapter(mActivity as Context)
    }

    private val currentPage by lazy {
        intent.getStringExtra("currentPage") ?: ""
    }

    /**
     * Fixed relation choices. The selected string is sent unchanged as the relation argument of
     * submitInvite.
     */
    private val familyTestList = mutableListOf("家人", "朋友", "监理")

    override fun initView() {
        setTitle("邀请信息填写")

        addPrompt(arrayOf(mViewBinding.phoneNumberTv, mViewBinding.relationTv))
    }

    override fun initDate() {
        // The permission list reaches permissionAdapter only through the getPermission observer
        // registered in initListener.
        mViewModel.getPermission()

        mViewBinding.relationRlv.addItemDecoration(LeftSpaceDecoration(8))
        mViewBinding.relationRlv.apply {

            relationAdapter?.let { adapter ->
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL, false
                )
                this.adapter = adapter
                setHasFixedSize(true)
            }
        }
        relationAdapter.setList(familyTestList)

        mViewBinding.permissionRlv.apply {

            permissionAdapter?.let { adapter ->
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL, false
                )
                this.adapter = adapter
                setHasFixedSize(true)
            }
        }
    }

    override fun initListener() {
        mViewModel.apply {
            getPermission.observe(this@InviteFamilyActivity) {
              permissionAdapter.setList(it)
            }

            // Runs whenever submitInvite emits and chains the second request. That request is
            // keyed by the phone number in the edit field at that moment.
            submitInvite.observe(this@InviteFamilyActivity) {

                val phone = mViewBinding.phoneNumberEdit.text.toString()
                mViewModel.getInvitationAuthorizationInfo("$phone")
            }

            // Passes currentPage through so the QR screen can tell FamilyListActivity to reload
            // when it stops. finish drops this form from the back stack.
            getInvitationAuthorizationInfo.observe(this@InviteFamilyActivity) {

                FamilyQRCodeActivity.start(
                    mActivity as Context,it, currentPage
                )
                finish()
            }
        }

        relationAdapter.let {
            // Tapping the selected relation again clears it, and tapping another one moves the
            // selection. For example, with 1 selected, tapping 1 calls setDefSelect(-1) and
            // tapping 2 calls setDefSelect(2).
            it.setOnItemSelected { pos, _ ->
                if (relationAdapter.getSelectedPosition() != pos) {
                    it.setDefSelect(pos)
                } else {
                    it.setDefSelect(-1)
                }
            }
        }

        mViewBinding.submitBtn.clickWithTrigger {
            inviteFamily()
        }

    }

    /**
     * Checks phone, relation and permissions in that order and stops at the first failure with a
     * toast. The nickname is not checked and may be empty.
     */
    private fun inviteFamily() {
        val name = mViewBinding.nickNameEdit.text.toString()
        val phone = mViewBinding.phoneNumberEdit.text.toString()
        if (!RegexUtils.isMobileExact(phone)) {
            "请输入正确的手机号".toast()
            return
        }
        if (relationAdapter.getSelectedItem() == null) {
            "请选择关系".toast()
            return
        }
        if (permissionAdapter.getSelectData().isEmpty()) {
            "请选择权限".toast()
            return
        }
        val relation = "${relationAdapter.getSelectedItem()}"
        val permissionCodeConfs =
            permissionAdapter.getSelectData().map { it.powerId }
        mViewModel.submitInvite(name, phone, relation, permissionCodeConfs)
    }

    companion object {
        /**
         * currentPage is forwarded unchanged so the QR screen later knows which page started the
         * flow.
         */
        fun start(
            context: Context,
            currentPage: String
        ) {

            val bundle = bundleOf(
                "currentPage" to currentPage
            )
            val options = getDefaultOptions(context)
            val intent = Intent(context, InviteFamilyActivity::class.java)
            // Without an Activity context there is no existing task, so the new task flag is
            // required.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)

        }
    }




}
