/*
 * A view model that runs a paged picture search and saves a favourite status through the request
 * helpers it inherits. Search results reach responseSearchPics only when errorCode is 200.
 * finishRefresh is posted true on both success and failure, so a refresh indicator stops either
 * way.
 */
package uni.UNI6E20F6C.ui.search.v2_2

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.search.SearchResultV3Bean
import uni.UNI6E20F6C.widget.SingleLiveEvent

class SearchPicsVM : NetViewModel() {
    val responseSearchPics = MutableLiveData<PageListBean<SearchResultV3Bean.Image>>()

    fun getSearchPictureData(keyWords: String = "", page: Int = 1, loading: Boolean = true) {
        var searchNameValue = keyWords
        try {
            // Keywords are URL-encoded before going into the query map; if encoding throws, the
            // raw keywords are sent instead.
            searchNameValue = URLEncoder.encode(searchNameValue, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            searchNameValue = keyWords
            e.printStackTrace()
        }
        requestNet(loading, {
            // The page size is fixed at "20", sent as a string, while page goes as an Int.
            ModelClientVersion2.apiServer.getSearchPictureData(hashMapOf(
                "keywords" to searchNameValue,
                "page" to page,
                "size" to "20",
            ))
        }, {
            finishRefresh.postValue(true)
            // Any other code is dropped without feedback, leaving the last posted page in place.
            if (it.errorCode == 200) {
                responseSearchPics.postValue(it.data)
            }
        }, {
            finishRefresh.postValue(true)
            // A non-empty message is preferred for the toast and log; otherwise errorMsg is used.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
                it.errorMsg.logE("Net:getScreenItem")
            } else {
                it.message.toast()
                it.message.logE("Net:getScreenItem")
            }
        })
    }
    private val _saveStarStatus = SingleLiveEvent<Int>()
    val saveStarStatus: SingleLiveEvent<Int> get() = _saveStarStatus
    fun saveStarStatus(contentId: String, contentType: Int, status: Int, pic: String) {
        // The loading indicator is off, and the success callback does nothing, so only a failure
        // gives feedback, as an errorMsg toast.
        requestNetVersion2(showLoading = false, {
            ModelClientVersion2.apiServer.setFavoriteStatus(createJsonBody(hashMapOf(
                "pic" to pic,
                "contentId" to contentId,
                "contentType" to contentType,
                "status" to status,
            )))
        }, {
        }, {
            it.errorMsg.toast()
        })
    }
}
