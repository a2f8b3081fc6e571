/*
 * Loads payment-stage information for the current customer and exposes it as LiveData, so a view
 * calls getDesignProjectStageInfo and observes responseGetDesignProjectStageInfo for the result.
 */
package com.pellefen.scj.ui.paymentnotification

import androidx.lifecycle.MutableLiveData
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.paymentnotification.DesignProjectStageInfoBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.net.NetViewModel

class AdviceOfPaymentViewModel : NetViewModel() {

    val responseGetDesignProjectStageInfo: MutableLiveData<DesignProjectStageInfoBean> =
        MutableLiveData()

    /**
     * 获取付款节点信息
     */
    fun getDesignProjectStageInfo() {
        // The code is read again on each call, so a change of stored customer takes effect on the
        // next request.
        val cusCode = MmkvExt.getString("user_current_cuscode", "").toString()
        requestNet(true, {
            ModelClient.apiServer.getDesignProjectStageInfo(cusCode)
        }, {
            responseGetDesignProjectStageInfo.postValue(it.data)
        }, {
        })
    }

}
