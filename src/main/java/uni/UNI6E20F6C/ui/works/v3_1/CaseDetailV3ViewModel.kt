/*
 * Loads a case detail and everything shown around it: the comment list, the bottom-bar counts and
 * the per-user control status. It also sends like, favorite, follow, delete and
 * designer-appointment requests. A detail load that succeeds calls refreshBottomMenu with content
 * type 2 and comment loading on. That starts the bottom-menu and control-status requests, and the
 * bottom-menu result then fetches the comments. Like and favorite calls that succeed call
 * refreshBottomMenu again without reloading comments. Results reach the UI through the exposed
 * live data, a caller callback or toasts.
 */
package uni.UNI6E20F6C.ui.works.v3_1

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
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.works.v3_1.bean.CaseDetailV3Bean
import uni.UNI6E20F6C.widget.SingleLiveEvent

class CaseDetailV3ViewModel : NetViewModel() {
    /**
     * Only getWorkDetailData posts here, so failures of the other requests never reach observers
     * through this field.
     */
    val responseError = MutableLiveData<NetException>()
    /**
     * Set to the latest commentNum each time the bottom-menu request succeeds.
     */
    private var currentCommentAllNum = 0

    private val _workDetailData = SingleLiveEvent<CaseDetailV3Bean>()
    val workDetailData: SingleLiveEvent<CaseDetailV3Bean>
        get() = _workDetailData

    fun getWorkDetailData(
        id: String,
        contentYear: String = "",
        contentWeek: String = ""
    ) {
        // Year and week go into the map only when they are non-empty, so a call with just an id
        // sends only worksId. This map is passed as is, while most other requests wrap theirs with
        // createJsonBody.
        val map = hashMapOf<String, Any?>("worksId" to id)
        if (!contentYear.isNullOrEmpty()) {
            map["contentYear"] = contentYear
        }
        if (!contentWeek.isNullOrEmpty()) {
            map["contentWeek"] = contentWeek
        }
        // Content type 2 and comment loading are fixed here, so the comment list comes only after
        // the bottom-menu counts arrive.
        requestNetVersion2(true, { ModelClientVersion2.apiServer.getCaseDetailDataV3(map) }, {
            _workDetailData.postValue(it)
            refreshBottomMenu(id, 2, true)
        }, {
            responseError.postValue(it)
        })
    }


    /**
     * The first value of the pair is the page's total, sent next to the page itself.
     */
    private val _commentList = SingleLiveEvent<Pair<Int, PageListBean<CommentListBean.Data.Children>>>()
    val commentList: SingleLiveEvent<Pair<Int, PageListBean<CommentListBean.Data.Children>>>
        get() = _commentList

    fun getCommentList(
        contentId: String,
        contentType: Int, page: Int, size: Int
    ) {
        val map = hashMapOf<String, Any?>(
            "contentId" to contentId,
            "contentType" to contentType,
            "page" to page,
            "size" to size
        )
        // There is no failure handler, so a failed comment request posts nothing and shows no
        // toast.
        requestNetVersion2(showLoading = false,
            request = { ModelClientVersion2.apiServer.getCommentList(map.createJsonBody()) },
            success = {
                _commentList.postValue(Pair(it.total, it))
            })
    }

    /**
     * 做赞
     */
    fun setLikeStatus(
        contentId: String,
        contentType: Int, status: Int
    ) {
        val map = hashMapOf<String, Any?>(
            "contentId" to contentId,
            "contentType" to contentType,
            "status" to status
        )
        // On success the counts and control status are fetched again so the bar shows the new like
        // state. Comments are not reloaded because isLoadComment is false.
        requestNetVersion2(showLoading = false,
            request = { ModelClientVersion2.apiServer.setPraiseStatus(map.createJsonBody()) },
            success = {
                refreshBottomMenu(contentId, contentType, false)
            }, failure = {
                it.message.toast()
            })
    }

    fun setStarStatus(
        contentId: String,
        contentType: Int, status: Int,
        pic: String
    ) {
        // Unlike the like request, the favorite request also sends the pic value.
        val map = hashMapOf<String, Any?>(
            "pic" to pic,
            "contentId" to contentId,
            "contentType" to contentType,
            "status" to status
        )

        requestNetVersion2(showLoading = false,
            request = { ModelClientVersion2.apiServer.setFavoriteStatus(map.createJsonBody()) },
            success = {
                refreshBottomMenu(contentId, contentType, false)
            }, failure = {
                it.message.toast()
            })
    }

    /*刷新底部栏状态*/
    /*获取底部数字*/
    private val _bottomMenuInfo = SingleLiveEvent<BottomMenuBean.Data>()
    val bottomMenuInfo: SingleLiveEvent<BottomMenuBean.Data>
        get() = _bottomMenuInfo

    private fun getBottomMenuInfo(contentId: String, contentType: Int, isLoadComment: Boolean) {
        val map = hashMapOf<String, Any?>("contentId" to contentId, "contentType" to contentType)
        requestNetVersion2(showLoading = false,
            request = { ModelClientVersion2.apiServer.getBottomMenuInfo(map.createJsonBody()) },
            success = {
                currentCommentAllNum = it.commentNum
                _bottomMenuInfo.postValue(it)
                if (isLoadComment) {
                    // The page size is set to the comment count, so page 1 holds every comment;
                    // for example, commentNum 37 gives page 1 with size 37. The content type here
                    // is always 2, whatever contentType this method was given.
                    getCommentList(contentId, 2, 1, it.commentNum)
                }
            })
    }

    /**
     * Starts both requests one after the other; their results post to separate live data, so
     * observers must not assume either arrives first.
     */
    fun refreshBottomMenu(contentId: String, contentType: Int, isLoadComment: Boolean) {
        getBottomMenuInfo(contentId, contentType, isLoadComment)
        getAllControlStatus(contentId, contentType)
    }

    /*获取所有控制状态*/
    private val _allControlStatus = SingleLiveEvent<AllControlBean.Data>()
    val allControlStatus: SingleLiveEvent<AllControlBean.Data>
        get() = _allControlStatus

    fun getAllControlStatus(contentId: String, contentType: Int) {
        // When the stored login flag is false, no request is made and allControlStatus keeps its
        // previous value.
        if (!MmkvExt.getBoolean("isLogin1", false)) {
            return
        }
        val map = hashMapOf<String, Any?>(
            "contentId" to contentId,
            "contentType" to contentType
        )
        requestNetVersion2(showLoading = false,
            request = { ModelClientVersion2.apiServer.getAllControlStatus(map.createJsonBody()) },
            success = {
                _allControlStatus.postValue(it)
            })
    }

    fun setFollowStatus(accountId: String, careType: Int, action: () -> Unit = {}) {
        // Following your own account is blocked on the client by comparing the stored userId with
        // accountId. In that case only a toast is shown and no request is sent.
        if (MmkvExt.getString("userId", "").toString() == accountId) {
            "不能关注自己！".toast()
            return
        }
        val map = hashMapOf<String, Any?>("accountId" to accountId, "careType" to careType)
        requestNetVersion2(showLoading = false,
            request = { ModelClientVersion2.apiServer.setFollowStatus(map.createJsonBody()) },
            success = {
                if (it) {
                    action()
                    if (careType == 0) {
                        "取消关注".toast()
                    } else {
                        "关注成功".toast()
                    }
                }
            })
    }

    val responseDel = MutableLiveData<Boolean>()
    fun workDel(id: String = "") {
        requestNetVersion2(
            true,
            { ModelClientVersion2.apiServer.workDel(id) },
            {
                // finishRefresh is posted on both success and failure, so a refresh indicator
                // closes whatever the outcome.
                finishRefresh.postValue(true)
                responseDel.postValue(true)
                "删除成功".toast()
            },
            {
                finishRefresh.postValue(true) //关闭
                // Prefers message and falls back to errorMsg only when message is null or empty;
                // both paths log under the same tag.
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                    logE(it.errorMsg, "Net:getScreenItem")
                } else {
                    it.message.toast()
                    logE(it.message, "Net:getScreenItem")
                }
            }
        )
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
        // This uses requestNet, whose success result carries an errorCode. A transport-level
        // success with a code other than 200 is still treated as a failure and toasted. The
        // failure branch does not post finishRefresh.
        requestNet(
            true,
            request = {
                val map = HashMap<String, Any>() // 创建Map集合
                map["accountId"] = accountId
                map["appointmentTime"] = appointmentTime
                map["callName"] = callName
                map["designerAccountId"] = designerAccountId
                map["designerName"] = designerName
                map["job"] = job
                map["imgUrl"] = imgUrl
                map["pageBuryingPoint"] = pageBuryingPoint
                ModelClientVersion2.apiServer.userAppointmentDesigner(map.createJsonBody()) //预约-提交
            },
            success = {
                finishRefresh.postValue(true) //关闭
                if (it.errorCode == 200) {
                    // Only a 200 errorCode tells observers the appointment was submitted.
                    responseAppointmentDesigner.postValue(true)
                } else {
                    it.message.toast()
                }
            },
            failure = {
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }

    val responseAppointmentDesigner = MutableLiveData<Boolean>()

    fun userIsAppointment(
        accountId: String,
        appointmentTime: String,
        callName: String,
        designerAccountId: String,
        designerName: String,
        job: String,
        imgUrl: String,
        source: String,
        onResultCallback: (Boolean) -> Unit
    ) {
        // Unlike userAppointmentDesigner, appointmentTime is not sent here, source goes out as
        // pageBuryingPoint, and the map is passed without createJsonBody.
        requestNet(
            true,
            request = {
                val map = HashMap<String, Any>() // 创建Map集合
                map["accountId"] = accountId
                map["callName"] = callName
                map["designerAccountId"] = designerAccountId
                map["designerName"] = designerName
                map["job"] = job
                map["imgUrl"] = imgUrl
                map["pageBuryingPoint"] = source
                ModelClientVersion2.apiServer.userIsAppointment(map)
            },
            success = {
                finishRefresh.postValue(true) //关闭
                if (it.errorCode == 200) {
                    // A null data field skips the callback, so the caller gets no answer for a 200
                    // response without data.
                    it.data?.let { it1 -> onResultCallback(it1) }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }
}
