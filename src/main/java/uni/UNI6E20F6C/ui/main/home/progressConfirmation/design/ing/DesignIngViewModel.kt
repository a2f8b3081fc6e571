/*
 * Loads design-stage progress data for the customer code stored in MMKV and hands the results to
 * the UI through LiveData fields. Each fetch method reads "user_current_cuscode", gives up quietly
 * when it is empty, and passes requestNet the API call, a success handler and an error handler.
 * Success handlers post data only when errorCode is 0 and otherwise toast the server message.
 * Error handlers toast message, or errorMsg when message is null or empty.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.bean.DesignIngBodyList
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.bean.DesignIngList
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.bean.GetisShowReturnStageButtonBean
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.bean.Stage

class DesignIngViewModel : NetViewModel() {
    /**
     * Observers of tabResponse must accept null, since designprogress posts null when the server
     * reports success without data.
     */
    val tabResponse = MutableLiveData<DesignIngList>()
    val bodyResponse = MutableLiveData<DesignIngBodyList>()

    val getIsShowReturnStageButtonData = MutableLiveData<GetisShowReturnStageButtonBean>()
    val getStageReturnStageInfoData = MutableLiveData<List<Stage>>()

    //进度概览
    fun designprogress() {
        // An empty stored code returns before any request is sent, so no LiveData changes and no
        // toast is shown.
        val cusCode = MmkvExt.getString("user_current_cuscode", "").toString()
        if (cusCode.isNullOrEmpty()) return
        requestNet(true, { ModelClient.getApiServer().designprogress(cusCode) }, {
            if (it.errorCode == 0) {
                // Unlike stagelist, a successful reply with no data is passed on as null rather
                // than reported as an error.
                if (it.data == null) {
                    tabResponse.postValue(null)
                } else {
                    tabResponse.postValue(it.data)
                }
            } else {
                it.message.toast()
            }
        }, {
            // The error handler prefers message and falls back to errorMsg only when message is
            // null or empty.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }


    //阶段明细
    fun stagelist(stageid: String) {
        val cusCode = MmkvExt.getString("user_current_cuscode", "").toString()
        if (cusCode.isNullOrEmpty()) return
        requestNet(true, { ModelClient.getApiServer().stagelist(stageid, cusCode) }, {
            if (it.errorCode == 0) {
                // A successful reply with null data only shows a toast, so bodyResponse keeps
                // whatever value it held before.
                if (it.data == null) {
                    "数据获取失败" .toast()
                } else {
                    bodyResponse.postValue(it.data)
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

    //记录访问
    fun addAccessRecords() {
        // The request body is JSON built from three string fields: the function label, the stored
        // phone and the customer code.
        val par = hashMapOf<String, Any>()
        par["functionName"] = "我家右上角查看进度计划"
        par["phone"] = MmkvExt.getString("userPhone", "").toString()
        par["cusCode"] = MmkvExt.getString("user_current_cuscode", "").toString()
        // Both result handlers are empty, so neither success nor failure of this request changes
        // the UI.
        requestNet(
            true,
            { ModelClient.getApiServer().addAccessRecords(createJsonBody(par)) },
            {

            },
            {

            }
        )
    }

    /**
     * 获取是否显示退回节点按钮
     */
    fun getIsShowReturnStageButton() {
        val cusCode = MmkvExt.getString("user_current_cuscode", "").toString()
        if (cusCode.isNullOrEmpty()) return
        requestNet(
            true,
            { ModelClient.getApiServer().getIsShowReturnStageButton(cusCode) },
            { if (it.errorCode == 0) getIsShowReturnStageButtonData.postValue(it.data!!) else it.message.toast() },
            {
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }

    /**
     * 获取可退回节点
     */
    fun getStageReturnStageInfo() {
        val cusCode = MmkvExt.getString("user_current_cuscode", "").toString()
        if (cusCode.isNullOrEmpty()) return
        requestNet(
            true,
            { ModelClient.getApiServer().getStageReturnStageInfo(cusCode) },
            { if (it.errorCode == 0) getStageReturnStageInfoData.postValue(it.data!!) else it.message.toast() },
            {
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }
}
