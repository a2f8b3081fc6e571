/*
 * Wraps the invoice API calls for the UI. Each public method builds its parameters, runs the call
 * through the inherited requestNet helper with a loading indicator, and publishes the response
 * data on its own MutableLiveData. Data is posted only when errorCode is 0 and isSuccess is true.
 * Any other outcome, including a failed request, shows the message as a toast instead, so
 * observers never receive a value for a failed call.
 */
package uni.UNI6E20F6C.ui.invoice

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.invoice.bean.InvoiceDetailBean
import uni.UNI6E20F6C.ui.invoice.bean.InvoiceListBean
import uni.UNI6E20F6C.ui.invoice.bean.InvoiceRequest
import uni.UNI6E20F6C.ui.invoice.bean.LookInvoiceBean
import uni.UNI6E20F6C.ui.invoice.bean.SearchCompanyBean

class InvoiceViewModel : NetViewModel() {
    val getInvoiceMoneySuccess = MutableLiveData<InvoiceListBean>()
    fun getInvoiceMoney() {
        // If no customer code is stored, this falls back to an empty string and the request is
        // still sent.
        val cusCode = MmkvExt.getString("user_current_cuscode", "") ?: ""
        requestNet(showLoading = true, {
            ModelClient.apiServer.getInvoiceList(cusCode)
        }, {
            if (it.errorCode == 0) {
                // isSuccess is nullable, so comparing it to true treats null as failure.
                if (it.isSuccess == true) {
                    getInvoiceMoneySuccess.postValue(it.data)
                } else {
                    it.message.toast()
                }
            } else {
                it.message.toast()
            }
        }, {
            it.message.toast()
        })
    }


    val searchCompanySuccess = MutableLiveData<SearchCompanyBean>()

    fun invoiceSearchCompany(companyName: String) {
        val params =
            hashMapOf("pageSize" to 4, "pageNum" to 1, "word" to companyName)
        requestNet(showLoading = true, {
            ModelClient.apiServer.searchCompany(
                params
            )
        }, {
            if (it.errorCode == 0) {
                // A missing or empty item list is handled like a failure, so observers only
                // receive results with at least one item.
                if (it.isSuccess == true && !it.data?.result?.items.isNullOrEmpty()) {
                    searchCompanySuccess.postValue(it.data)
                } else {
                    it.message.toast()
                }
            } else {
                it.message.toast()
            }
        }, {
            it.message.toast()
        })
    }

    val submitInvoiceSuccess = MutableLiveData<Any>()
    fun submitInvoice(request: InvoiceRequest) {
        requestNet(showLoading = true, {
            // The request object is sent as a JSON body.
            ModelClient.apiServer.createInvoice(
                request.createJsonBody()
            )
        }, {
            if (it.errorCode == 0) {
                if (it.isSuccess == true) {
                    submitInvoiceSuccess.postValue(it.data)
                } else {
                    it.message.toast()
                }
            } else {
                it.message.toast()
            }
        }, {
            it.message.toast()
        })
    }

    val lookInvoiceListSuccess = MutableLiveData<PageListBean<LookInvoiceBean>>()
    /**
     * The defaults fetch page 1 with 20 rows; callers pass higher page numbers to load more.
     */
    fun getLookInvoiceList(page: Int = 1, limit: Int = 20) {
        val params = hashMapOf(
            "cusCode" to MmkvExt.getString("user_current_cuscode", ""),
            "page" to page,
            "limit" to limit
        )
        requestNet(showLoading = true, {
            ModelClient.apiServer.getMyInvoiceList(
                params.createJsonBody()
            )
        }, {
            // This is posted before the result check and again in the error handler, so the
            // refresh indicator stops whatever the outcome.
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                if (it.isSuccess == true) {
                    lookInvoiceListSuccess.postValue(it.data)
                } else {
                    it.message.toast()
                }
            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            it.message.toast()
        })
    }

    /**
     * This shares its name with the method below, which Kotlin allows because one is a property
     * and the other a function.
     */
    val getInvoiceDetail = MutableLiveData<InvoiceDetailBean>()
    fun getInvoiceDetail(sn: String) {
        requestNet(showLoading = true, {
            ModelClient.apiServer.invoiceDetail(sn)
        }, {
            if (it.errorCode == 0) {
                if (it.isSuccess == true) {
                    getInvoiceDetail.postValue(it.data)
                } else {
                    it.message.toast()
                }
            } else {
                it.message.toast()
            }
        }, {
            it.message.toast()
        })
    }
}
