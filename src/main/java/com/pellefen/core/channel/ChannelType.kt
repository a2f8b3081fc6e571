/*
 * Known channel identifiers; Market reads back the stored channel instead of saving.
 */
package com.pellefen.core.channel

enum class ChannelType(val channel : String) {

    Market("market"),
    Dy("dy"),
    BaiDu("baidu");
}
