/*
 * Fetches the dashboard to-do list and the app version record, and posts the results to LiveData
 * for observers. Both methods go through requestNet, and only a response with errorCode 0 posts a
 * value. getToDoList first needs a stored customer code and a login flag in MMKV, and returns
 * quietly without a request if either is missing. versionRecord picks its endpoint from a stored
 * environment URL, and it also stores the error data it receives.
 */
package uni.UNI6E20F6C.ui.main

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.main.dashboard.waitDoList.DashboardBean
import uni.UNI6E20F6C.ui.other.login.bean.UpgradeBean

class HomeActivityViewModel : NetViewModel() {
    val listResponse = MutableLiveData<DashboardBean>()
    val responseUpgrade = MutableLiveData<UpgradeBean>()

    /**
     * 查询待办列表
     */
    fun getToDoList(isdone: Int, page: Int) {
        // Without a stored customer code the method returns before any network call, so
        // listResponse keeps its old value.
        val cuscode = MmkvExt.getString("user_current_cuscode", "").toString()
        if (cuscode.isNullOrEmpty()) {
            return
        }
        val isLogin = MmkvExt.getBoolean("isLogin1", false)
        if (!isLogin) {
            return
        }

        // Each call asks for one page of 20 items, and showLoading lets requestNet show a loading
        // indicator while it waits.
        requestNet(showLoading = true, request = {
            val req =
                hashMapOf<String, Any>()
            req["page"] = page
            req["cusCode"] = cuscode
            req["limit"] = 20
            ModelClient.apiServer.getMessageList(req)
        },
            success = {
                if (it.errorCode == 0) {
                    listResponse.postValue(it.data!!)
                } else {
                    it.message.toast()
                }
            },
            failure = {
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                    it.errorMsg.logE("Net:HomegetToDoListMSG")
                } else {
                    it.message.toast()
                    it.message.logE("Net:HomegetToDoList")
                }
            })
    }

    fun versionRecord() {
        requestNet(
            showLoading = false,
            request = {
                // Pick the version endpoint matching the configured server environment
                val testEvnet = MmkvExt.getString("BASE_URL_TAG2", "https://test.mobile.example")
                when {
                    // An empty stored tag and any URL not listed below both use the production
                    // endpoint. When nothing is stored, the default test URL selects
                    // versionRecordTest.
                    TextUtils.isEmpty(testEvnet) -> {
                        ModelClient.apiServer.versionRecord()
                    }

                    testEvnet == "https://test.mobile.example" -> {
                        ModelClient.apiServer.versionRecordTest()
                    }

                    testEvnet == "https://pre.mobile.example" -> {
                        ModelClient.apiServer.versionRecordPre()
                    }

                    else -> {
                        ModelClient.apiServer.versionRecord()
                    }
                }
            },
            success = {
                if (it.errorCode == 0 && it.data != null) {
                    // errorData is saved to MMKV under the key "errorData" before observers get
                    // the upgrade bean. Failures are ignored and post nothing.
                    mmkvStore(it.data!!.errorData, "errorData")
                    responseUpgrade.postValue(it.data)
                }
            },
            failure = {

            }
        )
    }
}
