/*
 * Backs the family-member list and per-member permission screens. Each request method reads the
 * current customer code from MMKV under "user_current_cuscode" and pairs it with a phone number.
 * It then sends the request to ModelClient.apiServer through requestNet with a loading indicator
 * and posts the result to a live-data holder that the UI observes. updatePermission and
 * cancelFamilyPower post nothing of their own: on success they call getFamilyNamedMember for the
 * same phone, so the refreshed member arrives on _getFamilyNamedMember.
 */
package uni.UNI6E20F6C.ui.main.mine.invitefamily

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.main.mine.invitefamily.bean.FamilyListBean
import uni.UNI6E20F6C.ui.main.mine.invitefamily.bean.FamilyPermissionBean
import uni.UNI6E20F6C.ui.main.mine.invitefamily.bean.InvitationAuthorizationInfoBean
import uni.UNI6E20F6C.widget.SingleLiveEvent

class FamilyListViewModel : NetViewModel() {
    private val _familyListData = SingleLiveEvent<List<FamilyListBean>>()
    val familyListData: SingleLiveEvent<List<FamilyListBean>> =_familyListData
    /**
     * Carries an empty string for every failure case, so observers react to the event itself, not
     * its content.
     */
    val familyListError = SingleLiveEvent<String>()
    /**
     * The Int is the caller's pos, echoed back unchanged so the observer knows which row the
     * permission list belongs to.
     */
    val getPermission=SingleLiveEvent<Pair<List<FamilyPermissionBean>,Int>>()
    private val _updatePermission = MutableLiveData<String>()
    private val _getFamilyNamedMember = MutableLiveData<FamilyListBean>()
    private val _getInvitationAuthorizationInfo = SingleLiveEvent<InvitationAuthorizationInfoBean>()
    private val _cancelFamilyPower = SingleLiveEvent<String>()


    fun getFamilyList() {
        // Appending "" gives a non-null String even if the getter's return type is nullable; a
        // null would become the text "null".
        val useCode = MmkvExt.getString("user_current_cuscode", "") + ""

        requestNet(
            showLoading = true,
            request = {
                ModelClient
                    .apiServer
                    .getFamilyList(useCode)
            },
            success = {
                if (it.errorCode == 0) {
                    // Both a null and an empty list go to familyListError, so an empty family is
                    // reported as an error, not posted as an empty list.
                    if (it.data != null && it.data!!.isNotEmpty()) {
                        _familyListData.postValue(it.data)
                    } else {
                        familyListError.postValue("")
                    }

                } else {
                    // A non-zero errorCode toasts the server message and still fires the error
                    // event.
                    it.message.toast()
                    familyListError.postValue("")


                }

            },
            failure = {
                if (it.message.isNullOrEmpty()) {
                    // The exception's own message is preferred, with errorMsg as the fallback when
                    // it is null or empty; either way the error event is posted.
                    it.errorMsg.toast()
                    familyListError.postValue("")

                } else {
                    it.message.toast()
                    familyListError.postValue("")

                }

            }

        )

    }


    /**
     * pos is never sent to the server; it only rides along in the posted Pair.
     */
    fun getPermission(phone:String,pos:Int){
        // These keys are capitalized, unlike the lowercase keys in the other bodies, and the map
        // goes to the API as is rather than through createJsonBody.
        val body = hashMapOf(
                "CusCode" to MmkvExt.getString("user_current_cuscode", "") + "",
                "Phone" to phone
        )
        requestNet(showLoading = true, request = {
            ModelClient
                    .apiServer
                    .getPermissionList(body)
        }, success = {
            if (it.errorCode == 0) {

                getPermission.postValue(Pair(it.data!!,pos))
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
     * 权限更新
     */
    fun getUpdatePermission(): MutableLiveData<String> = _updatePermission
    /**
     * Permission changes are reported by re-fetching the member, so callers should observe
     * getGetFamilyNamedMember for the updated state.
     */
    fun updatePermission(phone: String,powerIds:List<String?>,userAccount:String) {
        // The body is typed Map<String, Any> so it can hold the powerIds list and the fixed
        // dataFrom value of 0 before being turned into a JSON body.
        val body = hashMapOf<String, Any>(
                "cusCode" to MmkvExt.getString("user_current_cuscode", "") + "",
                "phone" to phone,
                "powerIds" to powerIds,
                "userAccount" to userAccount,
                "dataFrom" to 0
        )
        requestNet(showLoading = true, request = {
            ModelClient
                    .apiServer
                    .updateFamilyPower(body.createJsonBody())
        }, success = {
            if (it.errorCode == 0) {
             //权限更新成功重新请求数据
                getFamilyNamedMember(phone)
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
     * 家人 获取权限
     */
    fun getGetFamilyNamedMember(): MutableLiveData<FamilyListBean> = _getFamilyNamedMember
    /**
     * Called directly by the UI and as the refresh step after a successful update or cancel, so
     * any change here affects all three flows.
     */
    fun getFamilyNamedMember(phone: String) {
        val body = hashMapOf(
                "cusCode" to MmkvExt.getString("user_current_cuscode", "") + "",
                "Phone" to phone
        )
        requestNet(showLoading = true, request = {
            ModelClient
                    .apiServer
                    .getFamilyNamedMember(body)
        }, success = {
            if (it.errorCode == 0) {
                _getFamilyNamedMember.postValue(it.data)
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
     * 家人 获取 邀请授权权限
     */
    fun getGetInvitationAuthorizationInfo(): SingleLiveEvent<InvitationAuthorizationInfoBean> =
        _getInvitationAuthorizationInfo

    fun getInvitationAuthorizationInfo(phone: String) {
        val body = hashMapOf(
            "cusCode" to MmkvExt.getString("user_current_cuscode", "") + "",
            "phone" to phone
        )
        requestNet(showLoading = true, request = {
            ModelClient
                .apiServer
                .getInvitationAuthorizationInfo(body)
        }, success = {
            if (it.errorCode == 0 && it.isSuccess == true) {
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

    /**
     * 取消 家人授权
     */
    fun getCancelFamilyPower(): SingleLiveEvent<String> = _cancelFamilyPower

    fun cancelFamilyPower(phone: String) {
        val body = hashMapOf(
            "cusCode" to MmkvExt.getString("user_current_cuscode", "") + "",
            "phone" to phone
        )
        requestNet(showLoading = true, request = {
            ModelClient
                .apiServer
                .cancelFamilyPower(body.createJsonBody())
        }, success = {
            if (it.errorCode == 0 && it.isSuccess == true) {
                // This uses the same two-flag success check as the invitation info request, then
                // re-fetches the member so the view shows the revoked permissions.
                getFamilyNamedMember(phone)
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
