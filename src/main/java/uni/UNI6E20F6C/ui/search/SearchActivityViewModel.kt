/*
 * Backs a search screen by calling a remote API and publishing each result on its own
 * SingleLiveEvent, which the screen observes. A submitted search goes through startSearch, which
 * records the term on the server and then re-fetches history in that call's success callback, so
 * the history event carries the updated list. Recommendations, deletion and suggestions are
 * separate calls with no required order. Search terms are URL-encoded as UTF-8 before sending.
 */
package uni.UNI6E20F6C.ui.search

import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.core.utils.DeviceUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.util.TrackUtil
import uni.UNI6E20F6C.widget.SingleLiveEvent

class SearchActivityViewModel : NetViewModel() {
    /**添加搜索记录*/
    private val _addSearchItem = SingleLiveEvent<Boolean>()
    val addSearchItem: SingleLiveEvent<Boolean>
        get() = _addSearchItem

    /**
     * Tracks the term, then saves it. History is re-read only in the save's success callback, so
     * the fetch runs after the save.
     */
    private fun addSearchItem(searchName: String) {
        TrackUtil.searchTrack(searchName)
        var content: String = searchName
        try {
            content = URLEncoder.encode(searchName, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        requestNetVersion2(false, { ModelClientVersion2.apiServer.addSearchItem(content) }, {
            getHistoryItem()
        })
    }

    /**搜索记录*/
    private val _getHistoryItem = SingleLiveEvent<List<HistorySearchBean.Data>>()
    val getHistoryItem: SingleLiveEvent<List<HistorySearchBean.Data>>
        get() = _getHistoryItem

    /**
     * Requests six entries by default, which is also the count used by the refresh after
     * addSearchItem.
     */
    fun getHistoryItem(limitSize: Int = 6) {
        requestNetVersion2(false, { ModelClientVersion2.apiServer.getHistorySearchItem(limitSize) }, {
            _getHistoryItem.postValue(it)
        })
    }

    /**推荐搜索记录*/
    private val _getRecommendItem = SingleLiveEvent<List<RecommendSearchBean>>()
    val getRecommendItem: SingleLiveEvent<List<RecommendSearchBean>>
        get() = _getRecommendItem

    fun getRecommendItem() {
        // A logged-in user is identified by the stored accountId, or an empty string if none is
        // stored. Otherwise the device's pseudo ID is used, so guests still get recommendations.
        val isLogin = MmkvExt.getBoolean("isLogin1", false)
        val accountId = if (isLogin) MmkvExt.getString("accountId", "") ?: "" else DeviceUtils.getUniquePsuedoID()
        requestNetVersion2(false, { ModelClientVersion2.apiServer.searchRecommend(accountId) }, {
            _getRecommendItem.postValue(it)
        })
    }

    /**删除搜索记录*/
    private val _deleteSearchItem = SingleLiveEvent<BaseResponse<Boolean>>()
    val deleteSearchItem: SingleLiveEvent<BaseResponse<Boolean>>
        get() = _deleteSearchItem

    /**
     * The server message is toasted on both success and failure. The event fires only when the
     * response data is exactly true; null or false data posts nothing.
     */
    fun deleteSearchItem(id: String = "") {
        requestNet(
            false,
            request = { ModelClientVersion2.apiServer.removeSearchItem(id) },
            success = {
                it.message.toast()
                val result = it.data
                if (result != null) {
                    if (result) {
                        _deleteSearchItem.postValue(it)
                    }
                }
            },
            failure = {
                it.message.toast()
            }
        )
    }

    fun startSearch(keyWords: String) {
        addSearchItem(keyWords)
    }

    /**联想搜索*/
    private val _startCorrelationSearch = SingleLiveEvent<List<String>>()
    val startCorrelationSearch: SingleLiveEvent<List<String>>
        get() = _startCorrelationSearch

    fun startCorrelationSearch(keyWords: String) {
        var text: String = keyWords
        try {
            text = URLEncoder.encode(keyWords, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // Sends the encoded keywords with a limitSize of 20 as one parameter map.
        val map: HashMap<String, Any> = hashMapOf(
            "keywords" to text,
            "limitSize" to 20
        )
        requestNetVersion2(false, { ModelClientVersion2.apiServer.associativeSearchV2(map) }, {
            _startCorrelationSearch.postValue(it)
        })
    }

}
