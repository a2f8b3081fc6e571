/*
 * Fetches a design-stage confirmation's details and its comment list, each through the inherited
 * requestNet with a loading indicator, and publishes results to LiveData. On success the data is
 * posted; otherwise a toast is shown. Success and failure alike post true to finishRefresh. The
 * two requests share no state and can run in any order.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.feedback

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.DesignConfirmBean
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.FeedbackBeanList

class FeedbackListViewModel : NetViewModel() {

    /**
     * Updated only when errorCode is 0 and data is non-null; otherwise it keeps its previous
     * value.
     */
    val response = MutableLiveData<DesignConfirmBean>()

    val responseList = MutableLiveData<List<FeedbackBeanList>>()


    /*获取设计阶段 达图信息详情 */
    fun achieveConfirmDetails(achieveConfirmId: String,projectPlanId: String="") {
        // Values are typed Any because isCustomer is a Boolean. projectPlanId is sent even when
        // left at its empty default.
        val map = hashMapOf<String, Any>()
        map["achieveConfirmId"] = achieveConfirmId
        map["projectPlanId"] = projectPlanId
        map["isCustomer"] = true

        requestNet(showLoading = true, {
            ModelClient.getApiServer().getStageAchieveConfirmDetails(map)
        }, {
            finishRefresh.postValue(true)
            // Even with errorCode 0, a null payload ends in a toast instead of a posted value.
            if (it.errorCode == 0) {
                if (it.data != null) {
                    response.postValue(it.data)
                } else {
                    "数据获取失败".toast()
                }

            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            // Shows message, or errorMsg when message is null or empty.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    /* 获取点评列表*/
    fun getAchieveConfirmCommentList(achieveConfirmId: String,projectPlanId: String="") {
        // Unlike the details request, the id is sent under stageAchieveConfirmId, and no
        // isCustomer flag is added.
        val map = hashMapOf<String, String>()
        map["stageAchieveConfirmId"] = achieveConfirmId
        map["projectPlanId"] = projectPlanId

        requestNet(showLoading = true, {
            ModelClient.getApiServer().getAchieveConfirmCommentList(map)
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                if (it.data != null) {
                    responseList.postValue(it.data)
                } else {
                    "数据获取失败".toast()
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
