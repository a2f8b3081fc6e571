/*
 * Backs an article or time-slice detail screen. It loads the content, then its like/favourite
 * state, bottom-menu counts and first comment page, and publishes each result through its own
 * observable field. A detail load sets the shared contentType, and its success handler starts the
 * follow-up requests with the loaded id. The comment page waits for the bottom-menu reply so it
 * can be paired with the stored comment total. Like and favourite changes reload the menu and
 * control state on success. The other methods each send one request, for read marks, article
 * deletion, following or designer appointments, and report through observable fields, callbacks or
 * toasts.
 */
package uni.UNI6E20F6C.ui.article.articledetail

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
import uni.UNI6E20F6C.ui.article.bean.SectionDetailBean
import uni.UNI6E20F6C.widget.SingleLiveEvent

class ArticleDetailViewModel : NetViewModel() {

    /**
     * Set to 1 by getArticleDetail and to 10 by getSectionDetail, then read in their success
     * handlers to tag the follow-up requests; in the other methods a contentType parameter shadows
     * this field.
     */
    private var contentType = 0
    /**
     * Written only by a successful bottom-menu response and then paired with every comment page.
     * Each load requests its first comment page only after the bottom-menu response, so that page
     * carries this content's total.
     */
    private var currentCommentAllNum = 0

    /**
     * Detail failures from both getArticleDetail and getSectionDetail go to articleDetailError.
     */
    private val _articleDetail = SingleLiveEvent<ArticleDetailBean.Data>()
    val articleDetail: SingleLiveEvent<ArticleDetailBean.Data> get() = _articleDetail
    private val _articleDetailError = SingleLiveEvent<NetException>()
    val articleDetailError: SingleLiveEvent<NetException> get() = _articleDetailError

    //获取文章详情
    fun getArticleDetail(articleId: String) {
        contentType = 1
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.articleDetail(articleId)
        }, {
            _articleDetail.postValue(it)
            // The control-status and menu requests start together. The comment page is passed as
            // then, so page 1 (size 20) is requested only after the menu reply, whether it
            // succeeded or failed. If the menu call fails, the page is paired with whatever total
            // an earlier load left, or 0.
            getAllControlStatus(it.articleId, contentType)
            getBottomMenuInfo(it.articleId, contentType) { getCommentList(it.articleId, contentType, 1, 20) }
        }, {
            _articleDetailError.postValue(it)
        })
    }

    private val _getSectionDetail = SingleLiveEvent<SectionDetailBean>()
    val getSectionDetail: SingleLiveEvent<SectionDetailBean> get() = _getSectionDetail

    //获取时间切片详情
    fun getSectionDetail(sectionId: String) {
        contentType = 10
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.getCaseSliceDetail(sectionId)
        }, {
            _getSectionDetail.postValue(it)
            // The section's worksGroupId, not sectionId, is the content id for all follow-up
            // requests, under contentType 10.
            getAllControlStatus(it.worksGroupId.toString(), contentType)
            getBottomMenuInfo(it.worksGroupId.toString(), contentType) { getCommentList(it.worksGroupId.toString(), contentType, 1, 20) }
        }, {
            // Shares the article error event, so observers cannot tell a section failure from an
            // article failure by the event alone.
            _articleDetailError.postValue(it)
        })
    }

    private val _bottomMenuInfo = SingleLiveEvent<BottomMenuBean.Data>()
    val bottomMenuInfo: SingleLiveEvent<BottomMenuBean.Data> get() = _bottomMenuInfo

    //获取文章底部菜单信息; then runs after the answer, whether it came or failed
    private fun getBottomMenuInfo(contentId: String, contentType: Int, then: () -> Unit = {}) {
        val map = hashMapOf(
            "contentId" to contentId,
            "contentType" to contentType
        )
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.getBottomMenuInfo(createJsonBody(map))
        }, {
            currentCommentAllNum = it.commentNum
            _bottomMenuInfo.postValue(it)
            // then is called only after the total is stored, which is what lets the first comment
            // page carry this content's count.
            then()
        }, {
            then()
        })
    }

    /**
     * first is the comment total current when the page reply arrives; second is that page of
     * comments.
     */
    private val _commentList = SingleLiveEvent<Pair<Int, PageListBean<CommentListBean.Data.Children>>>()
    val commentList: SingleLiveEvent<Pair<Int, PageListBean<CommentListBean.Data.Children>>> get() = _commentList

    //获取文章评论
    fun getCommentList(contentId: String, contentType: Int, page: Int, size: Int) {
        val map = hashMapOf(
            "contentId" to contentId,
            "contentType" to contentType,
            "page" to page,
            "size" to size
        )
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.getCommentList(createJsonBody(map))
        }, {
            // The total is read when this reply arrives, not when the request was sent, so a
            // refreshBottomMenu in between can change it; no failure handler is passed, so a
            // failed page posts nothing.
            _commentList.postValue(Pair(currentCommentAllNum, it))
        })
    }

    private val _allControlStatus = SingleLiveEvent<AllControlBean.Data>()
    val allControlStatus: SingleLiveEvent<AllControlBean.Data> get() = _allControlStatus

    //获取是否点赞收藏
    fun getAllControlStatus(contentId: String, contentType: Int) {
        // Without a stored true for isLogin1 (absent counts as false), no request is sent and
        // allControlStatus keeps its last value.
        if (!MmkvExt.getBoolean("isLogin1", false)) return
        val map = hashMapOf(
            "contentId" to contentId,
            "contentType" to contentType
        )
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.getAllControlStatus(createJsonBody(map))
        }, {
            _allControlStatus.postValue(it)
        })
    }

    //刷新当前底部菜单
    fun refreshBottomMenu(contentId: String, contentType: Int) {
        // No then callback is passed here, so the comment list is not reloaded, although a
        // successful reply still updates the stored comment total.
        getBottomMenuInfo(contentId, contentType)
        getAllControlStatus(contentId, contentType)
    }

    //点赞
    fun setLikeStatus(contentId: String, contentType: Int, status: Int) {
        val map = hashMapOf(
            "contentId" to contentId,
            "contentType" to contentType,
            "status" to status
        )
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.setPraiseStatus(createJsonBody(map))
        }, {
            // On success the menu counts and control state are fetched again rather than changed
            // locally; on failure only the message is shown.
            refreshBottomMenu(contentId, contentType)
        }, {
            it.message.toast()
        })
    }

    //收藏
    fun setStarStatus(contentId: String, contentType: Int, status: Int, pic: String) {
        val map = hashMapOf(
            "pic" to pic,
            "contentId" to contentId,
            "contentType" to contentType,
            "status" to status
        )
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.setFavoriteStatus(createJsonBody(map))
        }, {
            // Same refresh-on-success flow as setLikeStatus, with pic sent along with the
            // favourite.
            refreshBottomMenu(contentId, contentType)
        }, {
            it.message.toast()
        })
    }

    private val _followStatus = SingleLiveEvent<Boolean>()
    val followStatus: SingleLiveEvent<Boolean> get() = _followStatus

    //关注
    fun setFollowStatus(accountId: String, careType: Int, action: () -> Unit = {}) {
        // Compared against the stored userId, which is an empty string when absent; a match stops
        // here without sending any request.
        if (MmkvExt.getString("userId", "").toString() == accountId) {
            "不能关注自己！".toast()
            return
        }
        val map = hashMapOf(
            "accountId" to accountId,
            "careType" to careType
        )
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.setFollowStatus(createJsonBody(map))
        }, {
            // The reply is a Boolean, and action and a toast run only when it is true. careType 0
            // is treated as unfollow and any other value as follow; for example, careType 1 shows
            // the follow-success toast.
            if (it) {
                action.invoke()
                if (careType == 0) {
                    "取消关注".toast()
                } else {
                    "关注成功".toast()
                }
                // The handler's value, WithData(Unit) for true and Otherwise for false, is handed
                // back to requestNetVersion2.
                WithData(Unit)
            } else {
                Otherwise
            }
        })
    }

    /*修改消息为已读*/
    private val responseRead = MutableLiveData<String>()
    fun getResponseRead(): MutableLiveData<String> {
        return responseRead
    }

    /*标记已读*/
    fun modifyReadStatus(id: String, messageType: String) {
        requestNet(true, {
            val map: HashMap<String, String> = HashMap()
            // An id of "-1" leaves the id key out, so only messageType and the fixed type "0" are
            // sent.
            if (id != "-1") {
                map["id"] = id
            }
            map["messageType"] = messageType
            map["type"] = "0"
            ModelClient.apiServer.modifyReadStatus(createJsonBody(map))
        }, {
            // Posted for every reply that arrives, including non-200 codes, but never from the
            // failure handler below.
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                //提交成功
                if (it.data != null) {
                    // Observers get an empty string as the signal, and only for code 200 with
                    // non-null data.
                    responseRead.postValue("")
                }
            } else {
                it.message.toast()
            }
        }, {
            // Falls back to errorMsg when message is null or empty; the later requestNet failure
            // handlers use the same pattern.
            if (isNullOrEmpty(it.message)) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    /*删除文章结果*/
    private val responseDel = MutableLiveData<Boolean>()
    fun getResponseDel(): MutableLiveData<Boolean> {
        return responseDel
    }

    /*删除文章*/
    fun articleDel(id: String = "") {
        LogUtil.e("articleDel() called with: id = [$id]")
        requestNetVersion2(true, {
            val map: HashMap<String, String> = HashMap()
            map["articleId"] = id
            // The map is passed to the API as is, not through createJsonBody as most other calls
            // here do.
            ModelClientVersion2.apiServer.articleDel(map)

        }, {
            finishRefresh.postValue(true)
            responseDel.postValue(true)
            "删除成功".toast()
        }, {
            // Unlike modifyReadStatus, finishRefresh is posted on failure as well as on success.
            finishRefresh.postValue(true)
            if (isNullOrEmpty(it.message)) {
                it.errorMsg.toast()
                logE(
                    it.errorMsg,
                    "Net:getScreenItem"
                )
            } else {
                it.message.toast()
                logE(
                    it.message,
                    "Net:getScreenItem"
                )
            }
        })
    }

    //设计师预约状态
    private val responseAppointmentDesigner = MutableLiveData<Boolean>()
    fun getResponseAppointmentDesigner(): MutableLiveData<Boolean> {
        return responseAppointmentDesigner
    }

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
        // Every argument is sent as a string field in the JSON body; only errorCode 200 posts
        // true, and other codes show the server message.
        requestNet(true, {
            val map: HashMap<String, String> = HashMap()
            map["accountId"] = accountId
            map["appointmentTime"] = appointmentTime
            map["callName"] = callName
            map["designerAccountId"] = designerAccountId
            map["designerName"] = designerName
            map["job"] = job
            map["imgUrl"] = imgUrl
            map["pageBuryingPoint"] = pageBuryingPoint
            ModelClientVersion2.apiServer.userAppointmentDesigner(createJsonBody(map))
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                //提交成功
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

    //设计师预约状态
    fun userIsAppointment(
        accountId: String,
        appointmentTime: String,
        callName: String,
        designerAccountId: String,
        designerName: String,
        job: String,
        imgUrl: String,
        pageBuryingPoint: String,
        onResultCallback: (result: Boolean) -> Unit
    ) {
        requestNet(true, {
            val map: HashMap<String, Any> = HashMap()
            map["accountId"] = accountId
            map["callName"] = callName
            map["designerAccountId"] = designerAccountId
            map["designerName"] = designerName
            map["job"] = job
            map["imgUrl"] = imgUrl
            map["pageBuryingPoint"] = pageBuryingPoint
            // The map is passed to the API directly, without createJsonBody.
            ModelClientVersion2.apiServer.userIsAppointment(map)
        }, {
            finishRefresh.postValue(true)
            // onResultCallback fires only for errorCode 200 with non-null data; otherwise the
            // caller gets no callback, only a toast for a non-200 code or a failure.
            if (it.errorCode == 200) {
                //提交成功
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
