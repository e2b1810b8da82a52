/*
 * Formats and parses dates with SimpleDateFormat, and formats second counts as clock-style
 * durations. The public formatting methods build a new SimpleDateFormat on each call, and parse
 * failures are printed and turned into null. formatDateTime formats the millis, parses that text
 * back and formats it again, so fields the pattern doesn't show are dropped before the final
 * output.
 */
package com.dravorio.yologinbase.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

abstract class DateUtil {
    abstract class Formats {
        companion object {
            //时间格式
            const val DEFAULT = "yyyy-MM-dd HH:mm"
            const val DATE_ONLY = "yyyy-MM-dd"
        }
    }

    companion object {
        private val defaultFormat = SimpleDateFormat()
        private fun padTwoDigits(num: Int): String {
            val sb = StringBuilder()
            // Only 0 to 9 get a leading zero: 7 becomes "07", while 12 and negative values stay as
            // they are.
            if (num in 0..9) {
                sb.append("0")
            }
            sb.append(num)
            return sb.toString()
        }

        fun toMillis(date: Date): Long {
            return date.time
        }

        fun parseMillis(s: String, format: String): Long {
            // A blank format falls back to the default, as formatDateTime wrote the text with it.
            val date = parseDate(s, if (format.trim { it <= ' ' }.isEmpty()) Formats.DEFAULT else format)
            // A string that can't be parsed yields 0 instead of null.
            return date?.let { toMillis(it) } ?: 0
        }

        fun formatDate(d: Date?, format: String?): String {
            return SimpleDateFormat(format).format(d)
        }

        fun formatDay(d: Date?): String {
            return SimpleDateFormat(Formats.DATE_ONLY).format(d)
        }

        fun formatDayMillis(mills: Long): String {
            return SimpleDateFormat(Formats.DATE_ONLY).format(Date(mills))
        }

        fun formatChineseDate(mills: Long): String {
            val someFormat = SimpleDateFormat("yyyy年MM月dd日")
            return someFormat.format(Date(mills))
        }

        private fun normalizeDate(mills: Long, format: String?): Date? {
            val str = formatDate(Date(mills), format)
            return parseDate(str, format)
        }

        private fun parseDate(s: String, format: String?): Date? {
            val s1 = SimpleDateFormat(format)
            try {
                return s1.parse(s)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return null
        }

        fun formatDateTime(mills: Long, format: String?): String {
            // 空白格式回退为默认格式
            val pattern = if (format == null || format.trim { it <= ' ' }.isEmpty()) Formats.DEFAULT else format
            val date: Date?
            date = normalizeDate(mills, pattern)
            return formatDate(date, pattern)
        }

        /**
         * 格式化时长
         */
        fun formatDuration(duration: Int): String {
            var strDuration = ""
            // Zero and negative durations both return "00:00".
            if (duration <= 0) return "00:00"
            // Under 3600 seconds the result is mm:ss, so 125 gives "02:05". Otherwise it is
            // hh:mm:ss, capped at "99:59:59" from 360000 seconds on. For example, 3725 gives
            // "01:02:05", because the last part is 3725 - 3600 - 120 = 5.
            if (duration / 60 < 60) {
                //分钟
                strDuration = padTwoDigits(duration / 60) + ":"
                //秒
                strDuration += padTwoDigits(duration % 60)
            } else {
                //大于1时
                if (duration / 60 / 60 > 99) return "99:59:59"
                //小时
                strDuration = padTwoDigits(duration / 60 / 60) + ":"
                //分钟
                strDuration += padTwoDigits(duration / 60 % 60) + ":"
                //秒 通过总长度减去小时，分钟获取
                strDuration += padTwoDigits(duration - duration / 60 / 60 * 60 * 60 - duration / 60 % 60 * 60)
            }
            return strDuration
        }

    }
}
