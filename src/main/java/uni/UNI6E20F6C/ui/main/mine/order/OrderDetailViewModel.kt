/*
 * Fetches one order's detail and publishes it on response, which OrderDetailActivity observes;
 * every other outcome only shows a toast.
 */
package uni.UNI6E20F6C.ui.main.mine.order

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient

class OrderDetailViewModel : NetViewModel() {
    val response = MutableLiveData<OrderDetailBean>()

    fun projectOrderDetail(orderCode: String) {
        requestNet(true, {
            ModelClient.apiServer.projectOrderDetail(orderCode)
        }, {
            // Only errorCode 0 with non-null data is posted. The failure block shows message,
            // falling back to errorMsg when message is empty.
            if (it.errorCode == 0) {
                if (it.data == null) {
                    "数据获取失败".toast()
                } else {
                    response.postValue(it.data!!)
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
}
