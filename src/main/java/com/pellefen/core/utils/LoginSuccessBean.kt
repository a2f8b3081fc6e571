/*
 * Immutable value type grouping access and refresh tokens, phone and push identification.
 */
package com.pellefen.core.utils

data class LoginSuccessBean(
    val accessToken: String,
    val refreshToken: String,
    val phone: String,
    val pushIdentification: String
)
