/*
 * Fetches the home module data and the designer rank list through requestNetVersion2 and hands
 * each result to its own SingleLiveEvent via postValue. The two requests fail differently: a home
 * module failure is both posted to errorResponse and toasted, while a rank list failure is only
 * toasted.
 */
package uni.UNI6E20F6C.ui.newhome.v2_2

import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.bean.DesignerRankBean
import uni.UNI6E20F6C.bean.HomeModule3Bean
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.widget.SingleLiveEvent

class NewHomeFragmentViewModel2 : NetViewModel() {
    /**
     * Carries only home module failure messages, so observers never receive rank list errors here.
     */
    private val _errorResponse:SingleLiveEvent<String> = SingleLiveEvent();
    val errorResponse =_errorResponse;


    private val _getHomeModuleData:SingleLiveEvent<HomeModule3Bean> = SingleLiveEvent();
    val getHomeModuleData =_getHomeModuleData

    fun getHomeModuleData(isShowLoading: Boolean) {
        requestNetVersion2(
            isShowLoading,
            { ModelClientVersion2.apiServer.getHomeModuleData3() },
            {
                _getHomeModuleData.postValue(it)
            },
            {
                _errorResponse.postValue(it.errorMsg)
                it.errorMsg.toast()
            }
        )
    }


    private val _getHomeDesignerRankListData:SingleLiveEvent<List<DesignerRankBean>> = SingleLiveEvent();
    val getHomeDesignerRankListData =_getHomeDesignerRankListData
    /**
     * Always runs without the loading indicator, unlike getHomeModuleData, which lets the caller
     * choose.
     */
    fun getHomeDesignerRankListData() {
        requestNetVersion2(
            false,
            { ModelClientVersion2.apiServer.getDesignerRankList() },
            {
                _getHomeDesignerRankListData.postValue(it)
            },
            {
                it.errorMsg.toast()
            }
        )
    }
}
