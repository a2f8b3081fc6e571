/*
 * Runs search requests for cases, pictures and designers, and sends favorite and follow changes,
 * all through requestNetVersion2 against ModelClientVersion2.apiServer. Each search posts its page
 * to a private SingleLiveEvent that is exposed through a getter of the same name, so screens
 * observe results rather than receive return values. Every failure callback shows the server's
 * error message as a toast.
 */
package uni.UNI6E20F6C.ui.search.v2_2

import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.core.utils.Otherwise
import com.pellefen.core.utils.WithData
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import uni.UNI6E20F6C.bean.ArticleCaseBean
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.designer.list.bean.DesignerListBean
import uni.UNI6E20F6C.ui.search.SearchResultV3Bean
import uni.UNI6E20F6C.widget.SingleLiveEvent

class SearchResultActivity2ViewModel : NetViewModel() {

    private val _getSearchCaseData = SingleLiveEvent<PageListBean<ArticleCaseBean>>()
    val getSearchCaseData: SingleLiveEvent<PageListBean<ArticleCaseBean>>
        get() = _getSearchCaseData

    fun getCaseData(
        page: Int,
        keyWord: String = "",
        size: Int = 10
    ) {
        // Only the case search URL-encodes the keyword, so "a b" is sent as "a+b". If UTF-8
        // encoding throws, the raw keyword is used instead.
        var urlStr = ""
        try {
            urlStr = URLEncoder.encode(keyWord, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            urlStr = keyWord
        }
        // Page and size are passed through as given, so the caller controls paging; the defaults
        // fetch 10 items per page.
        val params = hashMapOf("page" to page, "size" to size, "keywords" to urlStr)
        requestNetVersion2(true, {
            ModelClientVersion2.apiServer.getSearchCaseData(params)
        }, success = {
            _getSearchCaseData.postValue(it)
        }, failure = {
            it.errorMsg.toast()
        })
    }

    private val _getPictureData = SingleLiveEvent<PageListBean<SearchResultV3Bean.Image>>()
    val getPictureData: SingleLiveEvent<PageListBean<SearchResultV3Bean.Image>>
        get() = _getPictureData

    fun getPictureData(
        page: Int,
        keyWord: String = "",
        size: Int = 10
    ) {
        // The picture search sends the keyword without URL-encoding, unlike the case search.
        val params = hashMapOf("page" to page, "size" to size, "keywords" to keyWord)
        requestNetVersion2(true, {
            ModelClientVersion2.apiServer.getSearchPictureData(params)
        }, success = {
            _getPictureData.postValue(it)
        }, failure = {
            it.errorMsg.toast()
        })
    }

    private val _getDesignerData = SingleLiveEvent<PageListBean<DesignerListBean>>()
    val getDesignerData: SingleLiveEvent<PageListBean<DesignerListBean>>
        get() = _getDesignerData

    fun getDesignerData(
        page: Int,
        keyWord: String = "",
        size: Int = 10
    ) {
        // The designer search also sends the keyword without URL-encoding.
        val params = hashMapOf("page" to page, "size" to size, "keywords" to keyWord)
        requestNetVersion2(true, {
            ModelClientVersion2.apiServer.getSearchDesignerData(params)
        }, success = {
            //没图片 部分
            it.children.map {
                // Each child is tagged in place before posting: a null or empty cases list gives
                // type 0, and any case gives type 1.
                it.itemType = if (it.cases.isNullOrEmpty()) {
                    0
                } else {
                    1
                }
            }
            _getDesignerData.postValue(it)
        }, failure = {
            it.errorMsg.toast()
        })
    }

    /**
     * Nothing in this class posts to this event.
     */
    private val _saveStarStatus = SingleLiveEvent<Int>()
    val saveStarStatus
        get() = _saveStarStatus

    /**
     * 收藏/取收藏
     */
    fun saveStarStatus(
        contentId: String,
        contentType: Int,
        status: Int
    ) {
        val params = hashMapOf(
            "contentId" to contentId,
            "contentType" to contentType,
            "status" to status
        )
        // The success callback is empty, so a favorite change only gives feedback when it fails.
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.setFavoriteStatus(createJsonBody(params))
        }, success = {
        }, failure = {
            it.errorMsg.toast()
        })

    }

    /**
     * 是否关注
     */
    private val _followStatus = SingleLiveEvent<Boolean>()
    val followStatus
        get() = _followStatus

    fun setFollowStatus(
        accountId: String,
        careType: Int
    ) {
        // When the stored userId equals the target account, the user gets a toast and no request
        // is sent.
        if (MmkvExt.getString("userId", "").toString() == accountId) {
            return "不能关注自己！".toast()
        }
        val params = hashMapOf(
            "accountId" to accountId,
            "careType" to careType
        )
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.setFollowStatus(createJsonBody(params))
        }, success = {
            if (it) {
                // A careType of 0 shows the unfollow message, and any other value shows the follow
                // message.
                if (careType == 0) {
                    "取消关注".toast()
                } else {
                    "关注成功".toast()
                }
                // True is posted for both follow and unfollow, so observers learn that the change
                // succeeded but not which way it went.
                _followStatus.postValue(true)
                WithData(Unit)
            } else {
                // When the server answers false, no toast or event is produced.
                Otherwise
            }
        })
    }

}
