/*
 * Wraps three compilation server calls, a detail fetch, a paged list fetch and a favorite toggle,
 * each run through requestNetVersion2 with a request block, a success block and a failure block.
 * Results reach observers only through the SingleLiveEvent fields, which are filled with
 * postValue. Failures of the two fetches are toasted and also posted to errorResponse.
 */
package uni.UNI6E20F6C.ui.compilation

import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.bean.CompilationDetailBean
import uni.UNI6E20F6C.bean.CompilationListBean
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.widget.SingleLiveEvent

class CompilationViewModel : NetViewModel() {
    /**
     * Both fetch methods post here, while setStarStatus failures never do.
     */
    private val _errorResponse = SingleLiveEvent<String>()
    val errorResponse = _errorResponse

    private val _getCompilationListData =
        SingleLiveEvent<PageListBean<CompilationListBean>>()
    val getCompilationListData =
        _getCompilationListData

    private val _getCompilationDetail =
        SingleLiveEvent<CompilationDetailBean>()
    val getCompilationDetail =
        _getCompilationDetail

    private val _starStatus = SingleLiveEvent<Int>()
    val starStatus: SingleLiveEvent<Int> = _starStatus


    fun getCompilationDetail(id: String) {
        requestNetVersion2(true, {
            ModelClientVersion2.apiServer.getCompilationDetail(id)
        }, {
            _getCompilationDetail.postValue(it)
        }, {
            it.message.toast()
            _errorResponse.postValue(it.message)
        })
    }

    /**
     * The map goes to getCompilationList unchanged, and size defaults to 20 per page.
     */
    fun getCompilationListData(id: String, page: Int, size: Int = 20) {
        val map = hashMapOf<String, Any>()
        map["id"] = id
        map["page"] = page
        map["size"] = size
        requestNetVersion2(true, {
            ModelClientVersion2.apiServer.getCompilationList(map)
        }, {
            _getCompilationListData.postValue(it)
        }, {
            it.message.toast()
            _errorResponse.postValue(it.message)
        })
    }

    /**
     * Unlike the fetches, these parameters are sent as a JSON body built by createJsonBody.
     */
    fun setStarStatus(contentId: String, contentType: Int, status: Int, pic: String) {

        val params = hashMapOf<String, Any>()
        params["pic"] = pic
        params["contentId"] = contentId
        params["contentType"] = contentType
        params["status"] = status
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.setFavoriteStatus(params.createJsonBody())
        }, {
            // Posts the status the caller passed in rather than a value read from the response, so
            // a successful call with status 1 emits 1.
            starStatus.postValue(status)
        }, {
            // On failure only a toast appears, and starStatus emits nothing.
            it.message.toast()
        })
    }
}
