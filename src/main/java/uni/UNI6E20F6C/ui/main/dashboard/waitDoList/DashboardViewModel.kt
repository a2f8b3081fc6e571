/*
 * Loads the to-do message list and marks single messages as read through ModelClient.apiServer,
 * and publishes the results on LiveData. Each request runs through requestNet. A reply with the
 * expected errorCode goes to listResponse or readMsgResponse. Any other reply, and any
 * NetException, is shown as a toast. getToDoList posts finishRefresh on every exit path, so an
 * observer can always stop its refresh indicator; readMessage never posts it.
 */
package uni.UNI6E20F6C.ui.main.dashboard.waitDoList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetException
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient

class DashboardViewModel : NetViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "业务办理"
    }
    val text: LiveData<String> = _text

    /**
     * Holds the latest page of data. It is posted only when a getToDoList reply has errorCode 0.
     */
    val listResponse = MutableLiveData< DashboardBean>()
    val readMsgResponse= MutableLiveData<BaseResponse<Any>>()
    fun getToDoList(page: Int) {
        // No request is sent without a stored customer code and a login flag, but finishRefresh is
        // still posted on these early returns.
        val cusCode= MmkvExt.getString("user_current_cuscode", "").toString()
        if (cusCode.isNullOrEmpty()){
            finishRefresh.postValue(true)
            return
        }
        if (!MmkvExt.getBoolean("isLogin1",false)){
            finishRefresh.postValue(true)
            return
        }
        // Each request asks for 20 items and passes page through unchanged, so the caller decides
        // how pages are numbered.
        requestNet(true,
            {
                ModelClient.apiServer.getMessageList(
                    mapOf("page" to page,"cusCode" to cusCode,"limit" to 20)
                )
            }, {
                finishRefresh.postValue(true)
                if (it.errorCode == 0){
                    // data is asserted non-null here, so a reply with errorCode 0 but no data
                    // throws instead of posting.
                    listResponse.postValue(it.data!!)
                }else{
                    toast(it.message)
                }

            }, { it: NetException ->
                finishRefresh.postValue(true)
                // When the exception message is empty, errorMsg is toasted and logged instead,
                // under its own log tag.
                if (it.message.isNullOrEmpty()){
                    toast(it.errorMsg)
                    logE(it.errorMsg,  "Net:getToDoListMSG")
                }else{
                    toast(it.message)
                    logE(it.message, "Net:getToDoList")
                }
            }
        )
    }

    fun readMessage(messageId: String) {
        requestNet(true,
            {
                val body = hashMapOf(
                    "messageId" to messageId
                ).createJsonBody()

                ModelClient.apiServer.readMessage(body)
            }, {
                // This call treats errorCode 200 as success, unlike the 0 that getToDoList checks.
                // data may be null when it is posted here.
                if (it.errorCode == 200){
                    readMsgResponse.postValue(it.data)
                    toast(it.message)
                }else{
                    toast(it.message)
                }

            }, { it: NetException ->
                if (it.message.isNullOrEmpty()){
                    toast(it.errorMsg)
                }else{
                    toast(it.message)
                }
            }
        )
    }
}
