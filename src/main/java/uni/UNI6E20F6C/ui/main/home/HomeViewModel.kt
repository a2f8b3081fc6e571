/*
 * Loads the home screen's data from ModelClient.apiServer through requestNet and hands each result
 * to observers through LiveData fields. The request methods other than getCusHouse read the
 * customer code stored in MMKV under user_current_cuscode. Three of them return without a request
 * when that code is empty. Success handlers post data only when errorCode is 0 and otherwise toast
 * the server message. Failure handlers toast and log message, falling back to errorMsg when
 * message is empty.
 */
package uni.UNI6E20F6C.ui.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.widget.SingleLiveEvent

class HomeViewModel : NetViewModel() {

    /**
     * Private mutable holder seeded with a fixed label; text exposes it read-only, so only this
     * class can change it.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "示例家居"
    }
    val text: LiveData<String> = _text

    /**
     * Posted by getCusHouse and never posted as null, because a missing server list is replaced
     * with an empty one.
     */
    val response = MutableLiveData<ArrayList<CusHouseBean>>()
    val responseDynamic =
        MutableLiveData<DynamicPageListBean<DynamicItemBean>>()

    //标记当前用户是否打开信件
    val responseLetterLookups = MutableLiveData<String>()
    /**
     * Posted only when customerLetter gets errorCode 0 with non-null data.
     */
    val responseCustomerLetter = MutableLiveData<CustomerLetterBean>()
    //获取当前项目账号类型
    val currentProjectAccountType = SingleLiveEvent<Int?>()

    /**
     *获取房间列表
     * */
    fun getCusHouse(showLoading: Boolean = true) {
        // showLoading goes straight through as requestNet's first argument, while the other
        // methods always pass true. Both handlers post true to finishRefresh before anything else,
        // so it is posted on every reply, good or bad.
        requestNet(showLoading,
            request = {
                ModelClient.apiServer.getCusHouse()
            }, success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    if (it.data != null) {
                        response.postValue(it.data)
                    } else {
                        // An empty list is posted instead of nothing, so observers are still
                        // notified when the server returns no rooms.
                        response.postValue(ArrayList())
                    }


                } else {
                    it.message.toast()
                }


            },
            failure = {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    // Only when message is null or empty is errorMsg shown, and it is logged under
                    // the tag ending in MSG.
                    it.errorMsg.toast()
                    logE(it.errorMsg, "Net:getCusHouseMSG")
                } else {
                    it.message.toast()
                    logE(it.message, "Net:getCusHouse")
                }
            })
    }

    /**
     * 获取生活圈列表
     */
    fun dynamiclist(page: Int) {
        // With no stored customer code the method returns at once, so no request is made and
        // finishRefresh is not posted.
        val currentCuscode = MmkvExt.getString("user_current_cuscode", "").toString()
        if (currentCuscode.isNullOrEmpty()) {
            return
        }

        requestNet(true,
            request = {
                ModelClient.apiServer.dynamiclist(currentCuscode, page)
            }, success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    if (it.data != null) {
                        // The whole page object for the given page number is posted as received;
                        // this class does not merge it with earlier pages.
                        responseDynamic.postValue(it.data)
                    } else {
                        "数据异常~".toast()
                    }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                    logE(it.errorMsg, "Net:dynamiclistMSG")
                } else {
                    it.message.toast()
                    logE(it.message, "Net:dynamiclist")
                }
            })
    }

    fun letterLookups() {
        val currentCuscode = MmkvExt.getString("user_current_cuscode", "").toString()
        if (currentCuscode.isNullOrEmpty()) {
            return
        }

        requestNet(true,
            request = {
                val map = HashMap<String, String>().apply {
                    // The code is sent inside a JSON body with the single key cusCode, while
                    // dynamiclist and customerLetter pass it as a plain argument.
                    put("cusCode", currentCuscode)
                }
                val body = map.createJsonBody()
                ModelClient.apiServer.letterLookups(body)
            }, success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    // The reply's data is not read; the fixed string only signals that the server
                    // accepted the lookup.
                    responseLetterLookups.postValue("ok")

                } else {
                    it.message.toast()
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                    logE(it.errorMsg, "Net:dynamiclistMSG")
                } else {
                    it.message.toast()
                    logE(it.message, "Net:dynamiclist")
                }
            })
    }

    /**
     * 获取客户信件
     */
    fun customerLetter() {
        val currentCuscode = MmkvExt.getString("user_current_cuscode", "").toString()
        if (currentCuscode.isNullOrEmpty()) {
            return
        }

        requestNet(true,
            request = {
                ModelClient.apiServer.customerLetter(currentCuscode)
            }, success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    if (it.data != null) {
                        responseCustomerLetter.postValue(it.data)
                    } else {
                        "数据异常~".toast()
                    }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                    logE(it.errorMsg, "Net:dynamiclistMSG")
                } else {
                    it.message.toast()
                    logE(it.message, "Net:dynamiclist")
                }
            })
    }

    //获取当前项目的accounttype
    fun getCurrentProjectAccountType(isShow: Int = -1) {
        val currentCuscode = MmkvExt.getString("user_current_cuscode", "").toString()
        // Values are typed Any because isShow is an Int. With isShow 0 the map holds cusCode and
        // isShow=0. With the default -1, or any other value, only cusCode is sent. Unlike the
        // methods above, this one still sends the request when the stored code is empty.
        val map = HashMap<String, Any>()
        if (isShow == 0) {
            map["cusCode"] = currentCuscode
            map["isShow"] = 0
        } else {
            map["cusCode"] = currentCuscode
        }

        // Neither handler here posts to finishRefresh.
        requestNet(true,
            request = {
                ModelClient.apiServer.getAccountType(map)
            }, success = {
                if (isShow == 0) {
                    // When isShow is 0 the reply is not inspected at all: 1 is stored under
                    // isshowguidw_login and nothing is posted to currentProjectAccountType.
                    1.mmkvStore("isshowguidw_login")
                } else {
                    if (it.errorCode == 0) {
                        if (it.data != null) {
                            // accountType can be null here, which is why the event is typed Int?.
                            currentProjectAccountType.postValue(it.data?.accountType)
                        } else {
                            "数据异常~".toast()
                        }
                    } else {
                        it.message.toast()
                    }
                }
            },
            failure = {
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                    logE(it.errorMsg, "Net:getCurrentProjectAccountTypeMSG")
                } else {
                    it.message.toast()
                    logE(it.message, "Net:getCurrentProjectAccountType")
                }
            })
    }

}
