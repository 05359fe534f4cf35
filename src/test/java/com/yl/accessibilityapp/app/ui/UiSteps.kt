package com.yl.accessibilityapp.app.ui

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.wm.common.privacy.PrivacyManager
import com.wm.common.util.SPUtil
import com.wm.server.AccountArea
import com.yl.accessibilityapp.FreshProcess
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.StartTest
import com.yl.accessibilityapp.app.auth.AuthManager
import com.yl.accessibilityapp.app.auth.LoginDialogHelper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Steps the screen tests share: waiting on the main looper, tapping by label, logging in. */
object UiSteps {

    /** The server started, consent given, nobody logged in (the account singletons outlive a test). */
    fun startConsentedLoggedOut() {
        FreshProcess.start()
        StartTest.startServer()
        SPUtil.putBoolean(PrivacyManager.IS_PRIVACY_POLICY_AGREE, true)
        AuthManager.getInstance().logout()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitUntil(condition: () -> Boolean) {
        repeat(300) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    fun screen(activity: Activity) = StartTest.texts(activity.window.decorView)

    fun dialogTexts() = StartTest.openDialogs().flatMap { StartTest.texts(it.window!!.decorView) }

    /** Taps the row (or button) that holds this text. */
    fun tap(root: View, text: String) {
        val views = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        generateSequence(views.first { (it as TextView).text == text }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    /** Password login in this open login dialog, with a password the server holds for the phone. */
    fun Dialog.logIn(phone: String) {
        AccountArea.setPassword(phone, "pass-11")
        requireViewById<View>(R.id.tv_login_by_password).performClick()
        requireViewById<TextView>(R.id.tv_private_protocol_tips)
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 5f, 0))
        requireViewById<EditText>(R.id.et_input_phone_number).setText(phone)
        requireViewById<EditText>(R.id.et_second_value_input).setText("pass-11")
        requireViewById<View>(R.id.btn_login).performClick()
    }

    /** Logs in through the app's login dialog over this activity. */
    fun logIn(activity: Activity, phone: String) {
        LoginDialogHelper.showLoginDialog(AuthManager.getInstance(), activity, null)
        ShadowDialog.getLatestDialog().logIn(phone)
        waitUntil { AuthManager.getInstance().isLogin }
    }
}
