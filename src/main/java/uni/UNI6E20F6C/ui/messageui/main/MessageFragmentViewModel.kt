package uni.UNI6E20F6C.ui.messageui.main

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
import uni.UNI6E20F6C.ui.main.dashboard.waitDoList.DashboardBean

class MessageFragmentViewModel : NetViewModel() {

    val responseCreative = MutableLiveData<MessageNumBean>()

    private val _text = MutableLiveData<String>().apply {
        value = "业务办理"
    }
    val text: LiveData<String> = _text

    val listResponse = MutableLiveData<DashboardBean>()

    val readMsgResponse = MutableLiveData<BaseResponse<Any>>()

    //个人消息未读数量
    fun getUserMessageCountForApp() {
        if (MmkvExt.getBoolean("isLogin1", false)) {
            requestNet(false, {
                ModelClient.apiServer.getUserMessageCountForApp()
            }, {
                if (it.errorCode == 200) {
                    if (it.data != null) {
                        responseCreative.postValue(it.data!!)
                    }
                } else {
                    toast(it.message)
                }
            }, {
                if (it.message.isNullOrEmpty())
                    toast(it.errorMsg)
                else
                    toast(it.message)
            })
        }
    }

    //根据客户编码获取待办列表
    fun getToDoList(page:Int) {
        val cusCode =  MmkvExt.getString("user_current_cuscode","").toString()
        if (cusCode.isNullOrEmpty()) return
        if (MmkvExt.getBoolean("isLogin1", false)) {
            requestNet(false, {
                val map = HashMap<String, Any>()
                map["page"] = page
                map["cusCode"] = cusCode
                map["limit"] = 20
                ModelClient.apiServer.getMessageList(map)
            }, {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    if (it.data != null) {
                        listResponse.postValue(it.data!!)
                    } else {
                        toast("message data 数据错误")
                    }
                } else {
                    toast(it.message)
                }
            }, {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    toast(it.errorMsg)
                    logE(it.errorMsg, "Net:getToDoListMSG")
                } else {
                    toast(it.message)
                    logE(it.message, "Net:getToDoList")
                }
            })
        }
    }

    //阅读消息
    fun readMessage(messageId: String) {
        requestNet(false, {
            val map = HashMap<String, Any>()
            map["messageId"] = messageId
            val json = createJsonBody(map)
            ModelClient.apiServer.readMessage(json)
        }, {
            if (it.errorCode == 200) {
                readMsgResponse.postValue(it.data)
                toast(it.message)
            } else {
                toast(it.message)
            }
        }, {
            if (it.message.isNullOrEmpty())
                toast(it.errorMsg)
            else
                toast(it.message)
        })
    }
}
