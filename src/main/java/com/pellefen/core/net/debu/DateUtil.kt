package com.pellefen.core.net.debu

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    /** Time stamp at the start of the crash log names. */
    @JvmField
    val yyyyMMdd_HHmmnn = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.CHINA)

    /** "yyyy年MM月dd日" of a server time ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"). */
    @JvmStatic
    fun getYearMonthAndDay(time: String?): String {
        if (time.isNullOrEmpty()) return ""
        return try {
            SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time)!!)
        } catch (e: Exception) {
            time
        }
    }

    @JvmStatic
    fun getDateYyyyMmDdHHMmNnForLong(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(millis))
}
