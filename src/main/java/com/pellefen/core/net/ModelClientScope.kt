/*
 * Holds the shared ApiServerScope. Each read of apiServer checks a stored flag, and while the flag
 * is true it returns a second service built lazily for one fixed address.
 */
package com.pellefen.core.net

import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.utils.LogUtil

object ModelClientScope {

    /**
     * Assigning apiServer changes only the backing field, which reads ignore while the flag is
     * set.
     */
    var apiServer: ApiServerScope =
        ServiceCreator.create(ApiServerScope::class.java)
        get() {

            if (MmkvExt.getBoolean("BASE_URL_TEMP_BOOLEAN2", false)) {
               return apiServerTest
            }
            return field
        }

    private val apiServerTest by lazy {
        LogUtil.e("apiServerTest by lazy called")
        ServiceCreator.create(ServiceCreator.createRetrofit("https://testbpm.sample-app.example"),ApiServerScope::class.java)
    }
}
