/*
 * A ViewModel for the personal identity-verification and contract-signing screens. Each public
 * method builds a request map and sends it through requestNet with a loading indicator, then posts
 * the result to its own LiveData for the screen to observe. Every success and failure callback
 * except addAccessRecords posts true to finishRefresh. A response counts as success only when
 * errorCode is 0; otherwise the server message is shown as a toast. getPersonalAuthUrl reads name,
 * id number and phone from a CusSignBean, the same type getCusSign posts.
 */
package uni.UNI6E20F6C.ui.other.login

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.net.NetViewModel
import com.pellefen.core.utils.LogUtil
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.other.login.bean.AuthUrlBean
import uni.UNI6E20F6C.ui.other.login.bean.CusSignBean
import uni.UNI6E20F6C.ui.other.login.bean.PageUrlBean
import uni.UNI6E20F6C.ui.other.login.bean.PersionAuthResultBean
import java.util.HashMap

/**
 * 个人认证
 */
class IdentityViewModel : NetViewModel() {

    /**
     * Only receives a value when errorCode is 0 and data is non-null, so observers see nothing for
     * an empty success.
     */
    val response = MutableLiveData<CusSignBean>()
    /**
     * After identityIdnumber succeeds, this receives an empty string as a bare success signal;
     * observers should react to the event, not read the value.
     */
    val responseIdNumber = MutableLiveData<Any>()

    val responsePersonalAuthUrl = MutableLiveData<AuthUrlBean>()
    val responsePersonalAuthResult = MutableLiveData<PersionAuthResultBean>()
    val responsePersonalSignPage = MutableLiveData<PageUrlBean>()

    /**
     * The contract id is passed as its own argument, while type goes in a separate map and
     * defaults to "protocol".
     */
    fun getCusSign(contractid: String, type: String = "protocol") {
        requestNet(showLoading = true, {
            val map = hashMapOf<String, String>()
            map["type"] = type
            ModelClient.apiServer.getCusSign( contractid,map)
        }, { it ->
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                it.data?.let {
                    response.postValue(it)
                } ?: run {
                    "暂无数据".toast()
                }
            } else {
                // Non-zero errorCode shows the server message and posts nothing to response.
                it.message.toast()
            }
        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                // errorMsg is used only when message is null or empty, otherwise message is shown;
                // every failure callback below repeats this choice.
                it.errorMsg.toast()
            } else {
                it.message?.let {
                    it.toast()
                }
            }
        })
    }

    fun identityIdnumber(cuscode: String, contractid: String, idNumber: String,cusTel: String) {
        // An empty cuscode returns before any request is made, so no loading indicator appears and
        // finishRefresh is not posted.
        if (cuscode.isNullOrEmpty()) return
        requestNet(showLoading = true, {
            val map = hashMapOf<String, String>()
            map["contractId"] = contractid
            //身份证号
            map["idNumber"] = idNumber
            //手机号
            map["cusTel"] = cusTel
            // cuscode travels as a separate argument, while contract id, id number and phone go
            // together in the JSON body built by createJsonBody.
            ModelClient.apiServer.identityIdnumber(cuscode, map.createJsonBody())
        }, { it ->
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                // Posts an empty string as the success signal.
                responseIdNumber.postValue("")
            } else {
                it.message.toast()
            }
        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message?.let {
                    it.toast()
                }
            }
        })
    }


    /**
     * 获取个人认证结果
     */
    fun getPersonalAuthResult(contact: String?) {
        LogUtil.e("getPersonalAuthResult() called with: contact = [$contact]")
        requestNet(showLoading = true, {
            val map = hashMapOf<String, String>()
            // Kotlin's toString on a null String yields the text "null", so a null contact is sent
            // as "null" rather than omitted.
            map["contact"] = contact.toString()
            map["contactType"] = "MOBILE"
            ModelClient.apiServer.getPersonalAuthResult(map)
        }, { it ->
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                it.data?.let {
                    try {
                        it.let {
                            // The untyped data is serialized with Gson and parsed back into
                            // PersionAuthResultBean. If parsing throws, the catch shows a toast
                            // and nothing is posted.
                            val bean = Gson().fromJson(
                                Gson().toJson(it),
                                PersionAuthResultBean::class.java
                            )
                            responsePersonalAuthResult.postValue(bean)
                        }
                    } catch (e: Exception) {
                        "数据解析失败".toast()
                    }
                } ?: run {
                    "数据获取失败".toast()
                }
            } else {
                it.message.toast()
            }
        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message?.let {
                    it.toast()
                }
            }
        })
    }

    /**
     * 个人认证地址返回
     */
    fun getPersonalAuthUrl(
        cusSignBean: CusSignBean?, idNumber: String? = "", callbackUrl: String? = ""
    ) {
        LogUtil.e("getPersonalAuthUrl() called with: contact = [${cusSignBean?.cusTel}]")
        requestNet(showLoading = true, {
            val map = hashMapOf<String, Any?>()
            map["paperType"] = "IDCARD"
            map["username"] = cusSignBean?.cusName.toString()
            // The bean's own id number wins when present. Otherwise the idNumber argument is used,
            // and a null argument becomes the text "null".
            if (cusSignBean?.idNumber.isNullOrEmpty()) {
                map["idCardNo"] = idNumber.toString()
            } else {
                map["idCardNo"] = cusSignBean?.idNumber.toString()
            }
            map["mode"] = "DEFAULT"
            map["callbackUrl"] = callbackUrl.toString()
            // Sent as an array, so the JSON body carries a one-element list for modifyFields.
            map["modifyFields"] = arrayOf("IDCARDNO")
            // callbackUrl is sent as given, while callbackPage holds the same value Base64-decoded
            // with flag 0, Android's DEFAULT mode.
            map["callbackPage"] = String(Base64.decode(callbackUrl?.toByteArray(), 0))

            val personal = hashMapOf<String, String>()
            personal["contact"] = cusSignBean?.cusTel.toString()
            personal["contactType"] = "MOBILE"

            // The nested map becomes a "user" object inside the JSON body, identifying the person
            // by mobile number.
            map["user"] = personal
            ModelClient.apiServer.getPersonalAuthUrl(map.createJsonBody())
        }, { it ->
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                it.data?.let {
                    try {
                        it.let {
                            // Same Gson round-trip as in getPersonalAuthResult. Here the exception
                            // text is also logged before the toast.
                            val bean = Gson().fromJson(
                                Gson().toJson(it),
                                AuthUrlBean::class.java
                            )
                            responsePersonalAuthUrl.postValue(bean)
                        }
                    } catch (e: Exception) {
                        e.toString().logE()
                        "数据解析失败".toast()
                    }
                } ?: run {
                    "获取身份认证数据失败~".toast()
                }
            } else {
                it.message.toast()
            }
        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message?.let {
                    it.toast()
                }
            }
        })
    }

    /**
     * 获取个人签约页面
     * auth 是否经过个人认证
     */
    fun getSignaturePage(
        contractId: String, contact: String? = "", callBackUrl: String, auth: Boolean = false
    ) {
        LogUtil.e("getSignaturePage() called with: contact = [$contact]")
        requestNet(showLoading = true, {
            val map = hashMapOf<String, Any?>()
            // These fixed fields ask for a signing page with the return button hidden; callBackUrl
            // is sent without decoding.
            map["hideReturnButton"] = true
            map["contractId"] = contractId
            map["callbackPage"] = callBackUrl
            map["pageType"] = "SIGN"

            val personal = hashMapOf<String, String>()
            personal["contact"] = contact.toString()
            personal["contactType"] = "MOBILE"
            map["user"] = personal

            ModelClient.apiServer.getSignaturePage(map.createJsonBody())
        }, { it ->
            finishRefresh.postValue(true)

            // Logs the whole response before the errorCode check, so failed responses are logged
            // too.
            LogUtil.e("getSignaturePage==>\n${it}")

            if (it.errorCode == 0) {
                it.data?.let {
                    try {
                        it.let {
                            val bean = Gson().fromJson(
                                Gson().toJson(it),
                                PageUrlBean::class.java
                            )
                            // The bean is posted before the log line below Base64-decodes pageUrl.
                            // If that decode throws, observers still receive the bean, but the
                            // catch also shows the parse-failure toast.
                            responsePersonalSignPage.postValue(bean)

                            val pageUrl = bean.pageUrl
                            LogUtil.e("pageUrl======>" + String(Base64.decode(pageUrl.toByteArray(), 0)))
                        }
                    } catch (e: Exception) {
                        e.toString().logE()
                        "数据解析失败".toast()
                    }
                } ?: run {
                    "获取签约信息失败".toast()
                }

            } else {
                it.message.toast()
            }
        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message?.let {
                    it.toast()
                }
            }
        })
    }


    /**
     * The map is built before requestNet, reading phone and customer code from MMKV with
     * empty-string defaults. The success and failure callbacks are empty, so the result is ignored
     * and finishRefresh is not posted.
     */
    fun addAccessRecords() {
        val map = HashMap<String, Any>()
        // functionName is a fixed label sent with every call.
        map["functionName"] = "协议签署消息"
        map["phone"] = MmkvExt.getString("userPhone", "").toString()
        map["cusCode"] = MmkvExt.getString("user_current_cuscode", "").toString()
        requestNet(showLoading = true, {
            ModelClient.apiServer.addAccessRecords(map.createJsonBody())
        }, {

        }, failure = {

        })
    }
}
