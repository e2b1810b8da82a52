/*
 * Keeps a clock aligned to server time and formats or compares timestamps, all through one shared
 * TimeHelper. syncTimeOffset stores the gap between a server time and elapsedRealtime in the
 * object's single offset field, and getServerTimeMillis adds that gap back. Before any sync the
 * offset is zero, so the result is plain elapsed time. The other helpers work in the device's
 * default time zone and build their formatters on each call.
 */
package com.dravorio.yobasecomponet.util

import android.os.SystemClock
import com.dravorio.yobasecomponet.R
import resource.AppContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 时间元件
 */
@Suppress("unused")
object TimeUtils {
    /**
     *  全局变量：保存服务器时间与本地 elapsedRealtime 的偏差
     */
    private var timeOffset: Long = 0L


        /**
         * 同步服务器时间
         *
         * @param serverTime Long 服务器返回的时间（毫秒级）
         */
        fun syncTimeOffset(serverTime: Long) {
            // elapsedRealtime counts from boot and ignores wall-clock changes. Example: a server
            // time of 1,000,000 at elapsed 200 stores 999,800; at elapsed 500, getServerTimeMillis
            // then returns 1,000,300.
            val now = SystemClock.elapsedRealtime()
            TimeUtils.setTimeOffset(serverTime - now)
        }

        /**
         * 获取当前服务器同步后的时间（毫秒级）
         *
         * @return Long 当前服务器时间，基于 elapsedRealtime 校准
         */
        fun getServerTimeMillis(): Long {
            return SystemClock.elapsedRealtime() + TimeUtils.getTimeOffset()
        }

        /**
         * formatMonth
         * 获取 按月时间戳，中的月
         *
         * @param timestamp Long
         * @return String
         */
        fun formatMonth(timestamp: Long): String {
            val date = Date(timestamp)
            // Locale.US keeps the digits ASCII; the result is a two-digit month from 01 to 12 in
            // the default zone.
            return SimpleDateFormat("MM", Locale.US).format(date)
        }
        /**
         * formatDayOfMonth
         * 获取时间戳中的日
         *
         * @param timestamp Long
         * @return String
         */
        fun formatDayOfMonth(timestamp: Long): String {
            val date = Date(timestamp)
            return SimpleDateFormat("dd", Locale.US).format(date)
        }

        /**
         * isToday
         *
         * @param timestampMillis Long
         * @return Boolean
         */
        fun isToday(timestampMillis: Long): Boolean {
            val calendarNow = Calendar.getInstance()
            // Both calendars use the default zone, so "today" means the local calendar day, not
            // the last 24 hours.
            val calendarTimestamp = Calendar.getInstance().apply { setTimeInMillis(timestampMillis) }
            // 判断是否是同一天
            return (calendarNow.get(Calendar.YEAR) == calendarTimestamp.get(Calendar.YEAR) &&
                    calendarNow.get(Calendar.MONTH) == calendarTimestamp.get(Calendar.MONTH) &&
                    calendarNow.get(Calendar.DAY_OF_MONTH) == calendarTimestamp.get(Calendar.DAY_OF_MONTH))

        }

        /**
         * isWithinOneWeek
         *
         * @param timestamp1 Long
         * @param timestamp2 Long
         * @return Boolean
         */
        fun isWithinOneWeek(timestamp1: Long, timestamp2: Long): Boolean {
            val oneWeekInMillis = 7 * 24 * 60 * 60 * 1000L // 一周的毫秒数
            // The check is strict, so a gap of exactly 604,800,000 ms (seven days) returns false;
            // argument order does not matter.
            return Math.abs(timestamp1 - timestamp2) < oneWeekInMillis
        }

        /**
         * isWithinOneDay
         *
         * @param timestamp1 Long
         * @param timestamp2 Long
         * @return Boolean
         */
        fun isWithinOneDay(timestamp1: Long, timestamp2: Long): Boolean {
            val diffMillis = timestamp1 - timestamp2
            // A true result needs both a gap under 24 hours and the same local epoch day, so two
            // times an hour apart across local midnight give false.
            val sameDay = getEpochDay(timestamp1) == getEpochDay(timestamp2)

            return diffMillis < 24 * 60 * 60 * 1000L &&
                    diffMillis > -24 * 60 * 60 * 1000L &&
                    sameDay
        }

        /**
         * 判断目标时间戳是否在两天前零点到 nowMillis 之间
         *
         * @param nowMillis Long 范围上限（毫秒级）
         * @param targetTimestamp Long 目标时间戳（毫秒级）
         * @return Boolean 是否在范围内
         */
        fun isWithinRecentDays(nowMillis: Long, targetTimestamp: Long): Boolean {
            val calendar = Calendar.getInstance()
            calendar.apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                // The calendar first moves to today's local midnight and then back two days, which
                // gives the start of the range.
                add(Calendar.DAY_OF_MONTH, -2)
            }
            val startOfRange = calendar.timeInMillis
            // Both ends are inclusive; if nowMillis is earlier than the start, the range is empty
            // and the result is false.
            return targetTimestamp in startOfRange..nowMillis
        }

        /**
         * 获取两个时间戳是否在同一天
         *
         * @param timestamp1 Long
         * @param timestamp2 Long
         * @return Boolean
         */
        fun isSameDay(timestamp1: Long, timestamp2: Long): Boolean {
            var format: SimpleDateFormat = SimpleDateFormat("yyyyMMdd")
            val date1 = Date(timestamp1)
            val date2 = Date(timestamp2)

            val dateStr1 = format.format(date1)
            val dateStr2 = format.format(date2)
            // Compares yyyyMMdd strings in the default zone, so only the local calendar date
            // matters.
            return dateStr1 == dateStr2
        }


        /**
         * monthDayFormat
         * 格式化月日时间字符串
         *
         * @param millis Long 毫秒
         * @return String 月/日 时:分
         */
        fun formatMonthDayTime(millis: Long): String {
            try {
                val date = Date(millis)
                // SimpleDateFormat.format accepts the Long as a Number; any exception is printed
                // and gives an empty string.
                return SimpleDateFormat("MM/dd HH:mm").format(date.time)
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }

        /**
         * 计算两个时间戳，时间间隔
         * @param timestamp Long
         * @return String
         */
        fun formatTimeAgo(timestamp: Long): String {
            val now = System.currentTimeMillis()
            // Integer division truncates, so 119,999 ms is 119 s. A future timestamp gives a
            // negative gap and falls through to "just now".
            val timeGap = (now - timestamp) / 1000 // 秒为单位

            val gapStr = "timeGap: $timeGap"
            println(gapStr)

            // 设置时间阈值 三天
            val threeDayThreshold = 259200L // 3 天 = 259200 秒

            // All thresholds are strict: over three days shows month/day and time; a gap over one
            // day shows 1 to 3 days; 7,200 s gives 2 hours; 90 s gives 1 minute; exactly 60 s is
            // just now.
            if (timeGap > threeDayThreshold) {
                return formatMonthDayTime(timestamp)
            } else if (timeGap > 24 * 3600) {
                val day = timeGap / (24 * 3600)
                return "$day ${AppContext.getAppContext().getString(R.string.base_day_ago)}"
            } else if (timeGap > 3600) {
                val hour = timeGap / 3600
                return "$hour ${AppContext.getAppContext().getString(R.string.base_hour_ago)}"
            } else if (timeGap > 60) {
                val minute = timeGap / 60
                return "$minute ${AppContext.getAppContext().getString(R.string.base_minute_ago)}"
            } else {
                return AppContext.getAppContext().getString(R.string.just_now)
            }
        }

        /**
         * 按本地时区计算时间戳所在的天数（自 1970-01-01 起）
         *
         * @param millis Long 毫秒
         * @return Long 天数
         */
        fun getEpochDay(millis: Long): Long {
            // Adds the zone offset at that instant before integer division by one day's
            // milliseconds, so days change at local midnight; at UTC+8, 16 hours after the epoch
            // is day 1.
            return (millis + TimeZone.getDefault().getOffset(millis)) / (24 * 60 * 60 * 1000L)
        }






    /**
     * 设置时间偏差
     */
    fun setTimeOffset(serverTime: Long) {
        // Overwrites the one offset shared by every TimeHelper; getServerTimeMillis reads it back.
        timeOffset = serverTime
    }

    /**
     * 获取时间偏差
     */
    fun getTimeOffset(): Long {
        return timeOffset
    }




    /**
     * monthDayFormat
     * 格式化月日时间字符串
     */
    private val monthDayFormat = SimpleDateFormat("MM/dd")

    /**
     * 【日期格式化】格式化完整日期时间
     */
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * 【日期格式化】格式化日期
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    val helper = this


}
