/*
 * Loads a designer's profile, the user's creative works and basic account info, and sends follow,
 * mark-read and designer-booking requests. Each method passes a request lambda plus success and
 * error handlers to requestNet or requestNetVersion2. Results go to observers through the
 * MutableLiveData fields, a callback or an event-bus post. Failures are shown as toasts. Most
 * handlers also post true to the inherited finishRefresh, so a screen can end its pull-to-refresh.
 * getUserInfo never does this, and modifyReadStatus and userIsAppointment do it only on success.
 */
package uni.UNI6E20F6C.ui.designer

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
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.main.mine.bean.CreativeBean
import uni.UNI6E20F6C.ui.other.editUser.UserInfoBean

class DesignerVM  : NetViewModel(){

    /**
     * Holds the profile of the last successful getUserAccountEcho. It is posted only when
     * errorCode is 200, so a failed reload leaves the previous profile in place.
     */
    val responseDetail = MutableLiveData<UserAccountBean?>()
    /**
     * Gets an empty string after a successful mark-read whose data is non-null. Observers treat
     * the post as a signal and ignore its value.
     */
    val responseRead = MutableLiveData<String?>()
    val responseAppointmentDesigner = MutableLiveData<Boolean>()
    /**
     * Filled by getUserInfo, and only with non-null data.
     */
    val userR = MutableLiveData<UserInfoBean?>()

    /*创作*/
    val responseCreative = MutableLiveData<CreativeBean?>()

    /**
     * 设计师主页数据
     */
    fun getUserAccountEcho(accountId: String = "", loading: Boolean = true) {
        // Unlike the other loaders, the success handler ignores any errorCode other than 200 and
        // shows no toast.
        requestNet(
            loading,
            {
                ModelClientVersion2.apiServer.getUserAccountEcho(accountId)
            },
            { resultSuccess ->
                finishRefresh.postValue(true)
                if (resultSuccess.errorCode == 200) {
                    responseDetail.postValue(resultSuccess.data)
                }
            },
            { error ->
                finishRefresh.postValue(true)
                // Shows message when it has text and falls back to errorMsg when it is empty. The
                // same choice is repeated in every error handler below.
                if (error.message.isNullOrEmpty()) {
                    error.errorMsg.toast()
                    error.errorMsg.logE("Net:getScreenItem")
                } else {
                    error.message.toast()
                    error.message.logE("Net:getScreenItem")
                }
            },
        )
    }

    /**
     * 关注用户
     */
    fun setFollowStatus(accountId: String = "", careType: Int, onSuccess: () -> Unit = {}) {
        // Compares against the account id kept in MMKV under "userId". For example, a stored "42"
        // and an accountId of "42" show a toast and return before any request is built.
        if (MmkvExt.getString("userId", "").toString() == accountId) {
            "不能关注自己！".toast()
            return
        }
        val map = hashMapOf<String, Any>()
        map["accountId"] = accountId
        // careType comes from the caller; follow passes 1 and cancelFollow passes 0.
        map["careType"] = careType
        // No error handler is given here, so a failure shows none of the toasts used by the other
        // methods.
        requestNetVersion2(
            false,
            {
                ModelClientVersion2.apiServer.setFollowStatus(map.createJsonBody())
            },
            { _resultSuccess ->
                if (_resultSuccess) {
                    // Other screens listening on "follow_account_succeed" receive careType as a
                    // string, such as "1" after follow. This post happens before onSuccess runs.
                    LiveEventBus.get<Any>("follow_account_succeed").post(careType.toString())
                    onSuccess()
                    // Only 0 produces the unfollow toast. Every other careType produces the follow
                    // toast.
                    if (careType == 0) {
                        "取消关注".toast()
                    } else {
                        "关注成功".toast()
                    }
                }
            },
        )
    }


    /**
     * 设置已读
     */
    fun modifyReadStatus(id: String, messageType: String) {
        requestNet(
            true,
            {
                val map = hashMapOf<String, Any>()
                // An id of "-1" leaves the id key out of the body, so only messageType and type
                // are sent.
                if (id != "-1") {
                    map["id"] = id
                }
                map["messageType"] = messageType
                // type is sent as the string "0", not as a number.
                map["type"] = 0.toString()
                ModelClient.apiServer.modifyReadStatus(map.createJsonBody())
            },
            { result ->
                finishRefresh.postValue(true)
                if (result.errorCode == 200) {
                    // A 200 response with null data posts nothing, and no toast is shown.
                    if (result.data != null) {
                        responseRead.postValue("")
                    }
                } else {
                    result.message.toast()
                }
            },
            { error ->
                if (error.message.isNullOrEmpty()) {
                    error.errorMsg.toast()
                } else {
                    error.message.toast()
                }
            },
        )
    }








    /*判断用户是否已预约*/
    fun userIsAppointment(accountId: String,
                               appointmentTime: String,
                               callName: String,
                               designerAccountId: String,
                               designerName: String,
                               job: String,
                               imgUrl: String,
                          onResultCallback: (is_job: Boolean) -> Unit) {
        requestNet(
            true,
            {
                // Unlike userAppointmentDesigner, this map is passed straight to the API call
                // instead of through createJsonBody.
                val map = hashMapOf<String, Any>()
                map["accountId"] = accountId
                map["callName"] = callName
                map["designerAccountId"] = designerAccountId
                map["designerName"] = designerName
                map["job"] = job
                map["imgUrl"] = imgUrl
                // The page source is fixed here, while userAppointmentDesigner takes it from its
                // caller.
                map["pageBuryingPoint"] = "page_designer_detail"//页面埋点来源
                ModelClientVersion2.apiServer.userIsAppointment(map)
            },
            { result ->
                finishRefresh.postValue(true)
                if (result.errorCode == 200) {
                    // The Boolean result reaches onResultCallback only when data is non-null. A
                    // 200 response with null data is dropped silently.
                    result.data?.let {
                        onResultCallback(it)
                    }
                } else {
                    result.message.toast()
                }
            },
            { error ->
                if (error.message.isNullOrEmpty()) {
                    error.errorMsg.toast()
                } else {
                    error.message.toast()
                }
            },
        )
    }

    /** Follows the account; [onSuccess] runs once the server has stored it. */
    fun follow(accountId: String, onSuccess: () -> Unit) = setFollowStatus(accountId, 1, onSuccess)

    /** Unfollows the account; [onSuccess] runs once the server has stored it. */
    fun cancelFollow(accountId: String, onSuccess: () -> Unit) = setFollowStatus(accountId, 0, onSuccess)

    /** Books the designer of [designer] for the account, from the designer's profile page. */
    fun requestAppointmentDesigner(accountId: String, appointmentTime: String, callName: String, designer: UserInfoBean) =
        userAppointmentDesigner(accountId, appointmentTime, callName, designer.id, designer.name, designer.job,
            designer.imgUrl, "page_designer_detail")

    /*用户预约设计师*/
    fun userAppointmentDesigner(
        accountId: String,
        appointmentTime: String,
        callName: String,
        designerAccountId: String,
        designerName: String,
        job: String,
        imgUrl: String,
        pageBuryingPoint: String,
    ) {
        // requestAppointmentDesigner calls this with the designer's id, name, job and imgUrl and
        // the source "page_designer_detail".
        requestNet(
            true,
            {
                val map = hashMapOf<String, Any>()
                map["accountId"] = accountId
                map["appointmentTime"] = appointmentTime
                map["callName"] = callName
                map["designerAccountId"] = designerAccountId
                map["designerName"] = designerName
                map["job"] = job
                map["imgUrl"] = imgUrl
                map["pageBuryingPoint"] = pageBuryingPoint//页面埋点来源
                ModelClientVersion2.apiServer.userAppointmentDesigner(map.createJsonBody())
            },
            { result ->
                finishRefresh.postValue(true)
                if (result.errorCode == 200) {
                    // Observers of responseAppointmentDesigner only ever receive true. A non-200
                    // response shows the server message instead.
                    responseAppointmentDesigner.postValue(true)
                } else {
                    result.message.toast()
                }
            },
            { error ->
                if (error.message.isNullOrEmpty()) {
                    error.errorMsg.toast()
                } else {
                    error.message.toast()
                }
            },
        )
    }





    /**
     * 获取用户信息
     */
    fun getUserInfo(accountId: String){
        requestNet(
            true,
            {
                val map = hashMapOf<String, Any>()
                map["accountId"] = accountId
                ModelClientVersion2.apiServer.getUserAccountInfo32(map)
            },
            { result ->
                if (result.errorCode == 200) {
                    // A 200 response can still carry null data. That case shows a toast and leaves
                    // userR unchanged.
                    if (result.data == null) {
                        "数据获取失败".toast()
                    } else {
                        userR.postValue(result.data)
                    }
                } else {
                    result.message.toast()
                }
            },
            { error ->
                if (error.message.isNullOrEmpty()) {
                    error.errorMsg.toast()
                } else {
                    error.message.toast()
                }
            },
        )
    }

    /*创作*/
    fun getCreative(accountId: String) {
        // Runs without the loading indicator, so refreshing creative works does not block the
        // screen.
        requestNet(
            false,
            {
                val map = hashMapOf<String, Any>()
                // An empty accountId sends an empty map, leaving the server to choose whose works
                // to return.
                if (!accountId.isNullOrEmpty()) {
                    map["accountId"] = accountId
                }
                ModelClient.apiServer.getCreative(map)
            },
            { resultSuccess ->
                finishRefresh.postValue(true)
                if (resultSuccess.errorCode == 200) {
                    // A non-null payload replaces responseCreative. Null data keeps the old value
                    // and shows a toast.
                    if (resultSuccess.data != null) {
                        responseCreative.postValue(resultSuccess.data)
                    } else {
                        "数据异常~".toast()
                    }
                } else {
                    resultSuccess.message.toast()
                }
            },
            { error ->
                finishRefresh.postValue(true)
                // finishRefresh is posted on both paths, so the refresh indicator stops even when
                // the request fails.
                if (error.message.isNullOrEmpty()) {
                    error.errorMsg.toast()
                    error.errorMsg.logE("Net:dynamiclistMSG")
                } else {
                    error.message.toast()
                    error.message.logE("Net:dynamiclist")
                }
            },
        )
    }
}
