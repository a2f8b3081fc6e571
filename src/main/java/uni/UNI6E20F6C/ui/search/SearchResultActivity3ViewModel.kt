/*
 * Runs keyword searches against the version-2 API client and hands each kind of result to the
 * screen through its own observable field. Every call goes through requestNetVersion2 with three
 * lambdas: a request lambda, a success lambda that adjusts items before posting them, and a
 * failure lambda that shows the error as a toast. The combined search runs as a chain of two
 * requests. getSearchResult fetches the aggregate result and tags its items, then passes the bean
 * to getSearchPictureData, which attaches pictures and posts the whole bean. The paged searches
 * URL-encode the keyword and send page, size and keywords as a query map.
 */
package uni.UNI6E20F6C.ui.search

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.designer.list.bean.DesignerListBean
import uni.UNI6E20F6C.ui.moment.bean.FeedItemBean
import uni.UNI6E20F6C.widget.SingleLiveEvent
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class SearchResultActivity3ViewModel : NetViewModel() {
    /**
     * Posted only by getSearchPictureData when getSearchResult succeeded. It is posted whether or
     * not the picture request then succeeds.
     */
    val searchResultV3Response = SingleLiveEvent<SearchResultV3Bean>()

    private val _saveStarStatus = SingleLiveEvent<Int>()
    val saveStarStatus: SingleLiveEvent<Int>
        get() = _saveStarStatus

    /**
     * Posted by getDesignerData after every designer has been given an itemType.
     */
    private val _getDesignerData = SingleLiveEvent<PageListBean<DesignerListBean>>()
    val getDesignerData: SingleLiveEvent<PageListBean<DesignerListBean>>
        get() = _getDesignerData

    /**
     * 作品
     */
    val workResultResponse = SingleLiveEvent<PageListBean<FeedItemBean>>()

    /**
     * Filled by getCaseSlicesData. Every item is set to contentType 10 before posting.
     */
    val workSlicesResponse = SingleLiveEvent<PageListBean<FeedItemBean>>()

    /**
     * 文章
     */
    val articleResultResponse = SingleLiveEvent<PageListBean<SearchResultV3Bean.Note>>()

    /**
     * Unlike the other outputs this is a plain MutableLiveData. It receives pictures only when
     * getSearchPictureData runs without an aggregate bean.
     */
    val responseSearchPics = MutableLiveData<PageListBean<SearchResultV3Bean.Image>>()

    val butlerResponse = SingleLiveEvent<PageListBean<FeedItemBean>>()


    /**
     * The keyword is passed to getSearchResultAndSC without URL-encoding, unlike the paged
     * searches below.
     */
    fun getSearchResult(keyWord: String) {
        // No loading indicator is shown, and the chained picture call also passes loading = false.
        // On failure the code falls back to a picture-only search with the default loading = true
        // and no bean, so the pictures arrive on responseSearchPics and nothing is posted to
        // searchResultV3Response.
        requestNetVersion2(showLoading = false,
            request = {
                ModelClientVersion2.apiServer.getSearchResultAndSC(keyWord)
            },
            success = {
                it.casesSlices?.forEach { caseSlice ->
                    caseSlice.contentType = 10
                }
                it.designers?.forEach { designer ->
                    designer.itemType = if (designer.cases.isNullOrEmpty()) {
                        // A designer whose cases list is null or empty gets itemType 0, and one
                        // with at least one case gets 1. For example, a designer with two cases is
                        // tagged 1.
                        0
                    } else {
                        1
                    }
                }
                getSearchPictureData(keyWords = keyWord, loading = false, searchResultV3Bean = it)
            },
            failure = {
                getSearchPictureData(keyWords = keyWord)
                it.errorMsg.toast()
            }
        )
    }

    /**
     * Sends the favourite status as a JSON body. The action callback runs only when the request
     * succeeds; a failure shows a toast instead.
     */
    fun saveStarStatus(
        contentId: String,
        contentType: Int,
        status: Int,
        pic: String,
        action: () -> Unit = {}
    ) {
        // The map mixes String and Int values. createJsonBody turns it into the request body.
        val map = hashMapOf(
            "pic" to pic,
            "contentId" to contentId,
            "contentType" to contentType,
            "status" to status
        )
        requestNetVersion2(showLoading = false,
            request = {
                ModelClientVersion2.apiServer.setFavoriteStatus(map.createJsonBody())
            },
            success = {
                action()
            },
            failure = {
                it.errorMsg.toast()
            }
        )
    }

    fun getDesignerData(
        page: Int,
        keyWord: String = "",
        size: Int = 10,
        isLoading: Boolean = true,
        searchResultV3Bean: SearchResultV3Bean? = null,
    ) {
        // A lateinit local lets both the try and the catch branch assign it. If encoding throws,
        // the raw keyword is sent instead. For example, "a b" encodes to "a+b", and non-ASCII
        // characters become %XX UTF-8 byte sequences.
        lateinit var kw: String
        try {
            kw = URLEncoder.encode(keyWord, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            kw = keyWord
            e.printStackTrace()
        }

        // With the defaults, page 1 asks for 10 designers.
        val map = hashMapOf("page" to page, "size" to size, "keywords" to kw)

        // isLoading decides whether a loading indicator is shown. The searchResultV3Bean parameter
        // plays no part in this request.
        requestNetVersion2(showLoading = isLoading,
            request = {
                ModelClientVersion2.apiServer.getSearchDesignerData(map)
            },
            success = {
                it.children.forEach {item->
                    item.itemType = if (item.cases.isNullOrEmpty()) {
                        // Uses the same 0/1 tagging rule as the designers in the aggregate result,
                        // so both lists can share item layouts.
                        0
                    } else {
                        1
                    }
                }
                _getDesignerData.postValue(it)
            },
            failure = {
                it.errorMsg.toast()
            }
        )
    }

    /**
     * 作品
     */
    fun getSearchWorkData(keyWord: String, page: Int, size: Int = 10) {
        lateinit var kw: String
        try {
            kw = URLEncoder.encode(keyWord, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            kw = keyWord
            e.printStackTrace()
        }

        val map = hashMapOf("page" to page, "size" to size, "keywords" to kw)

        // Posts the page exactly as received, with no changes to the items.
        requestNetVersion2(showLoading = true,
            request = {
                ModelClientVersion2.apiServer.getSearchCaseData2(map)
            },
            success = {
                workResultResponse.postValue(it)
            },
            failure = {
                it.errorMsg.toast()
            }
        )
    }

    /**
     * 作品的片段
     */
    fun getCaseSlicesData(keyWord: String, page: Int, size: Int = 20) {
        // Defaults to 20 slices per page, twice the default for works and designers.
        lateinit var kw: String
        try {
            kw = URLEncoder.encode(keyWord, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            kw = keyWord
            e.printStackTrace()
        }
        val map = hashMapOf("page" to page, "size" to size, "keywords" to kw)

        requestNetVersion2(showLoading = true,
            request = {
                ModelClientVersion2.apiServer.getSearchCaseSliceV3(map)
            },
            success = {
                it.children.forEach { sliceCase ->
                    sliceCase.contentType = 10
                }
                workSlicesResponse.postValue(it)
            },
            failure = {
                it.errorMsg.toast()
            }
        )
    }

    /**
     *  文章
     */
    fun getNoteListData(keyWord: String, page: Int, size: Int = 20) {
        lateinit var kw: String
        try {
            kw = URLEncoder.encode(keyWord, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            kw = keyWord
            e.printStackTrace()
        }

        val map = hashMapOf("page" to page, "size" to size, "keywords" to kw)

        // Notes are posted unchanged to articleResultResponse.
        requestNetVersion2(showLoading = true,
            request = {
                ModelClientVersion2.apiServer.getSearchNoteV3(map)
            },
            success = {
                articleResultResponse.postValue(it)
            },
            failure = {
                it.errorMsg.toast()
            }
        )
    }

    /**
     *   图片
     */
    fun getSearchPictureData(
        keyWords: String = "",
        page: Int = 1,
        loading: Boolean = true,
        searchResultV3Bean: SearchResultV3Bean? = null,
    ) {
        lateinit var keyword: String
        try {
            keyword = URLEncoder.encode(keyWords, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            keyword = keyWords
            e.printStackTrace()
        }
        // The page size is fixed at 20, and only page and keyword vary.
        val map = hashMapOf("keywords" to keyword, "page" to page, "size" to 20)
        // On failure, a bean that was passed in is still posted without pictures, so the aggregate
        // result is not lost. The toast uses message here, while the other methods use errorMsg.
        requestNetVersion2(showLoading = loading,
            request = {
                ModelClientVersion2.apiServer.getSearchPictureData(map)
            },
            success = {
                if (searchResultV3Bean != null) {
                    // This fills the bean's picture list before posting it, so observers of
                    // searchResultV3Response receive the pictures together with the rest of
                    // the result when the picture search succeeds.
                    searchResultV3Bean.pictureList = it
                    searchResultV3Response.postValue(searchResultV3Bean)
                } else {
                    // With no bean, this is a standalone picture search.
                    responseSearchPics.postValue(it)
                }
            },
            failure = {
                searchResultV3Bean?.let { bean -> searchResultV3Response.postValue(bean) }
                it.message.toast()
            }
        )
    }

    fun getButlerResponse(keyWord: String, page: Int, size: Int = 20) {
        lateinit var kw: String
        try {
            kw = URLEncoder.encode(keyWord, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            kw = keyWord
            e.printStackTrace()
        }
        // Defaults to 20 items per page.
        val map = hashMapOf("page" to page, "size" to size, "keywords" to kw)

        requestNetVersion2(showLoading = true,
            request = {
                ModelClientVersion2.apiServer.getSearchButlerV1(map)
            },
            success = {
                it.children.forEach { sliceCase ->
                    sliceCase.width = sliceCase.coverWidth
                    // Copies each item's cover dimensions into its width and height fields before
                    // posting.
                    sliceCase.height = sliceCase.coverHeight
                }
                butlerResponse.postValue(it)
            },
            failure = {
                it.errorMsg.toast()
            }
        )
    }
}
