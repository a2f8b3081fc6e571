/*
 * Loads and changes account-related data for a customer screen: the current user's account info,
 * another account's profile, creative data, questionnaire status, follow status and message read
 * status. Each method passes a request lambda and result callbacks to requestNet or
 * requestNetVersion2 and publishes results through LiveData fields that the UI observes. postValue
 * is used throughout, so the callbacks may run on any thread. Most failure paths toast message and
 * fall back to errorMsg when message is empty. Several callbacks post true to finishRefresh on
 * both success and error, so a refresh indicator can stop either way.
 */
package uni.UNI6E20F6C.ui.main.customer

import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.core.utils.Otherwise
import com.pellefen.core.utils.WithData
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.main.mine.bean.CreativeBean
import uni.UNI6E20F6C.ui.other.editUser.UserInfoBean
import uni.UNI6E20F6C.widget.SingleLiveEvent

class CustomerFragmentVM: NetViewModel() {

    /**
     *  获取当前用户信息
     */
    val responseDetail = MutableLiveData<UserInfoBean>()

    /**
     * 获取用户信息
     */
    fun userAccountInfo3(loading: Boolean = true) {
        // The loading flag is passed straight through as the first argument. Data is published
        // only when errorCode is 200 and data is non-null; other successful responses are silently
        // ignored apart from finishRefresh.
        requestNet(loading, { ModelClientVersion2.apiServer.userAccountInfo3() }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 200 && it.data != null) {
                responseDetail.postValue(it.data!!)
            }
        }, {
            finishRefresh.postValue(true)
            // If message is null or empty, errorMsg is shown and logged instead.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
                it.errorMsg.logE("Net:getScreenItem")
            } else {
                it.message.toast()
                it.message.logE("Net:getScreenItem")
            }
        })
    }
    /**
     * 关注/取消关注
     */
    fun setFollowStatus(accountId: String = "",careType:Int) {
        // Following your own account is rejected locally, before any request is made. The check
        // compares the stored userId with accountId.
        if ("${MmkvExt.getString("userId","")}" == accountId){
            "不能关注自己！".toast()
            return
        }
        val map = hashMapOf("accountId" to accountId,"careType" to careType)
        // The callback receives a success flag and must return WithData(Unit) or Otherwise.
        requestNetVersion2(false, { ModelClientVersion2.apiServer.setFollowStatus(map.createJsonBody()) }, { isSuc ->
            if (isSuc) {
                // Other screens listening on this key receive careType as a string. careType 0
                // shows the unfollow toast, and any other value shows the follow toast.
                LiveEventBus.get<String>("follow_account_succeed").post(careType.toString())
                if (careType == 0) "取消关注".toast() else "关注成功".toast()
                WithData(Unit)
            } else {
                Otherwise
            }
        })
    }

    /**
     * Only its emission matters: a successful update posts an empty string.
     */
    val responseRead = MutableLiveData<String>()
    //修改消息状态
    fun modifyReadStatus(id: String, messageType: String) {
        requestNet(
            true,
            {
                val bodyHashMap = hashMapOf<String, String>()

                // An id of "-1" leaves id out of the body, so the request sends only messageType
                // and type.
                if (id != "-1") {
                    bodyHashMap["id"] = id
                }

                bodyHashMap["messageType"] = messageType

                bodyHashMap["type"] = "0"
                ModelClient.apiServer.modifyReadStatus(bodyHashMap.createJsonBody())
            },
            {
                finishRefresh.postValue(true)
                if (it.errorCode == 200) {
                    if (it.data != null) {
                        responseRead.postValue("")
                    }
                } else {
                    // A non-200 response toasts only message, with no errorMsg fallback.
                    it.message.toast()
                }
            },
            {
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }

    /**
     * 获取用户信息
     */
    val userR = MutableLiveData<UserInfoBean>()
    fun getUserInfo(accountId: String) {
        requestNet(
            true,
            { ModelClientVersion2.apiServer.getUserInfo(hashMapOf("accountId" to accountId)) },
            {
                // A 200 response with null data toasts a failure message instead of posting, so
                // userR keeps its previous value.
                if (it.errorCode == 200) {
                    if (it.data == null) {
                        "数据获取失败".toast()
                    } else {
                        userR.postValue(it.data!!)
                    }
                } else {
                    it.message.toast()
                }
            },
            {
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }

    val responseCreative = MutableLiveData<CreativeBean>()

    fun getCreative(accountId: String = "") {
        requestNet(
            false,
            {
                val map = hashMapOf<String, Any>()
                // The request body is an empty map.
                ModelClient.apiServer.getCreative(map)
            },
            {
                finishRefresh.postValue(true)
                if (it.errorCode == 200) {
                    if (it.data != null) {
                        // A 200 response with null data toasts a notice and leaves
                        // responseCreative unchanged.
                        responseCreative.postValue(it.data)
                    } else {
                        "数据异常~".toast()
                    }
                } else {
                    it.message.toast()
                }
            },
            {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                    it.errorMsg.logE("Net:dynamiclistMSG")
                } else {
                    it.message.toast()
                    it.message.logE("Net:dynamiclist")
                }
            }
        )
    }

    /**
     * A SingleLiveEvent backs the public getter below. The fetch method shares the getter's name:
     * calling getQuestionnaireStatus() runs the request, and the property is what observers watch.
     */
    private val _getQuestionnaireStatus = SingleLiveEvent<Boolean>()
    val getQuestionnaireStatus: SingleLiveEvent<Boolean>
        get() = _getQuestionnaireStatus

    /**
     * 获取问卷调查填写状态
     */
    fun getQuestionnaireStatus(){
        // The success callback posts the received Boolean unchanged. On error, errorMsg is toasted
        // and nothing is posted.
        requestNetVersion2(
            false,
            { ModelClientVersion2.apiServer.getQuestionnaireStatus() },
            { _getQuestionnaireStatus.postValue(it) },
            { it.errorMsg.toast() }
        )
    }
}
