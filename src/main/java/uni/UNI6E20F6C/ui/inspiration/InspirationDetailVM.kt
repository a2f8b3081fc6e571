/*
 * Backs an inspiration detail screen by loading the detail, comment pages, the bottom interaction
 * menu and the user's interaction status, and by marking messages as read. Each call posts its
 * result to a LiveData or SingleLiveEvent field that the screen observes. The two requestNet calls
 * also post finishRefresh on both success and failure. After a successful like or favorite,
 * refreshBottomMenu re-reads the menu and status from the server, so the screen is never updated
 * locally.
 */
package uni.UNI6E20F6C.ui.inspiration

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
import java.util.HashMap
import uni.UNI6E20F6C.bean.AllControlBean
import uni.UNI6E20F6C.bean.BottomMenuBean
import uni.UNI6E20F6C.bean.CommentListBean
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.widget.SingleLiveEvent

class InspirationDetailVM : NetViewModel() {

    /**
     * Plain MutableLiveData, so a newly attached observer still receives the last loaded detail,
     * unlike the single-event fields below.
     */
    val listResponse: MutableLiveData<InspirationDetailBean> = MutableLiveData()
    /**
     * Fired only when a response arrives with an errorCode other than 200; request failures are
     * toasted and logged instead of being posted here.
     */
    val detailError: SingleLiveEvent<NetException> = SingleLiveEvent()

    /**
     * 获取互动按钮
     */
    private val _bottomMenuInfo = SingleLiveEvent<BottomMenuBean.Data>()
    /**
     * Returns the same backing event that getBottomMenuInfo posts to, so observers receive each
     * menu response.
     */
    val bottomMenuInfo: SingleLiveEvent<BottomMenuBean.Data> get() = _bottomMenuInfo

    /**
     * 获取评论列表
     */
    private val _commentList = SingleLiveEvent<PageListBean<CommentListBean.Data.Children>>()
    val commentList: SingleLiveEvent<PageListBean<CommentListBean.Data.Children>> get() = _commentList

    /**
     * 获取互动状态
     */
    private val _allControlStatus = SingleLiveEvent<AllControlBean.Data>()
    val allControlStatus: SingleLiveEvent<AllControlBean.Data> get() = _allControlStatus

    /**
     * 消息已读
     */
    val responseRead: MutableLiveData<String> = MutableLiveData()

    /**
     * Both ids default to empty strings and are passed to the API unchanged, so a caller may
     * supply only one of them.
     */
    fun getInspirationDetail(
        inspirationId: String = "", worksId: String = "", showLoading: Boolean = true,
    ) {
        requestNet(showLoading, {
            ModelClientVersion2.apiServer.getInspirationDetail(inspirationId, worksId)
        }, {
            // Posted before the code check so the refresh indicator stops whether or not the
            // detail loads.
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                listResponse.postValue(it.data)
            } else {
                detailError.postValue(NetException(it.errorCode, it.message))
            }
        }, {
            finishRefresh.postValue(true)
            when {
                // Prefers message and falls back to errorMsg when message is null or empty; both
                // branches log with the same tag.
                it.message.isNullOrEmpty() -> {
                    it.errorMsg.toast()
                    it.errorMsg.apply { logE(this, "Net:getScreenItem") }
                }

                else -> {
                    it.message.toast()
                    it.message.apply { logE(this, "Net:getScreenItem") }
                }
            }
        })
    }

    /**
     * 互动按钮
     */
    private fun getBottomMenuInfo(contentId: String, contentType: Int) {
        // Only reached through refreshBottomMenu. No failure callback is given, so a failed
        // request posts nothing.
        val hashMap = HashMap<String, Any>()
        hashMap["contentId"] = contentId
        hashMap["contentType"] = contentType
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.getBottomMenuInfo(createJsonBody(hashMap))
        }, {
            _bottomMenuInfo.postValue(it)
        })
    }

    /**
     * 评论列表
     */
    fun getCommentList(contentId: String, contentType: Int, page: Int, size: Int) {
        val hashMap = HashMap<String, Any>()
        hashMap["contentId"] = contentId
        hashMap["contentType"] = contentType
        // Page and size go to the server unchanged, and the returned page is posted as it is;
        // appending or replacing is left to the observer.
        hashMap["page"] = page
        hashMap["size"] = size
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.getCommentList(createJsonBody(hashMap))
        }, {
            _commentList.postValue(it)
        })
    }

    /**
     * 点赞
     */
    fun setLikeStatus(contentId: String, contentType: Int, status: Int) {
        val hashMap = HashMap<String, Any>()
        hashMap["contentId"] = contentId
        hashMap["contentType"] = contentType
        hashMap["status"] = status
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.setPraiseStatus(createJsonBody(hashMap))
        }, {
            // On success the menu and status are fetched again, so counts and states come from the
            // server rather than from the status sent.
            refreshBottomMenu(contentId, contentType)
        }, {
            it.message.toast()
        })
    }

    /**
     * 收藏
     */
    fun setStarStatus(contentId: String, contentType: Int, status: Int) {
        val hashMap = HashMap<String, Any>()
        hashMap["contentId"] = contentId
        hashMap["contentType"] = contentType
        hashMap["status"] = status
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.setFavoriteStatus(createJsonBody(hashMap))
        }, {
            refreshBottomMenu(contentId, contentType)
        }, {
            it.message.toast()
        })
    }

    /**
     * Starts two independent requests, and their responses may arrive in either order.
     */
    fun refreshBottomMenu(contentId: String, contentType: Int) {
        getBottomMenuInfo(contentId, contentType)
        //详情互动状态
        getAllControlStatus(contentId, contentType)
    }

    /**
     * 互动状态
     */
    fun getAllControlStatus(contentId: String, contentType: Int) {
        // When the stored "isLogin1" flag is false, no request is made and allControlStatus
        // receives no new value.
        if (!MmkvExt.getBoolean("isLogin1", false)) {
            //没登录不获取状态
            return
        }
        val hashMap = HashMap<String, Any>()
        hashMap["contentId"] = contentId
        hashMap["contentType"] = contentType
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.getAllControlStatus(createJsonBody(hashMap))
        }, {
            _allControlStatus.postValue(it)
        })
    }

    /**
     * 关注
     */
    fun setFollowStatus(accountId: String, careType: Int) {
        // Compares the stored userId with the target. For example, a stored "42" and an accountId
        // of "42" show a toast and return before any request.
        if ("${MmkvExt.getString("userId", "")}" == accountId) {
            "不能关注自己！".toast()
            return
        }
        val hashMap = HashMap<String, Any>()
        hashMap["accountId"] = accountId
        hashMap["careType"] = careType
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.setFollowStatus(createJsonBody(hashMap))
        }, {
            // Shows a toast only when the result is true. A careType of 0 is reported as an
            // unfollow, and any other value as a follow.
            if (it) {
                if (careType == 0) {
                    "取消关注".toast()
                } else {
                    "关注成功".toast()
                }
            }
        })
    }

    fun modifyReadStatus(id: String, messageType: String) {
        requestNet(true, {
            ModelClient.apiServer.modifyReadStatus(createJsonBody(HashMap<String, String>().apply {
                // An id of "-1" leaves the id key out, so the body carries only messageType and
                // type "0".
                if (id != "-1") {
                    put("id", id)
                }
                put("messageType", messageType)
                put("type", "0")
            }))
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                // responseRead gets an empty string purely as a signal, and only when data is
                // non-null; a 200 response with null data posts nothing.
                if (it.data != null) {
                    responseRead.postValue("")
                }
            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            when {
                it.message.isNullOrEmpty() -> {
                    it.errorMsg.toast()
                }

                else -> {
                    it.message.toast()
                }
            }
        })
    }
}
