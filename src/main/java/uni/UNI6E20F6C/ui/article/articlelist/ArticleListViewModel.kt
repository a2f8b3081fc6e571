/*
 * Loads the article filter options and the paged article lists through the version-2 API client.
 * Each successful result is posted to its own SingleLiveEvent, and observers read it through a
 * getter. Only success results are handled here.
 */
package uni.UNI6E20F6C.ui.article.articlelist

import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.net.NetViewModel

import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.article.bean.ArticleListBean
import uni.UNI6E20F6C.ui.article.bean.ArticleRequestBodyBean
import uni.UNI6E20F6C.ui.article.bean.ScreenItemBean
import uni.UNI6E20F6C.widget.SingleLiveEvent

/**
 * 文章列表ViewModel
 */
class ArticleListViewModel : NetViewModel() {

    /**
     * Each event has a private backing field and a public getter so that outside code only
     * observes it.
     */
    private val _getScreenItem = SingleLiveEvent<List<ScreenItemBean.Data>>()
    val getScreenItem: SingleLiveEvent<List<ScreenItemBean.Data>>
        get() = _getScreenItem
    fun getScreenItem(
        pageId:Int,
    ) {
        // This call always passes true as the first argument to requestNetVersion2.
        requestNetVersion2(true, { ModelClientVersion2.apiServer.getScreenItem(pageId) }, success = {
            _getScreenItem.postValue(it)
        })
    }

    private val _getArticleList = SingleLiveEvent<PageListBean<ArticleListBean.Data.Children>>()
    val getArticleList: SingleLiveEvent<PageListBean<ArticleListBean.Data.Children>>
        get() = _getArticleList
    fun getArticleList(
        params: ArticleRequestBodyBean
    ) {
        // Passes true only when params.page is 1: page 1 gives true and page 2 gives false. The
        // params object is sent as a JSON request body.
        requestNetVersion2(params.page==1, { ModelClientVersion2.apiServer.getArticleListData(createJsonBody(params)) }, success = {
            _getArticleList.postValue(it)
        })
    }

}
