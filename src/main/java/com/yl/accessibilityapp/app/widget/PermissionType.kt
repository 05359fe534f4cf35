package com.yl.accessibilityapp.app.widget

import android.content.ComponentName
import android.provider.Settings
import androidx.annotation.DrawableRes
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.app.App

/**
 * The permissions the app asks for, with the texts and icon the permission tips show.
 */
enum class PermissionType(val title: String, val description: String, @DrawableRes val iconRes: Int) {
    ACCESSIBILITY_MODE("无障碍权限", "开启后才能自动执行点击、滑动等操作", R.drawable.ic_permission_accessibility);

    /** Whether this permission is granted now. */
    val grant: Boolean
        get() = when (this) {
            ACCESSIBILITY_MODE -> isGranted()
        }

    companion object {
        /** The app's accessibility service, in the form the system lists enabled services. */
        private val SERVICE: ComponentName =
            ComponentName.unflattenFromString("com.yl.accessibilityapp/.accessibility.service.ScriptAccessibilityService")!!

        /** Whether the app's accessibility service is enabled in the system settings. */
        @JvmStatic
        fun isGranted(): Boolean {
            val enabled = Settings.Secure.getString(
                App.getInstance().contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            ) ?: return false
            return enabled.split(':').any { ComponentName.unflattenFromString(it) == SERVICE }
        }
    }
}
