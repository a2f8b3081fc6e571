/*
 * Context helpers that check the external-storage write permission and run a block only when it is
 * granted; otherwise the block is silently skipped.
 */
package com.pellefen.core.channel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Context.hasWritePermission() :Boolean {
   return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
}

inline fun Context.executeWithWritePermission(block: () -> Unit) {
    if (hasWritePermission()) {
        block.invoke()
    }
}
