/*
 * Backs the housekeeping order list screens with network calls and LiveData. Each list method
 * turns a page number and a Chinese tab label into a query map, with a fixed size of 30 and
 * usually a status field. It calls one ModelClientVersion2.apiServer endpoint through requestNet
 * with a loading indicator and posts the result to its own LiveData field. Every response is
 * handled the same way: errorCode 0 with data is posted, errorCode 0 without data shows a fixed
 * toast, and anything else toasts a message. The list methods, unlike getHKOrderNum, also post
 * true to the inherited finishRefresh on both success and failure.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2

//订单item VM
class HKOrderItemVM : NetViewModel() {
    val menuListResponse: MutableLiveData<List<HKMenuBean>> = MutableLiveData()
    fun getHKMenuList() {}

    /**
     * Receives only the unwrapped count bean, unlike the list fields below, which receive the
     * whole BaseResponse.
     */
    val responseHKOrderNum: MutableLiveData<HKOrderNumBean> = MutableLiveData()
    /**
     * Fetches the order counts. It never touches finishRefresh, so only the list loads below
     * signal a finished refresh.
     */
    fun getHKOrderNum() {
        requestNet(
            showLoading = true,
            request = {
                ModelClientVersion2.apiServer.getHKOrderNum()
            },
            success = {
                if (it.errorCode == 0) {
                    // A zero errorCode with null data still counts as a failure. The user sees the
                    // fixed fetch-failed toast, nothing is posted, and observers keep their
                    // previous value.
                    if (it.data == null) {
                        "数据获取失败".toast()
                    } else {
                        // data was checked against null just above, which is what the !! relies
                        // on.
                        responseHKOrderNum.postValue(it.data!!)
                    }
                } else {
                    // Any nonzero errorCode shows the server's message text unchanged.
                    it.message.toast()
                }
            },
            failure = {
                if (isNullOrEmpty(it.message)) {
                    // On a request failure, errorMsg is shown when isNullOrEmpty reports message
                    // as null or empty; otherwise message is shown.
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )

    }

    /**
     * Holds the whole response wrapper so observers can read fields besides data; the list itself
     * and its items may be null.
     */
    val responAllCuringList: MutableLiveData<BaseResponse<List<HKAllCuringBean?>?>> = MutableLiveData()
    /**
     * Picks one of three endpoints by tab label. Example: menuName "服务中", page 2 builds {page=2,
     * size=30, orderStatus=6} and calls getOrderCuringOrderlist. The default "" falls through both
     * else branches and sends orderStatus 10.
     */
    fun getAllCuringList(menuName: String = "", page: Int = 1) {
        requestNet(
            showLoading = true,
            request = {
                ModelClientVersion2.apiServer.let { api ->
                    HashMap<String, Any>().let { map ->
                        when (menuName) {
                            "全部" -> {
                                // "全部" sends paging only, with no status filter.
                                map["page"] = page
                                map["size"] = 30
                                // Each branch ends with its API call, so the when evaluates to
                                // that call's response, and that response becomes the request
                                // lambda's result.
                                api.getAllCuringOrderList(map)
                            }
                            "待支付" -> {
                                map["page"] = page
                                map["size"] = 30
                                // "待支付" filters by payStatus instead of orderStatus and uses a
                                // separate endpoint.
                                map["payStatus"] = 0
                                api.getPayCuringOrderlist(map)
                            }
                            else -> {
                                map["page"] = page
                                map["size"] = 30
                                // The nested when sets the status for the shared order endpoint.
                                // Any label not matched earlier, unknown ones included, ends with
                                // 10.
                                when (menuName) {
                                    "待服务" -> {
                                        map["orderStatus"] = 5
                                    }
                                    "服务中" -> {
                                        map["orderStatus"] = 6
                                    }
                                    else -> {
                                        map["orderStatus"] = 10
                                    }
                                }
                                api.getOrderCuringOrderlist(map)
                            }
                        }
                    }
                }
            },
            success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    // finishRefresh has already been posted by this point, so it is signalled even
                    // when this branch only shows the fetch-failed toast.
                    if (it.data == null) {
                        "数据获取失败".toast()
                    } else {
                        // postValue hands the value to observers on the main thread, whichever
                        // thread this callback runs on.
                        responAllCuringList.postValue(it)
                    }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if (isNullOrEmpty(it.message)) {
                    // The failure path also posts finishRefresh before toasting, so errors signal
                    // it as well.
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }

    /**
     * Has the same shape as the curing list field, with a nullable list and nullable items, but it
     * is filled from the care endpoints.
     */
    val responAllCareList: MutableLiveData<BaseResponse<List<HKAllCareBean?>?>> = MutableLiveData()
    /**
     * Uses three endpoints again: "全部" unfiltered, "匹配中", "待签约" and "待面试" as demandStatus on
     * getDemandCareOrderlist, and every other label as orderStatus on getCareOrderlist. Example:
     * menuName "待面试", page 1 sends {demandStatus=5, page=1, size=30}.
     */
    fun getAllCareList(menuName: String = "", page: Int = 1) {
        requestNet(
            showLoading = true,
            request = {
                ModelClientVersion2.apiServer.let { api ->
                    HashMap<String, Any>().let { map ->
                        when (menuName) {
                            "全部" -> {
                                map["page"] = page
                                map["size"] = 30
                                api.getAllCareOrderList(map)
                            }
                            "匹配中", "待签约", "待面试" -> {
                                // These numbers go into demandStatus on their own endpoint, so
                                // they are a separate table from the orderStatus values used
                                // elsewhere in this class.
                                map["demandStatus"] = when (menuName) {
                                    "匹配中" -> {3}
                                    "待签约" -> {7}
                                    "待面试" -> {5}
                                    else -> 7
                                }
                                map["page"] = page
                                map["size"] = 30
                                api.getDemandCareOrderlist(map)
                            }
                            else -> {
                                map["page"] = page
                                map["size"] = 30
                                // The default "" and unknown labels land here and send orderStatus
                                // 21. "待服务" sends 16 and "服务中" sends 17.
                                when (menuName) {
                                    "待服务" -> {
                                        map["orderStatus"] = 16
                                    }
                                    "服务中" -> {
                                        map["orderStatus"] = 17
                                    }
                                    else -> {
                                        map["orderStatus"] = 21
                                    }
                                }
                                api.getCareOrderlist(map)
                            }
                        }
                    }
                }
            },
            success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    if (it.data == null) {
                        "数据获取失败".toast()
                    } else {
                        responAllCareList.postValue(it)
                    }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if (isNullOrEmpty(it.message)) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }

        )
    }

    /**
     * Unlike the order list fields, the LiveData value itself is nullable here, and the list items
     * are not.
     */
    val respongetRegularPackageList: MutableLiveData<BaseResponse<List<HKRegularPackageBean>?>?> = MutableLiveData()
    /**
     * Paging is set first for every label, and the when then adds at most one status. "无库存" maps
     * to 1, "待支付" to 3, "服务中" to 0 and "已过期" to 2. "全部", the default "" and unknown labels add
     * none. Example: "已过期", page 3 sends {page=3, size=30, status=2}.
     */
    fun getRegularPackageList(menuName: String = "", page: Int = 1) {
        requestNet(
            showLoading = true,
            request = {
                ModelClientVersion2.apiServer.let { api ->
                    HashMap<String, Any>().let { map ->
                        map["page"] = page
                        map["size"] = 30
                        // The when is used as a statement, so labels it doesn't match need no else
                        // branch and simply leave status out of the map.
                        when (menuName) {
                            "全部" -> {
                            }
                            "无库存" -> {
                                map["status"] = 1
                            }
                            "待支付" -> {
                                map["status"] = 3
                            }
                            "服务中" -> {
                                map["status"] = 0
                            }
                            "已过期" -> {
                                map["status"] = 2
                            }
                        }
                        // This call is the last expression of both let blocks, so its response is
                        // what the request lambda returns.
                        api.getRegularPackageList(map)
                    }
                }
            },
            success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    if (it.data == null) {
                        "数据获取失败".toast()
                    } else {
                        respongetRegularPackageList.postValue(it)
                    }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if (isNullOrEmpty(it.message)) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }

    val respongetDIYPackageList: MutableLiveData<BaseResponse<List<HKDIYPackageBean>?>?> = MutableLiveData()
    /**
     * Uses the same label-to-status table as getRegularPackageList, but sends it to
     * getDIYPackageList and posts to its own field. A change to one table does not carry over to
     * the other.
     */
    fun getDIYPackageList(menuName: String = "", page: Int = 1) {
        requestNet(
            showLoading = true,
            request = {
                ModelClientVersion2.apiServer.let { api ->
                    HashMap<String, Any>().let { map ->
                        map["page"] = page
                        map["size"] = 30
                        when (menuName) {
                            "全部" -> {
                            }
                            "无库存" -> {
                                map["status"] = 1
                            }
                            "待支付" -> {
                                map["status"] = 3
                            }
                            "服务中" -> {
                                map["status"] = 0
                            }
                            "已过期" -> {
                                map["status"] = 2
                            }
                        }
                        // The unordered HashMap holds only page, size and an optional status when
                        // it is passed here.
                        api.getDIYPackageList(map)
                    }
                }
            },
            success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    if (it.data == null) {
                        "数据获取失败".toast()
                    } else {
                        respongetDIYPackageList.postValue(it)
                    }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if (isNullOrEmpty(it.message)) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }

    val respongetAfterCuringList: MutableLiveData<BaseResponse<List<HKAfterCuringBean?>?>> = MutableLiveData()
    /**
     * Only two labels filter: "售后处理中" sends orderStatus 0 and "售后完成" sends 3. Every other label,
     * including the default "", sends paging alone to getAfterCuringOrderlist.
     */
    fun getAfterCuringOrderlist(menuName: String = "", page: Int = 1) {
        requestNet(
            showLoading = true,
            request = {
                ModelClientVersion2.apiServer.let { api ->
                    HashMap<String, Any>().let { map ->
                        map["page"] = page
                        map["size"] = 30
                        when (menuName) {
                            "售后处理中" -> {
                                map["orderStatus"] = 0
                            }
                            "售后完成" -> {
                                map["orderStatus"] = 3
                            }
                        }
                        api.getAfterCuringOrderlist(map)
                    }
                }
            },
            success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    if (it.data == null) {
                        "数据获取失败".toast()
                    } else {
                        // Observers of respongetAfterCuringList get HKAfterCuringBean items, a
                        // different type from the other curing lists.
                        respongetAfterCuringList.postValue(it)
                    }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if (isNullOrEmpty(it.message)) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }

    /**
     * Refund curing results reuse HKAllCuringBean, the item type of responAllCuringList, but are
     * posted to this separate field.
     */
    val responRefundCuringOrderlist: MutableLiveData<BaseResponse<List<HKAllCuringBean?>?>> = MutableLiveData()
    /**
     * "已取消" maps to orderStatus 4, "退款中" to 1 and "退款成功" to 2. "全部", the default "" and unknown
     * labels send no orderStatus. Example: "退款中", page 1 sends {page=1, size=30, orderStatus=1} to
     * getRefundCuringOrderlist.
     */
    fun getRefundCuringOrderlist(menuName: String = "", page: Int = 1) {
        requestNet(
            showLoading = true,
            request = {
                ModelClientVersion2.apiServer.let { api ->
                    HashMap<String, Any>().let { map ->
                        map["page"] = page
                        map["size"] = 30
                        when (menuName) {
                            "全部" -> {
                            }
                            "已取消" -> {
                                map["orderStatus"] = 4
                            }
                            "退款中" -> {
                                map["orderStatus"] = 1
                            }
                            "退款成功" -> {
                                map["orderStatus"] = 2
                            }
                        }
                        api.getRefundCuringOrderlist(map)
                    }
                }
            },
            success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    if (it.data == null) {
                        "数据获取失败".toast()
                    } else {
                        responRefundCuringOrderlist.postValue(it)
                    }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if (isNullOrEmpty(it.message)) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }

    /**
     * Refund care results reuse HKAllCareBean, the item type of responAllCareList.
     */
    val responRefundCareOrderlist: MutableLiveData<BaseResponse<List<HKAllCareBean?>?>> = MutableLiveData()
    /**
     * Uses the same label table as getRefundCuringOrderlist and differs only in endpoint and
     * target field. Changing one refund table without the other makes the two refund views filter
     * differently.
     */
    fun getRefundCareOrderlist(menuName: String = "", page: Int = 1) {
        requestNet(
            showLoading = true,
            request = {
                ModelClientVersion2.apiServer.let { api ->
                    HashMap<String, Any>().let { map ->
                        map["page"] = page
                        map["size"] = 30
                        when (menuName) {
                            "全部" -> {
                            }
                            "已取消" -> {
                                map["orderStatus"] = 4
                            }
                            "退款中" -> {
                                map["orderStatus"] = 1
                            }
                            "退款成功" -> {
                                map["orderStatus"] = 2
                            }
                        }
                        api.getRefundCareOrderlist(map)
                    }
                }
            },
            success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    if (it.data == null) {
                        "数据获取失败".toast()
                    } else {
                        // Only this field is updated, so an observer of responAllCareList sees no
                        // change from a refund load.
                        responRefundCareOrderlist.postValue(it)
                    }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if (isNullOrEmpty(it.message)) {
                    // As in every other call, errorMsg is used only when message is null or empty.
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }
}
