/*
 * Immutable value holding an account with its post, user name and company code.
 */
package com.pellefen.core.utils

data class AccountBean(
    val account: String,
    val post: String,
    val userName: String,
    val companyCode: String
)
