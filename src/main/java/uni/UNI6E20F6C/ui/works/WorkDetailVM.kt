/*
 * ViewModel for a work detail screen: it loads a work, then that work's bottom menu counts, first
 * comment page and control status, and handles like, favorite, follow, screen-filter and
 * read-status requests. Results go out through LiveData or SingleLiveEvent fields. The bottom menu
 * response stores the comment total that each comment page is later paired with. Both
 * getScreenItem and getWorkDetail post finishRefresh on success and on failure.
 */
package uni.UNI6E20F6C.ui.works

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.bean.AllControlBean
import uni.UNI6E20F6C.bean.BottomMenuBean
import uni.UNI6E20F6C.bean.CommentListBean
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.article.bean.ScreenItemBean
import uni.UNI6E20F6C.ui.inspiration.SearchTxtBean
import uni.UNI6E20F6C.widget.SingleLiveEvent

class WorkDetailVM : NetViewModel() {

    /**
     * Starts at 0 and changes only when a bottom menu request succeeds, so a comment page that
     * arrives before any success, or after a failed one, is paired with 0 or with the last stored
     * total.
     */
    private var currentCommentAllNum:Int = 0

    //搜索 关键字
    val listResponse = MutableLiveData<SearchTxtBean>()
    val responseDetail = MutableLiveData<BaseResponse<WorkDetailBean>>()


    fun getOrderDetail(ordercode: String) {
        val cuscode = MmkvExt.getString("user_current_cuscode", "").toString()
        isNullOrEmpty(cuscode)
    }



    // 页面筛选条件
    private val _getScreenItem = SingleLiveEvent<List<ScreenItemBean.Data>>()
    val getScreenItem: SingleLiveEvent<List<ScreenItemBean.Data>>
        get() = _getScreenItem


    /**
     * finishRefresh is posted on both outcomes. Screen items are posted only when errorCode is
     * 200, so a success with any other code posts no items.
     */
    fun getScreenItem(pageId: Int) {
        requestNet(showLoading = true, request = {
            //创建接口对象
           ModelClientVersion2.apiServer.getScreenItem(pageId)   //回去网络请求实体类
        }, success = { it ->
            this.finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                _getScreenItem.postValue(it.data)
            }
        }, failure = {
            this.finishRefresh.postValue(true)
            if (isNullOrEmpty(it.message)) {
                toast(it.errorMsg)
                logE(it.errorMsg, "Net:getScreenItem")
            } else {
                toast(it.message)
                logE(it.message, "Net:getScreenItem")
            }
        })


    }

    /**
     * The whole response is posted whatever its errorCode. The follow-up requests run only on 200,
     * with contentType 2.
     */
    fun getWorkDetail(id: String ="") {
        requestNet(showLoading = true, request = {
            //创建接口对象
            ModelClientVersion2.apiServer.getWorkDetail(id)   //回去网络请求实体类
        }, success = { it ->
            this.finishRefresh.postValue(true)
                responseDetail.postValue(it)
                if (it.errorCode == 200){
                    // getBottomMenuInfo stores the comment total that getCommentList pairs with
                    // each page, so these requests share that field. The first page is requested
                    // once the bottom menu response has stored this work's total.
                    // Loads only the first page, 10 items.
                    getBottomMenuInfo(id,2) { getCommentList(id,2,1,10) }
                    // This also calls getBottomMenuInfo, with no callback, so the bottom menu is
                    // requested twice and each success overwrites currentCommentAllNum and posts
                    // bottomMenuInfo. It also requests the control status.
                    refreshBottomMenu(id,2)
                }
        }, failure = {
            this.finishRefresh.postValue(true)
            if (isNullOrEmpty(it.message)) {
                toast(it.errorMsg)
                logE(it.errorMsg, "Net:getScreenItem")
            } else {
                toast(it.message)
                logE(it.message, "Net:getScreenItem")
            }
        })


    }

    // 底部菜单信息接口
    private val _bottomMenuInfo = SingleLiveEvent<BottomMenuBean.Data>()
    val bottomMenuInfo: SingleLiveEvent<BottomMenuBean.Data>
        get() = _bottomMenuInfo

    // then runs after the answer, whether it came or failed
    private fun getBottomMenuInfo(contentId: String, contentType: Int, then: () -> Unit = {}) {
        val map = hashMapOf(
            "contentId" to contentId,
            "contentType" to contentType
        )
        requestNetVersion2(false, request = {
            ModelClientVersion2.apiServer.getBottomMenuInfo(createJsonBody(map))
        }, success = {
            currentCommentAllNum = it.commentNum
            _bottomMenuInfo.postValue(it)
            then()
        }, failure = {
            then()
        })
    }

    // 评论列表接口
    private val _commentList = SingleLiveEvent<Pair<Int,PageListBean<CommentListBean.Data.Children>>>()
    val commentList: SingleLiveEvent<Pair<Int,PageListBean<CommentListBean.Data.Children>>>
        get() = _commentList

    /**
     * Posts Pair(stored total, page). For example, after a bottom menu success with commentNum 37,
     * getCommentList(id, 2, 1, 10) posts Pair(37, page 1). There is no failure handler, so a
     * failed request posts nothing.
     */
    fun getCommentList(contentId:String,contentType:Int,page:Int,size:Int){
        val map = hashMapOf(
            "contentId" to contentId,
            "contentType" to contentType,
            "page" to page,
            "size" to size
        )
        requestNetVersion2(false, request = {
            ModelClientVersion2.apiServer.getCommentList(createJsonBody(map))
        }, success = {
            _commentList.postValue(Pair(currentCommentAllNum,it))
        })

    }


    // 点赞
    fun setLikeStatus(contentId:String,contentType:Int,status:Int){
        val map = hashMapOf(
            "contentId" to contentId,
            "contentType" to contentType,
            "status" to status
        )
        // A success re-requests the bottom menu and the control status so the shown counts and
        // states match the new like status. A failure only shows a toast.
        requestNetVersion2(request = {
            ModelClientVersion2.apiServer.setPraiseStatus(createJsonBody(map))
        }, success = {
            refreshBottomMenu(contentId,contentType)
        }, failure = { it ->
            toast(it.message)
        })
    }

    // 收藏
    fun setStarStatus(contentId:String,contentType:Int,status:Int){
        val map = hashMapOf(
            "contentId" to contentId,
            "contentType" to contentType,
            "status" to status
        )
        // Same flow as setLikeStatus, but for the favorite status.
        requestNetVersion2(request = {
            ModelClientVersion2.apiServer.setFavoriteStatus(createJsonBody(map))
        }, success = {
            refreshBottomMenu(contentId,contentType)
        }, failure = { it ->
            toast(it.message)
        })
    }

    // 刷新底部菜单信息
    fun refreshBottomMenu(contentId: String, contentType: Int){
        // These two requests run independently, so their responses can arrive in either order.
        getBottomMenuInfo(contentId,contentType)
        getAllControlStatus(contentId,contentType)
    }

    // 总控制接口
    private val _allControlStatus = SingleLiveEvent<AllControlBean.Data>()
    val allControlStatus: SingleLiveEvent<AllControlBean.Data>
        get() = _allControlStatus

    fun getAllControlStatus(contentId: String, contentType: Int) {
        // When the "isLogin1" flag is false or missing, no request is sent and allControlStatus
        // posts nothing.
        if (!MmkvExt.getBoolean("isLogin1", false)) return
        val map = hashMapOf(
            "contentId" to contentId,
            "contentType" to contentType
        )
        requestNetVersion2(false,{
            ModelClientVersion2.apiServer.getAllControlStatus(createJsonBody(map))
        }, success = {
            _allControlStatus.postValue(it)
        })
    }

    // 设置关注状态(0:取消;其他:关注)
    fun setFollowStatus(accountId:String,careType:Int){
        // Compares accountId with the stored userId and refuses before any request when they
        // match, so the user cannot follow themselves.
        if (MmkvExt.getString("userId","").toString() == accountId){
            toast("不能关注自己！")
            return
        }
        val map = hashMapOf(
            "accountId" to accountId,
            "careType" to careType
        )
        requestNetVersion2(false,{
            ModelClientVersion2.apiServer.setFollowStatus(createJsonBody(map))
        }, success = {
            if (it) {
                if (careType ==0) toast("取消关注") else toast("关注成功")
            }
        })
    }


    val responseRead = MutableLiveData<String>()

    /**
     * 已读消息
     */
    fun modifyReadStatus(id: String, messageType: String) {
        requestNet(true, {
            val map = HashMap<String, String>()
            // An id of "-1" leaves the id field out, so only messageType and type "0" are sent.
            if (id!="-1"){
                map["id"] = id
            }
            map["messageType"] = messageType
            map["type"] = "0"
            ModelClient.apiServer.modifyReadStatus(createJsonBody(map))
        }, {
            this.finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                if (it.data!=null){
                    // The empty string only signals success. It is posted when errorCode is 200
                    // and data is not null.
                    responseRead.postValue("")
                }
            } else {
                toast(it.message)
            }
        }, {
            // Uses errorMsg when message is null or empty, otherwise message. This branch does not
            // post finishRefresh.
            if (isNullOrEmpty(it.message)) toast(it.errorMsg) else toast(it.message)
        })
    }
}
