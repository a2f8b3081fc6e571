/*
 * Fetches the project collection for a customer code through ModelClient.apiServer and publishes
 * it on response. Every outcome, including success, a server error, a failure or a blank code,
 * posts true to finishRefresh so the screen can stop refreshing.
 */
package uni.UNI6E20F6C.ui.main.mine

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.main.mine.bean.ProjectCollectionBean

class PayRecordViewModel : NetViewModel() {
    /**
     * Holds the last successful data, and the activity observes it.
     */
    val response = MutableLiveData<ProjectCollectionBean>()
    fun getProjectCollection(code: String) {
        // A blank code skips the request, and finishRefresh is still posted.
        if (code.isNullOrEmpty()) {
            finishRefresh.postValue(true)
            return
        }
        requestNet(true, {
            ModelClient.apiServer.projectCollection(code)
        }, {
            finishRefresh.postValue(true)
            // errorCode 0 with data publishes the data; 0 with null data shows a generic toast;
            // any other code shows the server's message.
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
            // On failure, message is preferred, falling back to errorMsg when message is empty.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }
}
