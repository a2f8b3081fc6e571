/*
 * Runs the search screen's network requests and hands each result to the screen through its own
 * SingleLiveEvent, which callers reach through the matching getter. Each request method builds its
 * parameters, passes the API call to requestNetVersion2 and posts the returned data in the success
 * callback. The keyword is URL-encoded for the combined search, idea search and designer search,
 * but goes as given inside a JSON body for the article list, together with a company code read
 * from MMKV. Only search passes a failure callback, so the other three requests never post to the
 * error event.
 */
package uni.UNI6E20F6C.ui.search

import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.article.bean.ArticleListBean
import uni.UNI6E20F6C.widget.SingleLiveEvent
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * description:搜索结果viewmodel
 */
class SearchResultViewModel : NetViewModel() {
    /**
     * Filled only by search; the paged lists below each have their own event.
     */
    private val _searchResult = SingleLiveEvent<SearchResultBean.Data>()
    private val _searchError = SingleLiveEvent<String>()  //搜索错误返回
    private val _getArticleList = SingleLiveEvent<PageListBean<ArticleListBean.Data.Children>>()
    private val _searchIdea = SingleLiveEvent<PageListBean<SearchIdeaBean.Data.Children>>()
    private val _searchDesigner = SingleLiveEvent<PageListBean<SearchDesignerBean.Data.Children>>()
    fun getSearchResult(): SingleLiveEvent<SearchResultBean.Data> {
        return _searchResult
    }

    fun getSearchError(): SingleLiveEvent<String> {
        return _searchError
    }
    fun search(keyWords: String) {
        // 搜索关键字UTF-8 ，URL编码
        var searchNameValue = keyWords
        // URLEncoder turns the keyword into UTF-8 percent escapes, with a space becoming "+", so
        // "a b" is sent as "a+b"; if encoding fails, the raw keyword is kept.
        try {
            searchNameValue = URLEncoder.encode(searchNameValue, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        // The first flag is always true here, while the paged calls below pass it as true only for
        // page 1.
        requestNetVersion2(true, {
            ModelClientVersion2.apiServer.searchAll(searchNameValue)
        }, {
            _searchResult.postValue(it)
        },{
            // Failures post the error message to a separate event, so the screen can observe
            // success and failure apart.
            _searchError.postValue(it.errorMsg)
        })
    }
    fun getGetArticleList():SingleLiveEvent<PageListBean<ArticleListBean.Data.Children>>{
        return _getArticleList
    }
    fun getArticleList(page: Int, size: Int, keyWord: String) {
        val param= hashMapOf<String,Any>()
        // A missing company code falls back to the empty default instead of leaving the key out.
        param["companyCode"]= MmkvExt.getString("user_companycode","").toString()
        param["page"] = page
        param["size"] = size
        param["keywords"]=keyWord
        // The flag is page == 1, so page 1 passes true and page 2 passes false; no failure
        // callback is given.
        requestNetVersion2(page == 1, {
            ModelClientVersion2.apiServer.getArticleListData(param.createJsonBody())
        }, { _getArticleList.postValue(it)})
    }
    fun getSearchIdea():SingleLiveEvent<PageListBean<SearchIdeaBean.Data.Children>>{
        return _searchIdea
    }

    fun searchIdea(page:Int, size:Int, keyWord:String){
        // 搜索关键字UTF-8 ，URL编码
        var searchNameValue = keyWord
        try {
            searchNameValue = URLEncoder.encode(searchNameValue, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // This map uses the key "keyWord", unlike "keywords" in the article list body.
        val params= hashMapOf<String,Any>(Pair("page",page),Pair("size",size),Pair("keyWord",searchNameValue))
        requestNetVersion2(page == 1, {
            ModelClientVersion2.apiServer.searchIdea(params)
        }, {_searchIdea.postValue(it)})
    }

    fun getSearchDesigner():SingleLiveEvent<PageListBean<SearchDesignerBean.Data.Children>>{
        return _searchDesigner
    }

    fun searchDesigner(page:Int, size:Int, keyWord:String){
        // 搜索关键字UTF-8 ，URL编码
        var searchNameValue = keyWord
        try {
            searchNameValue = URLEncoder.encode(searchNameValue, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // Same shape as searchIdea, but it calls the designer endpoint and posts to
        // _searchDesigner.
        val params= hashMapOf<String,Any>(Pair("page",page),Pair("size",size),Pair("keyWord",searchNameValue))
        requestNetVersion2(page == 1, {
            ModelClientVersion2.apiServer.searchDesigner(params)
        }, {_searchDesigner.postValue(it)})
    }
}
