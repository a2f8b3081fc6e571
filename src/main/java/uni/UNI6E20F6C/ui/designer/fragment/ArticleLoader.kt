/*
 * Loads a designer's article list through requestNetInScope and pushes it to the view model's
 * LiveData. A 200 code posts the data to responseMyArticleList. If articleMobileVoList holds
 * items, false is also posted to responseEmpty. Other codes toast the message, and callers get the
 * raw response back.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.net.requestNetInScope
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import uni.UNI6E20F6C.ui.designer.DesignerArticleBean

internal suspend fun DesignerHomeVM.loadArticles(accountId: String): BaseResponse<DesignerArticleBean> {
    val result = requestNetInScope { requestArticleList(accountId) }
    when {
        result.exception != null -> {
            // Even with an exception recorded, a 200 code is handled exactly like the success
            // branch below.
            if (result.errorCode == 200) {
                (responseMyArticleList as MutableLiveData<DesignerArticleBean?>).postValue(result.data)
                with(result.data) {
                    this ?: return result

                    if (!articleMobileVoList.isNullOrEmpty()) {
                        "cc post====>false".logE()
                        responseEmpty.postValue(false)
                    }
                }
            } else {
                result.message.toast()
            }
        }
        result.errorCode == 200 -> {
            (responseMyArticleList as MutableLiveData<DesignerArticleBean?>).postValue(result.data)
            with(result.data) {
                // Null data returns early and leaves responseEmpty untouched.
                this ?: return result

                if (!articleMobileVoList.isNullOrEmpty()) {
                    "cc post====>false".logE()
                    responseEmpty.postValue(false)
                }
            }
        }
        else -> result.message.toast()
    }

    return result
}
