/*
 * Immutable value type bundling a jump path, title, id and login-required flag.
 */
package com.pellefen.core.utils

data class JumpBean(
    val jumpPath: String,
    val jumpTitle: String,
    val jumpId: String,
    val needLogin: Boolean,
)
