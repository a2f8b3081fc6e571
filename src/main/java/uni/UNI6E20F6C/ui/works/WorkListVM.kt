/*
 * Fetches filter options and pages of works over the network and hands the results to observers
 * through live data. Both requests go through requestNet. Each posts finishRefresh on success and
 * on failure, so a refresh indicator stops however the call ends. Filter items go to a separate
 * event, and each work page replaces the value of responseDynamic. Errors are shown as toasts, and
 * the server's message is preferred over errorMsg.
 */
package uni.UNI6E20F6C.ui.works

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.bean.ScreenRequestBean
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.article.bean.ScreenItemBean
import uni.UNI6E20F6C.ui.inspiration.SearchTxtBean
import uni.UNI6E20F6C.widget.SingleLiveEvent

class WorkListVM : NetViewModel(){
    val listResponse = MutableLiveData<SearchTxtBean>()
    val responseDynamic = MutableLiveData<PageListBean<WorkListBean>>()


    /**
     * Private backing field, exposed read-only through getScreenItem, so only this view model can
     * post to it.
     */
    private val _getScreenItem = SingleLiveEvent<List<ScreenItemBean.Data>>()
    val getScreenItem: SingleLiveEvent<List<ScreenItemBean.Data>>
        get() = _getScreenItem


    fun getScreenItem(pageId: Int) {
        requestNet(true, { ModelClientVersion2.apiServer.getScreenItem(pageId) }, {
            finishRefresh.postValue(true)
            // Only code 200 delivers the items. Any other code just stops the refresh, with no
            // toast.
            if (it.errorCode==200){
                _getScreenItem.postValue(it.data)
            }
        }, {
            finishRefresh.postValue(true)
            // Falls back to errorMsg when message is null or empty, so the toast and the log entry
            // always come from one of the two fields.
            if(it.message.isNullOrEmpty()){
                it.errorMsg.toast()
                it.errorMsg.logE("Net:getScreenItem")
            }else{
                it.message.toast()
                it.message.logE("Net:getScreenItem")
            }

        })

    }



    /**
     * With the defaults it requests the first page with no keywords and no filters. Page size is
     * fixed at 20 and is sent as a string.
     */
    fun getSearchContent(page: Int=1,keywords: String="",list: List<ScreenRequestBean> = ArrayList()){
        // Read from MMKV under user_companycode, and empty when unset. It is sent with every
        // search.
        val companyCode = MmkvExt.getString("user_companycode", "").toString()
        requestNet(
            true,
            request = {
                ModelClientVersion2.apiServer.getWorkList(
                    createJsonBody(
                        hashMapOf(
                            "page" to page, "companyCode" to companyCode, "size" to "20", "keywords" to keywords,"filters" to list
                        )
                    )
                )
            },
            success = {
                // logs the view model itself; the built string is not used
                "$it${logE()}"
                finishRefresh.postValue(true)
                when (it.errorCode) {
                    // Both 0 and 200 count as success here, while getScreenItem accepts only 200.
                    0,200->{
                        if(it.data!=null){
                            it.data!!.let { it1 -> responseDynamic.postValue(it1) }
                        }else{
                            "数据错误~".toast()
                        }
                    }
                    else -> {
                        // Any other code shows the server's message and posts no data.
                        it.message.toast()
                    }
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if(it.message.isNullOrEmpty()){
                    it.errorMsg.toast()
                }else{
                    it.message.toast()
                }
            }
        )
    }
}
