package com.pellefen.core.channel

/**
 * 渠道包配置
 */
data class ChannelData(

    val channel: String = ChannelType.Market.channel,

    val version: Int = 0
)
