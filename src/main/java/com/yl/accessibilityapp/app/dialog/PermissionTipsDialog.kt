/*
 * Shows a bottom dialog with an accessibility permission card and a close button. Tapping the card
 * records the entry source, opens the service settings through AccessibilitySettingsHelper, then
 * after 500 ms opens the accessibility page and closes the dialog. The close button only logs an
 * event and closes the dialog.
 */
package com.yl.accessibilityapp.app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.PermissionTipsDialogBinding
import com.yl.accessibilityapp.accessibility.service.ScriptAccessibilityService
import com.yl.accessibilityapp.app.utils.Analytics
import com.yl.accessibilityapp.app.widget.PermissionType
import app.common.AccessibilitySettingsHelper

/**
 * 权限气泡提示弹窗
 */
class PermissionTipsDialog : BaseBottomDialog() {

    // DataBinding
    private val binding by lazy { createBinding() }

    override fun getHorizontalMarginDp() = 30f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logged on each view creation, so a recreated dialog logs the page again.
        Analytics.trackPage("PermissionTipsDialog")
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        // 权限状态卡片
        binding.permissionView.setData(PermissionType.ACCESSIBILITY_MODE)
        binding.permissionView.setOnClickListener { onOpenPermissionClick(it) }
    }


    fun onCloseClick(view: View) {
        Analytics.trackEvent("permission_dialog_close", "PermissionTipsDialog")

        dismissAllowingStateLoss()
    }

    fun onOpenPermissionClick(view: View) {
        Analytics.trackEvent("start_open_permission", "PermissionTipsDialog")
        // The entry source is set before any settings screen opens.
        ScriptAccessibilityService.setEntryFrom(1)
        AccessibilitySettingsHelper.openServiceSettings(requireActivity())
        // 延迟后在去打开无障碍页面
        binding.permissionView.postDelayed({
            openAccessibilitySettings()
        }, 500)

    }

    private fun openAccessibilitySettings() {
        // 打开无障碍权限设置页面
        // Nothing opens once the dialog has been closed in the meantime.
        AccessibilitySettingsHelper.openAccessibilityPage(activity ?: return)
        // The dialog closes only once the accessibility page has been requested.
        dismissAllowingStateLoss()
    }


    companion object PermissionDialogHelper {
        fun show(context: Context?) {
            // A null or non-FragmentActivity context shows nothing.
            if (context !is FragmentActivity) return
            PermissionTipsDialog().show(context.supportFragmentManager, "PermissionTipsDialog")
        }
    }

    private fun createBinding(): PermissionTipsDialogBinding {
        return PermissionTipsDialogBinding.inflate(layoutInflater)
    }
}
