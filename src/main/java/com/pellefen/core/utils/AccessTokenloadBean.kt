/*
 * Holds an access token together with the platform type it belongs to.
 */
package com.pellefen.core.utils

data class AccessTokenloadBean(
    val accessToken: String,
    val platformType: String
)
