/*
 * Reads typed values from the default MMKV store, reopening it on every call in multi-process mode
 * with the same encryption key that the mmkvStore extensions write with. Both sides must use the
 * same mode and key for a value stored there to come back here. Each getter returns the supplied
 * default when the key is absent.
 */
package com.pellefen.core.ext

import com.tencent.mmkv.MMKV

import java.util.TreeSet

object MmkvExt {
      fun getString(key: String, defValue: String): String? {
        val mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,"sczs")
        return mmkv.getString(key, defValue)
    }

     fun getLong(key: String,defValue: Long): Long {
        val mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,"sczs")
        return mmkv.getLong(key, defValue)
    }

    fun getInt(key: String,defValue: Int): Int {
        val mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,"sczs")
        return mmkv.getInt(key, defValue)
    }

    fun getFloat(key: String,defValue: Float): Float {
        val mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,"sczs")
        return mmkv.getFloat(key, defValue)
    }

    fun getBoolean(key: String,defValue: Boolean): Boolean {
        val mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,"sczs")
        return mmkv.getBoolean(key, defValue)
    }

    /**
     * Despite its name, defValue is the value written here, the same as Boolean.mmkvStore.
     */
    fun setBoolean(key: String,defValue: Boolean) {
        val mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,"sczs")
        mmkv.putBoolean(key, defValue)
    }

    fun getBytes(key: String,defValue: ByteArray): ByteArray? {
        val mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,"sczs")
        return mmkv.getBytes(key, defValue)
    }

    /**
     * When the key is absent, MMKV returns this empty TreeSet instead of null.
     */
    fun getStringSet(key: String): Set<String>? {
        val mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,"sczs")
        return mmkv.getStringSet(key, TreeSet<String>())
    }
}
