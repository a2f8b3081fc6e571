/*
 * Wraps the design-schedule screen's network calls. Each public method builds a request to
 * ModelClient.apiServer and hands it to requestNet with success and failure callbacks. The detail
 * and submit calls deliver results through LiveData, while the two customer-message calls use a
 * Boolean callback. Errors are shown by toast, using the response message and falling back to
 * errorMsg when the message is null or empty. designDetail also posts to finishRefresh, inherited
 * from NetViewModel, on both outcomes.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.schedule

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient

class ScheduleViewModel : NetViewModel() {

    /**
     * Receives the plan's DesignDetail only when errorCode is 0 and data is non-null.
     */
    val listResponse: MutableLiveData<DesignDetail> = MutableLiveData()
    /**
     * Emits once per successful submit; the posted value carries nothing from the response.
     */
    val submitResponse: MutableLiveData<Any> = MutableLiveData()

    /**
     * finishRefresh is posted first in both callbacks, so it fires even when errorCode is nonzero
     * or data is null.
     */
    fun designDetail(planid: String) {
        requestNet(
            showLoading = true,
            request = { ModelClient.apiServer.designDetail(planid) },
            success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    it.data?.let { data ->
                        listResponse.postValue(data)
                    } ?: run {
                        toast("数据获取失败")
                    }
                } else {
                    toast(it.message)
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    toast(it.errorMsg)
                } else {
                    toast(it.message)
                }
            }
        )
    }

    /**
     * Unlike designDetail, this posts nothing to finishRefresh.
     */
    fun submitProject(planid:String){
        requestNet(
            showLoading = true,
            request = { ModelClient.apiServer.submitProject(planid) },
            success = {
                if (it.errorCode == 0) {
                    submitResponse.postValue("1111")
                } else {
                    toast(it.message)
                }
            },
            failure = {
                if (it.message.isNullOrEmpty()) {
                    toast(it.errorMsg)
                } else {
                    toast(it.message)
                }
            }
        )
    }

    fun addCustomerMessage(
        projectPlanId: String = "",
        achieveConfirmId: String = "",
        toDoType: Int = 1,
        logContent: String = "",
        action: (Boolean) -> Unit

    ) {
        requestNet(
            showLoading = true,
            request = {
                val map = HashMap<String, Any>()
                map["projectPlanId"] = projectPlanId
                map["achieveConfirmId"] = achieveConfirmId
                map["toDoType"] = toDoType
                map["logContent"] = logContent
                ModelClient.apiServer.addCustomerMessage(map.createJsonBody())
            },
            {
                if (it.errorCode == 0) {
                    toast("提交成功")
                    action(true)
                } else {
                    toast(it.message)
                    action(false)
                }
            },
            failure = {
                action(false)
                if (it.message.isNullOrEmpty()) {
                    toast(it.errorMsg)
                } else {
                    toast(it.message)
                }
            }
        )

    }
    /**
     * Reads the phone and customer code from MMKV with empty-string defaults, so missing values
     * are sent as empty strings. Both callbacks ignore the outcome.
     */
    fun addAccessRecords(){
        val hashMap = HashMap<String,Any>()
        hashMap["functionName"] = "设计进度计划"
        hashMap["phone"] = MmkvExt.getString("userPhone", "").toString()
        hashMap["cusCode"] = MmkvExt.getString("user_current_cuscode", "").toString()

        requestNet(
            true,
            request = { ModelClient.apiServer.addAccessRecords(hashMap.createJsonBody()) },
            success = {
            },
            failure = {
            }
        )
    }

    fun addCustomerMessageV2(
        projectPlanId: String = "",
        buttonType: Int = 1,
        confirmPlan: Int = 1,
        logContent: String = "",
        action: (Boolean) -> Unit

    ) {
        requestNet(
            showLoading = true,
            request = {
                val map = HashMap<String, Any>()
                map["projectPlanId"] = projectPlanId
                map["buttonType"] = buttonType
                // confirmPlan is only sent when it is neither -1 nor 0
                if (confirmPlan!=-1&&confirmPlan!=0){
                    map["confirmPlan"] = confirmPlan
                }
                map["logContent"] = logContent
                ModelClient.apiServer.addCustomerMessageV2(map.createJsonBody())
            },
            {
                if (it.errorCode == 0) {
                    toast("提交成功")
                    action(true)
                } else {
                    toast(it.message)
                    action(false)
                }
            },
            failure = {
                action(false)
                if (it.message.isNullOrEmpty()) {
                    toast(it.errorMsg)
                } else {
                    toast(it.message)
                }
            }
        )

    }
}
