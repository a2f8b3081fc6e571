/*
 * Runs three network calls through requestNet with a loading indicator and publishes each result
 * to its own LiveData with postValue. getPhone and customerLetter use ModelClient and treat
 * errorCode 0 as success, while getUserInfo uses ModelClientVersion2 and expects 200. Any other
 * code toasts the response message. On failure, message is toasted, falling back to errorMsg when
 * message is null or empty.
 */
package uni.UNI6E20F6C.ui.main.designer

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.main.home.CustomerLetterBean
import uni.UNI6E20F6C.ui.main.mine.bean.CreativeBean
import uni.UNI6E20F6C.ui.other.editUser.UserInfoBean

class DesignerNewVM : NetViewModel() {


    val tokenM = MutableLiveData<String>()
    fun getPhone() {
        requestNet(showLoading = true,
            request = { ModelClient.apiServer.getPhone() },
            success = {
                if (it.errorCode == 0) {
                    // Posts only when data is non-null; inside apply, it still names the response,
                    // so the posted value is that same data.
                    it.data?.apply { tokenM.postValue(it.data) }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            })
    }


    val responseCustomerLetter = MutableLiveData<CustomerLetterBean>()
    fun customerLetter() {
        val currentManage = MmkvExt.getString("user_current_cuscode", "")
            .toString()
        // With no stored customer code the method returns before any request, so finishRefresh is
        // not posted in that case.
        if (currentManage.isNullOrEmpty()) {
            return
        }
        // finishRefresh is posted true in both the success and failure branches, so the
        // refresh-finished signal fires whatever the outcome.
        requestNet(showLoading = true, request = {
            ModelClient.apiServer.customerLetter(currentManage)
        }, success = {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                if (it.data != null) {
                    responseCustomerLetter.postValue(it.data)
                } else {
                    ("数据异常~").toast()
                }
            } else {
                it.message.toast()
            }
        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
                // Besides the toast, the failure text is logged under a different tag depending on
                // whether errorMsg or message was used.
                it.errorMsg.logE("Net:dynamiclistMSG")
            } else {
                it.message.toast()
                it.message.logE("Net:dynamiclist")
            }
        })

    }

    val responseCreative = MutableLiveData<CreativeBean>()

    val userR = MutableLiveData<UserInfoBean>()
    fun getUserInfo() {
        // Calls getUserInfo with an empty map; a 200 code with null data only toasts and leaves
        // userR unchanged.
        requestNet(showLoading = true, request = {
            ModelClientVersion2.apiServer.getUserInfo(hashMapOf())
        }, success = {
            if (it.errorCode == 200) {
                if (it.data == null) {
                    ("数据获取失败").toast()
                } else {
                    userR.postValue(it.data)
                }
            } else {
                it.message.toast()
            }
        }, failure = {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })

    }
}
