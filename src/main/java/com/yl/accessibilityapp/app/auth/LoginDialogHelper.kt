/*
 * Opens the user library's login dialog, with password, one-key, third-party-first and WeChat
 * login shown and Alipay hidden. On success it first refreshes the shared AuthManager's state,
 * then forwards each result to the optional caller callback.
 */
package com.yl.accessibilityapp.app.auth

import android.app.Activity
import com.wm.common.user.UserManager

object LoginDialogHelper {
    fun showLoginDialog(
        authManager: AuthManager,
        activity: Activity?,
        callback: UserManager.Callback?
    ) {
        // Nothing is shown, and no callback fires, when the activity is null, finishing or
        // destroyed.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            UserManager.getInstance().getLoginDialogV2(activity, object : UserManager.Callback {
                override fun onCancel() {
                    callback?.onCancel()
                }

                override fun onError() {
                    callback?.onError()
                }

                // The refresh runs before the caller is notified, so a callback that reads the
                // auth flow already sees the new login state.
                override fun onSuccess() {
                    AuthManager.instance.refreshAuthState()
                    callback?.onSuccess()
                }
            }).setPasswordLoginVisible(true)
                .setOneKeyLoginVisible(true)
                .setThirdLoginFirst(true)
                .setWeixinVisible(true)
                .setAlipayVisible(false)
                .show()
        }
    }
}
