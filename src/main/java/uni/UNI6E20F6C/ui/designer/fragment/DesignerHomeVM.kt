/*
 * Holds the state for a designer's home, works, notes and favorites screens and fills it from
 * network calls. Each public method except getAllData starts one request through requestNet or
 * requestNetVersion2 and posts the payload into its own LiveData on success. Every method except
 * getAllData and getNoteTypeData also posts true to finishRefresh on both success and failure, so
 * a pull-to-refresh can stop either way. Failures are toasted using the exception's message, or
 * errorMsg when message is null or empty. getAllData instead runs three loads in parallel inside
 * viewModelScope and signals only when all three come back empty.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetException
import com.pellefen.core.net.NetViewModel
import com.pellefen.core.utils.LogUtil

import java.util.ArrayList

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import uni.UNI6E20F6C.ui.designer.DesignerAboutAlbumBean
import uni.UNI6E20F6C.ui.designer.DesignerArticleBean
import uni.UNI6E20F6C.ui.main.designer.DataListBean
import uni.UNI6E20F6C.ui.main.designer.DesignerHomeBean
import uni.UNI6E20F6C.ui.moment.bean.FeedItemBean
import uni.UNI6E20F6C.ui.works.MyWorkListBean
import uni.UNI6E20F6C.widget.SingleLiveEvent
import uni.UNI6E20F6C.widget.pop.PopupListBean

/**
 * Each public LiveData is written only by the method that requests it, always through postValue,
 * so the callbacks can set values from any thread while observers receive them on the main thread.
 */
class DesignerHomeVM : NetViewModel() {
    val responseDetail = MutableLiveData<DesignerAboutAlbumBean>()
    val responseMyWorkList = MutableLiveData<PageListBean<MyWorkListBean>>()
    val responseMyArticleList = MutableLiveData<DesignerArticleBean>()
    //设计师“相册”“作品”“笔记”都没有数据时 为true
    val responseEmpty = MutableLiveData<Boolean>()
    //设计师首页
    val responseDesignerHome = MutableLiveData<List<DesignerHomeBean>>()
    //设计师首页-更多
    val responseDesignerHomeMore = MutableLiveData<PageListBean<DataListBean>>()
    //我的-收藏
    val responseUserFavorites = MutableLiveData<List<DesignerHomeBean>>()
    val responseDel = MutableLiveData<Boolean>()
    val responseNotesDel = MutableLiveData<Boolean>()

    private val _getNoteTypeData = SingleLiveEvent<MutableList<PopupListBean>>()
    /**
     * This is the same object as the private event. The property and the method share the name
     * getNoteTypeData: without parentheses it reads this event, and with them it starts the
     * request that fills it.
     */
    val getNoteTypeData: SingleLiveEvent<MutableList<PopupListBean>> = _getNoteTypeData

    //我的动态
    val responseDynamic = MutableLiveData<PageListBean<FeedItemBean>>()
    //"收藏"列表
    val responseFavorites = MutableLiveData<PageListBean<FeedItemBean>>()

    /**
     * 设计师相册
     */
    fun getDesignerPhotoAlbum(accountId: String = "") {
        // The success branch posts data only for errorCode 200. Any other code ends the refresh
        // without updating responseDetail and without showing a message.
        requestNet(showLoading = true, request = { fetchDesignerPhotoAlbum(accountId) }, success = {
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                responseDetail.postValue(it.data)
            }
        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
                it.errorMsg.logE("Net:getScreenItem")
            } else {
                it.message.toast()
                it.message.logE("Net:getScreenItem")
            }
        })
    }

    /**
     * 设计师作品列表
     */
    fun getMyWorkList(accountId: String = "") {
        val companycode = MmkvExt.getString("user_companycode","").toString()
        requestNet(showLoading = true, request = { fetchMyWorkList(accountId) }, success = {
            logE()
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                // There are three outcomes. Code 200 with data posts the page, code 200 with null
                // data shows a fixed data-error toast, and any other code toasts the response
                // message.
                if (it.data != null) {
                    responseMyWorkList.postValue(it.data)
                } else "数据错误~".toast()
            } else it.message.toast()

        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    /**
     * 设计师笔记列表
     */
    fun getMyArticleList(accountId: String = "") {
        val companycode = MmkvExt.getString("user_companycode","").toString()
        // The positional arguments are, in order, showLoading, the request, the success handler
        // and the failure handler, the same as the named form in getMyWorkList.
        requestNet(true, { fetchMyArticleList(accountId) },
            {
                logE()
                finishRefresh.postValue(true)
                if (it.errorCode == 200) {
                    if (it.data != null) {
                        responseMyArticleList.postValue(it.data)
                    } else "数据错误~".toast()
                } else it.message.toast()

            },
            {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            })
    }

    /**
     * 设计师数据聚合，判断"相册","作品","笔记"是否都为空
     */
    fun getAllData(accountId: String = "") {
        viewModelScope.launch {
            // All three loads start here concurrently. Awaiting them one after another below only
            // changes when the results are read, not when the requests run, so the total wait is
            // roughly that of the slowest load.
            val photoAlbumResponse = async { loadAlbum(accountId) }
            val workListResponse = async { loadMyWork(accountId) }
            val articleListResponse = async { loadArticles(accountId) }
            //获取相册
            val albumResult = photoAlbumResponse.await()
            //获取作品
            val workListResult = workListResponse.await()
            //获取笔记
            val articleListResult = articleListResponse.await()
            // The nested checks short-circuit, so responseEmpty gets true only when every load
            // returned 200 with data and the album url, the work children and the article list are
            // all null or empty. For example, an empty album url and no works but one article
            // posts nothing. No path here posts false, so an observer keeps whatever value it last
            // received.
            if (albumResult.errorCode == 200 && albumResult.data != null) {
                if ((albumResult.data?.url.isNullOrEmpty()) && workListResult.errorCode == 200 && workListResult.data != null) {
                    if ((workListResult.data?.children.isNullOrEmpty()) && articleListResult.errorCode == 200 && articleListResult.data != null) {
                        if ((articleListResult.data?.articleMobileVoList.isNullOrEmpty())) {
                            "aa,bb,cc post====>true".logE()
                            responseEmpty.postValue(true)
                        }
                    }

                }
            }
        }
    }
    /**
     * 设计师 - 首页
     */
    fun getDesignerHome(accountId: String = "",loading:Boolean = true,isCollect:Boolean = false) {
        // loading is passed straight through as showLoading, so a silent refresh can skip the
        // loading indicator. Data is posted only for errorCode 200.
        requestNet(showLoading = loading, request = { fetchDesignerHome(accountId) },
            success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 200) {
                    responseDesignerHome.postValue(it.data)
                }},
            failure = {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                    it.errorMsg.logE("Net:getScreenItem")
                } else {
                    it.message.toast()
                    it.message.logE("Net:getScreenItem")
                }
            })
    }
    fun getDesignerHomeMore(accountId: String = "",page:Int = 1,type:Int = -1,noteType:Int = -1,approvalStatus:Int = -1,loading:Boolean = true) {
        // The arguments are passed as accountId, page, approvalStatus, type, noteType, which is
        // not the order of this method's own parameters. The defaults of -1 are forwarded
        // unchanged.
        requestNet(showLoading = loading, request = { fetchDesignerHomeMore(accountId,page,approvalStatus,type,noteType) },
            success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 200) {
                    responseDesignerHomeMore.postValue(it.data)
                }},
            failure = {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                    it.errorMsg.logE("Net:getScreenItem")
                } else {
                    it.message.toast()
                    it.message.logE("Net:getScreenItem")
                }
            })
    }
    fun getUserFavorites(accountId: String = "",loading:Boolean = true) {
        // Like getDesignerHome, this posts to responseUserFavorites only when errorCode is 200. A
        // failure is toasted and logged.
        requestNet(showLoading = loading, request = { requestUserFavorites(accountId) },
            success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 200) {
                    responseUserFavorites.postValue(it.data)
                }},
            failure = {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                    it.errorMsg.logE("Net:getScreenItem")
                } else {
                    it.message.toast()
                    it.message.logE("Net:getScreenItem")
                }
            })
    }
    /**
     * 作品删除
     */
    fun workDel(id: String = "") {
        // This success handler does no errorCode check. Reaching it always posts true to
        // responseDel and shows the deletion-success toast.
        requestNetVersion2(showLoading = true, request = { requestWorkDel(id) },
            success = {
                finishRefresh.postValue(true)
                responseDel.postValue(true)
                "删除成功".toast()
                             },
            failure = {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                    it.errorMsg.logE("Net:getScreenItem")
                } else {
                    it.message.toast()
                    it.message.logE("Net:getScreenItem")
                }
            })
    }
    /**
     * 笔记删除
     */
    fun articleDel(id: String = "") {
        LogUtil.e("articleDel() called with: id = [$id]")
        // The flow is the same as workDel, but it reports through responseNotesDel so the two
        // deletions can be observed separately.
        requestNetVersion2(showLoading = true, request = { requestArticleDel(id) },
            success = {
                finishRefresh.postValue(true)
                responseNotesDel.postValue(true)
                "删除成功".toast()
                             },
            failure = {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                    it.errorMsg.logE("Net:getScreenItem")
                } else {
                    it.message.toast()
                    it.message.logE("Net:getScreenItem")
                } })
    }
    //笔记类型
    fun getNoteTypeData() {
        // This call shows no loading indicator and posts nothing to finishRefresh. ArrayList(it)
        // copies the result into the mutable list type the event carries. A failure is only
        // logged, never toasted.
        requestNetVersion2(showLoading = false, request = { fetchNoteTypeData() },
            success = { _getNoteTypeData.postValue(ArrayList(it)) },
            failure = { it.logE() }
        )

    }
    /** 主页笔记列表 */
    fun getHomeNoteList(accountId: String = "", page: Int = 1) {
        // fetchHomeNoteList takes page before accountId, the reverse of this method's parameters.
        // A page with data is posted to responseDynamic, and the outcomes are otherwise the same
        // as in getMyWorkList.
        requestNet(showLoading = true, request = { fetchHomeNoteList(page,accountId) }, success = {
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                if (it.data != null) {
                    responseDynamic.postValue(it.data)
                } else "数据错误~".toast()
            } else it.message.toast()
        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    /**
     * "我的"—>"收藏"
     */
    fun getCustomerFavorites(accountId: String = "",page: Int = 1) {
        // fetchCustomerFavorites also takes page first. A successful page is posted to
        // responseFavorites, and the null-data and non-200 cases show the same toasts as
        // getMyWorkList.
        requestNet(true, { fetchCustomerFavorites(page,accountId) },
            {
                finishRefresh.postValue(true)
                if (it.errorCode == 200) {
                    if (it.data != null) {
                        responseFavorites.postValue(it.data)
                    } else "数据错误~".toast()
                } else it.message.toast()

            },
            {
                finishRefresh.postValue(true)
                // As in the other failure handlers, message is preferred and errorMsg is the
                // fallback when message is null or empty.
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            })
    }
}
