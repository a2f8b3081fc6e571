/*
 * Loads a case picture or video attachment's details, its paged dynamic list, comments,
 * bottom-menu data and control status, and sends favorite, follow and read-status changes. Each
 * method builds a parameter map, passes a request lambda to requestNet or requestNetVersion2, and
 * posts the result to a LiveData or SingleLiveEvent field that the screen observes. The requestNet
 * callbacks check errorCode 200 themselves and post finishRefresh, while the requestNetVersion2
 * callbacks are handed the data directly. A favorite change made without a list position
 * re-fetches the bottom menu and the control status through refreshBottomMenu.
 */
package uni.UNI6E20F6C.ui.cases.pic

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
import com.pellefen.core.utils.Otherwise
import com.pellefen.core.utils.WithData
import uni.UNI6E20F6C.bean.AllControlBean
import uni.UNI6E20F6C.bean.BottomMenuBean
import uni.UNI6E20F6C.bean.CommentListBean
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.cases.CaseImgInfoBean
import uni.UNI6E20F6C.ui.cases.PicListBean
import uni.UNI6E20F6C.widget.SingleLiveEvent

class ShowPicDetailVM : NetViewModel() {
    /**
     * Nullable because a 200 response's data is posted as is, even when it is null.
     */
    val listResponse: MutableLiveData<CaseImgInfoBean?> = MutableLiveData()
    /**
     * Only getImgInfo posts here, and only when its response is not 200.
     */
    val detailError: SingleLiveEvent<NetException?> = SingleLiveEvent()
    val responseDynamic: MutableLiveData<PageListBean<PicListBean>> = MutableLiveData()
    private val _bottomMenuInfo = SingleLiveEvent<BottomMenuBean.Data>()
    val bottomMenuInfo: SingleLiveEvent<BottomMenuBean.Data>
        get() = _bottomMenuInfo
    private val _commentList = SingleLiveEvent<PageListBean<CommentListBean.Data.Children>>()
    val commentList: SingleLiveEvent<PageListBean<CommentListBean.Data.Children>>
        get() = _commentList
    /**
     * Holds contentId, list position and the value returned by setFavoriteStatus, and is posted
     * only when a list position was given.
     */
    val starStatusResponse = MutableLiveData<Triple<String, Int, Int>>()
    private val _allControlStatus = SingleLiveEvent<AllControlBean.Data>()
    val allControlStatus: SingleLiveEvent<AllControlBean.Data>
        get() = _allControlStatus
    val responseRead: MutableLiveData<String> = MutableLiveData()

    /**
     * 获取个案图片视频附件信息
     */
    fun getImgInfo(worksFileId: String = "", showLoading: Boolean = true) {
        requestNet(showLoading, request = {
            ModelClientVersion2.apiServer.getImgInfo(worksFileId)
        }, success = BlockTwo@{
            // Posted in both success and failure, so a refresh indicator stops either way.
            finishRefresh.postValue(true)
            // A non-200 code goes to detailError, and listResponse keeps its previous value.
            if (it.errorCode != 200) {
                detailError.postValue(NetException(it.errorCode, it.message))
                return@BlockTwo
            }
            listResponse.postValue(it.data)
        }, failure = BlockThree@{
            finishRefresh.postValue(true)
            // Uses errorMsg when message is null or empty, and logs whichever was shown under the
            // same tag.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
                it.errorMsg.logE("Net:getScreenItem")
                return@BlockThree
            }
            it.message.toast()
            it.message.logE("Net:getScreenItem")
        })
    }


    /**
     * 获取个案图片附件动态
     */
    fun getDy(worksFileId: String = "", spaceId: String = "", page: Int = 1) {
        // page is sent as a number but size as the string "10", so getDy(page = 2) sends page 2
        // with size "10".
        requestNet(true, request = {
            val params = HashMap<String, Any>()
            params["page"] = page
            params["size"] = "10"
            params["spaceId"] = spaceId
            params["worksFileId"] = worksFileId

            ModelClientVersion2.apiServer.getCasesPicList(createJsonBody(params))
        }, success = {
            finishRefresh.postValue(true)
            when (it.errorCode) {
                200 -> {
                    // A 200 response with null data shows a toast and posts nothing.
                    it.data?.let {
                        responseDynamic.postValue(it)
                    } ?: "数据错误~".toast()
                }

                else -> {
                    it.message.toast()
                }
            }
        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
                // Leaves only this failure lambda, so message is not toasted after errorMsg.
                return@requestNet
            }
            it.message.toast()
        })
    }

    /**
     * Runs with no loading indicator and no failure handler, and in this class it is reached only
     * through refreshBottomMenu.
     */
    private fun getBottomMenuInfo(contentId: String, contentType: Int) {
        val params = hashMapOf<String, Any>()
        params["contentId"] = contentId
        params["contentType"] = contentType
        requestNetVersion2(false, request = {
            ModelClientVersion2.apiServer.getBottomMenuInfo(createJsonBody(params))
        }, success = {
            _bottomMenuInfo.postValue(it)
        })
    }

    /**
     * page and size are passed through unchanged, and no failure callback is given.
     */
    fun getCommentList(contentId: String, contentType: Int, page: Int, size: Int) {
        val params = hashMapOf<String, Any>()
        params["contentId"] = contentId
        params["contentType"] = contentType
        params["page"] = page
        params["size"] = size
        requestNetVersion2(false, request = {
            ModelClientVersion2.apiServer.getCommentList(createJsonBody(params))
        }, success = {
            _commentList.postValue(it)
        })
    }

    fun setStarStatus(contentId: String, contentType: Int, status: Int, listPosition: Int = -1) {
        val params = hashMapOf<String, Any>()
        params["contentId"] = contentId
        params["contentType"] = contentType
        params["status"] = status
        requestNetVersion2(false, request = {
            ModelClientVersion2.apiServer.setFavoriteStatus(createJsonBody(params))
        }, success = {
            if (listPosition != -1) {
                starStatusResponse.postValue(Triple(contentId, listPosition, it))
            } else {
                refreshBottomMenu(contentId, contentType)
            }
        }, failure = {
            it.message.toast()
        })
    }

    /**
     * The two requests are started one after the other as separate calls, so their results may
     * arrive in either order.
     */
    fun refreshBottomMenu(contentId: String, contentType: Int) {
        getBottomMenuInfo(contentId, contentType)
        getAllControlStatus(contentId, contentType)
    }

    fun getAllControlStatus(contentId: String, contentType: Int) {
        // Returns early when the stored "isLogin1" flag is false, so allControlStatus receives
        // nothing for those users.
        if (!MmkvExt.getBoolean("isLogin1", false)) {
            return
        }
        val params = hashMapOf<String, Any>()
        params["contentId"] = contentId
        params["contentType"] = contentType
        requestNetVersion2(false, request = {
            ModelClientVersion2.apiServer.getAllControlStatus(createJsonBody(params))
        }, success = {
            _allControlStatus.postValue(it)
        })
    }

    fun setFollowStatus(accountId: String, careType: Int) {
        // If the stored userId equals accountId, a toast is shown and no request is sent.
        if (MmkvExt.getString("userId", "").toString() == accountId) {
            "不能关注自己！".toast()
            return
        }
        val params = hashMapOf<String, Any>()
        params["accountId"] = accountId
        params["careType"] = careType
        requestNetVersion2(false, request = {
            ModelClientVersion2.apiServer.setFollowStatus(createJsonBody(params))
        }, success = {
            if (it) {
                if (careType == 0) {
                    "取消关注".toast()
                } else {
                    "关注成功".toast()
                }
                WithData(Unit)
            } else {
                Otherwise
            }
        })
    }

    fun modifyReadStatus(
        id: String, messageType: String
    ) {
        requestNet(true, request = {
            val params = HashMap<String, Any>()
            if (id != "-1") {
                // 单条消息标记已读
                params["id"] = id
            }
            params["messageType"] = messageType
            params["type"] = "0"

            ModelClient.apiServer.modifyReadStatus(createJsonBody(params))
        }, success = { it ->
            finishRefresh.postValue(true)
            when (it.errorCode) {
                200 -> {
                    // The empty string is only a signal, and null data posts nothing.
                    if (it.data != null) {
                        responseRead.postValue("")
                    }
                }

                else -> {
                    it.message.toast()
                }
            }
        }, failure = {
            if (it.message.isNullOrEmpty()) {
                // Unlike getImgInfo, this failure path does not post finishRefresh.
                it.errorMsg.toast()
                return@requestNet
            }
            it.message.toast()
        })
    }
}
