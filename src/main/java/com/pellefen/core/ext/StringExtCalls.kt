package com.pellefen.core.ext

/*
 * The extensions of StringExt.kt in the call form `f(value, ...)`.
 */

fun isNullOrEmpty(s: String?): Boolean = s.isNullOrEmpty()

fun isNotNullOrEmpty(s: String?): Boolean = s.isNotNullOrEmpty()

fun toast(msg: String?) = msg.toast()

fun logE(msg: Any?, tag: String? = null) = msg.logE(tag)

fun logD(msg: Any?, tag: String? = null) = msg.logD(tag)
