/*
 * Loads paged picture cases with optional filters, loads screen data, and sends favorite or like
 * status changes, posting each result to its own LiveData. Each request passes a call lambda plus
 * success and failure handlers to requestNet or requestNetVersion2. The list and screen loads post
 * finishRefresh on both success and failure. They toast the server message on a non-200 errorCode,
 * or a fixed message when data is null.
 */
package uni.UNI6E20F6C.ui.cases

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2

class ShowPicturesVM : NetViewModel() {

    /**
     * Receives one page of case pictures per successful getDy call; pages are not merged here.
     */
    val responseDynamic = MutableLiveData<PageListBean<PicListBean>>()
    /**
     * Holds the contentId, listPosition and server result value of the last successful
     * setStarStatus call.
     */
    val starStatusResponse = MutableLiveData<Triple<String, Int, Int>>()// 收藏、点赞状态返回

    val responseScreen = MutableLiveData<ScreenBean>()

    /**
     * 获取案例列表
     * @param accountId String
     */
    fun getDy(accountId: String = "", page: Int = 1, casesRequestBean: CasesRequestBean) {
        requestNet(true, {
            ModelClientVersion2.apiServer.getCasesPicList(HashMap<String, Any>().apply {
                put("page", page)
                put("size", "10")
                put("accountId", accountId)
                // A zero id or sort, or an empty area, means no filter, so that key is left out;
                // for example colorId 0 sends no "color" key, while colorId 5 sends "color": 5.
                if (!casesRequestBean.area.isNullOrEmpty()) put("area", casesRequestBean.area)
                if (casesRequestBean.spaceId != 0L) put("spaceId", casesRequestBean.spaceId)
                if (casesRequestBean.colorId != 0L) put("color", casesRequestBean.colorId)
                if (casesRequestBean.houseLayoutId != 0L) put(
                    "houseLayout",
                    casesRequestBean.houseLayoutId
                )
                if (casesRequestBean.sort != 0) put("sort", casesRequestBean.sort)
                if (casesRequestBean.styleId != 0L) put("style", casesRequestBean.styleId)
            }.createJsonBody())
        }, {
            // Posted before the errorCode check, so observers get it on every response, including
            // errors.
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                if (it.data != null) {
                    responseDynamic.postValue(it.data!!)
                } else {
                    "数据错误~".toast()
                }
            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            // Falls back to errorMsg only when message is null or empty.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }


    /**
     * 收藏、点赞接口
     * @param contentId String
     * @param listPosition Int
     * @param pic String
     */
    fun setStarStatus(
        contentId: String,
        contentType: Int,
        status: Int,
        listPosition: Int = -1,
        pic: String,
    ) {
        // listPosition is not sent; it is only echoed back in starStatusResponse.
        val map = hashMapOf(
            "pic" to pic,
            "contentId" to contentId,
            "contentType" to contentType,
            "status" to status
        )
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.setFavoriteStatus(map.createJsonBody())
        }, {
            // Posts only on success; a failure just toasts, so starStatusResponse keeps its last
            // value.
            starStatusResponse.postValue(Triple(contentId, listPosition, it))
        }, {
            it.message.toast()
        })
    }

    fun getScreen() {
        requestNet(true, {
            ModelClientVersion2.apiServer.getScreen()
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                if (it.data != null) {
                    responseScreen.postValue(it.data!!)
                } else {
                    "数据错误~".toast()
                }
            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }
}
