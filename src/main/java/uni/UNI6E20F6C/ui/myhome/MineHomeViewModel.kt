/*
 * Loads and updates the data for a customer's home screen: phone number, user check, customer and
 * house list, menu, house info, a paged list of dynamic entries, letters, account type, read marks
 * and reminders. Each method sends one request through requestNet and, on a success code, posts
 * the payload to a LiveData field that the screen observes. Otherwise it shows the server message
 * as a toast. Most house-scoped calls read the current cusCode from MMKV when they are called.
 * getCurrentCusCodeInfo runs four of these calls together and signals notificationLiveData once
 * all of them have been handled.
 */
package uni.UNI6E20F6C.ui.myhome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.main.home.CusHouseBean
import uni.UNI6E20F6C.ui.main.home.CustomerLetterBean
import uni.UNI6E20F6C.ui.main.home.DynamicItemBean
import uni.UNI6E20F6C.ui.other.login.bean.CheckUserBean
import uni.UNI6E20F6C.widget.SingleLiveEvent

class MineHomeViewModel: NetViewModel() {

    /**
     * Receives the data of a response whose errorCode is 200. Most other methods in this class
     * treat 0 as success instead.
     */
    val customerTelephone = MutableLiveData<String>()
    /**
     * Any errorCode other than 200 shows the server message as a toast and posts nothing, so
     * observers keep their last value.
     */
    fun getCustomerTelephone(showLoading: Boolean = true) {
        requestNet(
            showLoading, request = {
                ModelClient.apiServer.getCustomerTelephone()
            }, success = {
                if (it.errorCode == 200) {
                    customerTelephone.postValue(it.data)
                } else {
                    toast(it.message)
                }
            }, failure = {
                if (isNullOrEmpty(it.message)) {
                    // When the failure carries no message, errorMsg is shown and logged instead.
                    // Every failure handler in the class repeats this fallback, and only the log
                    // tags differ.
                    toast(it.errorMsg)
                    logE(it.errorMsg, "Net:loginCheckUserMSG")
                } else {
                    toast(it.message)
                    logE(it.message, "Net:loginCheckUser")
                }
            }
        )
    }

    /**
     * Set only when the check responds with errorCode 0, so an error code leaves the previous
     * value in place.
     */
    val responseCheckUserAll = MutableLiveData<CheckUserBean>()
    fun loginCheckUserAll(mobile: String, showLoading: Boolean = true) {
        requestNet(
            showLoading, request = {
                ModelClient.apiServer.loginCheckUserAll()
            }, success = {
                if (it.errorCode == 0) {
                    responseCheckUserAll.postValue(it.data)
                } else {
                    toast(it.message)
                }
            }, failure = {
                if (isNullOrEmpty(it.message)) {
                    toast(it.errorMsg)
                    logE(it.errorMsg, "Net:loginCheckUserMSG")
                } else {
                    toast(it.message)
                    logE(it.message, "Net:loginCheckUser")
                }
            }
        )
    }


    /**
     * The first value is the returned list, which may be null. The second is the isUserInput flag
     * from the call.
     */
    val responseCusChange = MutableLiveData<Pair<MutableList<CusHouseBean>?,Boolean>>()
    fun getCusList(isUserInput: Boolean,showLoading: Boolean = true) {
        requestNet(
            true, request = {
                ModelClient.apiServer.getCusHouseV4()
            }, success = {
                if (it.errorCode == 0) {
                    // The list is paired with isUserInput so the observer can tell a
                    // user-triggered change from a programmatic one.
                    responseCusChange.postValue(Pair(it.data , isUserInput))
                } else {
                    toast(it.message)
                }
            }, failure = {
                if (isNullOrEmpty(it.message)) {
                    toast(it.errorMsg)
                    logE(it.errorMsg, "Net:loginCheckUserMSG")
                } else {
                    toast(it.message)
                    logE(it.message, "Net:loginCheckUser")
                }
            }
        )
    }

    /**
     * Holds the menu for the cusCode read at call time, so storing another cusCode and calling
     * again loads that customer's menu.
     */
    val responseMineHouseMenuInfo = MutableLiveData<MineHouseFunctionBean>()
    fun getMineHouseMenuInfo(showLoading: Boolean = true): Job {
        // An absent "user_current_cuscode" reads as an empty string, and the request is still sent
        // with that value.
        var cusCode = MmkvExt.getString("user_current_cuscode", "").toString()
        // The Job from requestNet is returned so getCurrentCusCodeInfo can wait for this request
        // to finish.
        return requestNet(
            showLoading, request = {
                ModelClient.apiServer.getFunctionMenuInfo(cusCode)
            }, success = {
                if (it.errorCode == 0) {
                    responseMineHouseMenuInfo.postValue(it.data)
                } else {
                    toast(it.message)
                }
            }, failure = {
                if (isNullOrEmpty(it.message)) {
                    toast(it.errorMsg)
                    logE(it.errorMsg, "Net:loginCheckUserMSG")
                } else {
                    toast(it.message)
                    logE(it.message, "Net:loginCheckUser")
                }
            }
        )
    }


    val responseMineHouseInfo = MutableLiveData<MutableList<MineHouseInfoBean>>()
    fun getMineHouseInfo(showLoading: Boolean = true): Job {
        // The cusCode is read on every call rather than kept, so a value changed in MMKV between
        // calls takes effect on the next request.
        var cusCode = MmkvExt.getString("user_current_cuscode", "").toString()
        return requestNet(
            showLoading, request = {
                ModelClient.apiServer.getMineHouseInfo(cusCode)
            }, success = {
                if (it.errorCode == 0) {
                    responseMineHouseInfo.postValue(it.data)
                } else {
                    toast(it.message)
                }
            }, failure = {
                if (isNullOrEmpty(it.message)) {
                    toast(it.errorMsg)
                    logE(it.errorMsg, "Net:loginCheckUserMSG")
                } else {
                    toast(it.message)
                    logE(it.message, "Net:loginCheckUser")
                }
            }
        )
    }


    /**
     * Each call posts only the page it fetched, and nothing in this class keeps earlier pages.
     */
    val responseMineHouseDynamic = MutableLiveData<PageListBean<DynamicItemBean>>()
    /**
     * page is passed as an Int and pageSize as a String. For example, getMineHouseDynamic(3) asks
     * for page 3 with pageSize "20".
     */
    fun getMineHouseDynamic(page:Int,pageSize:Int = 20,showLoading: Boolean = true): Job {
        var cusCode = MmkvExt.getString("user_current_cuscode", "").toString()
        return requestNet(
            showLoading, request = {
                ModelClient.apiServer.dynamiclist(cusCode,page,pageSize.toString())
            }, success = {
                if (it.errorCode == 0) {
                    it.data?.apply {
                        this.children?.forEach { item: DynamicItemBean ->
                            item.apply {
                                // Entries without images get itemType 1 and entries with images
                                // get 2. The type is set before posting so observers already see
                                // it.
                                itemType = if (item.images.isNullOrEmpty()) {
                                    1
                                } else {
                                    2
                                }
                            }
                            // Logs each computed type, for example 1 for an entry whose images are
                            // null or empty.
                            logE(item.itemType,"HJRRRRRRR-itemType")
                        }
                    }
                    // Posted even when data is null, since the loop above is skipped in that case.
                    responseMineHouseDynamic.postValue(it.data)
                } else {
                    toast(it.message)
                }
            }, failure = {
                if (isNullOrEmpty(it.message)) {
                    toast(it.errorMsg)
                    logE(it.errorMsg, "Net:loginCheckUserMSG")
                } else {
                    toast(it.message)
                    logE(it.message, "Net:loginCheckUser")
                }
            }
        )
    }

    val responseCustomerLetter = MutableLiveData<CustomerLetterBean>()
    /**
     * Returns null instead of a Job when no cusCode is stored. getCurrentCusCodeInfo filters that
     * null out before joining.
     */
    fun customerLetter(showLoading: Boolean = true): Job? {
        var cusCode = MmkvExt.getString("user_current_cuscode", "").toString()
        // An empty stored cusCode returns before any request, so getFinishRefresh is not posted on
        // this path either.
        if (isNullOrEmpty(cusCode)) {
            return null
        }
        // finishRefresh is posted as true at the start of both success and failure, so a refresh
        // indicator can end whatever the errorCode or error is.
        return requestNet(
            showLoading, request = {
                ModelClient.apiServer.customerLetter(cusCode)
            },
            success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    // A successful code with null data shows a generic error toast instead of
                    // posting null.
                    if (it.data!=null){
                        responseCustomerLetter.postValue(it.data)
                    }else
                        toast("数据异常~")
                } else {
                    toast(it.message)
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if (isNullOrEmpty(it.message)) {
                    toast(it.errorMsg)
                    logE(it.errorMsg, "Net:dynamiclistMSG")
                } else {
                    toast(it.message)
                    logE(it.message, "Net:dynamiclist")
                }
            }
        )
    }

    val responseLetterLookups = MutableLiveData<String>()
    /**
     * Returns nothing, unlike customerLetter, so a caller cannot wait for this request to
     * complete.
     */
    fun letterLookups(showLoading: Boolean = true) {
        var cusCode = MmkvExt.getString("user_current_cuscode", "").toString()
        // Same early return as customerLetter: with no cusCode nothing is sent and the refresh
        // finish is not signalled.
        if (isNullOrEmpty(cusCode)) {
            return
        }
        // The body is a JSON object with the single key cusCode. It is built from the value read
        // before the request starts.
        requestNet(
            showLoading, request = {
                val map = HashMap<String, String>()
                map["cusCode"] = cusCode
                ModelClient.apiServer.letterLookups(createJsonBody(map))
            },
            success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    // Carries no payload. The fixed "ok" only signals that the lookup was
                    // recorded.
                    responseLetterLookups.postValue("ok")
                } else {
                    toast(it.message)
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if (isNullOrEmpty(it.message)) {
                    toast(it.errorMsg)
                    logE(it.errorMsg, "Net:dynamiclistMSG")
                } else {
                    toast(it.message)
                    logE(it.message, "Net:dynamiclist")
                }
            }
        )
    }

    /**
     * Only the read-only LiveData is exposed, so only this view model can emit the notification.
     */
    private val _notificationLiveData = MutableLiveData<Unit>()
    val notificationLiveData: LiveData<Unit> = _notificationLiveData

    /**
     * The four fetches are wrapped in async and the request jobs they return are joined, so the
     * notification is posted only after all of their responses have been handled. Each is passed
     * false so the combined refresh asks for no loading indicator per call.
     */
    fun getCurrentCusCodeInfo(page: Int) {
        // Runs in viewModelScope, so the wait and the final post are cancelled if the view model
        // is cleared first.
        viewModelScope.launch {
            // awaitAll yields the four values the calls return. filterNotNull drops the null that
            // customerLetter returns when no cusCode is stored, so the notification still follows
            // the other three requests.
            listOf(
                async { getMineHouseInfo(false) },
                async { getMineHouseMenuInfo(false) },
                async { customerLetter(false) },
                async { getMineHouseDynamic(page, showLoading = false) },
            ).awaitAll().filterNotNull().joinAll()
            _notificationLiveData.postValue(Unit)
        }
    }

    //获取当前项目的账号类型
    val currentProjectAccountType=SingleLiveEvent<Int?>()
    /**
     * With the default -1, or any value other than 0, a successful response posts accountType.
     * With 0, the call records a local flag and posts nothing.
     */
    fun getCurrentProjectAccountType(isShow:Int = -1) {
        var cusCode = MmkvExt.getString("user_current_cuscode", "").toString()
        // The isShow key is sent only when isShow is 0. Any other value sends cusCode alone.
        val map = if (isShow == 0) hashMapOf("cusCode" to cusCode,"isShow" to 0) else hashMapOf("cusCode" to cusCode)
        requestNet(
            true, request = {
                ModelClient.apiServer.getAccountType(map)
            },
            success = {
                if (isShow == 0) {
                    // Stores 1 under this key whatever the errorCode is, so a call with isShow 0
                    // sets the flag even when the server reports an error.
                    mmkvStore(1,"isshowguidw_login")
                } else {
                    if(it.errorCode == 0){
                        // The data is checked for null, but accountType itself may still be null.
                        // The event's Int? type lets that null be posted.
                        if (it.data!=null) currentProjectAccountType.postValue(it.data?.accountType)
                        else toast("数据异常~")
                    }else{
                        toast(it.message)
                    }
                }
            },
            failure = {
                if (isNullOrEmpty(it.message)) {
                    toast(it.errorMsg)
                    logE(it.errorMsg, "Net:getCurrentProjectAccountTypeMSG")
                } else {
                    toast(it.message)
                    logE(it.message, "Net:getCurrentProjectAccountType")
                }
            }
        )
    }

    ///标记信息已读
    fun readMessage(messageId: String) {
        // The server message is shown whether errorCode is 200 or not, so the result only decides
        // which text appears. No LiveData is updated.
        requestNet(
            true, request = {
                val map = HashMap<String, String>()
                map["messageId"] = messageId
                ModelClient.apiServer.readMessage(createJsonBody(map))
            },
            success = {
                if (it.errorCode == 200) {
                    toast(it.message)
                } else {
                    toast(it.message)
                }
            },
            failure = {
                if (isNullOrEmpty(it.message)) {
                    // A failure with an empty message shows errorMsg, and unlike most methods
                    // here, nothing is logged.
                    toast(it.errorMsg)
                } else {
                    toast(it.message)
                }
            }
        )
    }


    /**
     * Only ever set to true by postRemindMessage, although its Any? type would accept other
     * values.
     */
    val postRemindMessageResponse = MutableLiveData<Any?>()
    fun postRemindMessage(message: String,stageId: String) {
        // The body keys are stageId and content, and the message text is sent as content.
        val map = hashMapOf("stageId" to stageId,"content" to message)
        requestNet(
            true, request = {
                ModelClient.apiServer.addProjectCusNoticeTeam(createJsonBody(map))
            },
            success = {
                if (it.errorCode == 0) {
                    // True is posted only when errorCode is 0 and isSuccess() is true. If
                    // isSuccess() is not true, nothing is posted and no message is shown.
                    if(it.isSuccess == true) postRemindMessageResponse.postValue(true)
                } else {
                    toast(it.message)
                }
            },
            failure = {
                if (isNullOrEmpty(it.message)) {
                    // Failures only show a toast and post nothing, so observers of
                    // postRemindMessageResponse see no change when the request fails.
                    toast(it.errorMsg)
                } else {
                    toast(it.message)
                }
            }
        )
    }

}
