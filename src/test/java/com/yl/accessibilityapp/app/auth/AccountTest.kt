package com.yl.accessibilityapp.app.auth

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.wm.common.privacy.PrivacyManager
import com.wm.common.user.UnregisterActivity
import com.wm.common.user.UserInfoManager as SdkUserInfo
import com.wm.common.user.UserManager
import com.wm.common.user.info.UserInfoManager as UserInfo
import com.wm.common.util.SPUtil
import com.wm.server.AccountArea
import com.wm.server.LocalServer
import com.yl.accessibilityapp.FreshProcess
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.StartTest
import com.yl.accessibilityapp.app.ui.UiSteps.waitUntil
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The account job: the login dialog as the app opens it (LoginDialogHelper), against the local
 * server stand-in, and what logout and unregister leave.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private lateinit var activity: AppCompatActivity
    private var loggedIn = 0

    @Before
    fun start() {
        FreshProcess.start()
        StartTest.startServer()
        SPUtil.putBoolean(PrivacyManager.IS_PRIVACY_POLICY_AGREE, true)
        val app = RuntimeEnvironment.getApplication()
        activity = StartTest.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as AppCompatActivity
    }

    @After
    fun reconnect() = LocalServer.setReachable(true)

    private fun openLoginDialog(): Dialog {
        LoginDialogHelper.showLoginDialog(AuthManager.getInstance(), activity, object : UserManager.Callback {
            override fun onSuccess() {
                loggedIn++
            }
        })
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.click(id: Int) {
        requireViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun Dialog.type(id: Int, text: String) = requireViewById<EditText>(id).setText(text)

    /** A tap on the agreement's check box. */
    private fun Dialog.tickAgreement() {
        requireViewById<TextView>(R.id.tv_private_protocol_tips)
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 5f, 0))
    }

    /** Runs the action and waits for the server's answer, which every request here shows as a toast. */
    private fun answered(action: () -> Unit) {
        val toasts = ShadowToast.shownToastCount()
        action()
        waitUntil { ShadowToast.shownToastCount() > toasts }
    }

    private fun Dialog.sendCode(phone: String): String {
        type(R.id.et_input_phone_number, phone)
        answered { click(R.id.tv_send_verification_code) }
        return AccountArea.issuedCode(phone)!!
    }

    private fun Dialog.logIn(codeOrPassword: String) {
        type(R.id.et_second_value_input, codeOrPassword)
        answered { click(R.id.btn_login) }
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    private fun loginBySms(phone: String) {
        val dialog = openLoginDialog()
        dialog.click(R.id.tv_login_by_sms)
        dialog.tickAgreement()
        val code = dialog.sendCode(phone)
        dialog.logIn(code)
    }

    /** What the Mine tab's login bar receives (MineFragment collects it into LoginBarView.bindAuthInfo). */
    private fun barState(): AuthManager.AuthInfo {
        var info: AuthManager.AuthInfo? = null
        activity.lifecycleScope.launch { info = AuthManager.getInstance().getAuthInfo().value }
        waitUntil { info != null }
        return info!!
    }

    @Test
    fun smsCodeLogin_wrongCodeRefused_rightCodeLogsIn_bothStoresAgree_vipFromServer() {
        val phone = "13800000001"
        val dialog = openLoginDialog()
        // The dialog opens on the third-party panel; the SMS link switches to the code inputs.
        dialog.click(R.id.tv_login_by_sms)
        assertEquals(View.VISIBLE, dialog.requireViewById<View>(R.id.account_login).visibility)
        dialog.tickAgreement()
        val code = dialog.sendCode(phone)
        assertEquals("验证码已发送", toast())

        dialog.logIn(if (code == "000000") "111111" else "000000")
        assertEquals("验证码错误", toast())
        assertTrue(dialog.isShowing)
        assertFalse(AuthManager.getInstance().isLogin())
        assertFalse(barState().isLogin)

        dialog.logIn(code)
        assertEquals(1, loggedIn)
        assertFalse(dialog.isShowing)
        assertTrue(UserInfo.getInstance().isLogin() && SdkUserInfo.isLogin() && UserManager.getInstance().isLogin)
        assertEquals(UserInfo.getInstance().accessToken, SdkUserInfo.getAccessToken())
        assertEquals(AuthManager.AuthInfo(true, false, phone, ""), barState())
        assertFalse(AuthManager.getInstance().isVip2())

        // VIP comes from the server's answer.
        AccountArea.setVip(phone, "2099-01-01 00:00:00")
        AuthManager.getInstance().updateUserInfo()
        waitUntil { SdkUserInfo.isVip() }
        assertTrue(AuthManager.getLazyInstance().isVip2() && AuthManager.getInstance().isPermanentVip())
        assertTrue(UserManager.getInstance().isPermanentVip)
        assertEquals(AuthManager.AuthInfo(true, true, phone, "2099-01-01"), barState())
    }

    @Test
    fun passwordLogin_checksThePasswordTheServerHolds() {
        val phone = "13800000002"
        AccountArea.setPassword(phone, "pass-2024")
        val dialog = openLoginDialog()
        dialog.click(R.id.tv_login_by_password)
        dialog.tickAgreement()
        dialog.type(R.id.et_input_phone_number, phone)

        dialog.logIn("wrong-pass")
        assertEquals("手机号或密码错误", toast())
        assertFalse(AuthManager.getInstance().isLogin)

        dialog.logIn("pass-2024")
        assertEquals(1, loggedIn)
        assertTrue(SdkUserInfo.isLogin())
        assertEquals(phone, AuthManager.getInstance().loginAccount)
    }

    @Test
    fun logoutClearsTheLogin_nextLoginOffersTheLastAccount_unregisterDeletesIt() {
        val phone = "13800000003"
        loginBySms(phone)
        val firstUserId = UserInfo.getInstance().userId

        AuthManager.getInstance().logout()
        assertFalse(SdkUserInfo.isLogin() || UserInfo.getInstance().isLogin())
        assertEquals(AuthManager.AuthInfo(false, false, "", ""), barState())

        // The last login is offered again, with its number filled into the code login.
        val dialog = openLoginDialog()
        assertEquals("138****0003", dialog.requireViewById<TextView>(R.id.tv_last_login_account).text.toString())
        dialog.click(R.id.btn_last_login)
        assertEquals(phone, dialog.requireViewById<EditText>(R.id.et_input_phone_number).text.toString())
        dialog.tickAgreement()
        dialog.logIn(dialog.sendCode(phone))
        assertEquals(firstUserId, UserInfo.getInstance().userId)

        // Unregister as Settings starts it: the page deletes the account, so the number is new again.
        UserManager.getInstance().unregister(activity, 100, "某某科技有限公司")
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        val page = Robolectric.buildActivity(UnregisterActivity::class.java, intent).setup().get()
        assertTrue(page.requireViewById<TextView>(R.id.tv_content).text.contains("某某科技有限公司"))
        page.requireViewById<View>(R.id.tv_sure).performClick()
        waitUntil { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertFalse(SdkUserInfo.isLogin() || AuthManager.getInstance().isLogin())

        loginBySms(phone)
        assertNotEquals(firstUserId, UserInfo.getInstance().userId)
        assertEquals("1", SPUtil.getString("isNewUser"))
    }

    @Test
    fun loginWaitsForTheAgreement_oneKeyFallsBackToCode_aNetworkErrorLeavesTheUserOut() {
        val phone = "13800000004"
        val dialog = openLoginDialog()
        dialog.click(R.id.tv_login_by_sms)
        dialog.type(R.id.et_input_phone_number, phone)

        // Without the tick nothing is sent: the user is pointed at the agreement and asked.
        dialog.click(R.id.tv_send_verification_code)
        assertEquals(View.VISIBLE, dialog.requireViewById<View>(R.id.wm_layout_pop).visibility)
        assertNull(AccountArea.issuedCode(phone))
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask !== dialog && ask.isShowing)

        // Agreeing there ticks it and goes on with the send.
        answered { ask.click(R.id.tv_agree3) }
        assertTrue(dialog.requireViewById<View>(R.id.tv_private_protocol_tips).isSelected)
        val code = AccountArea.issuedCode(phone)!!

        // One-key login finds no carrier here and falls back to the code inputs.
        dialog.click(R.id.tv_login_type_two)
        assertEquals(View.VISIBLE, dialog.requireViewById<View>(R.id.rl_one_key_login).visibility)
        dialog.click(R.id.btn_login_one_key)
        assertEquals(View.GONE, dialog.requireViewById<View>(R.id.rl_one_key_login).visibility)
        assertEquals(View.VISIBLE, dialog.requireViewById<View>(R.id.rl_password_verification_login).visibility)

        LocalServer.setReachable(false)
        dialog.logIn(code)
        assertEquals("网络错误，请稍后再试", toast())
        assertTrue(dialog.isShowing)
        assertFalse(SdkUserInfo.isLogin() || UserInfo.getInstance().isLogin())
    }
}
