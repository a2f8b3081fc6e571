/*
 * Requests a style result, saves a favorite status, books a designer appointment and checks for an
 * existing appointment, all through requestNet or requestNetVersion2. Fetched results go to
 * responseDetail, saved statuses to saveStarStatus and a confirmed booking to
 * responseAppointmentDesigner. The appointment check instead returns its answer through a callback
 * from the caller. Failures are shown only as toasts and are never stored.
 */
package uni.UNI6E20F6C.ui.question.stylequestion

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.widget.SingleLiveEvent

class StyleResultVM : NetViewModel() {
    val responseDetail = MutableLiveData<StyleResultBean>()
    /**
     * Writable event kept private and exposed read-only through saveStarStatus, so only this class
     * can post to it.
     */
    private val _saveStarStatus = SingleLiveEvent<Int>()
    val saveStarStatus: SingleLiveEvent<Int>
        get() = _saveStarStatus
    /**
     * Only ever posted true, after a booking is answered with errorCode 200.
     */
    val responseAppointmentDesigner = MutableLiveData<Boolean>()

    fun getStyleResult() {
        // Passes an empty string argument; on failure only a toast appears and responseDetail
        // keeps its old value.
        requestNetVersion2(true, { ModelClientVersion2.apiServer.getStyleResult("") }, {
            responseDetail.postValue(it)
        }, {
            it.errorMsg.toast()
        })
    }

    fun saveStarStatus(contentId: String, contentType: Int, status: Int, pic: String) {
        // Values mix String and Int, so the map holds both kinds and is sent as a JSON body.
        val map = hashMapOf("pic" to pic, "contentId" to contentId, "contentType" to contentType, "status" to status)

        requestNetVersion2(
            false,
            { ModelClientVersion2.apiServer.setFavoriteStatus(map.createJsonBody()) },
            {
                // Posts the status the caller asked for, not a value read from the response, so
                // calling with status 1 makes observers see 1 once the request succeeds.
                _saveStarStatus.postValue(status)
            },
            {
                it.errorMsg.toast()
            }
        )
    }

    /**
     * 用户预约设计师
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

        requestNet(
            true,
            {
                // Every field is a String, and the map becomes a JSON request body.
                val map = hashMapOf<String, String>()
                map["accountId"] = accountId
                map["appointmentTime"] = appointmentTime
                map["callName"] = callName
                map["designerAccountId"] = designerAccountId
                map["designerName"] = designerName
                map["job"] = job
                map["imgUrl"] = imgUrl
                map["pageBuryingPoint"] = pageBuryingPoint
                ModelClientVersion2.apiServer.userAppointmentDesigner(map.createJsonBody())
            },
            {
                // Posted before the code check, so refreshing ends whether or not the booking was
                // accepted.
                finishRefresh.postValue(true)
                // Reaching this callback is not enough, because only errorCode 200 counts as
                // booked and any other code toasts the server message.
                if (it.errorCode == 200) {
                    responseAppointmentDesigner.postValue(true)
                } else {
                    it.message.toast()
                }
            },
            {
                // Toasts message, falling back to errorMsg when message is null or empty.
                if (it.message.isNullOrEmpty())
                    it.errorMsg.toast()
                else
                    it.message.toast()
            }
        )
    }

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

        requestNet(
            true,
            {
                // Unlike the booking call, the map is handed to the API directly rather than as a
                // JSON body.
                val map = HashMap<String, Any>()
                map["accountId"] = accountId
                map["callName"] = callName
                map["designerAccountId"] = designerAccountId
                map["designerName"] = designerName
                map["job"] = job
                map["imgUrl"] = imgUrl
                map["pageBuryingPoint"] = pageBuryingPoint
                ModelClientVersion2.apiServer.userIsAppointment(map)
            },
            {
                finishRefresh.postValue(true)
                if (it.errorCode == 200) {
                    // The callback runs only for code 200 with non-null data, so null data leaves
                    // the caller with no answer.
                    it.data?.let { it1 -> onResultCallback(it1) }
                } else {
                    it.message.toast()
                }
            },
            {
                if (it.message.isNullOrEmpty())
                    it.errorMsg.toast()
                else
                    it.message.toast()
            }
        )
    }


}
