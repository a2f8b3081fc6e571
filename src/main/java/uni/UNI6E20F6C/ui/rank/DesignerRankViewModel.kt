/*
 * Loads a designer's rank detail and a paged rank list, and sends requests to check and book an
 * appointment, all through requestNetVersion2 or requestNet. Successful results go out through
 * SingleLiveEvent fields that the UI observes. The detail and list calls share errorResponse for
 * failure messages and also toast them. The appointment check reports through a callback and
 * finishRefresh instead of an event field.
 */
package uni.UNI6E20F6C.ui.rank

import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.widget.SingleLiveEvent

/**
 * 设计师排行榜
 */
class DesignerRankViewModel : NetViewModel() {

    /**
     * Only the detail and list requests post here; the booking request shows a toast on failure
     * and posts nothing.
     */
    private val _errorResponse = SingleLiveEvent<String>()
    val errorResponse: SingleLiveEvent<String>
        get() = _errorResponse

    private val _designerRankDetail = SingleLiveEvent<DesignerRankInfoBean>()
    val designerRankDetail: SingleLiveEvent<DesignerRankInfoBean>
        get() = _designerRankDetail

    /**
     * Runs without a loading indicator and posts the decoded bean unchanged to designerRankDetail.
     */
    fun getDesignerRankDetail(id: String) {
        requestNetVersion2(showLoading = false, request = {
            ModelClientVersion2.apiServer.getDesignerRankDetail(id)
        }, success = {
            _designerRankDetail.postValue(it)
        }, failure = {
            _errorResponse.postValue(it.errorMsg)
            it.errorMsg.toast()
        })
    }

    private val _designerRankList = SingleLiveEvent<PageListBean<DesignerRankListBean>>()
    val designerRankList: SingleLiveEvent<PageListBean<DesignerRankListBean>>
        get() = _designerRankList

    /**
     * id, page and size travel as a map of query values; size is 20 when the caller leaves it out.
     */
    fun getDesignerRankList(id: String, page: Int, size: Int = 20) {
        val map = hashMapOf<String, Any>()
        map["id"] = id
        map["page"] = page
        map["size"] = size
        // Every child gets its itemType before the page is posted, so observers receive rows
        // already tagged for layout: 2 cases gives TYPE_MORE, while 1, 0 or a null list gives
        // TYPE_ONE.
        requestNetVersion2(showLoading = true, request = {
            ModelClientVersion2.apiServer.getDesignerRankList(map)
        }, success = {
            // items with more than one case use the multi-case layout
            it.children.forEach { bean ->
                bean.itemType =
                    if ((bean.designerCases?.size ?: 0) > 1) DesignerRankListType.TYPE_MORE.type
                    else DesignerRankListType.TYPE_ONE.type
            }
            _designerRankList.postValue(it)
        }, failure = {
            _errorResponse.postValue(it.errorMsg)
            it.errorMsg.toast()
        })
    }

    /**
     * finishRefresh is posted true on success and on failure, so any refresh indicator stops
     * whichever way the call ends.
     */
    fun userIsAppointment(
        accountId: String,
        appointmentTime: String,
        callName: String,
        designerAccountId: String,
        designerName: String,
        job: String,
        imgUrl: String,
        pageBuryingPoint: String,
        onResultCallback: (isAppointment: Boolean) -> Unit
    ) {
        requestNet(showLoading = true, request = {
            val map = HashMap<String, Any>()
            map["accountId"] = accountId
            map["callName"] = callName
            map["designerAccountId"] = designerAccountId
            map["designerName"] = designerName
            map["job"] = job
            map["imgUrl"] = imgUrl
            map["pageBuryingPoint"] = pageBuryingPoint
            ModelClientVersion2.apiServer.userIsAppointment(map)
        }, success = {
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                // The callback fires only when errorCode is 200 and data is present; a 200 with
                // null data does nothing, and any other code toasts the server message.
                if (it.data != null) {
                    onResultCallback.invoke(it.data!!)
                }
            } else {
                it.message.toast()
            }
        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                // Falls back to errorMsg only when message is null or empty; otherwise message is
                // shown.
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    /**
     * 设计师预约
     */
    private val _subscribeDesigner = SingleLiveEvent<Boolean>()
    val subscribeDesigner: SingleLiveEvent<Boolean>
        get() = _subscribeDesigner

    fun subscribeDesigner(
        accountId: String,
        appointmentTime: String,
        callName: String,
        designerAccountId: String,
        designerName: String,
        job: String,
        imgUrl: String,
        pageBuryingPoint: String
    ) {
        val map = hashMapOf(
            "accountId" to accountId,
            "appointmentTime" to appointmentTime,
            "callName" to callName,
            "designerAccountId" to designerAccountId,
            "designerName" to designerName,
            "job" to job,
            "imgUrl" to imgUrl,
            "pageBuryingPoint" to pageBuryingPoint
        )
        // The map is turned into a JSON body inside the request block; a true result shows the
        // confirmation toast, and both true and false are posted to subscribeDesigner.
        requestNetVersion2(showLoading = false, request = {
            val body = map.createJsonBody()
            ModelClientVersion2.apiServer.userAppointmentDesigner(body)
        }, success = {
            if (it) {
                "预约成功，我们会尽快给您致电".toast()
            }
            _subscribeDesigner.postValue(it)
        }, failure = {
            it.errorMsg.toast()
        })
    }

}
