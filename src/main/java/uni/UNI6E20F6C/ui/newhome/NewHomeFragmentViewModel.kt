/*
 * Loads home page content, a user check result and a customer telephone number over the network,
 * and hands each result to the UI through its own observable holder. Each method builds a request
 * and passes it to requestNet or requestNetVersion2 along with a success lambda. The two
 * ModelClient calls also pass an error lambda that toasts and logs a message. Home page children
 * are given an item type before they are posted. The methods share no state beyond the holders
 * they post to.
 */
package uni.UNI6E20F6C.ui.newhome

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.other.login.bean.CheckUserBean
import uni.UNI6E20F6C.ui.typeadapter.AppItemType
import uni.UNI6E20F6C.widget.SingleLiveEvent

class NewHomeFragmentViewModel : NetViewModel() {
    val homePageData = SingleLiveEvent<PageListBean<NewHomeBean.Data.Children>>()
    val responseCheckUserAll = MutableLiveData<CheckUserBean>()
    val customerTelephone = MutableLiveData<String>()
    fun getHomePageData(pageName: String = "首页", page: Int = 1, size: Int = 10) {
        // Read from MMKV storage on every call, falling back to an empty default, so a changed
        // company code applies to the next request.
        val companyCode = MmkvExt.getString("user_companycode", "").toString()
        val content = hashMapOf<String, Any>("pageName" to pageName, "page" to page, "size" to size, "companyCode" to companyCode)
        // The first argument is true only for the first page; for example, getHomePageData(page =
        // 2) passes false.
        requestNetVersion2(
            page == 1,
            { ModelClientVersion2.apiServer.getHomePage(content) },
            {
                for (child in it.children) {
                    // Each child's itemType is set from its controlType before posting, so
                    // observers receive children that are already typed.
                    child.itemType = AppItemType.checkType(child.controlType)
                }
                homePageData.postValue(it)



            }
        )
    }

    fun loginCheckUserAll(mobile: String) {
        requestNet(
            true,
            { ModelClient.apiServer.loginCheckUserAll() },
            {
                if (it.errorCode == 0) {
                    responseCheckUserAll.postValue(it.data)
                } else {
                    it.message.toast()
                }
            },
            {
                // The message field is preferred for both the toast and the log, and errorMsg is
                // used only when message is null or empty.
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                    logE(it.errorMsg, "Net:loginCheckUserMSG")
                } else {
                    it.message.toast()
                    logE(it.message, "Net:loginCheckUser")
                }

            }
        )
    }
    fun getCustomerTelephone_2() {
        requestNet(
            true,
            { ModelClient.apiServer.getCustomerTelephone() },
            {
                // Unlike loginCheckUserAll, which accepts errorCode 0, this call counts only
                // errorCode 200 as success; any other code shows the server message and posts
                // nothing.
                if (it.errorCode == 200) {
                    customerTelephone.postValue(it.data)

                } else {
                    it.message.toast()
                }
            },
            {
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                    logE(it.errorMsg, "Net:loginCheckUserMSG")
                } else {
                    it.message.toast()
                    logE(it.message, "Net:loginCheckUser")
                }

            }
        )
    }
}
