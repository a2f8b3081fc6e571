/*
 * Fetches designer ranking data and designer appointment state over the network and hands results
 * to screens through single-fire live events. Each method sends its request through requestNet or
 * requestNetVersion2, passing the call, a success handler and an error handler. Success handlers
 * post to a private event that a public property exposes. Error handlers show a toast, and
 * failures of the rank list and rank detail also go to errorResponse. userIsAppointment instead
 * returns its answer through a callback and signals finishRefresh on both outcomes.
 */
package uni.UNI6E20F6C.ui.designer.rank

import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.bean.DesignerRankBean
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.rank.DesignerRankInfoBean
import uni.UNI6E20F6C.ui.rank.DesignerRankListBean
import uni.UNI6E20F6C.ui.rank.DesignerRankListType
import uni.UNI6E20F6C.widget.SingleLiveEvent

class DesignerRanksVM : NetViewModel(){

    /**
     * Carries the error message of failed rank list and rank detail requests, so a screen can show
     * an error state as well as the toast.
     */
    private val _errorResponse = SingleLiveEvent<String>()
    val errorResponse = _errorResponse
    private val _designerRankList = SingleLiveEvent<PageListBean<DesignerRankListBean>>()
    private val _subscribeDesigner = SingleLiveEvent<Boolean>()

    /**
     * The page size defaults to 30, and the query travels as a map with the keys id, page and
     * size.
     */
    fun getDesignerRankList(id: String, page: Int, size: Int = 30) {
        val map = hashMapOf<String, Any>()
        map["id"] = id
        map["page"] = page
        map["size"] = size
        requestNetVersion2(true, { ModelClientVersion2.apiServer.getDesignerRankListV35(map) }, {
            // Each child is tagged by its case count so a list adapter can pick a layout: a null
            // list or one case gives TYPE_ONE, and two or more give TYPE_MORE (three cases, for
            // example, give TYPE_MORE).
            it.children.forEach { bean ->
                bean.itemType = if ((bean.designerCases?.size ?: 0) > 1) {
                    DesignerRankListType.TYPE_MORE.type
                } else {
                    DesignerRankListType.TYPE_ONE.type
                }
            }
            // The page is posted after tagging, so observers get items whose type is already set.
            _designerRankList.postValue(it)
        }, {
            _errorResponse.postValue(it.errorMsg)
            it.errorMsg.toast()
        })
    }

    /**
     * 用户预约状态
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
        onResultCallback: (Boolean) -> Unit
    ) {
        requestNet(true, {
            val map: HashMap<String, Any?> = HashMap()
            map["accountId"] = accountId
            map["callName"] = callName
            map["designerAccountId"] = designerAccountId
            map["designerName"] = designerName
            map["job"] = job
            map["imgUrl"] = imgUrl
            map["pageBuryingPoint"] = pageBuryingPoint
            ModelClientVersion2.apiServer.userIsAppointment(map)
        }, {
            // finishRefresh is posted on success and on error, so a refresh indicator stops either
            // way.
            finishRefresh.postValue(true)
            // Only errorCode 200 counts as success, and a null data value leaves the callback
            // uncalled.
            if (it.errorCode == 200) {
                it.data?.let { data -> onResultCallback(data) }
            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            // The server message is preferred, and errorMsg is shown when message is null or
            // empty.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    val designerRankList get() = _designerRankList
    val subscribeDesigner get() = _subscribeDesigner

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
        val map = hashMapOf<String, String>()
        map["accountId"] = accountId
        map["appointmentTime"] = appointmentTime
        map["callName"] = callName
        map["designerAccountId"] = designerAccountId
        map["designerName"] = designerName
        map["job"] = job
        map["imgUrl"] = imgUrl
        map["pageBuryingPoint"] = pageBuryingPoint
        // The fields are sent as a JSON body built from the string map.
        requestNetVersion2(false, { ModelClientVersion2.apiServer.userAppointmentDesigner(map.createJsonBody()) },
            {
                // The confirmation toast appears only for true, but the result is posted in both
                // cases so observers can react to false.
                if (it) {
                    "\u9884\u7ea6\u6210\u529f\uff0c\u6211\u4eec\u4f1a\u5c3d\u5feb\u7ed9\u60a8\u81f4\u7535".toast()
                }
                _subscribeDesigner.postValue(it)
            },
            {
                it.errorMsg.toast()
            }
        )
    }

    private val _getHomeDesignerRankListData = SingleLiveEvent<List<DesignerRankBean>>()
    val getHomeDesignerRankListData = _getHomeDesignerRankListData

    /**
     * 获取设计师榜单入口列表
     */
    fun getHomeDesignerRankListData() {
        // The rank board entry list is posted exactly as it is received.
        requestNetVersion2(false, { ModelClientVersion2.apiServer.getDesignerRankList() }, {
            _getHomeDesignerRankListData.postValue(it)
        }, {
            it.errorMsg.toast()
        })

    }


    private val _designerRankDetail = SingleLiveEvent<DesignerRankInfoBean>()
    val designerRankDetail get() = _designerRankDetail
    fun getDesignerRankDetail(id: String) {
        requestNetVersion2(false, { ModelClientVersion2.apiServer.getDesignerRankDetail(id) }, {
            _designerRankDetail.postValue(it)
        }, {
            // As with the rank list, a failure here is posted to errorResponse as well as toasted.
            _errorResponse.postValue(it.errorMsg)
            it.errorMsg.toast()
        })
    }
}
