/*
 * Backs a bottom comment popup by sending comment requests through requestNetVersion2 on
 * ModelClientVersion2.apiServer and publishing results on SingleLiveEvent fields. Each request
 * builds a map of parameters, turns it into a JSON body with createJsonBody and posts the reply to
 * the matching event. Views observe the public getters, each of which returns its private backing
 * event. The two send requests also post true to commentError when they fail.
 */
package uni.UNI6E20F6C.widget.comment

import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.bean.BottomMenuBean
import uni.UNI6E20F6C.bean.CommentListBean
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.widget.SingleLiveEvent

class CommentBottomPopupViewModel : NetViewModel() {
    private val _commentList = SingleLiveEvent<PageListBean<CommentListBean.Data.Children>>()

    val commentList: SingleLiveEvent<PageListBean<CommentListBean.Data.Children>>
        get() = _commentList

    /**
     * Loads one page of top-level comments for a piece of content and posts the page bean to
     * commentList. The page number is sent unchanged, size defaults to 10, and showLoading is
     * passed straight to requestNetVersion2. No failure handler is given, so commentError is not
     * set here.
     */
    fun getCommentList(
        contentId: String,
        contentType: Int,
        page: Int,
        size: Int = 10,
        showLoading: Boolean = false
    ) {
        // The map keys become the field names of the JSON request body.
        val map = HashMap<String, Any>().apply {
            this["contentId"] = contentId
            this["contentType"] = contentType
            this["page"] = page
            this["size"] = size
        }

        requestNetVersion2(
            showLoading,
            {
                ModelClientVersion2.apiServer.getCommentList(map.createJsonBody())
            },
            {
                _commentList.postValue(it)
            }
        )
    }

    /**
     * Chooses the request from the mode. NORMAL_REPLY comments on the content itself and ignores
     * commentId and replyAccountId. REPLY_COMMENT replies under an existing comment and ignores
     * contentName. Any other mode sends nothing.
     */
    fun sendComment(mode: ReplyMode, content: String, contentId: String,
                    contentName: String, contentType: Int,commentId:String,replyAccountId:String) {
        if (mode == ReplyMode.NORMAL_REPLY){
            replyContent(content, contentId, contentName, contentType)
        }else if (mode == ReplyMode.REPLY_COMMENT) {
            replyComment(commentId, contentId,contentType, replyAccountId,content)
        }
    }

    private val _replyContent = SingleLiveEvent<Boolean>()

    val replyContent: SingleLiveEvent<Boolean>
        get() = _replyContent

    private val _commentError = SingleLiveEvent<Boolean>()

    val commentError: SingleLiveEvent<Boolean>
        get() = _commentError

    private fun replyContent(content: String, contentId: String,
                     contentName: String, contentType: Int) {
        val map = HashMap<String, Any>().apply {
            this["content"] = content
            this["contentId"] = contentId
            this["contentName"] = contentName
            this["contentType"] = contentType
        }

        requestNetVersion2(
            false,
            {
                ModelClientVersion2.apiServer.replyComment(map.createJsonBody())
            },
            {
                // The success callback receives a Boolean result. replyContent is posted only when
                // it is true; a false result shows the failure toast and posts nothing.
                if (it){
                    _replyContent.postValue(it)
                    "评论成功".toast()
                }else{
                    "评论失败".toast()
                }

            },
            failure = {
                _commentError.postValue(true)
            }
        )
    }

    private val _replyComment = SingleLiveEvent<List<CommentListBean.Data.Children.ReplyResp>>()

    val replyComment: SingleLiveEvent<List<CommentListBean.Data.Children.ReplyResp>>
        get() = _replyComment

    /**
     * Sends the reply text under the key replyContent. Success posts the returned reply list to
     * replyComment without checking it.
     */
    private fun replyComment(commentId: String, contentId: String,
                     contentType: Int, replyAccountId: String, replyText: String) {
        val map = HashMap<String, Any>().apply {
            this["commentId"] = commentId
            this["contentId"] = contentId
            this["contentType"] = contentType
            this["replyAccountId"] = replyAccountId
            this["replyContent"] = replyText
        }

        requestNetVersion2(
            false,
            {
                ModelClientVersion2.apiServer.commentReply(map.createJsonBody())
            },
            {
                _replyComment.postValue(it)
                "评论成功".toast()
            },
            failure = {
                _commentError.postValue(true)
            }
        )
    }

    private val _bottomMenuInfo = SingleLiveEvent<BottomMenuBean.Data>()

    val bottomMenuInfo: SingleLiveEvent<BottomMenuBean.Data>
        get() = _bottomMenuInfo

    /**
     * Fetches the bottom menu data for the content. The comment count is stored before the data is
     * posted to bottomMenuInfo.
     */
    fun getBottomMenuInfo(contentId: String, contentType: Int) {
        val map = HashMap<String, Any?>().apply {
            this["contentId"] = contentId
            this["contentType"] = contentType
        }

        requestNetVersion2(
            false,
            {
                ModelClientVersion2.apiServer.getBottomMenuInfo(map.createJsonBody())
            },
            {
                currentCommentAllNum = it.commentNum
                _bottomMenuInfo.postValue(it)
            }
        )
    }

    /**
     * Holds the commentNum from the latest bottom menu response and starts at 0 until one arrives.
     */
    private var currentCommentAllNum = 0
}
