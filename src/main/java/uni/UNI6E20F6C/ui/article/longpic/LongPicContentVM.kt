/*
 * ViewModel for a long-picture article screen. Each request goes through requestNetVersion2 or
 * requestNet as a request lambda, a success lambda and an optional error lambda, and the results
 * are posted to SingleLiveEvent or MutableLiveData fields for the screen to observe. Loading the
 * article detail starts two more requests, for the bottom menu and for the control status. Like
 * and favorite calls re-fetch that same pair after they succeed. The comment total saved by the
 * bottom-menu call is attached to every comment page, so that call needs to finish before comments
 * are loaded for the total to be right.
 */
package uni.UNI6E20F6C.ui.article.longpic

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetException
import com.pellefen.core.net.NetViewModel
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.Otherwise
import com.pellefen.core.utils.WithData
import uni.UNI6E20F6C.bean.AllControlBean
import uni.UNI6E20F6C.bean.BottomMenuBean
import uni.UNI6E20F6C.bean.CommentListBean
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.article.bean.ArticleDetailBean
import uni.UNI6E20F6C.widget.SingleLiveEvent

class LongPicContentVM : NetViewModel() {
    /**
     * Stays 0 until getArticleDetail sets it to 1, and is read only in that method's success
     * lambda.
     */
    private var contentType = 0

    private val _articleDetail = SingleLiveEvent<ArticleDetailBean.Data>()
    private val _articleDetailError = SingleLiveEvent<NetException>()
    val articleDetail get() = _articleDetail
    val articleDetailError get() = _articleDetailError
    fun getArticleDetail(articleId: String) {
        // Set before the request so that the chained bottom-menu and control-status calls both
        // receive type 1.
        contentType = 1
        requestNetVersion2(showLoading = false, {
            ModelClientVersion2.apiServer.noteDetail(articleId)
        }, {
            _articleDetail.postValue(it)
            // Uses the articleId from the response rather than the argument passed in.
            getBottomMenuInfo(it.articleId, contentType)
            getAllControlStatus(it.articleId, contentType)
        }, {
            _articleDetailError.postValue(it)
        })
    }

    private val _bottomMenuInfo = SingleLiveEvent<BottomMenuBean.Data>()
    val bottomMenuInfo get() = _bottomMenuInfo
    /**
     * Reached only from getArticleDetail and refreshBottomMenu. It has no error lambda, so a
     * failure posts no event and leaves currentCommentAllNum unchanged.
     */
    private fun getBottomMenuInfo(contentId: String, contentType: Int) {
        val map = hashMapOf<String, Any>(
            "contentId" to contentId,
            "contentType" to contentType
        )
        requestNetVersion2(showLoading = false, {
            ModelClientVersion2.apiServer.getBottomMenuInfo(map.createJsonBody())
        }, {
            // Saved before posting, so any later getCommentList call pairs its pages with this
            // count.
            currentCommentAllNum = it.commentNum
            _bottomMenuInfo.postValue(it)
        })
    }


    /**
     * Starts at 0 and is written only by getBottomMenuInfo. Comment pages that load before that
     * call returns carry 0.
     */
    private var currentCommentAllNum = 0
    val commentAllNum get() = currentCommentAllNum
    private val _commentList = SingleLiveEvent<Pair<Int, PageListBean<CommentListBean.Data.Children>>>()
    val commentList get() = _commentList
    fun getCommentList(contentId: String, contentType: Int, page: Int, size: Int) {
        val map = hashMapOf<String, Any>(
            "contentId" to contentId,
            "contentType" to contentType,
            "page" to page,
            "size" to size
        )
        requestNetVersion2(showLoading = false, {
            ModelClientVersion2.apiServer.getCommentList(map.createJsonBody())
        }, {
            // The first value of the pair is the total read at the moment the page arrives, not at
            // the moment it was requested.
            _commentList.postValue(Pair(currentCommentAllNum, it))
        })
    }

    private val _allControlStatus = SingleLiveEvent<AllControlBean.Data>()
    val allControlStatus get() = _allControlStatus
    fun getAllControlStatus(contentId: String, contentType: Int) {
        // Returns without a request when the flag is false or missing, so allControlStatus is
        // never posted in that case.
        if (!MmkvExt.getBoolean("isLogin1", false)) {
            return
        }
        val map = hashMapOf<String, Any>(
            "contentId" to contentId,
            "contentType" to contentType
        )
        requestNetVersion2(showLoading = false, {
            ModelClientVersion2.apiServer.getAllControlStatus(map.createJsonBody())
        }, {
            _allControlStatus.postValue(it)
        })
    }

    /**
     * 刷新底部菜单
     */
    fun refreshBottomMenu(contentId: String, contentType: Int) {
        // Two independent requests whose results can arrive in either order.
        getBottomMenuInfo(contentId, contentType)
        getAllControlStatus(contentId, contentType)
    }

    /**
     * 点赞
     */
    fun setLikeStatus(contentId: String, contentType: Int, status: Int) {
        val map = hashMapOf<String, Any>(
            "contentId" to contentId,
            "contentType" to contentType,
            "status" to status
        )
        requestNetVersion2(showLoading = false, {
            ModelClientVersion2.apiServer.setPraiseStatus(map.createJsonBody())
        }, {
            // On success the menu counts and control status are re-fetched from the server instead
            // of being changed locally. On failure only a toast is shown.
            refreshBottomMenu(contentId, contentType)
        }, {
            it.message.toast()
        })
    }

    /**
     * 收藏
     */
    fun setStarStatus(contentId: String, contentType: Int, status: Int, pic: String) {
        val map = hashMapOf<String, Any>(
            "pic" to pic,
            "contentId" to contentId,
            "contentType" to contentType,
            "status" to status
        )
        requestNetVersion2(showLoading = false, {
            ModelClientVersion2.apiServer.setFavoriteStatus(map.createJsonBody())
        }, {
            // Same refresh-after-success pattern as setLikeStatus. The pic value goes only into
            // this request body.
            refreshBottomMenu(contentId, contentType)
        }, {
            it.message.toast()
        })
    }

    private val _followStatus = SingleLiveEvent<Boolean>()
    val followStatus get() = _followStatus
    fun setFollowStatus(
        accountId: String,
        careType: Int,   // 0 取消关注，非 0 关注
        action: () -> Unit = {}
    ) {
        // Compares the stored userId with the target account. A match shows a toast and stops
        // before any request.
        if (MmkvExt.getString("userId", "").toString() == accountId) {
            "不能关注自己！".toast()
            return
        }
        val map = hashMapOf<String, Any>(
            "accountId" to accountId,
            "careType" to careType
        )
        requestNetVersion2(showLoading = false, {
            ModelClientVersion2.apiServer.setFollowStatus(map.createJsonBody())
        }, {
            // The success lambda returns WithData or Otherwise depending on the boolean result.
            // The action and the toast run only when the result is true, and careType 0 picks the
            // unfollow message.
            if (it) {
                action()
                (if (careType == 0) "取消关注" else "关注成功").toast()
                WithData(Unit)
            } else {
                Otherwise
            }
        })
    }

    //阅读状态
    val responseRead = MutableLiveData<String>()
    fun modifyReadStatus(id: String, messageType: String) {
        // Uses requestNet, whose success lambda receives the whole response, so errorCode is
        // checked here.
        requestNet(showLoading = true, {
            var map = HashMap<String, String>()
            // An id of "-1" leaves the id field out, and the body then holds only messageType and
            // type "0".
            if (id != "-1") {
                map["id"] = id
            }
            map["messageType"] = messageType
            map["type"] = "0"
            ModelClient.apiServer.modifyReadStatus(map.createJsonBody())
        }, {
            // Posted for every response that arrives, including ones with an error code. The error
            // lambda does not post it.
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                if (it.data != null) {
                    // The empty string works only as a signal, and it is posted only when the
                    // response data is non-null.
                    responseRead.postValue("")
                }
            } else {
                it.message.toast()
            }
        }, {
            // Toasts message, or falls back to errorMsg when message is null or empty.
            if (isNullOrEmpty(it.message)) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    //删除作品
    val responseDel = MutableLiveData<Boolean>()
    fun articleDel(id: String = "") {
        LogUtil.e("articleDel() called with: id = [$id]")
        requestNetVersion2(showLoading = true, {
            var map = HashMap<String, String>()
            map["articleId"] = id
            // Passes the map itself rather than a JSON body made with createJsonBody.
            ModelClientVersion2.apiServer.articleDel(map)
        }, {
            // Posted on both success and failure, unlike in modifyReadStatus, so the refresh
            // indicator stops either way.
            finishRefresh.postValue(true)
            responseDel.postValue(true)
            "删除成功".toast()
        }, {
            finishRefresh.postValue(true)
            // Same message fallback as the other error lambdas, and the chosen text is also
            // logged.
            if (isNullOrEmpty(it.message)) {
                it.errorMsg.toast()
                it.errorMsg.logE("Net:getScreenItem")
            } else {
                it.message.toast()
                it.message.logE("Net:getScreenItem")
            }
        })

    }

    //预约
    val responseAppointmentDesigner = MutableLiveData<Boolean>()
    fun userAppointmentDesigner(
        accountId: String,
        appointmentTime: String,
        callName: String,
        designerAccountId: String,
        designerName: String,
        job: String,
        imgUrl: String,
        pageBuryingPoint: String
    ) {
        // requestNet is called with the ModelClientVersion2 server, so the 200 check is done by
        // hand below.
        requestNet(showLoading = true, {
            val map = HashMap<String, String>()
            map["accountId"] = accountId
            map["appointmentTime"] = appointmentTime
            map["callName"] = callName
            map["designerAccountId"] = designerAccountId
            map["designerName"] = designerName
            map["job"] = job
            map["imgUrl"] = imgUrl
            map["pageBuryingPoint"] = pageBuryingPoint
            ModelClientVersion2.apiServer.userAppointmentDesigner(map.createJsonBody())
        }, {
            finishRefresh.postValue(true)
            // Only errorCode 200 posts true. Any other code shows a toast and posts nothing.
            if (it.errorCode == 200) {
                responseAppointmentDesigner.postValue(true)
            } else {
                it.message.toast()
            }
        }, {
            if (isNullOrEmpty(it.message)) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    //是否已预约
    fun userIsAppointment(
        accountId: String,
        appointmentTime: String,
        callName: String,
        designerAccountId: String,
        designerName: String,
        job: String,
        imgUrl: String,
        pageBuryingPoint: String,
        onResultCallback: (Boolean) -> Unit
    ) {
        requestNet(showLoading = true, {
            // Typed as a map of String to Any and passed without createJsonBody, unlike the
            // appointment request above.
            val map = HashMap<String, Any>()
            map["accountId"] = accountId
            map["callName"] = callName
            map["designerAccountId"] = designerAccountId
            map["designerName"] = designerName
            map["job"] = job
            map["imgUrl"] = imgUrl
            map["pageBuryingPoint"] = pageBuryingPoint
            ModelClientVersion2.apiServer.userIsAppointment(map)
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                // The callback runs only for errorCode 200 with non-null data. Otherwise the
                // caller gets no callback at all.
                if (it.data != null) {
                    onResultCallback(it.data!!)
                }
            } else {
                it.message.toast()
            }
        }, {
            if (isNullOrEmpty(it.message)) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

}
