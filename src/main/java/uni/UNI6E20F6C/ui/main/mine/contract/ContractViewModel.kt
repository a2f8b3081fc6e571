/*
 * Fetches a contract, the customer-manager team member and a design-stop flag for the customer
 * code stored in MMKV under user_current_cuscode, and publishes each result through LiveData. Each
 * method reads that code, sends one request through requestNet to ModelClient.apiServer and posts
 * data only when errorCode is 0 and the data is non-null. Other outcomes show a toast. The three
 * methods share no state besides the stored code and need no call order.
 */
package uni.UNI6E20F6C.ui.main.mine.contract

import androidx.lifecycle.MutableLiveData
import uni.UNI6E20F6C.ui.main.mine.bean.TeamMemberBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient

class ContractViewModel : NetViewModel() {
    val response = MutableLiveData<contractBean>()
    val getClientMobile = MutableLiveData<TeamMemberBean>()
    val isShowDesignStop = MutableLiveData<Boolean>()

    fun getContract(type: String, sn: String) {
        val cuscode = MmkvExt.getString("user_current_cuscode", "").toString()
        // An empty stored code returns before any request, so response keeps whatever it last
        // held.
        if (cuscode.isNullOrEmpty()) {
            return
        }

        requestNet(true, {
            ModelClient.apiServer.getContract(cuscode, HashMap<String, String>().apply {
                this["type"] = type
                this["sn"] = sn
            })
        }, {
            if (it.errorCode == 0) {
                val contract = it.data
                if (contract == null) {
                    "数据获取失败".toast()
                } else {
                    response.postValue(contract!!)
                }
            } else {
                it.message.toast()
            }
        }, {
            // On request failure, message is shown when present; errorMsg is the fallback when
            // message is empty.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    // 获取客户经理信息
    fun getClientMobile() {
        // Unlike getContract, an empty code is still sent to myteam.
        val cuSn = MmkvExt.getString("user_current_cuscode", "") ?: ""
        requestNet(true, {
            ModelClient.apiServer.myteam(cuSn)
        }, {
            if (it.errorCode == 0) {
                val list = it.data
                if (list == null) {
                    "数据获取失败".toast()
                } else {
                    // Only the first member whose position equals 客户经理 is posted; later matches
                    // are ignored, and no match only toasts.
                    var bean: TeamMemberBean? = null
                    for (item in list) {
                        if (item.position == "客户经理") {
                            bean = item
                            break
                        }
                    }
                    if (bean != null) {
                        getClientMobile.postValue(bean!!)
                    } else {
                        "未找到客户经理".toast()
                    }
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

    // 是否显示设计停止
    fun getDesignStop() {
        val cuSn = MmkvExt.getString("user_current_cuscode", "") ?: ""
        requestNet(true, {
            ModelClient.apiServer.isShowDesignStop(cuSn)
        }, {
            if (it.errorCode == 0) {
                val isShow = it.data
                // A null flag posts nothing; this call gives requestNet no failure handler.
                if (isShow != null) {
                    isShowDesignStop.postValue(isShow!!)
                }
            } else {
                it.message.toast()
            }
        })
    }

}
