package com.yl.accessibilityapp.app.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

object DateFormatter {
    val formatCache = object : ThreadLocal<MutableMap<String, SimpleDateFormat>>() {
        override fun initialValue(): MutableMap<String, SimpleDateFormat> {
            return HashMap()
        }
    }

    fun formatDate(date: Date = Date()): String {
        return formatDateWith(date, getDefaultFormat())
    }

    fun formatNow(): String = formatDate()

    // 新建流程的默认名称
    fun defaultName(): String = formatNow()

    fun formatDateWith(date: Date, dateFormat: DateFormat): String {
        return dateFormat.format(date)
    }

    fun getDefaultFormat(): SimpleDateFormat {
        return getCachedFormat("yyyy-MM-dd HH:mm:ss")
    }

    fun getCachedFormat(pattern: String): SimpleDateFormat {
        val map = formatCache.get()
        var format = map[pattern]
        if (format == null) {
            format = SimpleDateFormat(pattern)
            map[pattern] = format
        }
        return format
    }

    fun formatMillis(millis: Long): String {
        return formatMillisWith(millis, getDefaultFormat())
    }

    fun formatMillisWith(millis: Long, dateFormat: DateFormat): String {
        return dateFormat.format(Date(millis))
    }
}
