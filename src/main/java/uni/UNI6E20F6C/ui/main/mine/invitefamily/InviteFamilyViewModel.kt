/*
 * Drives the family-invitation screen's three server calls: loading permission options, submitting
 * an invitation and fetching authorization info for a phone number. Each method reads the current
 * customer code from MMKV under user_current_cuscode, sends it with its own arguments through
 * requestNet with a loading indicator, and posts the response data to a private SingleLiveEvent
 * exposed through a read-only property. Rejected responses and request failures are toasted rather
 * than posted.
 */
package uni.UNI6E20F6C.ui.main.mine.invitefamily

import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.main.mine.invitefamily.bean.FamilyPermissionBean
import uni.UNI6E20F6C.ui.main.mine.invitefamily.bean.InvitationAuthorizationInfoBean
import uni.UNI6E20F6C.widget.SingleLiveEvent

class InviteFamilyViewModel : NetViewModel() {
    private val _getPermission = SingleLiveEvent<List<FamilyPermissionBean>>()
    val getPermission: SingleLiveEvent<List<FamilyPermissionBean>> get() = _getPermission
    /**
     * Success here needs only errorCode 0. Any other code shows a fixed message, not the server's
     * text.
     */
    fun getPermission() {
        // When no customer code is stored, the empty default is sent.
        val params = hashMapOf("CusCode" to MmkvExt.getString("user_current_cuscode", "").toString())
        requestNet(showLoading = true, request = {
            ModelClient.apiServer.getPermissionList(params)
        }, success = {
            if (0 == it.errorCode) {
                _getPermission.postValue(it.data)
            } else {
                "数据异常~".toast()
            }
        }, failure = {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    /**
     * 邀请授权
     */
    private val _submitInvite = SingleLiveEvent<String>()
    val submitInvite: SingleLiveEvent<String> get() = _submitInvite

    fun submitInvite(name: String, phone: String, relationship: String, powerIds: List<String?>) {
        // Typed as Map<String, Any> so the id list can sit beside strings. This map is turned into
        // a JSON body, while the other two calls pass theirs as a map.
        val params = hashMapOf<String, Any>(
            "cusCode" to MmkvExt.getString("user_current_cuscode", "").toString(),
            "name" to name,
            "phone" to phone,
            "relationship" to relationship,
            "powerIds" to powerIds
        )
        requestNet(showLoading = true, request = {
            ModelClient.apiServer.inviteFamily(params.createJsonBody())
        }, success = {
            if (0 == it.errorCode && it.isSuccess == true) {
                _submitInvite.postValue(it.data)
            } else {
                it.message.toast()
            }
        }, failure = {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    /**
     * 邀请开通权限获取
     */
    private val _getInvitationAuthorizationInfo = SingleLiveEvent<InvitationAuthorizationInfoBean>()
    val getInvitationAuthorizationInfo: SingleLiveEvent<InvitationAuthorizationInfoBean>
        get() = _getInvitationAuthorizationInfo

    /**
     * The phone number is sent together with the stored customer code.
     */
    fun getInvitationAuthorizationInfo(phone: String) {
        val params = hashMapOf("cusCode" to MmkvExt.getString("user_current_cuscode", "").toString(), "phone" to phone)
        requestNet(showLoading = true, request = {
            ModelClient.apiServer.getInvitationAuthorizationInfo(params)
        }, success = {
            if (0 == it.errorCode && it.isSuccess == true) {
                _getInvitationAuthorizationInfo.postValue(it.data)
            } else {
                it.message.toast()
            }
        }, failure = {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }
}
