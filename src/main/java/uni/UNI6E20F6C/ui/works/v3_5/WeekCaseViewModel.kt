/*
 * Fetches the history week-case data through the shared request helper and exposes it to
 * observers. The UI calls getHistoryWeekCase and then observes getHistoryWeekCaseData for the
 * result, while a failure only shows a toast.
 */
package uni.UNI6E20F6C.ui.works.v3_5

import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.widget.SingleLiveEvent

class WeekCaseViewModel : NetViewModel(){

    private val _getHistoryWeekCaseData = SingleLiveEvent<HistoryWeekCaseBean>()
    /**
     * Read-only view of the private event, so only this class can post values.
     */
    val getHistoryWeekCaseData: SingleLiveEvent<HistoryWeekCaseBean> = _getHistoryWeekCaseData

    fun getHistoryWeekCase(){
        requestNetVersion2(
            showLoading = true,
            {
                ModelClientVersion2.apiServer.getHistoryWeekCaseData()
            },
            {
                _getHistoryWeekCaseData.postValue(it)
            },
            {
                it.errorMsg.toast()
            }
        )
    }


}
