/*
 * Loads document categories and paged document lists for the customer code stored in MMKV under
 * user_current_cuscode, calling ModelClient.apiServer through requestNet and publishing results
 * through two LiveData fields. Every path posts finishRefresh, including a missing code, a server
 * error and a transport failure, so an observing screen can end its refresh state. Errors never
 * reach the LiveData fields; they are shown as toasts instead.
 */
package uni.UNI6E20F6C.ui.main.mine.construct

import androidx.lifecycle.MutableLiveData
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.main.mine.bean.ConstructDocBean
import uni.UNI6E20F6C.ui.main.mine.bean.ProjectfileBean
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel

class ConstructDocViewModel : NetViewModel() {
    /**
     * Category list for projectfilesTitle; a successful reply with null data posts an empty list,
     * so observers always receive a non-null value.
     */
    val responseFilesTitle = MutableLiveData<ArrayList<ConstructDocBean>>()
    /**
     * Page of files for projectfilesList; updated only when errorCode is 0 and data is non-null.
     */
    val responseProjectfiles = MutableLiveData<PageListBean<ProjectfileBean>>()

    /**
     * 文档
     */
    fun projectfilesTitle() {
        // Both requests need a stored customer code. Without one, nothing is requested, but
        // finishRefresh is still posted here.
        val cusCode = MmkvExt.getString("user_current_cuscode", "").toString()
        if (cusCode.isNullOrEmpty()) {
            finishRefresh.postValue(true)
            return
        }
        requestNet(
            true,
            request = {
                ModelClient.apiServer.projectfilesTitle(cusCode)
            },
            success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    if (it.data != null) {
                        responseFilesTitle.postValue(it.data!!)
                    } else {
                        responseFilesTitle.postValue(arrayListOf())
                    }
                } else {
                    // A non-zero errorCode leaves responseFilesTitle unchanged and only shows the
                    // server message.
                    it.message.toast()
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    // Transport failures prefer message and fall back to errorMsg when message is
                    // null or empty.
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }

    /**
     * Sends page, menutype and fromcode in a query map, together with a limit given as the string
     * "20" while page stays an Int.
     */
    fun projectfilesList(page: Int, menutype: String, fromcode: String) {
        val cusCode = MmkvExt.getString("user_current_cuscode", "").toString()
        if (cusCode.isNullOrEmpty()) {
            finishRefresh.postValue(true)
            return
        }
        requestNet(
            true,
            request = {
                val temMap = HashMap<String, Any>()
                temMap["page"] = page
                temMap["fromcode"] = fromcode
                temMap["menutype"] = menutype
                temMap["limit"] = "20"
                ModelClient.apiServer.projectfilesList(cusCode, temMap)
            },
            success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    // Unlike projectfilesTitle, null data here posts nothing and shows a toast, so
                    // the observer keeps its previous page.
                    if (it.data != null) {
                        responseProjectfiles.postValue(it.data!!)
                    } else {
                        "数据错误~".toast()
                    }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }
}
