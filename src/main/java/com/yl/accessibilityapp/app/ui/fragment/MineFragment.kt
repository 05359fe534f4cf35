/*
 * Backs the account page: a lazily inflated data-binding layout holds a reference to this
 * fragment, and each open method logs an analytics event before going to a dialog, activity or
 * settings screen. After the view is created, one coroutine keeps the login bar in step with the
 * auth info flow, while another refreshes user info every time the view resumes. Actions that need
 * a login check AuthManager first. When the user is not logged in, they show the login dialog and
 * act only in its success callback.
 */
package com.yl.accessibilityapp.app.ui.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.base.BaseFragment
import app.binding.FragmentMineBinding
import app.common.AccessibilitySettingsHelper
import app.window.SimpleLoginCallback
import com.wm.common.feedback.FeedbackManager
import com.yl.accessibilityapp.app.AppNavigator
import com.yl.accessibilityapp.app.auth.AuthManager
import com.yl.accessibilityapp.app.auth.LoginDialogHelper
import com.yl.accessibilityapp.app.dialog.FeedbackDialog
import com.yl.accessibilityapp.app.ui.AutoRenewSubscribeManageActivity
import com.yl.accessibilityapp.app.ui.SettingsActivity
import com.yl.accessibilityapp.app.utils.Analytics
import com.yl.accessibilityapp.app.utils.AppVersion
import com.yl.accessibilityapp.app.utils.LogUtils
import com.yl.accessibilityapp.app.utils.Toaster
import com.yl.accessibilityapp.app.widget.LoginBarView
import kotlinx.coroutines.launch

class MineFragment : BaseFragment() {
    /**
     * Inflated on first access from onCreateView; assigning fragment lets the layout's binding
     * expressions reach this fragment.
     */
    private val binding by lazy { FragmentMineBinding.inflate(layoutInflater).apply {
        fragment = this@MineFragment
    } }
    /**
     * The app version text, set in onViewCreated.
     */
    val versionText = ObservableField<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Analytics.trackPage("MineFragment")
        versionText.set(AppVersion.getVersion())
        // Tied to the view lifecycle, so both coroutines below are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // A separate child coroutine is needed because collect and repeatOnLifecycle each
            // suspend until cancelled; run in sequence, the second would never start.
            launch {
                AuthManager.getInstance().getAuthInfo().collect { authInfo ->
                    LogUtils.logInfo("MineFragment","getAuthInfo",authInfo.isLogin)
                    binding.loginBar.bindAuthInfo(authInfo)
                }
            }
            // Restarts the block on each return to RESUMED, so user info is refreshed every time
            // the page comes back into view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                LogUtils.logInfo("MineFragment","repeatOnLifecycle")
                AuthManager.getInstance().updateUserInfo()
            }
        }

        binding.loginBar.userInfoListener = object : LoginBarView.UserInfoListener() {
            override fun onClick() {
                Analytics.trackEvent("mine_login", "MineFragment")

                // A tap while logged in only shows a toast; otherwise the login dialog opens, and
                // auth state is refreshed only on success.
                if (AuthManager.getInstance().isLogin) {
                    Toaster.show("您已登录")
                    return
                }
                LoginDialogHelper.showLoginDialog(
                    AuthManager.getInstance(),
                    activity,
                    object : SimpleLoginCallback() {
                        override fun onSuccess() {
                            AuthManager.getInstance().refreshAuthState()
                        }
                    })
            }
        }
        // Assignment replaces any earlier paint flags, leaving underline, anti-aliasing and
        // dithering.
        binding.tvAbout.paintFlags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG
    }

    fun openFeedback() {
        Analytics.trackEvent("feedback", "MineFragment")

        FeedbackDialog.show(requireActivity())
    }

    fun openIcp() {
        Analytics.trackEvent("icp", "MineFragment")
        AppNavigator.openIcpRecord(requireActivity())
    }

    fun openCustomerService() {
        Analytics.trackEvent("kf", "MineFragment")

        // Same login gate as the login bar: chat opens at once when logged in, or after a
        // successful login, and otherwise not from here.
        if (AuthManager.getInstance().isLogin) {
            AppNavigator.openImChatSafely(activity)
            return
        }
        LoginDialogHelper.showLoginDialog(
            AuthManager.getInstance(),
            activity,
            object : SimpleLoginCallback() {
                override fun onSuccess() {
                    AppNavigator.openImChatSafely(activity)
                }
            })
    }

    fun openSettings() {
        Analytics.trackEvent("settings", "MineFragment")
        SettingsActivity.start(requireActivity())
    }

    fun openPermission() {
        Analytics.trackEvent("permission", "MineFragment")

        AccessibilitySettingsHelper.openAppDetailsSettings(requireActivity())
    }

    fun openAutoRenewManage() {
        Analytics.trackEvent("auto_renew_manage", "MineFragment")
        AutoRenewSubscribeManageActivity.start(activity)
    }

    fun openComplain() {
        Analytics.trackEvent("complain", "MineFragment")
        FeedbackManager.getInstance().toComplain(requireActivity())
    }

    fun openVipBanner() {
        Analytics.trackEvent("vip_banner", "MineFragment")
        AppNavigator.openVip(requireActivity(), "mine_vip_banner")
    }

    companion object
}
