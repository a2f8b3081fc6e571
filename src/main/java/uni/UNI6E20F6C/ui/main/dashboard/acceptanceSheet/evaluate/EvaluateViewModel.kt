/*
 * Fetches evaluation data for a check id, fetches its evaluation state, and submits a completed
 * evaluation, each through requestNet with true as its first argument. Each call passes requestNet
 * a request lambda, a success lambda and a failure lambda. The success lambda branches on the
 * envelope errorCode, and the failure lambda toasts message, or errorMsg when isNullOrEmpty holds
 * for message. getEvaluates and subEvaluates share responseError for code 103. No call depends on
 * another having run first.
 */
package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.evaluate

import androidx.lifecycle.MutableLiveData

import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel

import uni.UNI6E20F6C.net.ModelClient

/**
 * Results reach observers only through these LiveData fields; other errors surface as toasts.
 */
class EvaluateViewModel : NetViewModel() {

    /**
     * Posted only by getEvaluates, and only when errorCode is 0 and data is present.
     */
    val response = MutableLiveData<EvaluateBean>()
    val responseError = MutableLiveData<String>()
    /**
     * Carries both outcomes of getEvaluateState, so an observer must tell success from failure by
     * the bean's contents.
     */
    val responseState = MutableLiveData<EvaluateResultBean>()
    /**
     * Typed Any, but subEvaluates only ever posts the string "1".
     */
    val listResponse = MutableLiveData<Any>()

    /**
     * The check id is sent in a map under the key CheckId, with a capital C.
     */
    fun getEvaluates(checkid: String) {
        requestNet(true, {
            ModelClient.apiServer.getEvaluates(
                hashMapOf(
                    "CheckId" to checkid
                )
            )
        }, {
            if (it.errorCode == 0) {
                // A zero code with null data shows a toast but posts nothing, so observers of
                // response get no update.
                if (it.data == null) {
                    "数据获取失败".toast()
                } else {
                    response.postValue(it.data)
                }
            } else if (it.errorCode == 103) {
                responseError.postValue(it.message)
            } else {
                it.message.toast()
            }
        }, {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else it.message.toast()
        })
    }

    /**
     * The check id is passed directly rather than in a map. Code 103 gets no special branch here,
     * so every non-zero code takes the else path.
     */
    fun getEvaluateState(checkid: String) {
        requestNet(true, {
            ModelClient.apiServer.getEvaluatesState(
                checkid
            )
        }, {
            when (it.errorCode) {
                0 -> if (it.data == null) {
                    "数据获取失败".toast()
                } else {
                    // An empty message in data takes the envelope message, so observers get text
                    // to show.
                    if (it.data?.message.isNullOrEmpty() && it.message != null) it.data?.message = it.message.toString()
                    responseState.postValue(it.data)
                }
                else -> {
                    // With no message, only a toast is shown and nothing is posted.
                    if (it.message == null) {
                        "数据错误".toast()
                    } else {
                        // Error responses still reach responseState, so the observer handles both
                        // success and failure.
                        if (it.data == null) {
                            // With no server data, a bean is built from the envelope message, null
                            // and -4, so the observer still receives the error text.
                            responseState.postValue(
                                EvaluateResultBean(
                                    it.message.toString(),
                                    null,
                                    -4
                                )
                            )
                        } else {
                            if (it.data?.message.isNullOrEmpty()) it.data?.message =
                                it.message.toString()
                            responseState.postValue(it.data)
                        }

                    }
                }
            }
        }, {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else it.message.toast()
        })
    }

    fun subEvaluates(checkId: String, serviceComment: String, qmRabioReturnInputs: MutableList<QmRabioTypesBean>, teamMemberEvaluateReturnInputs: MutableList<TeamMembers1Bean>) {
        requestNet(true, {
            // The map is built inside the request lambda. The lists are read when requestNet runs
            // it, so the isSelect and answer values at that moment are what createJsonBody
            // serializes.
            val map = hashMapOf<String, Any>(
                "checkId" to checkId,
                "serviceComment" to serviceComment,
                "qmRabioReturnInputs" to qmRabioReturnInputs,
                "teamMemberEvaluateReturnInputs" to teamMemberEvaluateReturnInputs
            )
            ModelClient.apiServer.subEvaluates(
                createJsonBody(map)
            )
        }, {
            // Only code 0 counts as success. Code 103 and all other codes post nothing to
            // listResponse.
            if (it.errorCode == 0) {
                // "1" only signals success; no response data is forwarded.
                listResponse.postValue("1")
            } else if (it.errorCode == 103) {
                responseError.postValue(it.message)
            } else {
                it.message.toast()
            }
        }, {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else it.message.toast()
        })
    }
}
