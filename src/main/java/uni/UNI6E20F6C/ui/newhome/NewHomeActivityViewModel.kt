/*
 * Home-screen view model that fires network calls and posts each result into its own LiveData or
 * SingleLiveEvent for the screen to observe. Every method calls requestNet or requestNetVersion2
 * with a request lambda on the API clients and separate success and failure callbacks. Some calls
 * first check login flags or values kept in MMKV, and versionRecord also writes to MMKV. Some
 * requests read the unread-message count, the to-do list and app version info, while others fetch
 * change or report details, send actions and mark messages as read.
 */
package uni.UNI6E20F6C.ui.newhome

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.bean.ChangeInfoBean
import uni.UNI6E20F6C.bean.ProjectTimeChangeInfoBean
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.main.dashboard.waitDoList.DashboardBean
import uni.UNI6E20F6C.ui.messageui.main.MessageNumBean
import uni.UNI6E20F6C.ui.other.login.bean.ConfigurationBean
import uni.UNI6E20F6C.ui.other.login.bean.UpgradeBean
import uni.UNI6E20F6C.widget.SingleLiveEvent

class NewHomeActivityViewModel : NetViewModel() {

    val responseCreative = MutableLiveData<MessageNumBean>()

    private val _getQuestionnaireStatus = SingleLiveEvent<Boolean>()
    /**
     * Only the read-only getter is exposed, so only this class can emit; it shares its name with
     * the getQuestionnaireStatus() method, which Kotlin allows.
     */
    val getQuestionnaireStatus: SingleLiveEvent<Boolean>
        get() = _getQuestionnaireStatus

    val responseConfigurationList = MutableLiveData<List<ConfigurationBean>>()
    val responseUpgrade = MutableLiveData<UpgradeBean>()
    val listResponse = MutableLiveData<DashboardBean>()

    /**
     * The Triple holds the change number passed in, the fetched bean and the caller's type string,
     * so an observer knows which request the data belongs to.
     */
    val getChangeInfo = MutableLiveData<Triple<String, ChangeInfoBean, String>>()
    val doingChangeInfo = MutableLiveData<Any>()

    val getNewReportMessageInfoResponse = MutableLiveData<Triple<String,ProjectTimeChangeInfoBean,String>>()

    val readNewReportMessage = MutableLiveData<Any>()

    fun getUserMessageCountForApp(){
        // The request is skipped entirely unless the stored "isLogin1" flag is true, so logged-out
        // users make no call.
        if (MmkvExt.getBoolean("isLogin1",false)){
            requestNet(
                showLoading = false,
                request = { ModelClient.apiServer.getUserMessageCountForApp() },
                success = {
                    if (it.errorCode == 200) {
                        val response = it.data
                        // A success response with null data posts nothing and shows no toast.
                        response?.let {
                            responseCreative.postValue(response)
                        }
                    } else {
                        it.message.toast()
                    }
                },
                failure = {
                    if (it.message.isNullOrEmpty()){
                        it.errorMsg.toast()
                    }else{
                        it.message.toast()
                    }
                }
            )
        }



    }


    fun getQuestionnaireStatus(){
        requestNetVersion2(
            false,
            request = {
                ModelClientVersion2.apiServer.getQuestionnaireStatus()
            },
            success = {
                _getQuestionnaireStatus.postValue(it)
            },
            failure = {
                it.errorMsg.toast()
            }
        )
    }






    fun getConfigurationList(parentId: String) {
        requestNet(
            showLoading = false,
            request = { ModelClient.apiServer.getConfigurationList(HashMap<String,Any>().apply { put("parentId", parentId)}) },
            success = {
                if (it.errorCode == 200) {
                    // A 200 response with null data throws here, and other codes and failures are
                    // silently ignored.
                    responseConfigurationList.postValue(it.data!!)
                }
            },
            failure = {}
        )
    }






    fun versionRecord() {
        requestNet(false, request = {
            var baseurl =
                MmkvExt.getString("BASE_URL_TAG2", "https://testbpm.example")
            // the version endpoint depends on which server the app is pointed at
            val response = if (!TextUtils.isEmpty(baseurl)) {
                // Each known host picks its own endpoint; the production host, any unknown host
                // and an empty value all end in versionRecord().
                when (baseurl) {
                    "https://yf.example" -> {
                        ModelClient.apiServer.versionRecordPre()
                    }
                    "https://testbpm.example" -> {
                        ModelClient.apiServer.versionRecordTest()
                    }
                    "https://mapi.example" -> {
                        ModelClient.apiServer.versionRecord()
                    }
                    else -> {
                        ModelClient.apiServer.versionRecord()
                    }
                }
            } else {
                ModelClient.apiServer.versionRecord()
            }

            response
        }
            , success = {
                if (it.errorCode == 0 && it.data != null) {
                    // errorData is saved to MMKV under "errorData" before the bean is posted, so
                    // it is stored by the time observers run.
                    mmkvStore(it.data!!.errorData, "errorData")
                    responseUpgrade.postValue(it.data)

                }
            }, failure = {})
    }


    fun getToDoList(
        isdone: Int,
        page: Int
    ) {
        val cusCode = MmkvExt.getString("user_current_cuscode", "").toString()
        // The customer code is checked before the login flag; either an empty code or a logged-out
        // state returns without a request.
        if (cusCode.isNullOrEmpty()) {
            return
        }
        if (!MmkvExt.getBoolean("isLogin1",false)){
            return
        }
        requestNet(false,
            { ModelClient.apiServer.getMessageList(HashMap<String, Any>().apply {
                put("page",page)
                put("cusCode",cusCode)
                // The page size is fixed at 20, so the caller moves through results only by
                // changing page.
                put("limit",20)
            }) }
            , success = {
                if( it.errorCode == 0) { // 请求成功
                    // With errorCode 0 and null data this non-null assertion throws.
                    listResponse.postValue(it.data!!)
                } else {
                    it.message.toast()
                }
            }, failure = {
                if (it.message.isNullOrEmpty()){
                    it.errorMsg.toast()
                    // The failure is both toasted and logged, using the same message-or-errorMsg
                    // fallback as the message count request.
                    logE(it.errorMsg, "Net:HomegetToDoListMSG")
                }else{
                    it.message.toast()
                    logE(it.message, "Net:HomegetToDoList")
                }
            })


    }



    fun getChangeInfo(sn:String,type:String) {
        requestNet(
            showLoading = true,
            request = { ModelClient.apiServer.getChangeInfo(sn) },
            success = {
                if (it.errorCode == 0) {
                    // Success needs both errorCode 0 and isSuccess exactly true, and a null
                    // isSuccess counts as failure.
                    if (it.isSuccess==true) {
                        // 请求成功
                        it.data?.let {
                            // If data is null, the elvis branch shows a fixed error toast and
                            // posts nothing.
                            getChangeInfo.postValue(Triple(sn,it,type))
                        }?:"数据异常".toast()
                    } else {
                        it.message.toast()
                    }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                it.message.toast()
            })
    }

    fun doingChangeInfo(sn:String) {
        requestNet(
            showLoading = true,
            request = { ModelClient.apiServer.changeDoing(sn) },
            success = {
                if (it.errorCode == 0) {
                    if (it.isSuccess==true) {
                        // 请求成功
                        doingChangeInfo.postValue(it.data)
                    } else {
                        it.message.toast()
                    }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                it.message.toast()
            })
    }


    fun getStageMessageInfo(id:String,type: String) {
        requestNet(
            showLoading = true,
            request = { ModelClient.apiServer.getNewReportMessageInfo(id) },
            success = {
                if (it.errorCode == 0) {
                    if (it.isSuccess==true) {
                        // 请求成功
                        it.data?.let {
                            // Posts Triple(id, data, type) in the same layout as getChangeInfo,
                            // with id taking the place of the change number.
                            getNewReportMessageInfoResponse.postValue(Triple(id,it,type))
                        }?:"数据异常".toast()
                    } else {
                        it.message.toast()
                    }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                it.message.toast()
            })
    }

    fun readNewReportMessage(id:String) {
        requestNet(
            showLoading = true,
            request = { ModelClient.apiServer.readNewReportMessage(id) },
            success = {

            },
            failure = {

            })
    }

    /**
     * 变更提醒弹出即标记已读（变更单号即消息号）
     */
    fun readChangeInfo(sn: String, type: String) {
        // The change number becomes the messageId in a JSON body, and all other requestNet
        // arguments keep their defaults.
        requestNet(request = { ModelClient.apiServer.readMessage(hashMapOf("messageId" to sn).createJsonBody()) })
    }
}
