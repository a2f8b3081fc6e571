/*
 * View model that loads screen filter items for a page and publishes them to observers.
 * getScreenItem sends the request through requestNet, posts finishRefresh on both success and
 * failure, and emits the items once through a single-shot event.
 */
package uni.UNI6E20F6C.ui.designer

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.article.bean.ScreenItemBean
import uni.UNI6E20F6C.ui.inspiration.SearchTxtBean
import uni.UNI6E20F6C.widget.SingleLiveEvent

class MineArticleListVM : NetViewModel() {
    val listResponse = MutableLiveData<SearchTxtBean>()
    /**
     * Kept private so only this view model posts items, while observers read the public getter.
     */
    private val _getScreenItem = SingleLiveEvent<List<ScreenItemBean.Data>>()
    val getScreenItem: SingleLiveEvent<List<ScreenItemBean.Data>> get() = _getScreenItem



    /**
     * 获取订单详情
     * @param ordercode
     */
    fun getOrderDetail(
        ordercode: String,
    ) {
        val cusCode = MmkvExt.getString("user_current_cuscode", "")

        isNullOrEmpty(cusCode.toString())

    }

    fun getScreenItem(pageId:Int) {
        requestNet(
            true,
            { ModelClientVersion2.apiServer.getScreenItem(pageId) },
            {
                // Posted before the code check so the refresh indicator stops even on a non-200
                // reply.
                finishRefresh.postValue(true)
                if (it.errorCode == 200) {
                    // A non-200 reply posts nothing, so observers see no update.
                    _getScreenItem.postValue(it.data)
                }
            },
            {
                finishRefresh.postValue(true)
                // Falls back to errorMsg when message is null or empty.
                if (isNullOrEmpty(it.message)) {
                    toast(it.errorMsg)
                    logE(it.errorMsg, "Net:getScreenItem")
                } else {
                    toast(it.message)
                    logE(it.message, "Net:getScreenItem")
                }
            }
        )
    }
}
