package com.pellefen.core.channel

/**
 * Name of the file in internal storage that holds the channel JSON.
 */
object ChannelConstant {
    const val localChannelFileName = "channel"
}
