/*
 * Looks up and submits a customer's NPS rating through ModelClient.apiServer, with each call
 * wrapped in requestNet. Results reach observers through LiveData: a lookup fills getResponse or
 * getError, and a successful submit fills response. Transport failures show only a toast.
 */
package uni.UNI6E20F6C.ui.other.appraise

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient

class AppraiseViewModel : NetViewModel() {
    val getResponse = MutableLiveData<AppraiseBean>()
    val getError = MutableLiveData<String>()
    /**
     * The lookup sends cusCode in a plain string map, while the submit below sends a JSON body.
     */
    fun getSearchCusNPS(cusCode: String) {
        requestNet(
            true,
            {
                val params =
                    hashMapOf<String, String>("cusCode" to cusCode)
                ModelClient.apiServer.getSearchCusNPS(
                    params
                )
            },
            {
                // Only errorCode 0 counts as success; any other code sends the server message to
                // getError instead.
                if (it.errorCode == 0) {
                    getResponse.postValue(it.data)
                } else {
                    getError.postValue(it.message)
                }
            },
            {
                // Falls back to errorMsg when message is null or empty.
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            },
        )
    }

    val response = MutableLiveData<Any>()
    fun postSubmitCusNPS(npsEvaluation: String, remarks: String, cusCode: String) {
        requestNet(
            true,
            {
                val params =
                    hashMapOf<String, String>(
                        "cuscode" to cusCode,
                        // "-1" means the customer chose not to rate
                        "npsEvaluation" to npsEvaluation.let { if (it == "-1") "不评价" else it },
                        "remarks" to remarks
                    )
                // An npsEvaluation of "-1" is swapped for a fixed label before sending; every
                // other value goes through unchanged.
                ModelClient.apiServer.postSubmitCusNPS(createJsonBody(params))
            },
            {
                if (it.errorCode == 0) {
                    // Posts an empty string only to signal that the submit finished.
                    response.postValue("")
                    it.message.toast()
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
            },
        )
    }

}
