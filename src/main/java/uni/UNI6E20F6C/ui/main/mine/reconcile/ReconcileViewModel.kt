/*
 * A view model for a task's reconciliation screen: it loads the statement, confirms or rejects a
 * quotation, fetches an OSS token, and reads or clears notices. Each method passes an API call to
 * requestNet with two handlers: one for a parsed response with an errorCode, one for a failure
 * carrying message or errorMsg. Results reach the UI only through the MutableLiveData fields;
 * every problem is shown as a toast. Most methods read the customer code from MMKV under
 * "user_current_cuscode". No call order is enforced between the methods.
 */
package uni.UNI6E20F6C.ui.main.mine.reconcile

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.main.mine.advise.OssTokenBean

class ReconcileViewModel : NetViewModel() {



        /**
         * Only ever receives non-null data from a response whose errorCode is 0.
         */
        val listResponse = MutableLiveData<ReconciliationsBean>()
        //确认报价
        val responseConfirmQuotation = MutableLiveData<String>()
        val tokenM = MutableLiveData<OssTokenBean>()
        //获取消息通知
        val responseCustomerNotice = MutableLiveData<CustomerNoticeBean>()

        /**
         * If the stored customer code is empty, this returns silently: no request, no toast, and
         * finishRefresh is not posted.
         */
        fun getReconciliations(taskId: String) {
            val cusCode = MmkvExt.getString(
                "user_current_cuscode", ""
            ).toString()
            if (!isNullOrEmpty(cusCode)) {
                requestNet(true, {ModelClient.apiServer.getReconciliations(taskId, cusCode)},
                    {
                        // Posted before the result is checked, so any pull-to-refresh indicator
                        // stops whether the data is good, null or an error.
                        finishRefresh.postValue(true)
                        if (it.errorCode == 0) {
                            val dataBean = it.data
                            if (dataBean == null) {
                                "数据获取失败".toast()
                            } else {
                                listResponse.postValue(dataBean)
                            }
                        }else{
                            it.message.toast()
                        }
                    },{
                        finishRefresh.postValue(true)
                        // Prefers the failure's message and falls back to errorMsg only when
                        // message is null or empty; this pattern repeats in every failure handler
                        // below.
                        if (isNullOrEmpty(it.message)) {
                            it.errorMsg.toast()
                        } else {
                            it.message.toast()
                        }
                    }
                )

            }
        }


    /**
     * A null taskID is sent as the text "null", because toString on a null String? returns that
     * text.
     */
    fun confirmQuotation(taskID: String? = "", confirmState: String, confirmImage: String,comments:String) {
        val cusCode = MmkvExt.getString(
            "user_current_cuscode", ""
        ).toString()
        if (!isNullOrEmpty(cusCode)) {
            // The JSON body is built inside the request lambda from five string fields, all keyed
            // as the server expects.
            requestNet(true, {
                         val jsonMap = hashMapOf<String, String>()
                         jsonMap["cusCode"] = cusCode
                         jsonMap["taskID"] = taskID.toString()
                         jsonMap["confirmState"] = confirmState
                         jsonMap["confirmImage"] = confirmImage
                         jsonMap["comments"] = comments
                         val authRequestBody = createJsonBody(jsonMap)
                         ModelClient.apiServer.confirmAccountStatement(authRequestBody)
                     },
                {
                    finishRefresh.postValue(true)
                    if (it.errorCode == 0) {
                        responseConfirmQuotation.postValue(confirmState)
                    } else {
                        it.message.toast()
                        responseConfirmQuotation.postValue("error" + it.message)
                    }
                },
                {
                    finishRefresh.postValue(true)
                    // Observers get "exception" even before the toast, so a waiting screen can
                    // reset on failure.
                    responseConfirmQuotation.postValue("exception")
                    if (isNullOrEmpty(it.message)) {
                        it.errorMsg.toast()
                        logE(it.errorMsg, "Net:dynamiclistMSG")
                    } else {
                        it.message.toast()
                        logE(it.message, "Net:dynamiclist")
                    }
                })
        }
    }

    /**
     * Needs no customer code and never posts finishRefresh, so it does not affect a refresh
     * indicator.
     */
    fun getOssToken() {
        requestNet(true,{ModelClient.apiServer.getOssToken()},{
                if (it.errorCode == 0) {
                    val ossToken = it.data
                    if (ossToken != null) {
                        tokenM.postValue(ossToken)
                    } else {
                        "数据异常~".toast()
                    }
                } else {
                    it.message.toast()
                }
            },{
                if (isNullOrEmpty(it.message)) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            })
    }
    //获取消息通知
    fun getCustomerNotice(taskId: String) {
        // This method has no empty check, so the request goes out even when no customer code is
        // stored.
        val cusCode = MmkvExt.getString("user_current_cuscode", "").toString()
        requestNet(true, { ModelClient.apiServer.getCustomerNoticeReconciliation(taskId, cusCode) },
            {
                if (it.errorCode == 0) {
                    val customerNoticeBean = it.data
                    if (customerNoticeBean != null) {
                        responseCustomerNotice.postValue(customerNoticeBean)
                    } else {
                        "数据异常~".toast()
                    }
                } else {
                    it.message.toast()
                }
            }, {
                if (isNullOrEmpty(it.message)) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }
    //清除消息提示
    fun setCustomerNotice(taskId: String) {
        val jsonMap = hashMapOf<String, String>()
        jsonMap["taskID"] = taskId
        requestNet(true, { ModelClient.apiServer.setCustomerNoticeReconciliationState(createJsonBody(jsonMap)) },
            {
                if (it.errorCode == 0) {
                    it.message.toast()
                } else {
                    "数据异常~".toast()
                }
            },
            {
                if (isNullOrEmpty(it.message)) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }
    /**
     * Has the same shape as setCustomerNotice but calls readCancel; the body holds only taskID and
     * no customer code.
     */
    fun readCancel(taskId: String) {

        val jsonMap = hashMapOf<String, String>()
        jsonMap["taskID"] = taskId
        requestNet(true, {ModelClient.apiServer.readCancel(createJsonBody(jsonMap))},
            {
                if (it.errorCode == 0) {
                    it.message.toast()
                } else {
                    "数据异常~".toast()
                }
            },
            {
                if (isNullOrEmpty(it.message)) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }

    }
