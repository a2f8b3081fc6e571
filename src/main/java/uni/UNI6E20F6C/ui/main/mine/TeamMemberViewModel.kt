/*
 * Fetches the team list for the stored customer code and publishes it through response, posting
 * finishRefresh once the request ends either way.
 */
package uni.UNI6E20F6C.ui.main.mine

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.main.mine.bean.TeamMemberBean

class TeamMemberViewModel : NetViewModel() {

    val response = MutableLiveData<ArrayList<TeamMemberBean>>()

    fun getTeam() {
        // Read again on each call, so a changed customer code is used; an empty code makes no
        // request.
        val cuscode = MmkvExt.getString("user_current_cuscode", "").toString()
        if (cuscode.isNullOrEmpty()) {
            return
        }
        requestNet(showLoading = true, request = {
            ModelClient.apiServer.myteam(cuscode)
        }, success = {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                if (it.data != null) {
                    response.postValue(it.data!!)
                } else {
                    // Null data becomes an empty list, which the activity shows as the empty
                    // state.
                    response.postValue(ArrayList())
                }
            } else {
                it.message.toast()

            }
        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }


}
