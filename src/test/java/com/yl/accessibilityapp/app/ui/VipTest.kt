package com.yl.accessibilityapp.app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.alipay.sdk.app.PayTask
import com.wm.common.privacy.PrivacyManager
import com.wm.common.user.UserInfoManager
import com.wm.common.util.SPUtil
import com.wm.server.AccountArea
import com.wm.server.AutoRenewArea
import com.yl.accessibilityapp.FreshProcess
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.StartTest
import com.yl.accessibilityapp.app.AppNavigator
import com.yl.accessibilityapp.app.auth.AuthManager
import com.yl.accessibilityapp.app.auth.LoginDialogHelper
import com.yl.accessibilityapp.app.ui.UiSteps.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The VIP page (plans, purchase rules, pay stand-ins, auto-renew agreement and sign against the
 * local server) and the auto-renew management page.
 */
@RunWith(RobolectricTestRunner::class)
class VipTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: Activity

    @Before
    fun start() {
        FreshProcess.start()
        StartTest.startServer()
        SPUtil.putBoolean(PrivacyManager.IS_PRIVACY_POLICY_AGREE, true)
        main = StartTest.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Waits for a toast after the action and returns its text. */
    private fun toastAfter(action: () -> Unit): String? {
        val count = ShadowToast.shownToastCount()
        action()
        waitUntil { ShadowToast.shownToastCount() > count }
        return toast()
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    private fun Activity.click(text: String) {
        window.decorView.withText(text)!!.performClick()
        idle()
    }

    private fun openVip(source: String): AppCompatActivity {
        AppNavigator.openVip(main, source)
        return StartTest.launch(shadowOf(main).nextStartedActivity) as AppCompatActivity
    }

    /** Taps the plan card at this position of the plan row. */
    private fun Activity.choosePlan(index: Int) {
        requireViewById<ViewGroup>(R.id.ll_purchase_type).getChildAt(index).performClick()
        idle()
    }

    /** Logs in through an open login dialog with the SMS code the server sends. */
    private fun Dialog.logIn(phone: String) {
        requireViewById<View>(R.id.tv_login_by_sms).performClick()
        requireViewById<TextView>(R.id.tv_private_protocol_tips)
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 5f, 0))
        requireViewById<EditText>(R.id.et_input_phone_number).setText(phone)
        toastAfter { requireViewById<View>(R.id.tv_send_verification_code).performClick() }
        requireViewById<EditText>(R.id.et_second_value_input).setText(AccountArea.issuedCode(phone))
        requireViewById<View>(R.id.btn_login).performClick()
        waitUntil { UserInfoManager.isLogin() }
    }

    private fun logIn(phone: String) {
        LoginDialogHelper.showLoginDialog(AuthManager.getInstance(), main, null)
        ShadowDialog.getLatestDialog().logIn(phone)
    }

    private fun refreshFromServer(vip: Boolean) {
        AuthManager.getInstance().updateUserInfo()
        waitUntil { UserInfoManager.isVip() == vip }
    }

    private fun monthFromNow() =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(System.currentTimeMillis() + 30L * 86_400_000))

    private fun AppCompatActivity.dialog(tag: String): Dialog? =
        (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog

    @Test
    fun vipBannerShowsThePlans_buyingLoggedOutLogsInFirstThenPays_unpaidLeavesTheUserNonVip() {
        val page = openVip("mine_vip_banner")
        val texts = StartTest.texts(page.window.decorView)
        assertTrue(texts.containsAll(listOf("连续包月", "连续包季", "连续包年", "两年会员", "25")))
        // The permanent plan is offered to VIP users only.
        assertFalse("永久会员" in texts)

        page.choosePlan(3)
        page.click("立即开通")
        val login = ShadowDialog.getLatestDialog()
        assertTrue(login.isShowing && !UserInfoManager.isLogin())

        // After the login the purchase goes on by itself: WeChat (checked) answers unpaid.
        val phone = "13900000001"
        login.logIn(phone)
        waitUntil { toast() == "VIP购买失败！" }
        assertFalse(page.isFinishing)
        refreshFromServer(false)
        assertFalse(AuthManager.getInstance().isVip2())
    }

    @Test
    fun autoRenewPlan_agreementThenServerSign_unpaidIsCancelled_paidShowsSuccessAndServerVip() {
        val phone = "13900000002"
        logIn(phone)
        val page = openVip("home_top_right_vip_entry")

        // The agreement link opens the page shipped in assets.
        page.requireViewById<View>(R.id.tv_autorenew_tip).performClick()
        val web = shadowOf(page).nextStartedActivity
        assertEquals("auto_renew/auto_renew_alipay.html", web.getStringExtra("fileName"))
        app.assets.open("auto_renew/auto_renew_alipay.html").close()

        // Alipay is present here only as the PayTask stand-in.
        val alipay = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "alipay.standin"; name = "Pay" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay)

        page.choosePlan(0)
        page.click("立即开通")
        val agreement = page.dialog("RenewalProtocolConfirmDialog")!!
        val webView = agreement.requireViewById<WebView>(R.id.web_view)
        assertEquals("file:///android_asset/auto_renew/auto_renew_alipay.html", shadowOf(webView).lastLoadedUrl)
        // Agreeing signs through the server, whose order the stand-in leaves unpaid.
        assertEquals("您已取消支付", toastAfter { agreement.requireViewById<View>(R.id.tv_agree).performClick() })
        assertNull(page.dialog("PurchaseSuccessTipsDialog"))
        refreshFromServer(false)

        // A paid answer: the server has the user as VIP, and the page refreshes from it.
        PayTask.payNextOrder()
        AccountArea.setVip(phone, monthFromNow())
        page.click("立即开通")
        page.dialog("RenewalProtocolConfirmDialog")!!.requireViewById<View>(R.id.tv_agree).performClick()
        waitUntil { page.dialog("PurchaseSuccessTipsDialog")?.isShowing == true && AuthManager.getInstance().isVip2() }
        assertTrue(StartTest.texts(page.dialog("PurchaseSuccessTipsDialog")!!.window!!.decorView).contains("开通成功"))
        // A rotation rebuilds it.
        val turned = StartTest.recreate() as AppCompatActivity
        assertTrue(StartTest.texts(turned.dialog("PurchaseSuccessTipsDialog")!!.window!!.decorView).contains("开通成功"))
    }

    @Test
    fun purchaseRefused_withoutAPlan_andForPermanentVip() {
        val phone = "13900000003"
        logIn(phone)
        val page = openVip("home_top_right_vip_entry")
        page.click("立即开通")
        assertEquals("请选择购买类型", toast())

        AccountArea.setVip(phone, "2099-01-01 00:00:00")
        refreshFromServer(true)
        val again = openVip("home_top_right_vip_entry")
        val texts = StartTest.texts(again.window.decorView)
        assertTrue("永久会员" in texts && texts.any { it.endsWith("后将关闭永久会员套餐") })
        again.choosePlan(4)
        again.click("立即开通")
        assertEquals("您已经是永久会员，无需重复购买。", toast())
        assertNull(again.dialog("RenewalProtocolConfirmDialog"))
    }

    private fun openManage() = Robolectric.buildActivity(AutoRenewSubscribeManageActivity::class.java).setup().also { idle() }

    private fun AppCompatActivity.switch() = requireViewById<CompoundButton>(R.id.sc_auto_renew_switch)

    @Test
    fun autoRenewManage_showsTheServersContract_cancelDialogKeepsOrCancelsIt() {
        val phone = "13900000004"
        logIn(phone)
        // No contract: the switch is off, and turning it on leads to the VIP page instead.
        val first = openManage()
        val none = first.get()
        assertFalse(none.switch().isChecked)
        none.switch().performClick()
        idle()
        assertFalse(none.switch().isChecked)
        assertEquals(VipActivity::class.java.name, shadowOf(none).nextStartedActivity.component!!.className)

        // Back on the page, the server's contract shows (once the first launch's two queries are
        // answered, so that neither lands after the contract is set).
        waitUntil { ShadowLog.getLogsForTag("AutoRenewUtil").count { "onSuccess" in it.msg } == 2 }
        AutoRenewArea.setSign(phone, 2, "自动点击器-连续包月套餐", "2030-01-01")
        first.pause().resume()
        waitUntil { none.switch().isChecked }

        // 我再想想 keeps the contract and the switch; 确认关闭 cancels it on the server.
        val page = openManage().get()
        assertTrue(page.switch().isChecked)
        page.switch().performClick()
        waitUntil { page.dialog("CancelAutoRenewDialog")?.isShowing == true }
        page.dialog("CancelAutoRenewDialog")!!.requireViewById<View>(R.id.tv_cancel).performClick()
        idle()
        assertTrue(page.switch().isChecked)
        assertEquals(2, AutoRenewArea.signStatus(phone))

        page.switch().performClick()
        waitUntil { page.dialog("CancelAutoRenewDialog")?.isShowing == true }
        val closed = toastAfter { page.dialog("CancelAutoRenewDialog")!!.requireViewById<View>(R.id.tv_confirm).performClick() }
        assertEquals("已为您关闭自动续费", closed)
        assertNull(AutoRenewArea.signStatus(phone))
        assertTrue(page.isFinishing)

        // The first page, shown again, no longer finds a contract.
        first.pause().resume()
        waitUntil { !none.switch().isChecked }

        // A rotation rebuilds the question.
        AutoRenewArea.setSign(phone, 2, "自动点击器-连续包月套餐", "2030-01-01")
        val manage = openManage()
        waitUntil { manage.get().switch().isChecked }
        manage.get().switch().performClick()
        waitUntil { manage.get().dialog("CancelAutoRenewDialog")?.isShowing == true }
        val turned = manage.recreate().get()
        waitUntil { turned.dialog("CancelAutoRenewDialog")?.isShowing == true }
    }
}
