/*
 * Works on millisecond timestamps: it turns an elapsed time into a Chinese "time ago" label,
 * checks whether two instants fall on the same calendar day, and tests whether a cache has
 * outlived a given number of hours. Each method is a pure function of its arguments. Day
 * boundaries and date output use the default time zone and locale.
 */
package com.pellefen.core.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtil {
    private const val MINUTE_MILLIS = 60 * 1000L
    private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    private const val DAY_MILLIS = 24 * HOUR_MILLIS

    private const val JUST_NOW = "刚刚"
    private const val MIN_AGO = "分钟前"
    private const val HOUR_AGO = "小时前"
    private const val DATE_FORMAT = "yyyy-MM-dd HH:mm"

    /**
     * 将时间戳转换为"多久前"描述
     * @param currentTime 当前时间戳(毫秒)
     * @param targetTime 目标时间戳(毫秒)
     * @return 时间描述
     */
    fun getTimeAgo(currentTime: Long, targetTime: Long): String {
        // The result comes from integer division. 150,000 ms gives "2分钟前", and 3h59m gives "3小时前".
        // A negative difference, meaning a target in the future, falls into the "just now" case.
        // From 24 hours on, the target is printed as "yyyy-MM-dd HH:mm".
        val diffTime = currentTime - targetTime
        return when {
            diffTime < MINUTE_MILLIS -> JUST_NOW
            diffTime < HOUR_MILLIS -> "${diffTime / MINUTE_MILLIS}$MIN_AGO"
            diffTime < DAY_MILLIS -> "${diffTime / HOUR_MILLIS}$HOUR_AGO"
            else -> SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(Date(targetTime))
        }
    }

    /**
     * 判断两个时间戳是否是同一天(年月日相同)
     */
    fun isSameDay(currentTime: Long, lastTime: Long): Boolean {
        // Both calendars use the default time zone, so two instants count as the same day when
        // their local year, month and day match, whatever the hour.
        val currentCalendar = Calendar.getInstance()
        currentCalendar.timeInMillis = currentTime

        val lastCalendar = Calendar.getInstance()
        lastCalendar.timeInMillis = lastTime

        return currentCalendar.get(Calendar.YEAR) == lastCalendar.get(Calendar.YEAR) &&
                currentCalendar.get(Calendar.MONTH) == lastCalendar.get(Calendar.MONTH) &&
                currentCalendar.get(Calendar.DAY_OF_MONTH) == lastCalendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * 判断缓存是否已超过指定小时数
     * @param lastCachedTime 上次缓存时间(毫秒)
     * @param currentTime 当前时间(毫秒)
     * @param hours 缓存有效期(小时)
     * @return true表示已超过缓存有效期
     */
    fun isExpired(lastCachedTime: Long, currentTime: Long, hours: Int): Boolean {
        // Writing 60L makes the product a Long, so a large hours value does not overflow Int. Two
        // hours gives 7,200,000 ms. A difference exactly equal to the limit counts as expired.
        return (currentTime - lastCachedTime) >= (hours * 60L * 60 * 1000)
    }
}
