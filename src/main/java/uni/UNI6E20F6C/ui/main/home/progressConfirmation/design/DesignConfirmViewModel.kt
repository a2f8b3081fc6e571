/*
 * Loads a stage achievement confirmation record and sends the customer's verdict on it (confirm
 * with ratings, request an adjustment, pass), plus messages and an access record, through
 * ModelClient.apiServer. Each method builds a parameter map and hands requestNet a request block,
 * a success callback and a failure callback. In most methods, errorCode 0 on success posts into
 * one of the LiveData fields, and any other code toasts the server message. The details, confirm,
 * adjustment and submit methods post finishRefresh true in both callbacks. The confirm and
 * adjustment paths also broadcast LiveEventBus keys so other screens can refresh.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design

import androidx.lifecycle.MutableLiveData
import uni.UNI6E20F6C.net.ModelClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel

class DesignConfirmViewModel : NetViewModel() {
    //进度成果
    val response = MutableLiveData<DesignConfirmBean>()

    //提交成功
    val responseConfirm = MutableLiveData<String>()

    // 弹窗提交
    val responseConfirmForPop = MutableLiveData<String>()

    //调整
    val adjustmentResponse = MutableLiveData<Pair<Boolean, String>>()

    //提交
    val submitResponse = MutableLiveData<String>()

    //进度成果详情
    fun achieveConfirmDetails(
        achieveConfirmId: String,
        isCustomer: Boolean = true
    ) {
        // The map goes to getStageAchieveConfirmDetails as a plain map, not through createJsonBody
        // like most other calls; isCustomer defaults to true.
        val map =
            hashMapOf(
                "achieveConfirmId" to achieveConfirmId, "isCustomer" to isCustomer
            )
        requestNet(true, {
            ModelClient.apiServer.getStageAchieveConfirmDetails(
                map
            )
        }, {
            // finishRefresh is posted before errorCode is checked, so the refresh indicator stops
            // whatever the outcome.
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                // A success code with null data is treated as a failure: only a toast is shown,
                // and response keeps whatever value it held before.
                if (it.data != null) {
                    response.postValue(it.data!!)
                } else {
                    "数据获取失败".toast()
                }
            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            // On request failure, message is preferred and errorMsg is shown only when message is
            // null or empty; every failure callback below follows the same rule.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    //发起评价
    fun achieveConfirm(
        achieveid: String,
        type: Int,
        cusAdvice: String = "",
        isHasPower: Boolean = false,//是否有建议权
        isApplySuperiorsTalk: Boolean = false //是否邀请找监理谈

    ) {
        requestNet(true, {
            // Every key is sent even when left at its default, so cusAdvice goes out as an empty
            // string when not given.
            val map = hashMapOf<String, Any?>(
                "achieveid" to achieveid, "type" to type, "cusAdvice" to cusAdvice, "isHasPower" to isHasPower,
                "isApplySuperiorsTalk" to isApplySuperiorsTalk
            )
            ModelClient.apiServer.achieveConfirm(createJsonBody(map))
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                // The three bus keys get the same fixed string payload; this method posts no
                // handle_todo_notify.
                LiveEventBus.get<Any>("FINISH_ACHIEVE_CONFIRM").post("111")
                LiveEventBus.get<Any>("REFRESH_WAITTODO").post("111")
                LiveEventBus.get<Any>("REFRESH_HOME").post("111")
                // responseConfirm always receives "1" here, whatever data the server returned.
                responseConfirm.postValue("1")
            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    /**
     * This sends three satisfaction scores to achieveConfirmNew instead of the type and isHasPower
     * flags used by achieveConfirm; scores left unset go out as 0.
     */
    fun achieveConfirmV2(
        achieveid: String,
        cusAdvice: String,
        designPlanSatisfaction:Int = 0,
        teamServiceSatisfaction:Int = 0,
        punctualitySatisfaction:Int = 0
    ) {
        val map = hashMapOf(
            "achieveid" to achieveid,
            "cusAdvice" to cusAdvice,
            "designPlanSatisfaction" to designPlanSatisfaction,
            "teamServiceSatisfaction" to teamServiceSatisfaction,
            "punctualitySatisfaction" to punctualitySatisfaction
        )
        requestNet(true, {
            ModelClient.apiServer.achieveConfirmNew(createJsonBody(map))
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                LiveEventBus.get<Any>("FINISH_ACHIEVE_CONFIRM").post("111")
                LiveEventBus.get<Any>("REFRESH_WAITTODO").post("111")
                LiveEventBus.get<Any>("REFRESH_HOME").post("111")
                // Of the three confirm methods, only this one posts handle_todo_notify, with a
                // Boolean payload rather than a string.
                LiveEventBus.get<Any>("handle_todo_notify").post(true)
                // Null data falls back to "1", so observers always get a non-null value on
                // success.
                responseConfirm.postValue(it.data ?: "1")
            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    /**
     * Sends the same request as achieveConfirmV2 but reports to responseConfirmForPop and skips
     * handle_todo_notify. This lets a popup observe its own result apart from the main confirm
     * flow.
     */
    fun achieveConfirmV2ForPop(
        achieveid: String,
        cusAdvice: String,
        designPlanSatisfaction:Int = 0,
        teamServiceSatisfaction:Int = 0,
        punctualitySatisfaction:Int = 0
    ) {
        val map = hashMapOf(
            "achieveid" to achieveid,
            "cusAdvice" to cusAdvice,
            "designPlanSatisfaction" to designPlanSatisfaction,
            "teamServiceSatisfaction" to teamServiceSatisfaction,
            "punctualitySatisfaction" to punctualitySatisfaction
        )
        requestNet(true, {
            ModelClient.apiServer.achieveConfirmNew(createJsonBody(map))
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                LiveEventBus.get<Any>("FINISH_ACHIEVE_CONFIRM").post("111")
                LiveEventBus.get<Any>("REFRESH_WAITTODO").post("111")
                LiveEventBus.get<Any>("REFRESH_HOME").post("111")
                responseConfirmForPop.postValue(it.data ?: "1")
            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    //开始调整
    fun adjustment(
        achieveId: String,
        cusAdvice: String,
        isHasPower: Boolean = false,
        isApplySuperiorsTalk: Boolean = true //是否邀请找监理谈
    ) {
        // The achieveId argument is sent under the key achieveConfirmId; isApplySuperiorsTalk
        // defaults to true here, unlike false in achieveConfirm.
        val map =
            hashMapOf(
                "achieveConfirmId" to achieveId, "cusAdvice" to cusAdvice,
                "isHasPower" to isHasPower,
                "isApplySuperiorsTalk" to isApplySuperiorsTalk,
            )
        requestNet(true, {
            ModelClient.apiServer.stageAchieveConfirmRectify(
                createJsonBody(map)
            )
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                // Unlike the confirm methods, FINISH_ACHIEVE_CONFIRM is not posted, so screens
                // listening for completion stay open.
                LiveEventBus.get<Any>("REFRESH_WAITTODO").post("111")
                LiveEventBus.get<Any>("REFRESH_HOME").post("111")
                // The first element echoes the isApplySuperiorsTalk argument back to the observer.
                // For example, adjustment("a", "x") succeeding with null data posts Pair(true,
                // "1").
                adjustmentResponse.postValue(Pair(isApplySuperiorsTalk, it.data ?: "1"))
            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    //提交
    fun submit(
        achieveConfirmId: String,
        cusAdvice: String,
        isHasPower: Boolean = false
    ) {
        // The map is passed without createJsonBody, and no bus events are posted on success, so
        // only submitResponse observers learn of the result.
        val map =
            hashMapOf(
                "achieveConfirmId" to achieveConfirmId, "cusAdvice" to cusAdvice, "isHasPower" to isHasPower
            )
        requestNet(true, {
            ModelClient.apiServer.stageAchieveConfirmPass(map)
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                submitResponse.postValue(it.data ?: "1")
            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    //发送留言消息
    fun addCustomerMessage(
        projectPlanId: String = "",
        achieveConfirmId: String = "",
        toDoType: Int = 1,
        logContent: String = "",
        action: (value: Boolean) -> Unit
    ) {
        // finishRefresh is not touched here; the outcome is reported only through action, which is
        // true only for errorCode 0.
        requestNet(true, {
            val map =
                hashMapOf(
                    "projectPlanId" to projectPlanId,
                    "achieveConfirmId" to achieveConfirmId,
                    "toDoType" to toDoType,
                    "logContent" to logContent
                )
            ModelClient.apiServer.addCustomerMessage(createJsonBody(map))
        }, {
            if (it.errorCode == 0) {
                "提交成功".toast()
                action(true)
            } else {
                it.message.toast()
                action(false)
            }
        }, {
            // action(false) runs before the toast, so the caller is notified even if the message
            // display is delayed.
            action(false)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }


    //埋点
    fun addAccessRecords() {
        // Phone and customer code come from MMKV with an empty-string default, so the record is
        // still sent when either is missing.
        val map = hashMapOf<String, Any>(
            "functionName" to "成果确认单",
            "phone" to MmkvExt.getString("userPhone", "").toString(),
            "cusCode" to MmkvExt.getString("user_current_cuscode", "").toString()
        )

        // Both callbacks are empty, so success and failure of this request are ignored and nothing
        // is posted or shown.
        requestNet(true, {
            ModelClient.apiServer.addAccessRecords(createJsonBody(map))
        }, {}, {})
    }
}
