/*
 * Holds LiveData that observers read for the housekeeping order count and for the value-package
 * and DIY-package lists. Each list or count is filled by a requestNet call to
 * ModelClientVersion2.apiServer, with a loading indicator shown. On success, a result is posted
 * only when errorCode is 0 and data is non-null. Every other outcome shows a toast with the server
 * message or a fixed text. Both list fetches post true to the inherited finishRefresh on success
 * and on failure, so observers of it are told the request ended whatever the outcome.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.housekeep.coupon.HKValuePackageBean
import uni.UNI6E20F6C.ui.housekeep.coupon.HKValuePackageDIYBean

class HKValuePackagesVM : NetViewModel() {

    val menuListResponse = MutableLiveData<MutableList<HKMenuBean>>()

    val responseHKOrderNum = MutableLiveData<HKOrderNumBean>()

    /**
     * Holds the whole BaseResponse rather than just its data, so observers take the list from its
     * data field.
     */
    val responValuePackagesList = MutableLiveData<BaseResponse<MutableList<HKValuePackageBean>>>()

    val responDIYList = MutableLiveData<BaseResponse<MutableList<HKValuePackageDIYBean>>>()


    fun getHKOrderNum() {
        requestNet(
            showLoading = true,
            request = {
                ModelClientVersion2.apiServer.getHKOrderNum()
            },
            success = {
                if (it.errorCode == 0) {
                    // A zero errorCode with null data still posts nothing and only shows a toast.
                    if (it.data == null) {
                        "数据获取失败".toast()
                    } else {
                        // postValue rather than setValue lets this run from a callback that is not
                        // on the main thread.
                        responseHKOrderNum.postValue(it.data!!)
                    }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                if (it.message.isNullOrEmpty()) {
                    // Uses errorMsg when message is null or empty, and message otherwise.
                    it.errorMsg.toast()
                } else it.message.toast()
            }
        )
    }

    //获取所有次卡列表
    fun getProductPackageForCustomerList(menuName: String="") {
        // finishRefresh is posted before the result is checked, so it fires even when errorCode is
        // non-zero.
        requestNet(
            showLoading = true,
            request = {
                ModelClientVersion2.apiServer.getProductPackageForCustomerList()
            },
            success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    if (it.data == null) {
                        "数据获取失败".toast()
                    } else {
                        // Posts the full response, matching the type of responValuePackagesList.
                        responValuePackagesList.postValue(it)
                    }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else it.message.toast()
            }
        )
    }


    //获取定制品列表
    fun getDIYProductPackageForCustomerList(menuName: String="") {
        // Follows the same steps as getProductPackageForCustomerList, but posts to responDIYList.
        requestNet(
            showLoading = true,
            request = {
                ModelClientVersion2.apiServer.getDIYProductPackageForCustomerList()
            },
            success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    if (it.data == null) {
                        "数据获取失败".toast()
                    } else {
                        responDIYList.postValue(it)
                    }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    // Uses the same message fallback as the other fetches.
                    it.errorMsg.toast()
                } else it.message.toast()
            }
        )
    }


    // Does nothing
    fun getHKMenuList() {
    }

}
