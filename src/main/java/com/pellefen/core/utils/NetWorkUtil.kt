/*
 * Answers whether the app can reach the internet by asking the system ConnectivityManager, through
 * BaseApp.CONTEXT, about the active network.
 */
package com.pellefen.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.pellefen.core.BaseApp

object NetWorkUtil {
    /** True when the device has a network with internet access. */
    @JvmStatic
    fun isNetworkEnable(): Boolean {
        val cm = BaseApp.CONTEXT.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, gives false.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
