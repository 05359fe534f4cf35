package app.common

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.yl.accessibilityapp.accessibility.service.ScriptAccessibilityService

/**
 * Opens the system settings pages where the user turns the app's accessibility service on, or
 * manages the app's permissions. A page the system lacks is skipped.
 */
object AccessibilitySettingsHelper {

    /** The system page of the app's own accessibility service. */
    fun openServiceSettings(activity: Activity?) {
        activity ?: return
        start(activity, Intent(Settings.ACTION_ACCESSIBILITY_DETAILS_SETTINGS).putExtra(Intent.EXTRA_COMPONENT_NAME,
            ComponentName(activity, ScriptAccessibilityService::class.java).flattenToString()))
    }

    /** The system list of accessibility services. */
    fun openAccessibilityPage(activity: Activity) = start(activity, Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))

    /** The system page of this app, with its permissions. */
    fun openAppDetailsSettings(activity: Activity) =
        start(activity, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))

    private fun start(activity: Activity, intent: Intent) {
        runCatching { activity.startActivity(intent) }
    }
}
