/*
 * Backs a work detail screen: it loads the work, then its bottom menu and first page of comments,
 * and publishes each result through its own LiveData or SingleLiveEvent for the screen to observe.
 * Like, favorite, follow and delete actions send their requests and report back through toasts or
 * the same observables. Like and favorite re-request the bottom menu and control status after
 * success. The bottom menu response stores the comment total in currentCommentAllNum, and
 * getCommentList reads that value. getWorkDetailData therefore requests the first comment page
 * only after the bottom menu call has finished.
 */
package uni.UNI6E20F6C.ui.works.v2_4

import androidx.lifecycle.MutableLiveData
import uni.UNI6E20F6C.bean.AllControlBean
import uni.UNI6E20F6C.bean.BottomMenuBean
import uni.UNI6E20F6C.bean.CommentListBean
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.works.v2_4.bean.NewWorkDetailBean
import uni.UNI6E20F6C.widget.SingleLiveEvent
import com.pellefen.core.base.PageListBean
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

class NewWorkDetailViewModel : NetViewModel() {

    val responseError = MutableLiveData<NetException>()
    val workDetailData = SingleLiveEvent<NewWorkDetailBean>()
    val bottomMenuInfo = SingleLiveEvent<BottomMenuBean.Data>()

    //分页接口
    val commentList = SingleLiveEvent<Pair<Int, PageListBean<CommentListBean.Data.Children>>>()
    /**
     * Posted only when the stored login flag is true, because getAllControlStatus returns early
     * otherwise.
     */
    val allControlStatus = SingleLiveEvent<AllControlBean.Data>()
    /**
     * Only ever posted true, after a successful delete.
     */
    val responseDel = MutableLiveData<Boolean>()

    //评论总数，取自底部菜单信息，随评论列表一起发出
    private var currentCommentAllNum = 0

    /**
     * 获取作品详情数据
     */
    fun getWorkDetailData(id: String) {
        // On success the bottom menu is requested twice. The chained call fetches comment page 1
        // with size 10, all with contentType 2. The refreshBottomMenu call also asks for the
        // control status.
        requestNetVersion2(
            true,
            request = { ModelClientVersion2.apiServer.getCaseDetailData(id) },
            success = {
                workDetailData.postValue(it)
                //在请求详情之后请求底部菜单数据与评论列表
                getBottomMenuInfo(id, 2) { getCommentList(id, 2, 1, 10) }
                refreshBottomMenu(id, 2)
            },
            failure = {
                responseError.postValue(it)
            }
        )
    }


    /**
     * 获取底部控件菜单信息
     */
    private fun getBottomMenuInfo(contentId: String, contentType: Int, then: () -> Unit = {}) {

        val request = hashMapOf(
            "contentId" to contentId,
            "contentType" to contentType
        )
        // then() runs on both success and failure, so comments still load when the menu request
        // fails. In that case the total stays at its previous value, which is 0 before any menu
        // has loaded.
        requestNetVersion2(
            false,
            request = { ModelClientVersion2.apiServer.getBottomMenuInfo(createJsonBody(request)) },
            success = {
                currentCommentAllNum = it.commentNum
                bottomMenuInfo.postValue(it)
                then()
            },
            failure = {
                then()
            }
        )
    }

    /**
     * 获取评论列表
     */
    fun getCommentList(contentId: String, contentType: Int, page: Int, size: Int) {

        val request = hashMapOf(
            "contentId" to contentId,
            "contentType" to contentType,
            "page" to page,
            "size" to size
        )

        // The posted pair is (comment total, page). With no failure handler here, a failed page
        // posts nothing.
        requestNetVersion2(
            false,
            request = { ModelClientVersion2.apiServer.getCommentList(createJsonBody(request)) },
            success = {
                commentList.postValue(Pair(currentCommentAllNum, it))
            }
        )
    }

    /**
     * 设置点赞状态
     */
    fun setLikeStatus(contentId: String, contentType: Int, status: Int) {

        val request = hashMapOf(
            "contentId" to contentId,
            "contentType" to contentType,
            "status" to status
        )

        // After a successful like, the menu and control status are fetched again so the screen
        // shows server-side counts and states. A failure only toasts the exception message.
        requestNetVersion2(
            false,
            request = { ModelClientVersion2.apiServer.setPraiseStatus(createJsonBody(request)) },
            success = {
                refreshBottomMenu(contentId, contentType)
            },
            failure = {
                it.message.toast()
            }
        )
    }

    /**
     * 设置收藏的状态
     */
    fun setStarStatus(contentId: String, contentType: Int, status: Int) {

        val request = hashMapOf(
            "contentId" to contentId,
            "contentType" to contentType,
            "status" to status
        )

        // Same flow as setLikeStatus, but against the favorite endpoint.
        requestNetVersion2(
            false,
            request = { ModelClientVersion2.apiServer.setFavoriteStatus(createJsonBody(request)) },
            success = {
                refreshBottomMenu(contentId, contentType)
            },
            failure = {
                it.message.toast()
            }
        )
    }

    /**
     * Calls getBottomMenuInfo without a callback, so the comment list is not reloaded here.
     */
    fun refreshBottomMenu(contentId: String, contentType: Int) {
        getBottomMenuInfo(contentId, contentType)
        getAllControlStatus(contentId, contentType)
    }

    /**
     * 作品详情中所有控件的属性状态，未登录时不请求
     */
    fun getAllControlStatus(contentId: String, contentType: Int) {
        // Reads the "isLogin1" MMKV boolean, which defaults to false when absent. If it is not
        // set, no request is made and allControlStatus keeps its last value.
        if (!MmkvExt.getBoolean("isLogin1", false)){return}
        val request = hashMapOf(
            "contentId" to contentId,
            "contentType" to contentType
        )
        requestNetVersion2(
            false,
            request = { ModelClientVersion2.apiServer.getAllControlStatus(createJsonBody(request)) },
            success = {
                allControlStatus.postValue(it)
            }
        )

    }

    /**
     * 关注或取消关注用户接口
     */
    fun setFollowStatus(accountId:String,careType:Int){
        // Compares against the stored "userId" to block following oneself. It shows a toast and
        // returns before any request is sent.
        if (MmkvExt.getString("userId", "").toString() == accountId){
            "不能关注自己！".toast()
            return
        }
        val request = hashMapOf(
            "accountId" to accountId,
            "careType" to careType
        )
        requestNetVersion2(
            false,
            request = { ModelClientVersion2.apiServer.setFollowStatus((createJsonBody(request))) },
            success = {
                if (it) {
                    // careType 0 is treated as unfollow, and any other value shows the
                    // follow-success toast. The lambda yields WithData(Unit) when the server
                    // returns true, and Otherwise when it does not.
                    if (careType == 0){
                        "取消关注".toast()
                    }else{
                        "关注成功".toast()
                    }
                    WithData(Unit)
                } else {
                    Otherwise
                }
            }
        )
    }


    /**
     * 删除作品
     */
    fun workDel(id: String = "") {
        // Both outcomes post true to the inherited finishRefresh. On failure the toast and the log
        // use errorMsg when message is null or empty, and message otherwise.
        requestNetVersion2(
            true, request = { ModelClientVersion2.apiServer.workDel(id) },
            success = {
                finishRefresh.postValue(true)
                responseDel.postValue(true)
                "删除成功".toast()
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

}
