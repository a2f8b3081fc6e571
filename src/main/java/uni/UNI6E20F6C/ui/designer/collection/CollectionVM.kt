/*
 * Loads a user's paged favorites, toggles the favorite status of a content item, and fetches note
 * type options, each through the shared network request helpers. Results are posted to LiveData
 * fields that the UI observes, while failures are shown as toasts. The favorites query also posts
 * to finishRefresh on both success and failure.
 */
package uni.UNI6E20F6C.ui.designer.collection

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.main.designer.DataListBean
import uni.UNI6E20F6C.widget.SingleLiveEvent
import uni.UNI6E20F6C.widget.pop.PopupListBean

class CollectionVM : NetViewModel() {


    val responseUserFavorites = MutableLiveData<PageListBean<DataListBean>>()

    /**
     * Filters left at -1 are not sent. For example, type=2 with noteType=-1 sends type but no
     * noteType. The page size is fixed at "20".
     */
    fun getUserFavoritesMore(accountId: String = "", page: Int = 1, type: Int = -1, noteType: Int = -1, approvalStatus: Int = -1, loading: Boolean = true) {
        requestNet(loading, {
            val map = HashMap<String, Any>()
            map["accountId"] = accountId
            map["sourceType"] = "1"
            map["page"] = page
            map["size"] = "20"
            if (approvalStatus != -1)
                map["approvalStatus"] = approvalStatus
            if (type != -1)
                map["type"] = type
            if (noteType != -1)
                map["noteType"] = noteType
            ModelClientVersion2.apiServer.getUserFavoritesMore(map)
        }, {
            // This is posted before the status check, so a refresh indicator is released even when
            // errorCode is not 200 and no list is posted.
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                responseUserFavorites.postValue(it.data)
            }
        },{
            finishRefresh.postValue(true)
            // The toast and log use errorMsg only when message is null or empty; otherwise they
            // use message.
            if (it.message.isNullOrEmpty()){
                it.errorMsg.toast()
                it.errorMsg.logE("Net:getScreenItem")
            }else{
                it.message.toast()
                it.message.logE("Net:getScreenItem")
            }
        })
    }

    val starStatusResponse = MutableLiveData<Triple<String, Int, Int>>()//内容ID,列表下标，是否收藏
    /**
     * listPosition is returned in the Triple so an observer can update that row. It is -1 when the
     * caller gives no position.
     */
    fun setStarStatus(contentId: String, contentType: Int, status: Int, listPosition:Int = -1, pic:String) {
        val map = hashMapOf(
                "pic" to pic,
                "contentId" to contentId,
                "contentType" to contentType,
                "status" to status
        )
        requestNetVersion2( showLoading = false, request = {
            val body = map.createJsonBody()
            ModelClientVersion2.apiServer.setFavoriteStatus(body)
        }, success = {
            starStatusResponse.postValue(Triple(contentId, listPosition, it))
        }, failure = {
            it.message.toast()
        })
    }

    private val _getNoteTypeData = SingleLiveEvent<ArrayList<PopupListBean>>()
    val getNoteTypeData: SingleLiveEvent<ArrayList<PopupListBean>> get() = _getNoteTypeData

    fun getNoteTypeData() {
        // The server list is copied into a new ArrayList to match the event's declared type.
        requestNetVersion2(showLoading = false, request = {
            ModelClientVersion2.apiServer.getNoteTypeList()
        }, success = {
            _getNoteTypeData.postValue(ArrayList(it))
        }, failure = {
            it.errorMsg.toast()
        })
    }
}
