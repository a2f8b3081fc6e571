/*
 * Groups a user's id, mobile number and bound accounts with binding and profile status flags.
 */
package com.pellefen.core.utils

data class BingAccountBean(
    val accounts: List<AccountBean>,
    val cusMobile: String,
    val isBind: Boolean,
    val isCustomer: Boolean,
    val isHasAccount: Boolean,
    val isPerfectInfo: Boolean,
    val userId: String
)
