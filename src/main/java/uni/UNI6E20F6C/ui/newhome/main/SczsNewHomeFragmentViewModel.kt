/*
 * Drives the new home screen by fetching its data over the network and publishing each result to
 * an observable field for the view to watch. Banner/module data, tabs and the designer ranking go
 * through requestNetVersion2 with ModelClientVersion2, while house info uses the older requestNet
 * with ModelClient. House info sits in MutableLiveData, which keeps its last value, while the
 * other results are SingleLiveEvent.
 */
package uni.UNI6E20F6C.ui.newhome.main

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.bean.DesignerRankBean
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.myhome.MineHouseInfoBean
import uni.UNI6E20F6C.widget.SingleLiveEvent

class SczsNewHomeFragmentViewModel : NetViewModel() {

    /**
     * Only getHomeModuleData posts here, so other failures are only toasted.
     */
    val errorResponse = SingleLiveEvent<String>()
    val getHomeModuleData = SingleLiveEvent<HouseKeepMain3DataBean>()
    val getDecorationTab = SingleLiveEvent<List<HouseKeepMainTabBean>>()
    val responseMineHouseInfo = MutableLiveData<List<MineHouseInfoBean>>()
    val getHomeDesignerRankListData = SingleLiveEvent<List<DesignerRankBean>>()


    /**
     * The only request whose loading indicator is chosen by the caller.
     */
    fun getHomeModuleData(isShowLoading: Boolean) {
        requestNetVersion2(
            request = {
                ModelClientVersion2.apiServer.getDecorationBanner()

            }, success = {
                getHomeModuleData.postValue(it)
            }, failure = {
                errorResponse.postValue(it.errorMsg)
                it.errorMsg.toast()

            }, showLoading = isShowLoading
        )
    }

    /***获取新首页Tab*/
    fun getDecorationTab() {
        requestNetVersion2(
            request = {
                ModelClientVersion2.apiServer.getDecorationTab()
            }, success = {
                getDecorationTab.postValue(it)
            }, failure = {
                it.errorMsg.toast()
            }, showLoading = true
        )

    }


    fun getMineHouseInfo() {
        val cusCode = "${
            MmkvExt.getString(
                "user_current_cuscode", ""
            )
        }"
        // Skips the request when no customer code is stored.
        if (isNullOrEmpty(cusCode)) return
        val isLogin = MmkvExt.getBoolean("isLogin1", false)
        // A stored code alone is not enough; the login flag must also be set.
        if (!isLogin) return
        requestNet(
            request = {
                ModelClient.apiServer.getMineHouseInfo(cusCode)
            },
            success = {
                if (it.errorCode == 0) {
                    // An errorCode of 0 marks success inside a delivered response; any other code
                    // only toasts the message.
                    responseMineHouseInfo.postValue(it.data)
                } else {

                    it.message.toast()
                }
            }, failure = {
                if (isNullOrEmpty(it.message)) {
                    // With an empty message, falls back to errorMsg, logged under a different tag.
                    it.errorMsg.toast()
                    it.errorMsg.logE(tag = "Net:loginCheckUserMSG")
                } else {
                    it.message.toast()
                    it.message.logE(tag = "Net:loginCheckUser")
                }
            }, showLoading = true
        )
    }


    /***获取设计师排行列表*/
    fun getHomeDesignerRankListData() {
        // Loads without a loading indicator.
        requestNetVersion2(
            request = {
                ModelClientVersion2.apiServer.getDesignerRankList()
            }, success = {
                getHomeDesignerRankListData.postValue(it)
            }, failure = {
                it.errorMsg.toast()
            }, showLoading = false
        )
    }

}
