/*
 * Loads a designer's paged work list through requestNetInScope and exposes it on the view model's
 * LiveData. On errorCode 200 the page goes to responseMyWorkList. A non-empty children list also
 * posts false to responseEmpty. Other codes toast the message, and the raw response is returned to
 * the caller.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.net.requestNetInScope
import com.pellefen.core.base.PageListBean
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import uni.UNI6E20F6C.ui.works.MyWorkListBean

internal suspend fun DesignerHomeVM.loadMyWork(accountId: String): BaseResponse<PageListBean<MyWorkListBean>> {
    val result = requestNetInScope { requestMyWorkList(accountId) }
    when {
        result.exception != null -> {
            if (result.errorCode == 200) {
                (responseMyWorkList as MutableLiveData<PageListBean<MyWorkListBean>?>).postValue(result.data)
                with(result.data) {
                    this ?: return result

                    // Only a page with at least one child posts false to responseEmpty; an empty
                    // or null children list posts nothing here.
                    if (!children.isNullOrEmpty()) {
                        "bb post====>false".logE()
                        responseEmpty.postValue(false)
                    }
                }
            } else {
                result.message.toast()
            }
        }
        result.errorCode == 200 -> {
            (responseMyWorkList as MutableLiveData<PageListBean<MyWorkListBean>?>).postValue(result.data)
            with(result.data) {
                this ?: return result

                if (!children.isNullOrEmpty()) {
                    "bb post====>false".logE()
                    responseEmpty.postValue(false)
                }
            }
        }
        else -> result.message.toast()
    }

    return result
}
