/*
 * An immutable value pairing a pass code with a phone number.
 */
package com.pellefen.core.utils

data class PassCodePayloadBean(
    val passCode : String,
    val phone : String
)
