/*
 * Fetches a quotation's detail, confirms or rejects the quotation on the server, and gets an OSS
 * upload token. Each result is exposed through LiveData for the screen to observe. Every call goes
 * through requestNet. Success handlers check for errorCode 0 before posting data, and otherwise
 * toast the server message. The detail and confirmation calls post finishRefresh true on both
 * success and failure, but the token call does not.
 */
package uni.UNI6E20F6C.ui.main.mine.quotations

import androidx.lifecycle.MutableLiveData
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.main.mine.advise.OssTokenBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel

class QuotationDetailViewModel : NetViewModel() {
    val response = MutableLiveData<QuotationDetailBean>()
    /**
     * Holds the confirmState string that was submitted, posted only after the server answers with
     * errorCode 0.
     */
    val responseConfirmQuotation = MutableLiveData<String?>()
    val loadNetSuccess = MutableLiveData<Boolean>()
    val tokenM = MutableLiveData<OssTokenBean?>()

    /**
     * Both IDs are sent through toString, so a null ID reaches the API as the text "null" rather
     * than being rejected.
     */
    fun quotationDetail(quoteID: String?, taskId: String?){
        "projectOrdersTitle() called".logE()
        requestNet(showLoading = true,
            request = {
                ModelClient.apiServer
                    .quotationDetail(
                        quoteID.toString(),
                        taskId.toString()
                    )

            }, success = {
                finishRefresh.postValue(true)

                if (it.errorCode==0){
                    it.data?.let {
                        response.postValue(it)

                    } ?: run {
                        // A null payload with errorCode 0 still posts a default bean, so observers
                        // get a value on every successful response.
                        response.postValue(QuotationDetailBean())
                    }
                }else{
                    it.message.toast()
                }
            }, failure = {
                finishRefresh.postValue(true)
                if (isNullOrEmpty(it.message)){
                    it.errorMsg.toast()
                }else{
                    it.message.toast()
                }
            })
    }

    fun confirmQuotation(taskID: String? = "", confirmState: String, confirmImage:String , comments:String) {
        // The customer code is read from MMKV storage under a fixed key, defaulting to an empty
        // string when absent.
        val cusCode = MmkvExt.getString(
            "user_current_cuscode",
            ""
        ).toString()
        // Without a customer code the method returns before any request, so neither finishRefresh
        // nor responseConfirmQuotation is posted.
        if (isNullOrEmpty(cusCode)) return

        requestNet(true,
            {
                // Builds a flat string map that becomes the JSON request body; a null taskID is
                // sent as the text "null".
                val body = HashMap<String, String>().apply {
                    put("cusCode",cusCode)
                    put("taskID",taskID.toString())
                    put("confirmState",confirmState)
                    put("confirmImage",confirmImage)
                    put("comments",comments)
                }.createJsonBody()
                ModelClient.apiServer
                    .confirmQuotation(
                        body
                    )


            }, success = {

                finishRefresh.postValue(true)
                if (it.errorCode==0){
                    responseConfirmQuotation.postValue(confirmState)
                }else{
                    it.message.toast()
                }
            }, failure = {
                finishRefresh.postValue(true)
                if (isNullOrEmpty(it.message)){
                    it.errorMsg.toast()
                    it.errorMsg.logE("Net:dynamiclistMSG")
                }else{
                    it.message.toast()
                    it.message.logE("Net:dynamiclist")
                }
            })
    }

    /**
     * Unlike the other two requests, this one never posts finishRefresh.
     */
    fun getOssToken() {
        requestNet(true,
            {
                ModelClient.apiServer
                    .getOssToken()
            }, success = {
                if (it.errorCode==0){
                    val d = it.data
                    // A successful response with no data leaves tokenM unchanged and only shows a
                    // toast.
                    if (d != null){
                        tokenM.postValue(d)
                    }else{
                        "数据异常~".toast()
                    }
                }else{
                    it.message.toast()
                }
            }, failure = {
                if (isNullOrEmpty(it.message)){
                    it.errorMsg.toast()
                }else{
                    it.message.toast()
                }
            })
    }
}
