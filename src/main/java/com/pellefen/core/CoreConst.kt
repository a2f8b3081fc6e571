package com.pellefen.core

import com.meituan.android.walle.WalleChannelReader
import java.io.File

/**
 * Keys and app-wide values shared by the core library and the app.
 */
object CoreConst {
    /** LiveEventBus key: a post on it sends the user to log in again. */
    const val KEY_LOGOUT_OBSERVE = "KEY_LOGOUT_OBSERVE"

    /** Application id sent as `x-suc-appid` and `appID`. */
    const val APPID = "sczs-c-android"

    /** Key appended to the request parameters before they are signed (header `sctoken`). */
    const val KEY_MD5_NET = "sczs@android#md5"

    /** Statistics event: a click. */
    const val E_CLICK = "click"

    /** Source pages passed on to the detail screens for the statistics. */
    const val PAGE_DESIGNER_LIST = "page_designer_list"
    const val PAGE_NOTE_LIST = "page_notes_list"

    /** Install channel written into the package; empty when the package has none. */
    val mChannel: String by lazy { WalleChannelReader.getChannel(BaseApp.CONTEXT) ?: "" }

    val mVersionName: String by lazy {
        BaseApp.CONTEXT.packageManager.getPackageInfo(BaseApp.CONTEXT.packageName, 0).versionName ?: ""
    }

    @Suppress("DEPRECATION")
    val mVersionCode: Int by lazy {
        BaseApp.CONTEXT.packageManager.getPackageInfo(BaseApp.CONTEXT.packageName, 0).versionCode
    }

    /** Folder of the network logs the debug helper lists; ends with a separator. */
    val NET_CACHE_PATH: String
        get() = BaseApp.CONTEXT.cacheDir.absolutePath + File.separator + "netLog" + File.separator
}
