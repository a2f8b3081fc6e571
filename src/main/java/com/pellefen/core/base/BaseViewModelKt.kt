/*
 * These extensions on BaseViewModel launch a suspend request in viewModelScope, run it on the IO
 * dispatcher, and route the resulting BaseResponse by its errorCode. requestNetVersion3 and
 * requestNetVersion2 post the loading flag around the call, post finishRefresh in each branch,
 * hand data to success on code 200, store false under "isLogin1" and post a logout event on
 * session codes, and otherwise wrap the code in a NetException for failure. Thrown errors go
 * through handleException, may raise a network-error bus event, and are toasted and logged unless
 * their code is 1000. requestNet passes the whole response to success and returns the Job.
 */
package com.pellefen.core.base

import androidx.lifecycle.viewModelScope

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.CoreConst
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetError
import com.pellefen.core.net.NetException
import com.pellefen.core.net.handleException
import com.pellefen.core.utils.BeanValueUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <T> BaseViewModel.requestNetVersion3(
        showLoading: Boolean = false,
        request: suspend () -> BaseResponse<T>,
        success: (T) -> Unit = {},
        failure: (NetException) -> Unit = {}
) {
    viewModelScope.launch {
        // The loading post and the request share one runCatching, so anything thrown by the
        // request ends up in onFailure instead of escaping the coroutine.
        runCatching {
            if (showLoading) {
                mLoadingEvent.postValue(true)
            }
            withContext(Dispatchers.IO) {
                request()
            }
        }.onSuccess {
            // This runs on the response before any callback or errorCode check sees it.
            BeanValueUtil.setDefaultValue(it)
            if (showLoading) {
                mLoadingEvent.postValue(false)
            }

            if (it.errorCode == 200) {
                finishRefresh.postValue(true)
                // Unlike requestNetVersion2, success is called even when data is null, because the
                // unchecked cast passes the value through as it is.
                @Suppress("UNCHECKED_CAST")
                success(it.data as T)
            } else if (it.errorCode == 4001 || it.errorCode == 30001) {
                // Codes 4001 and 30001 are treated as a lost session: failure is not called, and
                // the caller only sees finishRefresh.
                mmkvStore(false, "isLogin1")
                finishRefresh.postValue(true)
                try {
                    // A null message means no logout event is posted at all, even though the
                    // stored flag was already set to false.
                    it.message?.let { it1 ->
                        showLoginPopup(it1)
                    }
                } catch (e: Exception) {
                }
            } else {
                finishRefresh.postValue(true)
                failure(
                        NetException(
                                it.errorCode, it.message
                        )
                )
            }
        }.onFailure {
            finishRefresh.postValue(true)
            it.stackTraceToString().logE()
            if (showLoading) {
                mLoadingEvent.postValue(false)
            }
            // The thrown error is mapped to a NetException whose errCode drives both the bus event
            // and the filter below.
            val newEx = handleException(it)

            netWorkErrorEvent(newEx.errCode)

            // Error code 1000 is not reported to the caller
            if (newEx.errCode != 1000) {
                failure(newEx)
                // The toast and log prefer message and fall back to errorMsg when message is null
                // or empty.
                if (newEx.message.isNullOrEmpty()) {
                    newEx.errorMsg.toast()
                    newEx.errorMsg.logE("Net:requestNetVersion3")
                } else {
                    newEx.message.toast()
                    newEx.message.logE("Net:requestNetVersion3")
                }

            }
        }
    }
}


/**
 * Same flow as requestNetVersion3, except that only 30001 counts as a session code, a null data
 * skips success, and the log tag differs.
 */
fun <T> BaseViewModel.requestNetVersion2(
        showLoading: Boolean = false,
        request: suspend () -> BaseResponse<T>,
        success: (T) -> Unit = {},
        failure: (NetException) -> Unit = {}
) {
    viewModelScope.launch {
        runCatching {
            if (showLoading) {
                mLoadingEvent.postValue(true)
            }
            withContext(Dispatchers.IO) {
                request()
            }
        }.onSuccess {
            BeanValueUtil.setDefaultValue(it)
            if (showLoading) {
                mLoadingEvent.postValue(false)
            }

            if (it.errorCode == 200) {
                finishRefresh.postValue(true)
                // With code 200 and null data, neither success nor failure runs, so only
                // finishRefresh tells the caller the request ended.
                it.data?.let { it1 ->
                    success(it1)
                }
            } else if (it.errorCode == 30001) {
                mmkvStore(false, "isLogin1")
                finishRefresh.postValue(true)
                try {
                    it.message?.let { it1 ->
                        showLoginPopup(
                                it1
                        )
                    }
                } catch (e: Exception) {
                }
            } else {
                finishRefresh.postValue(true)
                failure(
                        NetException(
                                it.errorCode,
                                it.message
                        )
                )
            }
        }.onFailure {
            finishRefresh.postValue(true)
            it.stackTraceToString().logE()
            if (showLoading) {
                mLoadingEvent.postValue(false)
            }
            val newEx = handleException(it)

            netWorkErrorEvent(newEx.errCode)

            // Error code 1000 is not reported to the caller
            if (newEx.errCode != 1000) {
                failure(newEx)
                if (newEx.message.isNullOrEmpty()) {
                    newEx.errorMsg.toast()
                    newEx.errorMsg.logE("Net:momentArticleListMsg")
                } else {
                    newEx.message.toast()
                    newEx.message.logE("Net:momentArticleListMsg")
                }

            }
        }
    }
}

/**
 * Network and timeout errors both post an empty string to the same "network_error_key" channel, so
 * observers cannot tell them apart. Any other code posts nothing.
 */
private fun netWorkErrorEvent(code: Int) {
    if (code == NetError.NETWORK_ERROR.key) {
        LiveEventBus.get<String>(
                "network_error_key"
        ).post("")
    } else if (code == NetError.TIMEOUT_ERROR.key) {
        LiveEventBus.get<String>(
                "network_error_key"
        ).post("")
    }
}

/**
 * Posts "-1" to KEY_LOGOUT_OBSERVE, the same event that requestNet posts directly.
 */
private fun showLoginPopup(message: String) {
    LiveEventBus.get<String>(
            CoreConst.KEY_LOGOUT_OBSERVE
    ).post("-1")
}


/**
 * The returned Job lets the caller cancel the request. This variant never posts finishRefresh and
 * does not inspect errorCode apart from 30001.
 */
fun <T> BaseViewModel.requestNet(
        showLoading: Boolean = false,
        request: suspend () -> BaseResponse<T>,
        success: (BaseResponse<T>) -> Unit = {},
        failure: (NetException) -> Unit = {},
        jump: Boolean = false
): Job {
    return viewModelScope.launch {
        runCatching {
            if (showLoading) {
                mLoadingEvent.postValue(true)
            }
            withContext(Dispatchers.IO) {
                request()
            }
        }.onSuccess {
            BeanValueUtil.setDefaultValue(it)
            "Net：onSuccess()---Thread======>${Thread.currentThread().name}--->${Thread.currentThread().id}".logE()
            "Net：onSuccess()---${it})".logE()
            if (showLoading) {
                mLoadingEvent.postValue(false)
            }
            // With jump set to true, a 30001 response is passed to success like any other, so the
            // caller must handle the session itself.
            if (it.errorCode == 30001 && !jump) {
                mmkvStore(false, "isLogin1")
                try {
                    LiveEventBus.get<String>(
                            CoreConst.KEY_LOGOUT_OBSERVE
                    ).post("-1")
                } catch (e: Exception) {
                    LiveEventBus.get<String>(
                            CoreConst.KEY_LOGOUT_OBSERVE
                    ).post("-1")
                }
            } else {
                success(it)
            }
        }.onFailure {
            "Net：onFailure()---Thread======>${Thread.currentThread().name}--->${Thread.currentThread().id}".logE()
            it.stackTraceToString().logE()
            if (showLoading) {
                mLoadingEvent.postValue(false)
            }
            // Here every mapped error reaches failure: there is no toast, no filter for code 1000
            // and no network-error event.
            failure(handleException(it))
        }
    }
}
