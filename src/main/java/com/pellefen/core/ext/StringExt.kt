/*
 * String and nullable-value helpers for toasts, emptiness checks, logging through LogUtil, numeric
 * parsing, whitespace trimming and digit conversion. The toast helper sets ToastUtils' shared view
 * and gravity on every call, so each toast replaces the position left by the previous one. The log
 * helpers forward to LogUtil with or without a tag.
 */
package com.pellefen.core.ext

import android.content.Context
import android.view.Gravity
import com.hjq.toast.ToastUtils
import com.pellefen.core.BaseApp
import com.pellefen.core.R
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.LogUtil

@JvmOverloads
fun String?.toast(
    context: Context = BaseApp.CONTEXT,
    type: Int = 0,
    isLogin: Boolean = false
) {
    ToastUtils.setView(R.layout.layout_toast);

    if (isLogin) {
        // The offset is given in dp and converted to pixels before being used as the y offset from
        // the top.
        ToastUtils.setGravity(Gravity.TOP, 0, DensityTools.dip2px(310));
    } else {
        ToastUtils.setGravity(Gravity.CENTER);
    }

    // A null receiver shows the literal text "null".
    ToastUtils.show(this ?: "null")
}

fun String?.isNullOrEmpty(): Boolean {
    if (this == null) {
        return true
    }
    return this.length == 0
}

fun String?.isNotNullOrEmpty(): Boolean {
    if (this == null) {
        return false
    }
    return this.length != 0
}

/**
 * For a String receiver this overload is chosen over the Any? one, and the string itself, possibly
 * null, is passed on unchanged.
 */
fun String?.logI(tag: String? = null) {
    tag?.let {
        LogUtil.i(it, this)
    } ?: run {
        LogUtil.i(this)
    }
}

fun Any?.logI(tag: String? = null) {
    tag?.let {
        // The Any? extension toString turns a null receiver into "null".
        LogUtil.i(it, this.toString())
    } ?: run {
        LogUtil.i(this.toString())
    }
}

fun String?.logD(tag: String? = null) {
    tag?.let {
        LogUtil.d(it, this)
    } ?: run {
        LogUtil.d(this)
    }
}

fun Any?.logD(tag: String? = null) {
    tag?.let {
        LogUtil.d(it, this.toString())
    } ?: run {
        LogUtil.d(this.toString())
    }
}

fun String?.logE(tag: String? = null) {
    tag?.let {
        LogUtil.e(it, this)
    } ?: run {
        LogUtil.e(this)
    }
}

fun Any?.logE(tag: String? = null) {
    tag?.let {
        LogUtil.e(it, this.toString())
    } ?: run {
        LogUtil.e(this.toString())
    }
}

/**
 * String 转 Long
 */
fun String.convertToLong() = this.toLongOrNull() ?: -1L


/**
 * 去除首尾的空格、换行和制表符
 */
fun String.trimAll(): String {
    // The first loop advances st past leading spaces, newlines and tabs, and the second moves end
    // back over trailing ones. Example: "\t ab \n" gives st 2 and end 3, so the result is "ab".
    // Other whitespace, such as '\r', stays.
    val len = this.length
    var st = 0
    var end = len - 1
    var flag = true
    while (st <= end && flag) {
        val c = when (this[st]) {
            ' ' -> {
                true
            }
            '\n' -> {
                true
            }
            '\t' -> {
                true
            }
            else -> {
                false
            }
        }
        if (c) {
            st++
        } else {
            flag = false
        }
    }
    var flag2 = true
    while (st <= end && flag2) {
        val c = when (this[end]) {
            ' ' -> {
                true
            }
            '\n' -> {
                true
            }
            '\t' -> {
                true
            }
            else -> {
                false
            }
        }
        if (c) {
            end--
        } else {
            flag2 = false
        }
    }

    // An all-whitespace string leaves st past end and returns "". When nothing was trimmed, the
    // same instance is returned.
    return if (st > 0 || end < len - 1) {
        substring(st, end + 1)
    } else this
}

fun String.toChineseNumber(): String {
    val chineseNUMs = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
    return StringBuilder().apply {
        for (char in this@toChineseNumber) {
            // Only ASCII digits map to an index. Each digit is replaced on its own, so "10"
            // becomes "一零" and not a place-value numeral.
            val num: Int = "0123456789".indexOf(char)
            if (num != -1) {
                this.append(chineseNUMs[num])
            } else {
                this.append(char)
            }
        }
    }.toString()
}
