/*
 * Loads paged moment articles and sends follow and like changes to the server. Each method packs
 * its arguments into a map, turns it into a JSON body with createJsonBody, and passes a request on
 * ModelClientVersion2.apiServer to requestNetVersion2 along with success handling. Results reach
 * observers only through postValue on momentArticleList and followStatus.
 */
package uni.UNI6E20F6C.ui.moment

import androidx.lifecycle.LiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.moment.bean.MomentArticleListBean
import uni.UNI6E20F6C.widget.SingleLiveEvent

class MomentViewModel : NetViewModel() {
    private val _momentArticleList = SingleLiveEvent<PageListBean<MomentArticleListBean.Data.Children>>()
    val momentArticleList: LiveData<PageListBean<MomentArticleListBean.Data.Children>>
        get() = _momentArticleList

    fun getMomentArticleList(page: Int, size: Int) {
        val param = hashMapOf(
            "page" to page,
            "size" to size
        )
        // The loading indicator is requested only for the first page: page 1 shows it, page 2 and
        // later do not.
        requestNetVersion2(
            showLoading = page == 1,
            request = { ModelClientVersion2.apiServer.getMomentArticleList(param.createJsonBody()) },
            success = { _momentArticleList.postValue(it) }
        )
    }

    private val _followStatus = SingleLiveEvent<Boolean>()
    val followStatus: SingleLiveEvent<Boolean> get() = _followStatus
    fun setFollowStatus(accountId: String, careType: Int) {
        // The stored userId defaults to empty. When it equals accountId, a toast is shown and no
        // request is sent.
        val saveUserId = MmkvExt.getString("userId", "").toString()
        if (saveUserId == accountId) {
            "不能关注自己！".toast()
            return
        }
        val careParam = hashMapOf(
            "accountId" to accountId,
            "careType" to careType
        )
        requestNetVersion2(
            showLoading = false,
            request = { ModelClientVersion2.apiServer.setFollowStatus(careParam.createJsonBody()) },
            success = {
                if (it) {
                    // careType 0 picks the unfollow toast and any other value the follow toast.
                    // Both post true, and a false result posts nothing.
                    if (careType == 0) {
                        "取消关注".toast()
                    } else {
                        "关注成功".toast()
                    }
                    _followStatus.postValue(true)
                }
            },
        )
    }
    fun setLikeStatus(contentId:String,contentType:Int,status:Int) {
        val careParam = hashMapOf(
            "contentId" to contentId,
            "contentType" to contentType,
            "status" to status
        )
        // Only failures are reported, by toasting the error message.
        requestNetVersion2(
            showLoading = false,
            request = { ModelClientVersion2.apiServer.setPraiseStatus(careParam.createJsonBody()) },
            success = {

            },
            failure = {
                it.message.toast()
            }
        )
    }

}
