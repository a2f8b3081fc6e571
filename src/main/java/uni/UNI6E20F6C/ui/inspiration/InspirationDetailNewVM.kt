/*
 * A view model for the inspiration detail screen. It loads inspiration lists, image info, work
 * details, comments, bottom-menu data and control status, and sends like, favorite, follow and
 * read-status changes, posting each result into a LiveData field that the screen observes.
 * getInspirationDetail, getImgInfo and getInspirationWorkDetail all post finishRefresh on success
 * and on failure, and they share detailError for server-side errors. A successful like calls
 * refreshBottomMenu, which starts two separate requests; the control-status request is skipped
 * when the user is not logged in.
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
import uni.UNI6E20F6C.bean.AllControlBean
import uni.UNI6E20F6C.bean.BottomMenuBean
import uni.UNI6E20F6C.bean.CommentListBean
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.cases.CaseImgInfoBean
import uni.UNI6E20F6C.widget.SingleLiveEvent
import java.util.HashMap

class InspirationDetailNewVM : NetViewModel() {
    val listResponse = MutableLiveData<List<InspirationListInfoBean>>()
    /**
     * One channel for the three detail loaders: it carries the server's errorCode and message from
     * replies whose errorCode is not 200, so observers cannot tell which loader failed.
     */
    val detailError = SingleLiveEvent<NetException>()

    fun getInspirationDetail(
        inspirationId: String = "",
        worksId: String = "",
        showLoading: Boolean = true
    ) {
        requestNet(showLoading, {
            ModelClientVersion2.apiServer.getInspirationListInfo(inspirationId)
        }, {
            // Posting finishRefresh in both the success and failure blocks means observers hear
            // that loading ended whatever the outcome.
            finishRefresh.postValue(true)
            // A non-200 reply is toasted and also goes to detailError. Transport failures in
            // the next block are only toasted.
            if (it.errorCode == 200) {
                listResponse.postValue(it.data)
            } else {
                it.message.toast()
                detailError.postValue(NetException(it.errorCode, it.message))
            }
        }, {
            finishRefresh.postValue(true)
            // When the failure's message is null or empty, the toast and log fall back to errorMsg
            // instead.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
                it.errorMsg.logE("Net:getScreenItem")
            } else {
                it.message.toast()
                it.message.logE("Net:getScreenItem")
            }
        })
    }
    val oldListResponse = MutableLiveData<CaseImgInfoBean>()

    fun getImgInfo(
        worksFileId: String = "",
        showLoading: Boolean = true
    ) {
        requestNet(showLoading, {
            ModelClientVersion2.apiServer.getImgInfo(worksFileId)
        }, {
            finishRefresh.postValue(true)
            // Same split as getInspirationDetail: a 200 reply posts data to oldListResponse, and
            // anything else is toasted and also reported through detailError.
            if (it.errorCode == 200) {
                oldListResponse.postValue(it.data)
            } else {
                it.message.toast()
                detailError.postValue(NetException(it.errorCode, it.message))
            }
        }, {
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
    val listWorkResponse = MutableLiveData<InspirationWorkBean>()
    fun getInspirationWorkDetail(
        inspirationId: String = "",
        worksId: String = "",
        showLoading: Boolean = true
    ) {
        requestNet(showLoading, {
            ModelClientVersion2.apiServer.getInspirationDetailNew(inspirationId, worksId)
        }, {
            finishRefresh.postValue(true)
            // Unlike the other two loaders, a non-200 reply here is not toasted; it only reaches
            // detailError.
            if (it.errorCode == 200) {
                listWorkResponse.postValue(it.data)
            } else {
                detailError.postValue(NetException(it.errorCode, it.message))
            }
        }, {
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

    val bottomMenuInfo = SingleLiveEvent<BottomMenuBean.Data>()

    /**
     * Private, so it is reached only through refreshBottomMenu; only a success lambda is passed,
     * and the reply is posted unchanged to bottomMenuInfo.
     */
    private fun getBottomMenuInfo(contentId: String, contentType: Int) {
        val map = HashMap<String, Any>()
        map["contentId"] = contentId
        map["contentType"] = contentType
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.getBottomMenuInfo(map.createJsonBody())
        }, {
            bottomMenuInfo.postValue(it)
        })
    }

    val commentList = SingleLiveEvent<PageListBean<CommentListBean.Data.Children>>()

    /**
     * page and size go into the JSON body unchanged; the paged result is posted whole to
     * commentList without being merged with earlier pages.
     */
    fun getCommentList(
        contentId: String,
        contentType: Int,
        page: Int,
        size: Int
    ) {
        val map = HashMap<String, Any>()
        map["contentId"] = contentId
        map["contentType"] = contentType
        map["page"] = page
        map["size"] = size
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.getCommentList(map.createJsonBody())
        }, {
            commentList.postValue(it)
        })
    }

    fun setLikeStatus(contentId: String, contentType: Int, status: Int) {
        val map = HashMap<String, Any>()
        map["contentId"] = contentId
        map["contentType"] = contentType
        map["status"] = status

        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.setPraiseStatus(map.createJsonBody())
        }, {
            // After a like succeeds, the local state is not patched; the bottom menu and control
            // status are fetched again, so the shown state comes from the server.
            refreshBottomMenu(contentId, contentType)
        }, {
            it.message.toast()
        })
    }

    val starStatusResponse = MutableLiveData<Triple<String, Int, Int>>()// 收藏状态回调： 第一个值- contentId  第二个值- 列表中的position 第三个值- 收藏状态

    /**
     * listPosition defaults to -1 for callers that have no list row, and it is only echoed back.
     * For example, setStarStatus("a1", 1, 1, 3, pic) posts Triple("a1", 3, status returned by the
     * server) on success.
     */
    fun setStarStatus(contentId: String, contentType: Int, status: Int,listPosition:Int = -1,pic:String) {
        val map = HashMap<String, Any>()
        map["pic"] = pic
        map["contentId"] = contentId
        map["contentType"] = contentType
        map["status"] = status

        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.setFavoriteStatus(map.createJsonBody())
        }, {
            starStatusResponse.postValue(Triple(contentId, listPosition, it))
        }, {
            it.message.toast()
        })
    }

    /**
     * The two requests run independently, and neither waits for the other, so their results may
     * arrive in either order; getAllControlStatus may also return without sending anything.
     */
    fun refreshBottomMenu(contentId: String, contentType: Int) {
        getBottomMenuInfo(contentId, contentType)
        getAllControlStatus(contentId, contentType)
    }

    val allControlStatus = SingleLiveEvent<AllControlBean.Data>()
    fun getAllControlStatus(contentId: String, contentType: Int) {
        // 未登录时不请求
        if (!MmkvExt.getBoolean("isLogin1", false)) return

        val map = HashMap<String, Any>()
        map["contentId"] = contentId
        map["contentType"] = contentType
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.getAllControlStatus(map.createJsonBody())
        }, {
            allControlStatus.postValue(it)
        })
    }

    fun setFollowStatus(accountId: String, careType: Int, action: () -> Unit) {
        // The stored accountId is compared with the target; on a match only a toast is shown and
        // no request is made.
        if (MmkvExt.getString("accountId", "").toString() == accountId) {
            "不能关注自己！".toast()
        } else {
            val map = HashMap<String, Any>()
            map["accountId"] = accountId
            map["careType"] = careType

            requestNetVersion2(false, {
                ModelClientVersion2.apiServer.setFollowStatus(map.createJsonBody())
            }, {
                // action and the toast run only when the server returns true. careType 0 gives the
                // unfollow message, and any other value gives the follow message.
                if (it) {
                    action()
                    if (careType == 0) "取消关注".toast() else "关注成功".toast()
                }
            }, {
                it.message.toast()
            })
        }
    }
    val responseRead = MutableLiveData<String>()
    fun modifyReadStatus(id: String, messageType: String) {
        requestNet(true, {
            // This request uses ModelClient rather than ModelClientVersion2, and type is always
            // sent as "0".
            ModelClient.apiServer.modifyReadStatus(HashMap<String, Any>().apply {
                // id 为 "-1" 时不传 id
                if (id != "-1") put("id", id)
                put("messageType", messageType)
                put("type", "0")
            }.createJsonBody())
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                // An empty string is posted only when data is non-null; the value carries nothing,
                // and observers react to the post itself.
                it.data?.let { result ->
                    responseRead.postValue("")
                }
            } else {
                it.message.toast()
            }
        }, {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }
}
