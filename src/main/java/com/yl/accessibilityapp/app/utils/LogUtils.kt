/*
 * Sends debug, info and error messages to Android's Log, joining the vararg arguments with
 * newlines into one message, and uses the tag "LogUtils" when the given tag is null or empty.
 */
package com.yl.accessibilityapp.app.utils

import android.text.TextUtils
import android.util.Log

object LogUtils {
    /**
     * Parameters after a vararg can only be passed by name, so callers must write throwable = e to
     * attach an exception.
     */
    fun logDebug(tag: String? = null, vararg args: Any,  throwable: Throwable? = null) {
        tag?.let {
            if(!TextUtils.isEmpty(tag)) {
                Log.d(tag, args.joinToString("\n"), throwable)
                return
            }
        }
        Log.d("LogUtils", args.joinToString("\n"), throwable)
    }
    fun logInfo(tag: String? = null, vararg args: Any, throwable: Throwable? = null) {
        Log.i(if (TextUtils.isEmpty(tag)) "LogUtils" else tag, args.joinToString("\n"), throwable)
    }
    fun logError(tag: String? = null, vararg args: Any,  throwable: Throwable? = null) {
        tag?.let {
            if(!TextUtils.isEmpty(tag)) {
                Log.e(tag, args.joinToString("\n"), throwable)
                return
            }
        }
        Log.e("LogUtils", args.joinToString("\n"), throwable)
    }
}
