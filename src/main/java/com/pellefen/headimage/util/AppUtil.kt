/*
 * Stores the Application and a debug flag, both handed over by inject; reading application before
 * inject has run throws UninitializedPropertyAccessException.
 */
package com.pellefen.headimage.util

import android.app.Application

/**
 * 头像模块初始化：记下应用与是否调试
 */
object AppUtil {
    lateinit var application: Application
        private set
    var isDebug = false
        private set

    fun inject(application: Application, isDebug: Boolean) {
        this.application = application
        this.isDebug = isDebug
    }
}
