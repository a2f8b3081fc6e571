package com.pellefen.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates as the server sends them ("yyyy-MM-dd HH:mm:ss") and as the screens show them.
 */
object DateUtil {
    private const val SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss"

    /** The date part ("yyyy-MM-dd") of a server time; "" when there is none. */
    @JvmStatic
    fun getDate(time: String?): String {
        if (time.isNullOrEmpty()) return ""
        return try {
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(SimpleDateFormat(SERVER_PATTERN, Locale.CHINA).parse(time)!!)
        } catch (e: Exception) {
            time.substringBefore(' ')
        }
    }

    /** Milliseconds of a "yyyy-MM-dd" date. */
    @JvmStatic
    fun parseTimeLong(date: String): Long =
        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date)?.time ?: 0L

    /** Milliseconds of a server time; 0 when it does not parse. */
    @JvmStatic
    fun getMillisecondsFromString(time: String?): Long = try {
        SimpleDateFormat(SERVER_PATTERN, Locale.CHINA).parse(time ?: "")?.time ?: 0L
    } catch (e: Exception) {
        0L
    }

    /** A duration as "mm分ss秒". */
    @JvmStatic
    fun formatLongToTimeString2(millis: Long): String {
        val seconds = (millis / 1000).coerceAtLeast(0)
        return String.format(Locale.CHINA, "%02d分%02d秒", seconds / 60, seconds % 60)
    }

    /** "yyyy-MM-dd" of a moment in milliseconds. */
    @JvmStatic
    fun getDateYyyyMmDay(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(millis))
}
