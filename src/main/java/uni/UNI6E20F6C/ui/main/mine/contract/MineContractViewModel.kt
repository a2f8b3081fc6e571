/*
 * Fetches one page of contracts for a customer code and posts the page to response, which the
 * activity observes. Both the success callback and the failure callback post true to
 * finishRefresh, so the screen stops its animations. Server and network errors are shown as
 * toasts.
 */
package uni.UNI6E20F6C.ui.main.mine.contract

import androidx.lifecycle.MutableLiveData
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.main.mine.bean.ContractBean
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel

class MineContractViewModel : NetViewModel() {

    val response = MutableLiveData<PageListBean<ContractBean>>()

    fun getMyContract(code: String, page: Int) {
        // With an empty code, neither finishRefresh nor response receives a value.
        if (code.isNullOrEmpty()) {
            return
        }
        requestNet(true, {
            ModelClient.apiServer.myContract(code,page)
        }, {
            finishRefresh.postValue(true)
            // errorCode 0 means success; if data is still null, a toast is shown and no value is
            // posted.
            if (it.errorCode == 0) {
                if (it.data != null) {
                    response.postValue(it.data!!)
                } else {
                    "数据异常~".toast()
                }
            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            // Shows message when it has text, and falls back to errorMsg otherwise.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        }
        )
    }
}
