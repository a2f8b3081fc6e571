/*
 * Exposes a questionnaire-based designer-matching flow to the UI. Each public method starts a
 * request through requestNetVersion2 or requestNet and hands the result back by posting to a
 * paired private event, or through a callback. The two appointment methods build a key–value map
 * from their arguments. Errors surface only as toasts. Observers receive whatever the server
 * returns, except for designer items, whose itemType is set here.
 */
package uni.UNI6E20F6C.ui.question

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.bean.QuestionBean
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.designer.list.bean.QuestionDesignerListBean
import uni.UNI6E20F6C.widget.SingleLiveEvent

class QuestionViewModel : NetViewModel() {

    /**
     * Backing event for the question list; only getQuestionList() posts to it, and only on
     * success.
     */
    private val _getQuestionList = SingleLiveEvent<List<QuestionBean>>()

    val getQuestionList: SingleLiveEvent<List<QuestionBean>>
        get() = _getQuestionList

    /**
     * 评估问题列表
     */
    fun getQuestionList() {
        requestNetVersion2(true, {
            ModelClientVersion2.apiServer.getQuestionList()
        }, {
            _getQuestionList.postValue(it)
        }, {
            it.errorMsg.toast()
        })
    }

    private val _savaMateDesigner = SingleLiveEvent<String>()

    val saveMateDesignerInfo: SingleLiveEvent<String>
        get() = _savaMateDesigner

    /**
     * 保存智能匹配信息
     */
    fun saveMateDesignerInfo(questionResult: QuestionResultBean) {
        requestNetVersion2(true, {
            // The whole QuestionResultBean is serialized as the JSON request body.
            ModelClientVersion2.apiServer.saveMateDesignerInfo(questionResult.createJsonBody())
        }, {
            _savaMateDesigner.postValue(it)
        }, {
            it.errorMsg.toast()
        })
    }


    private val _follow = SingleLiveEvent<Boolean>()

    val allFollow: SingleLiveEvent<Boolean>
        get() = _follow

    /**
     * 全部关注
     */
    fun allFollow(accountIds:List<String>) {
        requestNetVersion2(true, {
            // The server expects one object with a single accountIds key holding the full list,
            // not one request per id.
            val map=HashMap<String, Any>()
            map["accountIds"]=accountIds
            ModelClientVersion2.apiServer.allFollow(map.createJsonBody())
        }, {
            _follow.postValue(it)
        }, {
            it.errorMsg.toast()
        })

    }


    private val _getMateDesignerList = SingleLiveEvent<List<QuestionDesignerListBean>>()

    val getMateDesignerList: SingleLiveEvent<List<QuestionDesignerListBean>>
        get() = _getMateDesignerList

    /**
     *获取智能匹配列表
     */
    fun getMateDesignerList() {
        requestNetVersion2(true, {
            ModelClientVersion2.apiServer.getMateDesignerList()
        }, {
            // map is used only for its side effect: each bean is mutated in place, and the same
            // list is then posted. Because of the xor with 1, empty or null cases gives 0 ^ 1...
            // no, 1 ^ 1 = 0, and any cases gives 0 ^ 1 = 1, so itemType is 1 exactly when a
            // designer has cases.
            it.map { bean ->
                bean.itemType =
                    (if (bean.cases.isNullOrEmpty()) 1 else 0) xor 1
            }
            _getMateDesignerList.postValue(it)
        }, {
            it.errorMsg.toast()
        })
    }


    /**
     * Receives only true, posted after a successful appointment; failures never post false here.
     */
    val responseAppointmentDesigner = MutableLiveData<Boolean>()

    /**
     * 查询是否已预约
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
        // Unlike the other requests, this map is passed as-is rather than converted with
        // createJsonBody.
        requestNet(true, {
            val map = HashMap<String, Any>()
            map["accountId"] = accountId
            map["callName"] = callName
            map["designerAccountId"] = designerAccountId
            map["designerName"] = designerName
            map["job"] = job
            map["imgUrl"] = imgUrl
            map["pageBuryingPoint"] = pageBuryingPoint
            ModelClientVersion2.apiServer.userIsAppointment(map)
        }, {
            // Posted on every server reply, before the status check, so refresh indicators stop
            // even when the reply is an error.
            finishRefresh.postValue(true)
            // Only errorCode 200 counts as success. The callback fires only if data is non-null,
            // so a 200 reply with null data gives no callback and no toast.
            if (it.errorCode == 200) {
                it.data?.let {
                    onResultCallback.invoke(it)
                }
            } else {
                it.message.toast()
            }
        }, {
            // On transport or parse failure, message is preferred, with errorMsg used when message
            // is null or empty.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    /**
     * 智能预约
     */
    fun userAppointmentDesigner(
        accountId: String,
        appointmentTime: String,
        callName: String,
        designerAccountId: String,
        designerName: String,
        job: String,
        imgUrl: String,
        pageBuryingPoint: String
    ) {
        requestNet(true, {
            val map = HashMap<String, Any>()
            map["accountId"] = accountId
            map["appointmentTime"] = appointmentTime
            map["callName"] = callName
            map["designerAccountId"] = designerAccountId
            map["designerName"] = designerName
            map["job"] = job
            map["imgUrl"] = imgUrl
            map["pageBuryingPoint"] = pageBuryingPoint
            map["pageBuryingPoint"] = "page_smart_match_results"
            ModelClientVersion2.apiServer.userAppointmentDesigner(map.createJsonBody())
        }, {
            // As in userIsAppointment, refresh is finished before errorCode is inspected.
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                responseAppointmentDesigner.postValue(true)
            } else {
                it.message.toast()
            }
        }, {
            // Same error-text fallback as userIsAppointment: message first, errorMsg when it is
            // empty.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }
}
