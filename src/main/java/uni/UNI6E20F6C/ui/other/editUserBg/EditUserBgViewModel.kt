/*
 * Loads the user's home background options, fetches an OSS upload token and submits a background
 * change, each through requestNet. Results reach the UI only through the three LiveData fields,
 * and a successful edit is also broadcast on the event bus. Every success callback treats
 * errorCode 200 as success and otherwise toasts the server message.
 */
package uni.UNI6E20F6C.ui.other.editUserBg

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

/**
 * 编辑用户首页背景图
 */
class EditUserBgViewModel : NetViewModel() {

    /**
     * Receives the list only for a 200 response with non-null data; otherwise a toast is shown and
     * observers get nothing.
     */
    val userR = MutableLiveData<List<UserBgBean>>()
    fun getUserBg() {
        requestNet(true, {
            ModelClientVersion2.apiServer.getUserBg()
        }, {
            if (it.errorCode == 200) {
                if (it.data == null) {
                    "数据获取失败".toast()
                } else {
                    userR.postValue(it.data!!)
                }
            } else {
                it.message.toast()
            }
        }, {
            // On failure the message is shown, falling back to errorMsg when it is empty; the
            // other two requests handle failure the same way.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    val tokenM = MutableLiveData<OssTokenBean>()

    fun getOssToken() {
        requestNet(true, {
            ModelClient.apiServer.getMarketOssToken()
        }, {
            if (it.errorCode == 200) {
                if (it.data != null) {
                    tokenM.postValue(it.data!!)
                } else {
                    "数据异常~".toast()
                }
            } else {
                it.message.toast()
            }
        }, {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }


    val editUserM = MutableLiveData<Any>()
    fun editUserBg(currentId: String, url: String) {
        requestNet(true, {
            val param: HashMap<String, String> = HashMap()
            // An empty currentId is sent as "-1" together with url, e.g. ("", "a.jpg") gives
            // {currentId:-1, url:a.jpg}; a non-empty id such as "7" sends only {currentId:7}, so
            // url is dropped.
            param["currentId"] = if (currentId.isNullOrEmpty()) "-1" else currentId
            if (currentId.isNullOrEmpty()){
                param["url"] = url
            }
            val requestBody = param.createJsonBody()
            ModelClient.apiServer.editUserBg(requestBody)
        }, {
            if (it.errorCode == 200) {
                // The empty string only marks completion; listeners on "edituser_succeed" get "1".
                editUserM.postValue("")
                //编辑用户成功
                LiveEventBus.get<String>("edituser_succeed")
                    .post("1")

            } else {
                it.message.toast()
            }
        }, {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }
}
