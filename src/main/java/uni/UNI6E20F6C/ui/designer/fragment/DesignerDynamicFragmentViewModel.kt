/*
 * Loads one page of a designer's activity list for the dynamic tab and hands it to the fragment
 * through responseDynamic. finishRefresh is posted on both success and failure, so the refresh
 * view stops either way. A non-200 code or a null page is toasted instead of posted.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.designer.DynamicBean

/**
 * 描述 : 设计师-动态
 */
class DesignerDynamicFragmentViewModel : NetViewModel() {

    /**
     * Receives only pages that arrived with code 200 and data.
     */
    val responseDynamic = MutableLiveData<PageListBean<DynamicBean>>()

    /**
     * 获取动态列表
     */
    fun getDy(accountId: String = "", page: Int = 1) {
        requestNet(true, {
            // The map is passed as is: page is an Int starting at 1, and size is the string "20".
            ModelClientVersion2.apiServer.getDesignerDynamicList(
                hashMapOf<String, Any?>(
                    "accountId" to accountId,
                    "page" to page,
                    "size" to "20"
                )
            )
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                if (it.data != null) {
                    responseDynamic.postValue(it.data!!)
                } else "数据错误~".toast()
            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            // Prefers message, and falls back to errorMsg when message is null or empty.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }
}
