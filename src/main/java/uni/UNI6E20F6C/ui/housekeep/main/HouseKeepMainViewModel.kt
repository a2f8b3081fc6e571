/*
 * Loads the housekeeping home page from the server: banner, navigation buttons, nurse categories,
 * recommended product packages, floors, and a coupon save, each through requestNet on
 * ModelClient's API. Each result is posted to its own MutableLiveData for the screen to observe,
 * and every success or failure also posts true to the shared finishRefresh. The six loaders are
 * independent, so they can be called in any order or together on a refresh. Only the nurse list
 * falls back to built-in data when the server gives nothing usable.
 */
package uni.UNI6E20F6C.ui.housekeep.main

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetException
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import java.util.HashMap

class HouseKeepMainViewModel : NetViewModel() {

    val bannerResponse = MutableLiveData<List<HouseKeepMainBannerBean>>()  //轮播图
    val firstListForCustomerresponse = MutableLiveData<List<HouseKeepMainBtnBean>>() //首页导航按钮
    val nurseListResponse = MutableLiveData<List<HouseKeepMainNurseBean>>() //职业护理列表信息
    /**
     * Built-in fallback for the nurse list: a BaseResponse-shaped JSON object whose data array
     * holds six entries with title, titleColor, body, imgUrl and a po running from 0 to 5.
     */
    val nurseJson =
        "{\"data\":[{\"title\":\"家政师\",\"titleColor\":\"#855E3A\",\"body\":\"阿姨随心选\",\"po\":0,\"imgUrl\":\"\"},{\"title\":\"育婴管家\",\"titleColor\":\"#A32D29\",\"body\":\"为婴儿保驾护航\",\"po\":1,\"imgUrl\":\"\"},{\"title\":\"别墅管家\",\"titleColor\":\"#3F638C\",\"body\":\"你的放心管家\",\"po\":2,\"imgUrl\":\"\"},{\"title\":\"司机\",\"titleColor\":\"#677742\",\"body\":\"护你安全平安\",\"po\":3,\"imgUrl\":\"\"},{\"title\":\"护老管家\",\"titleColor\":\"#457384\",\"body\":\"让家人放心\",\"po\":4,\"imgUrl\":\"\"},{\"title\":\"月子管家\",\"titleColor\":\"#5B4165\",\"body\":\"最专业的阿姨\",\"po\":5,\"imgUrl\":\"\"}]}"


    val forCustomerIndexResponse = MutableLiveData<List<HouseKeepMainCustomerBean>>() //首页产品包列表
    val floorForCustomerResponse = MutableLiveData<List<HouseKeepMainServiceListBean>>() // 首页楼层列表

    val saveResponse = MutableLiveData<Boolean>()    //保存优惠卷数据


    /*
    首页轮播图
     */
    fun getListByType() {
        // Sends a JSON body with type set to "1"; unlike the other loaders, this one passes false
        // as requestNet's first argument.
        requestNet(false, request = {
            val hashMap: HashMap<String, String> = hashMapOf()
            hashMap["type"] = "1"
            ModelClient.getApiServer().getListByType(createJsonBody(hashMap))
        }, success = {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                // If errorCode is 0 but data is null, nothing is posted and no toast is shown, so
                // observers keep their previous list.
                it.data?.let { it1 -> bannerResponse.postValue(it1) }
            } else {
                // On a non-zero errorCode only the server message is shown; the failure branch
                // below first checks message and falls back to errorMsg when message is null or
                // empty.
                it.message.toast()
            }
        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty())
                it.errorMsg.toast()
            else it.message.toast()

        })
    }


    //首页导航按钮
    fun getFirstListForCustomer() {
        // Has no request body; success and failure are handled like the banner call, posting
        // finishRefresh in both so a refresh indicator stops either way.
        requestNet(true, request = {
            ModelClient.getApiServer().getFirstListForCustomer()

        }, success = {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                it.data?.let { it1 -> firstListForCustomerresponse.postValue(it1) }
            } else {
                it.message.toast()
            }
        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty())
                it.errorMsg.toast()
            else it.message.toast()
        })

    }


    //获取职业护理列表，接口出错时使用本地默认数据
    fun getNurseList() {
        // Unlike the other loaders, this one never shows a toast; a usable server list is posted,
        // and anything else posts the parsed nurseJson.
        requestNet(true, request = {
            ModelClient.getApiServer().getNurseList()

        }, success = {
            finishRefresh.postValue(true)
            if (it.errorCode == 0 && it.data != null) {
                it.data?.let { it1 -> nurseListResponse.postValue(it1) }
            } else {
                // The anonymous TypeToken keeps the generic type
                // BaseResponse<List<HouseKeepMainNurseBean>> at runtime so Gson can build the list
                // elements; the string is parsed again on each fallback.
                val jsonBean : BaseResponse<List<HouseKeepMainNurseBean>> =  Gson().fromJson(nurseJson, object : TypeToken<BaseResponse<List<HouseKeepMainNurseBean>>>(){}.type)
                nurseListResponse.postValue(jsonBean.data)
            }
        }, failure = {
            finishRefresh.postValue(true)
            val jsonBean : BaseResponse<List<HouseKeepMainNurseBean>> =  Gson().fromJson(nurseJson, object : TypeToken<BaseResponse<List<HouseKeepMainNurseBean>>>(){}.type)
            nurseListResponse.postValue(jsonBean.data)
        })

    }


    //首页推荐产品包列表
    fun getProductPackageForCustomerIndex() {
        requestNet(true, request = {
            ModelClient.getApiServer().getProductPackageForCustomerIndex()

        }, success = {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                // postValue may be called from any thread, but if several posts arrive before the
                // main thread handles them, observers see only the last one.
                it.data?.let { it1 -> forCustomerIndexResponse.postValue(it1) }
            } else {
                it.message.toast()
            }
        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty())
                it.errorMsg.toast()
            else it.message.toast()
        })

    }


    //首页楼层列表
    fun getFloorForCustomer() {
        requestNet(true, request = {
            ModelClient.getApiServer().getFloorForCustomer()

        }, success = {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                // Floor data follows the same rule: it is posted only when errorCode is 0 and data
                // is non-null.
                it.data?.let { it1 -> floorForCustomerResponse.postValue(it1) }
            } else {
                it.message.toast()
            }
        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty())
                it.errorMsg.toast()
            else it.message.toast()
        })

    }


    // 保存优惠卷数据
    fun saveCoupon(customerId: String, couponId: String) {
        // Sends customerId and couponId as a JSON body; saveResponse carries the server's Boolean
        // unchanged, so it can be false even when errorCode is 0.
        requestNet(true, request = {
            val hashMap: HashMap<String, String> = hashMapOf()
            hashMap["customerId"] = customerId
            hashMap["couponId"] = couponId
            ModelClient.getApiServer().saveCustomerCoupon(createJsonBody(hashMap))
        }, success = {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                // A null data field leaves saveResponse untouched, so observers get no signal for
                // that outcome.
                it.data?.let { it1 -> saveResponse.postValue(it1) }
            } else {
                it.message.toast()
            }
        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty())
                it.errorMsg.toast()
            else it.message.toast()
        })
    }

}
