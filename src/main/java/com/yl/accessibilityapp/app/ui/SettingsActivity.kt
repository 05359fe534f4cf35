/*
 * Settings screen driven by data binding with the activity as its variable. The layout calls the
 * public on* handlers and reads the public observable visibility fields. Each handler logs a
 * click, then hands off to auth, privacy, navigation or user-account helpers. The logout and
 * policy-withdrawal rows are shown from login and privacy-consent state. That state is computed in
 * onCreate and recomputed after any activity returns a result.
 */
package com.yl.accessibilityapp.app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.base.BaseActivity
import com.wm.common.user.UserManager
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.app.App
import com.yl.accessibilityapp.app.AppNavigator
import com.yl.accessibilityapp.app.NavigationViewModel
import com.yl.accessibilityapp.app.auth.AuthManager
import com.yl.accessibilityapp.app.utils.AppVersion
import com.yl.accessibilityapp.app.utils.Analytics
import com.yl.accessibilityapp.app.utils.PrivacyHelper
import com.yl.accessibilityapp.app.utils.Toaster
import app.binding.ActivitySettingsBinding

class SettingsActivity : BaseActivity() {

    private val binding: ActivitySettingsBinding by lazy {
        // setActivity(this) exposes this activity to the layout, which is how the click handlers
        // and visibility fields get wired.
        ActivitySettingsBinding.inflate(layoutInflater).also { it.setActivity(this) }
    }
    /**
     * Taken from the application-wide instance, so a navigation command sent here reaches
     * observers outside this screen.
     */
    private val viewModel: NavigationViewModel by lazy { App.peekInstance().navigationViewModel }
    private val versionField = ObservableField<String>()
    /**
     * Public so the layout can bind to these fields; both start GONE until refreshVisibility runs.
     */
    val logoutVisibility = ObservableInt(View.GONE)
    val policyVisibility = ObservableInt(View.GONE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Analytics.trackScreen("SettingsActivity")
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val sys = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(sys.left, 0, sys.right, sys.bottom)
            insets
        }
        versionField.set(AppVersion.getVersion())
        refreshVisibility()
    }

    fun onBackClicked() {
        Analytics.trackClick("Back", "SettingsActivity")
        finish()
    }

    fun onLogout() {
        Analytics.trackClick("Logout", "SettingsActivity")
        AuthManager.getInstance().logout()
        // Recomputed from login state after logout, so the row hides once logout has cleared the
        // login.
        logoutVisibility.set(if (AuthManager.getInstance().isLogin()) View.VISIBLE else View.GONE)
    }

    fun onPolicy() {
        Analytics.trackClick("Policy", "SettingsActivity")
        PrivacyHelper.openPrivacyPolicyWeb(this)
    }

    fun onPolicyUndo() {
        Analytics.trackClick("PolicyUndo", "SettingsActivity")
        PrivacyHelper.showPolicyCancelDialog(this, object : PrivacyHelper.PrivacyCallbackAdapter() {
            override fun onSure() {
                // Once the user confirms withdrawing consent, a Home command goes to the shared
                // view model and this screen closes.
                viewModel.navigateTo(NavigationViewModel.NavigationCommand.Home)
                finish()
            }
        })
    }

    fun onProtocol() {
        Analytics.trackClick("Protocol", "SettingsActivity")
        PrivacyHelper.openUserProtocolWeb(this)
    }

    fun onThirdSdkList() {
        Analytics.trackClick("ThirdSdkList", "SettingsActivity")
        AppNavigator.openThirdPartyShareList(this)
    }

    fun onUnregister() {
        Analytics.trackClick("Unregister", "SettingsActivity")
        UserManager.getInstance().unregister(this, 100, getString(R.string.string_company_full_name))
    }

    fun onVersion() {
        Analytics.trackClick("Version", "SettingsActivity")
        // The toast text is a fixed literal of three parts joined by " - ", not the value from
        // AppVersion.
        Toaster.show(StringBuilder().append("2.1").append(" - ").append(2).append(" - ").append("xiaomi").toString())
    }

    fun refreshVisibility() {
        logoutVisibility.set(if (AuthManager.getInstance().isLogin()) View.VISIBLE else View.GONE)
        // The policy-withdrawal row only appears after privacy consent has been given.
        policyVisibility.set(if (PrivacyHelper.isPrivacyAgreed()) View.VISIBLE else View.GONE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request and result codes are ignored. Any returning activity triggers an auth refresh,
        // then the row visibility is recomputed from the refreshed state.
        AuthManager.getInstance().refreshAuthState()
        refreshVisibility()
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
        }
    }
}
