/*
 * Formats and converts dates and timestamps through one shared DateHelper. The date-time and date
 * patterns come from per-thread SimpleDateFormat holders, which the helper reads through the
 * object's getters. The millisecond variants wrap the value in a Date and pass it to
 * formatDateWith, which handles null input.
 */
package com.dravorio.yobasecomponet.util

import app.log.AppLog
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date

object DateUtils2 {


    /**
     * Each thread gets its own formatter on its first get(), because SimpleDateFormat keeps
     * mutable state and must not be shared between threads.
     */
    private val dateTimeThreadLocal: ThreadLocal<SimpleDateFormat> = object :
        ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat? {
            return SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        }
    }
    fun getDateTimeThreadLocal() = dateTimeThreadLocal


    private val dateThreadLocal: ThreadLocal<SimpleDateFormat> = object :
        ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat? {
            return SimpleDateFormat("yyyy-MM-dd")
        }
    }
    fun getDateThreadLocal() = dateThreadLocal

    private val timeThreadLocal: ThreadLocal<SimpleDateFormat> = object :
        ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat? {
            return SimpleDateFormat("HH:mm:ss")
        }
    }


        /**
         * 获取ThreadLocal<SimpleDateFormat>形式的指定SimpleDateFormat格式
         * 默认“yyyy-MM-dd HH:mm:ss”
         * @return ThreadLocal<SimpleDateFormat>
         */
        val dateTimeFormatHolder: ThreadLocal<SimpleDateFormat>
            get() = DateUtils2.getDateTimeThreadLocal()

        val dateFormatHolder: ThreadLocal<SimpleDateFormat>
            get() = DateUtils2.getDateThreadLocal()



        /**
         * 格式化日期时间
         *
         * @param date   date
         * @param format format
         * @return String
         */
        fun formatDateWith(date: Date?, format: SimpleDateFormat?): String {
            // A null format falls back to the date-time pattern; the holder never yields null
            // because initialValue always builds a formatter.
            val simpleDateFormat: SimpleDateFormat = format ?: dateTimeFormatHolder.get()!!
            return when (date) {
                // A null date gives an empty string instead of throwing.
                null -> ""
                else -> simpleDateFormat.format(date)
            }
        }


        /**
         * 把当前毫秒转化成本地时间对象进行格式化
         */
        fun formatDateTime(date: Date?): String {
            return formatDateWith(date, dateTimeFormatHolder.get())
        }

        /**
         * 把当前毫秒转化成本地时间对象进行格式化
         */
        fun formatDateTimeMillis(dateTime: Long): String {
            return formatDateTime(Date(dateTime))
        }

        /**
         * 把 ISO 日期字符串格式化为中文日期
         */
        fun toChineseDate(dateStr: String): String {
            try {
                // Expects ISO year-month-day text; any other input throws DateTimeParseException,
                // which is printed and turned into a fixed invalid-date message.
                val date = LocalDate.parse(dateStr)  // ISO格式解析
                val formatter = DateTimeFormatter.ofPattern("yyyy年MM月dd日")
                return date.format(formatter)
            } catch (e: DateTimeParseException) {
                println("错误：日期格式无效 - $dateStr")
                return "无效日期"
            }
        }
        /**
         * 把当前毫秒转化成本地时间对象进行格式化
         */
        fun formatDate(date: Date?): String {
            return formatDateWith(date, dateFormatHolder.get())
        }

        /**
         * 把当前毫秒转化成本地时间对象进行格式化
         */
        fun formatDateMillis(dateTime: Long): String {
            return  formatDate(Date(dateTime))
        }

        /**
         * 以 java.sql.Date 格式化毫秒时间
         * formatSqlDateTime
         */
        fun formatSqlDateTime(dateTime: Long): String {
            // java.sql.Date extends Date, so it goes through the full date-time pattern and keeps
            // the time of day.
            return  formatDateWith(java.sql.Date(dateTime), dateTimeFormatHolder.get())

        }
        /**
         * 13位变10位
         * 毫秒转成秒
         */
        fun toSeconds(milliSeconds: Long): Long {
            // Divides exactly as a decimal, then rounds to zero decimals with mode 4, half up: 1499 ms
            // becomes 1 s and 1500 ms becomes 2 s.
            return BigDecimal.valueOf(milliSeconds, 3).setScale( 0, 4).toLong()
        }

        /**
         * 在毫秒时间上加上指定天数
         */
        fun addDaysToMillis(currentMillis: Long, day: String): Long {
            // Text that is not a whole number, such as blank or "1.5", counts as zero days and
            // returns the input time unchanged; "3" adds 259,200,000 ms.
            val number =day.toLongOrNull() ?: 0 // 有效字符时返回数字，否则返回默认值 0
            AppLog.logVerboseNoTag("dnd00000000======number===>", number)
            val millisInDay = 24 * 60 * 60 * 1000L
            return currentMillis + number * millisInDay
        }


    val helper = this

}
