/*
 * Fetches one page of to-do items for the stored customer code and publishes it through
 * listResponse, after checking that code and the login flag. Every path, whether an early return,
 * success or failure, posts true to finishRefresh so the observer can stop its loading indicators.
 * A zero errorCode delivers the page data, while any other code or a network failure only shows a
 * toast.
 */
package uni.UNI6E20F6C.ui.main.dashboard.waitDoList

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient

class WaitToDoViewModel : NetViewModel() {
    /**
     * Set with postValue from the request callback, so observers receive it on the main thread and
     * see only the latest value if several arrive close together.
     */
    val listResponse = MutableLiveData<DashboardBean>()
    fun getToDoList(isdone:Int, page: Int) {

        // Without a current cuscode or the login flag, no request is sent but finishRefresh is still
        // posted.
        val key = MmkvExt.getString("user_current_cuscode", "").toString()
        if (key.isNullOrEmpty()) {
            finishRefresh.postValue(true)
            return
        }
        val isLogin: Boolean = MmkvExt.getBoolean("isLogin1", false)
        if (!isLogin) {
            finishRefresh.postValue(true)
            return
        }
        requestNet(
            true,
            request = {
                ModelClient.apiServer.getToDoList(
                    key, hashMapOf<String, Any>().apply {
                        put("isdone", isdone)
                        put("page", page)
                        // Page size is fixed at 10.
                        put("limit", 10)
                    }
                )
            },
            success = {
                finishRefresh.postValue(true)
                if(it.errorCode ==0)
                {
                    // data is asserted non-null whenever errorCode is 0.
                    listResponse.postValue(it.data!!)
                }else
                {
                    it.message.toast()
                }

            },
            failure = {
                finishRefresh.postValue(true)
                if(it.message.isNullOrEmpty())
                {
                    // When the failure carries no message, errorMsg is shown and logged under its
                    // own tag instead.
                    it.errorMsg.toast()
                    it.errorMsg.logE("Net:getToDoListMSG")
                }else
                {
                    it.message.toast()
                    it.message.logE("Net:getToDoList")
                }

            }
        )


    }
}
