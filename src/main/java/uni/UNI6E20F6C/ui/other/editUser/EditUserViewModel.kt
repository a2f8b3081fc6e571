/*
 * A view model that fetches a user's profile, an upload token and three label lists, and submits
 * profile edits over the network. Each method passes requestNet a block that makes the API call, a
 * handler for the server's reply and a handler for a failed request. A reply counts as success
 * only when its errorCode is 200; non-null data is then posted to the matching LiveData for the
 * screen to observe. A successful edit also broadcasts an event through LiveEventBus.
 */
package uni.UNI6E20F6C.ui.other.editUser

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.main.mine.advise.OssTokenBean
import uni.UNI6E20F6C.ui.upload.edit.PopupVpBean
import uni.UNI6E20F6C.ui.upload.edit.UserFLBean

class EditUserViewModel : NetViewModel() {
    /**
     * Receives the profile from getUserInfo; it is only set when the reply carries non-null data.
     */
    val userR = MutableLiveData<UserInfoBean>()
    /**
     * Receives the upload token from getOssToken.
     */
    val tokenM = MutableLiveData<OssTokenBean>()

    /**
     * Sends an empty parameter map to the version-2 client rather than the ModelClient server the
     * other methods use.
     */
    fun getUserInfo() {
        requestNet(
            true,
            {
                val hashMap = HashMap<String, Any>()
                ModelClientVersion2.apiServer.getUserInfo(hashMap)
            },
            {
                // A 200 code with null data toasts a fixed message instead of posting; any other
                // code toasts the server's message.
                if (it.errorCode == 200) {
                    if (it.data == null) {
                        "数据获取失败".toast()
                    } else {
                        // postValue may be called from any thread, and observers get the value on
                        // the main thread.
                        userR.postValue(it.data!!)
                    }
                } else {
                    it.message.toast()
                }
            },
            {
                //网络请求出问题统一此处理，吐司
                if (it.message.isNullOrEmpty())
                    // The failure handler uses errorMsg when message is null or empty, so a
                    // failure with no message still shows some text.
                    it.errorMsg.toast()
                else
                    it.message.toast()
            }
        )
    }

    /**
     * On success with non-null data, the token is posted to tokenM; null data toasts a fixed
     * message instead.
     */
    fun getOssToken() {
        requestNet(
            true,
            {
                ModelClient.apiServer.getMarketOssToken()
            },
            {
                if (it.errorCode == 200) {
                    if (it.data != null) {
                        tokenM.postValue(it.data!!)
                    } else {
                        "数据异常~".toast()
                    }
                } else {
                    it.message.toast()
                }
            },
            {
                //网络请求出问题统一此处理，吐司
                if (it.message.isNullOrEmpty())
                    it.errorMsg.toast()
                else
                    it.message.toast()
            }
        )
    }

    /**
     * Filled by getUserPersonalityLabelList; getStyleList and getHouseLayoutList follow the same
     * pattern into their own LiveData below.
     */
    val userPersonalityLabelListBean = MutableLiveData<List<UserFLBean>>()
    fun getUserPersonalityLabelList() {
        requestNet(
            true,
            {
                ModelClient.apiServer.getUserPersonalityLabelList()
            },
            {
                if (it.errorCode == 200) {
                    if (it.data != null) {
                        userPersonalityLabelListBean.postValue(it.data!!)
                    } else {
                        "数据异常~".toast()
                    }
                } else {
                    it.message.toast()
                }
            },
            {
                //网络请求出问题统一此处理，吐司
                if (it.message.isNullOrEmpty())
                    it.errorMsg.toast()
                else
                    it.message.toast()
            }
        )
    }
    val styleListBean = MutableLiveData<List<UserFLBean>>()
    fun getStyleList() {
        requestNet(
            true,
            {
                ModelClient.apiServer.getStyleList()
            },
            {
                if (it.errorCode == 200) {
                    if (it.data != null) {
                        styleListBean.postValue(it.data!!)
                    } else {
                        "数据异常~".toast()
                    }
                } else {
                    it.message.toast()
                }
            },
            {
                //网络请求出问题统一此处理，吐司
                if (it.message.isNullOrEmpty())
                    it.errorMsg.toast()
                else
                    it.message.toast()
            }
        )
    }
    val houseLayoutListBean = MutableLiveData<List<UserFLBean>>()
    fun getHouseLayoutList() {
        requestNet(
            true,
            {
                ModelClient.apiServer.getHouseLayoutList()
            },
            {
                if (it.errorCode == 200) {
                    if (it.data != null) {
                        houseLayoutListBean.postValue(it.data!!)
                    } else {
                        "数据异常~".toast()
                    }
                } else {
                    it.message.toast()
                }
            },
            {
                //网络请求出问题统一此处理，吐司
                if (it.message.isNullOrEmpty())
                    it.errorMsg.toast()
                else
                    it.message.toast()
            }
        )
    }
    /**
     * Only ever posted the string "success", so observers can react to the event without reading
     * the value.
     */
    val editUserM = MutableLiveData<Any>()
    /**
     * Builds a JSON body from the form fields and submits it; the list arguments go into the map
     * as they are.
     */
    fun editUserInfo(
        accountId: String,
        us: List<UpWePhoto>,
        imgUrl: String,
        designConcept: String,
        nickName: String,
        yearsService: String,
        province: String,
        city: String,
        sex: Int,
        awardList: List<LabelLists>,
        qualificationList: List<LabelLists>,
        excellentStyleList: List<PopupVpBean>,
        excellentHouseLayoutList: List<PopupVpBean>,
        labelLists: List<PopupVpBean>,
    ) {
        requestNet(
            true,
            {
                val hashMap = HashMap<String, Any>()
                // The account is sent under the key "id", not "accountId".
                hashMap["id"] = accountId
                hashMap["imgUrl"] = imgUrl
                hashMap["us"] = us
                hashMap["designConcept"] = designConcept
                // Only the nickname is trimmed, so " Ann " is sent as "Ann"; other text fields go
                // out unchanged.
                hashMap["nickName"] = nickName.trim()
                // An empty yearsService leaves the key out of the body entirely: "" adds nothing,
                // while "5" sends "yearsService":"5".
                if (!TextUtils.isEmpty(yearsService)) {
                    hashMap["yearsService"] = yearsService
                }
                hashMap["province"] = province
                hashMap["city"] = city
                hashMap["sex"] = sex
                hashMap["awardList"] = awardList
                hashMap["qualificationList"] = qualificationList
                hashMap["excellentStyleList"] = excellentStyleList
                hashMap["excellentHouseLayoutList"] = excellentHouseLayoutList
                // The labels parameter is sent under the key "userLabelLists".
                hashMap["userLabelLists"] = labelLists
                val requestBody = hashMap.createJsonBody()
                ModelClient.apiServer.editUserInfo(requestBody)
            },
            {
                if (it.errorCode == 200) {
                    // The server's message is toasted on success as well as on failure.
                    it.message.toast()
                    editUserM.postValue("success")
                    // Other screens that observe the "edituser_succeed" key learn that the edit
                    // succeeded; the payload "1" carries no data of its own.
                    LiveEventBus.get<Any>("edituser_succeed").post("1")
                } else {
                    // On a non-200 code, editUserM is not posted and no event is sent, so
                    // observers see nothing beyond the toast.
                    it.message.toast()
                }
            },
            {
                //网络请求出问题统一此处理，吐司
                if (it.message.isNullOrEmpty())
                    it.errorMsg.toast()
                else
                    it.message.toast()
            }
        )
    }

}
