/*
 * Loads paged case feeds and filter options from the version-2 API into LiveData, and sends follow
 * or unfollow requests. Both loaders post true to finishRefresh on success and on failure, so its
 * observers hear of every finished request. Only an errorCode of 200 with non-null data reaches
 * the LiveData; every other outcome shows a toast and leaves the stored value unchanged.
 */
package uni.UNI6E20F6C.ui.cases

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.core.utils.Otherwise
import com.pellefen.core.utils.WithData
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.moment.bean.FeedItemBean

class ShowCasesVM : NetViewModel() {

    /**
     * Holds one page of feed items per successful getDy call; each call replaces the previous
     * value.
     */
    val responseDynamic = MutableLiveData<PageListBean<FeedItemBean>>()
    val responseScreen = MutableLiveData<ScreenBean>()

    /**
     * Sends page, a fixed size of "20" and accountId, then adds each filter only when it differs
     * from its empty or zero default. For example, colorId 0 and styleId 5 send style=5 and no
     * color key.
     */
    fun getDy(accountId: String = "", page: Int = 1, casesRequestBean: CasesRequestBean) {
        requestNet(showLoading = true, request = {
            ModelClientVersion2.apiServer.getCasesList(
                hashMapOf<String, Any>(
                    "page" to page,
                    "size" to "20",
                    "accountId" to accountId
                ).apply {
                    if (casesRequestBean.area.isNotEmpty())
                        this["area"] = casesRequestBean.area
                    if (casesRequestBean.colorId != 0L)
                        this["color"] = casesRequestBean.colorId
                    if (casesRequestBean.houseLayoutId != 0L)
                        this["houseLayout"] = casesRequestBean.houseLayoutId
                    // A sort of 0 is never sent, so the server applies its own ordering.
                    if (casesRequestBean.sort != 0) this["sort"] =
                        casesRequestBean.sort
                    if (casesRequestBean.styleId != 0L)
                        this["style"] = casesRequestBean.styleId
                }.createJsonBody()
            )
        }, success = {
            finishRefresh.postValue(true)
            when (it.errorCode) {
                200 -> {
                    // A 200 with null data is treated as an error, so observers never receive
                    // null.
                    if (it.data != null) {
                        responseDynamic.postValue(it.data!!)
                    } else {
                        "数据错误~".toast()
                    }
                }
                else -> {
                    // Non-200 codes show the server message instead of posting.
                    it.message.toast()
                }
            }
        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) it.errorMsg.toast() else it.message.toast()
        })
    }

    /**
     * Uses the same response handling as getDy, but posts to responseScreen and takes no
     * parameters.
     */
    fun getScreen() {
        requestNet(showLoading = true, request = {
            ModelClientVersion2.apiServer.getScreen()
        }, success = {
            finishRefresh.postValue(true)
            when (it.errorCode) {
                200 -> {
                    if (it.data != null) {
                        responseScreen.postValue(it.data!!)
                    } else {
                        "数据错误~".toast()
                    }
                }
                else -> {
                    it.message.toast()
                }
            }
        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) it.errorMsg.toast() else it.message.toast()
        })
    }


    /**
     * 关注用户
     */
    fun setFollowStatus(accountId: String, careType: Int) {
        // Compares the locally stored userId with the target and returns before any request when
        // they match.
        if (MmkvExt.getString("userId", "").toString() == accountId) {
            "不能关注自己！".toast()
            return
        }
        val params = hashMapOf(
            "accountId" to accountId,
            "careType" to careType,
        )
        requestNetVersion2(false, request = {
            ModelClientVersion2.apiServer.setFollowStatus(
                params.createJsonBody()
            )
        }, success =
        {
            if (it) {
                // A careType of 0 is reported as an unfollow; any other value is reported as a
                // follow.
                if (careType == 0) {
                    "取消关注".toast()
                } else {
                    "关注成功".toast()
                }
                WithData(Unit)
            } else {
                // A false result returns Otherwise without showing a toast here.
                Otherwise
            }
        })
    }


}
