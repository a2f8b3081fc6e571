/*
 * Reads the stored customer code from MMKV and runs three server calls about construction
 * progress, posting results to LiveData that the UI observes. The progress query fills
 * tabResponse, and the plan confirmation signals listSgResponse. The period check reloads the
 * progress on success, or posts the server message to failResponse on failure. Every call quietly
 * does nothing when no customer code is stored.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.ing

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient

class ConstructionIngViewModel : NetViewModel() {

    /**
     * Receives null when the server succeeds but sends no data, so observers must handle null.
     */
    val tabResponse = MutableLiveData<ConstructionConfirmBean>()
    val failResponse = MutableLiveData<String>()
    val listSgResponse = MutableLiveData<Any>()

    fun getPmProgress() {
        val cusCode: String = MmkvExt.getString("user_current_cuscode", "").toString()
        // An empty code returns before any request, so no LiveData is posted and nothing is shown
        // to the user.
        if (cusCode.isNullOrEmpty()) return
        requestNet(true, { ModelClient.apiServer.getPmProgress(cusCode) }, {
            if (it.errorCode == 0) {
                if (it.data == null){
                    tabResponse.postValue(null)
                }else{
                    tabResponse.postValue(it.data!!)
                }
            } else {
                it.message.toast()
            }
        }, {
            // Network failures toast the message, falling back to errorMsg when the message is
            // null or empty.
            if (it.message.isNullOrEmpty()) it.errorMsg.toast()
            else it.message.toast()
        })
    }

    fun checkPeriodIsAdjustComplete() {
        val cusCode: String = MmkvExt.getString("user_current_cuscode", "").toString()
        if (cusCode.isNullOrEmpty()) return
        requestNet(
            true,
            {
                val map = HashMap<String, String>()
                map["cusCode"] = cusCode
                // The map is passed as-is here, whereas confirmConstrPlan wraps it with
                // createJsonBody.
                ModelClient.apiServer.checkPeriodIsAdjustComplete(map)
            }, {
                if (it.errorCode == 0) {
                    // On success the progress is fetched again, so the result reaches observers
                    // through tabResponse.
                    getPmProgress()
                } else {
                    failResponse.postValue(it.message)
                }
            }, {
                if (it.message.isNullOrEmpty()) it.errorMsg.toast()
                else it.message.toast()
            })
    }

    fun confirmConstrPlan() {
        val cusCode: String = MmkvExt.getString("user_current_cuscode", "").toString()
        if (cusCode.isNullOrEmpty()) return
        requestNet(
            true,
            {
                val map = HashMap<String, String>()
                map["cusCode"] = cusCode
                ModelClient.apiServer.confirmConstrPlan(createJsonBody(map))
            }, {
                if (it.errorCode == 0) {
                    // The empty string only signals completion and carries no data.
                    listSgResponse.postValue("")
                } else {
                    it.message.toast()
                }
            }, {
                if (it.message.isNullOrEmpty()) it.errorMsg.toast()
                else it.message.toast()
            })
    }


}
