/*
 * Loads a video's article detail and the interaction state around it, meaning bottom-menu counts
 * and the current user's control status, and sends like, favorite and follow changes to the
 * server. All requests go through requestNetVersion2 with the loading indicator off, and results
 * reach the screen through SingleLiveEvent fields it observes. A successful detail load chains
 * into the bottom-menu and control-status requests. A successful like or favorite change calls
 * refreshBottomMenu so both are fetched again. The comment count from the latest bottom-menu
 * response is cached for synchronous reads through commentAllNum.
 */
package uni.UNI6E20F6C.video

import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetException
import com.pellefen.core.net.NetViewModel
import com.pellefen.core.utils.Otherwise
import com.pellefen.core.utils.WithData
import uni.UNI6E20F6C.bean.AllControlBean
import uni.UNI6E20F6C.bean.BottomMenuBean
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.article.bean.ArticleDetailBean
import uni.UNI6E20F6C.widget.SingleLiveEvent

class VideoDetailViewModel : NetViewModel() {

    /**
     * Holds commentNum from the most recent successful bottom-menu response and stays 0 until one
     * arrives.
     */
    private var currentCommentAllNum = 0

    private val _articleDetail = SingleLiveEvent<ArticleDetailBean.Data>()
    val articleDetail: SingleLiveEvent<ArticleDetailBean.Data> get() = _articleDetail

    private val _articleDetailError = SingleLiveEvent<NetException>()
    val articleDetailError: SingleLiveEvent<NetException> get() = _articleDetailError

    /**
     * On success, posts the detail, then starts the bottom-menu and control-status requests using
     * the articleId from the response and content type 1. On failure, posts the NetException so
     * the screen can show an error state.
     */
    fun getArticleDetail(articleId: String) {
        requestNetVersion2(
            showLoading = false,
            request = { ModelClientVersion2.apiServer.articleDetail(articleId) },
            success = {
                _articleDetail.postValue(it)
                getBottomMenuInfo(it.articleId, 1)
                getAllControlStatus(it.articleId, 1)
            },
            failure = {
                _articleDetailError.postValue(it)
            }
        )
    }

    private val _bottomMenuInfo = SingleLiveEvent<BottomMenuBean.Data>()
    val bottomMenuInfo: SingleLiveEvent<BottomMenuBean.Data> get() = _bottomMenuInfo

    /**
     * Sends contentId and contentType as a JSON body. commentNum is cached before the event is
     * posted, so commentAllNum already holds the new count when observers run.
     */
    private fun getBottomMenuInfo(contentId: String, contentType: Int) {
        val map = hashMapOf<String, Any>()
        map["contentId"] = contentId
        map["contentType"] = contentType
        requestNetVersion2(
            showLoading = false,
            request = { ModelClientVersion2.apiServer.getBottomMenuInfo(createJsonBody(map)) },
            success = {
                currentCommentAllNum = it.commentNum
                _bottomMenuInfo.postValue(it)
            })
    }

    val commentAllNum: Int get() = currentCommentAllNum

    private val _allControlStatus = SingleLiveEvent<AllControlBean.Data>()
    val allControlStatus: SingleLiveEvent<AllControlBean.Data> get() = _allControlStatus

    /**
     * Also called from outside this class, so contentType comes from the caller here.
     */
    fun getAllControlStatus(contentId: String, contentType: Int) {
        // Returns without a request when the stored isLogin1 flag is false or absent, so
        // allControlStatus is only posted for a logged-in session.
        if (!MmkvExt.getBoolean("isLogin1", false)) return
        val map = hashMapOf<String, Any>()
        map["contentId"] = contentId
        map["contentType"] = contentType
        requestNetVersion2(
            showLoading = false,
            request = { ModelClientVersion2.apiServer.getAllControlStatus(createJsonBody(map)) },
            success = {
                _allControlStatus.postValue(it)
            })
    }

    /**
     * Starts the two requests one after the other; each posts to its own event when its response
     * arrives.
     */
    fun refreshBottomMenu(contentId: String, contentType: Int) {
        getBottomMenuInfo(contentId, contentType)
        getAllControlStatus(contentId, contentType)
    }

    /**
     * On success, both menu requests run again with content type 1. On failure, the exception's
     * message is shown as a toast.
     */
    fun setLikeStatus(contentId: String, contentType: Int, status: Int) {
        val map = hashMapOf<String, Any>()
        map["contentId"] = contentId
        map["contentType"] = contentType
        map["status"] = status
        requestNetVersion2(
            showLoading = false,
            request = { ModelClientVersion2.apiServer.setPraiseStatus(createJsonBody(map)) },
            success = {
                refreshBottomMenu(contentId, 1)
            },
            failure = {
                toast(it.message)
            }
        )
    }

    /**
     * Same flow as setLikeStatus, with pic added to the request body.
     */
    fun setStarStatus(contentId: String, contentType: Int, status: Int, pic: String) {
        val map = hashMapOf<String, Any>()
        map["pic"] = pic
        map["contentId"] = contentId
        map["contentType"] = contentType
        map["status"] = status
        requestNetVersion2(
            showLoading = false,
            request = { ModelClientVersion2.apiServer.setFavoriteStatus(createJsonBody(map)) },
            success = {
                refreshBottomMenu(contentId, 1)
            },
            failure = {
                toast(it.message)
            }
        )
    }

    private val _followStatus = SingleLiveEvent<Boolean>()
    val followStatus: SingleLiveEvent<Boolean> get() = _followStatus

    // careType: 0：取消关注 1：关注
    fun setFollowStatus(accountId: String, careType: Int, action: () -> Unit = {}) {
        // Both sides are compared as text. When the stored userId matches accountId, a toast is
        // shown and no request is sent.
        if ("${MmkvExt.getString("userId", "")}" == "${accountId}") {
            toast("不能关注自己！")
            return
        }
        val map = hashMapOf<String, Any>()
        map["accountId"] = accountId
        map["careType"] = careType

        requestNetVersion2(
            showLoading = false,
            request = { ModelClientVersion2.apiServer.setFollowStatus(createJsonBody(map)) },
            success = {
                if (it) {
                    action()
                    if (careType == 0) {
                        toast("取消关注")
                    } else {
                        toast("关注成功")
                    }
                    WithData(Unit)
                } else {
                    Otherwise
                }
            }
        )
    }

}
