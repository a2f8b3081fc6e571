package com.pellefen.core.utils

import android.os.Build
import java.util.UUID

object DeviceUtils {
    /**
     * A device id built from the build fields, the same on every call on one device.
     */
    @JvmStatic
    fun getUniquePsuedoID(): String {
        val devIdShort = "35" + Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                Build.DEVICE.length % 10 + Build.MANUFACTURER.length % 10 +
                Build.MODEL.length % 10 + Build.PRODUCT.length % 10
        return UUID(devIdShort.hashCode().toLong(), (Build.FINGERPRINT ?: "").hashCode().toLong()).toString()
    }
}
