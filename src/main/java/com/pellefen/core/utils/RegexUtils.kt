package com.pellefen.core.utils

object RegexUtils {
    /** A mainland mobile number: 11 digits starting with 1 and a second digit 3-9. */
    @JvmStatic
    fun isMobileExact(input: CharSequence?): Boolean =
        input != null && Regex("^1[3-9]\\d{9}$").matches(input)

    /** Any 11-digit number starting with 1. */
    @JvmStatic
    fun isMobileNO(input: CharSequence?): Boolean =
        input != null && Regex("^1\\d{10}$").matches(input)
}
