package com.pellefen.core.utils

/**
 * Result of a yes/no branch: [WithData] carries the yes value, [Otherwise] is the no branch.
 */
sealed class BooleanExt<out T>

object Otherwise : BooleanExt<Nothing>()

data class WithData<out T>(val data: T) : BooleanExt<T>()
