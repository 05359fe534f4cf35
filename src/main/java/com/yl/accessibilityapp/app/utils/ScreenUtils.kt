package com.yl.accessibilityapp.app.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.PointF
import android.os.Build
import android.util.Size
import android.util.TypedValue
import android.view.WindowManager
import com.yl.accessibilityapp.app.App

object ScreenUtils {
    fun getScreenWidth(): Int = getScreenSize().width


    fun getStatusBarHeight(): Float = statusBarHeightLazy.value

    val statusBarHeightLazy = lazy {
        computeStatusBarHeight()
    }

    fun computeStatusBarHeight(): Float =
        try {
            val context = App.requireApplication()
            val resources: Resources = context.resources
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId).toFloat()
            } else {
                0f
            }
        } catch (e: Exception) {
            100f
        }

    fun dpToPx(dp: Float): Float =
        android.util.TypedValue.applyDimension(
            android.util.TypedValue.COMPLEX_UNIT_DIP,
            dp,
            App.requireApplication().resources.displayMetrics
        )

    fun getScreenCenter(): PointF {
        return PointF(getScreenWidth() / 2f, getScreenHeight() / 2f)
    }

    fun getRealScreenHeight(): Int = getRealScreenSize().height

    @Suppress("DEPRECATION")
    fun getRealScreenSize(): Size {
        val windowManager =
            App.requireApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val result =
            when {
                // For devices running Android API Level 30 (Android 11.0) or higher
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    Size(
                        windowManager.maximumWindowMetrics.bounds.width(),
                        windowManager.maximumWindowMetrics.bounds.height(),
                    )
                }
                else -> {
                    val realSize = Point()
                    windowManager
                        .defaultDisplay
                        .getRealSize(realSize)
                    Size(
                        /* width = */ realSize.x,
                        /* height = */ realSize.y
                    )
                }
            }.also {
                LogUtils.logDebug("getRealScreenSize", it)
            }

        return result
    }

    fun getRealScreenWidth(): Int = getRealScreenSize().width

    fun getScreenCenterPointF(): PointF {
        return PointF(getScreenWidth() / 2f, getScreenHeight() / 2f)
    }

    fun getScreenHeight(): Int = getScreenSize().height

    fun getScreenSize(): Size {
        val metrics = App.requireApplication().resources.displayMetrics

        return Size(
            /* width = */ metrics.widthPixels,
            /* height = */ metrics.heightPixels
        ).also {
            LogUtils.logDebug("getScreenSize", it)
        }
    }
}
