package com.pellefen.core.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * ViewModel base: the screens observe [mLoadingEvent] for the loading popup and [finishRefresh]
 * to stop their refresh/load-more indicators; the requestNet* extensions post both.
 */
open class BaseViewModel : ViewModel() {
    val mLoadingEvent = MutableLiveData<Boolean>()
    val finishRefresh = MutableLiveData<Boolean>()
}
