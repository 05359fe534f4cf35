package com.yl.accessibilityapp.app.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.wm.common.privacy.PrivacyManager
import com.wm.common.privacy.WebActivity
import com.wm.common.user.UnregisterActivity
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.StartTest
import com.yl.accessibilityapp.app.auth.AuthManager
import com.yl.accessibilityapp.app.ui.UiSteps.idle
import com.yl.accessibilityapp.app.ui.UiSteps.logIn
import com.yl.accessibilityapp.app.ui.UiSteps.screen
import com.yl.accessibilityapp.app.ui.UiSteps.tap
import com.yl.accessibilityapp.app.ui.UiSteps.waitUntil
import com.yl.accessibilityapp.app.ui.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The Settings screen: its rows, logout, and withdrawing the privacy consent. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun start() = UiSteps.startConsentedLoggedOut()

    private fun settings() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    @Test
    fun rowsDoWhatTheirLabelsSay_logoutHidesTheAccountRows() {
        logIn(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), "13800000112")
        val page = settings()
        assertEquals(listOf("设置", "用户协议", "隐私政策", "撤回隐私政策同意", "第三方SDK列表", "注销账号", "退出登录"), screen(page))

        for (row in listOf("用户协议", "隐私政策")) {
            tap(page.window.decorView, row)
            val web = shadowOf(page).nextStartedActivity
            assertEquals(WebActivity::class.java.name, web.component!!.className)
            assertEquals(row, web.getStringExtra("title"))
        }
        tap(page.window.decorView, "第三方SDK列表")
        assertEquals("settings/third_party_share_list.html", shadowOf(page).nextStartedActivity.getStringExtra("fileName"))

        tap(page.window.decorView, "注销账号")
        val unregister = shadowOf(page).nextStartedActivityForResult
        assertEquals(UnregisterActivity::class.java.name, unregister.intent.component!!.className)
        assertEquals(100, unregister.requestCode)

        tap(page.window.decorView, "设置")
        assertEquals("2.1 - 2 - xiaomi", ShadowToast.getTextOfLatestToast())

        tap(page.window.decorView, "退出登录")
        assertFalse(AuthManager.getInstance().isLogin)
        assertEquals(listOf("设置", "用户协议", "隐私政策", "撤回隐私政策同意", "第三方SDK列表"), screen(page))
    }

    @Test
    fun withdrawingConsent_logsOutClearsConsentAndLandsOnHome() {
        val main = StartTest.launch(RuntimeEnvironment.getApplication().let { it.packageManager.getLaunchIntentForPackage(it.packageName)!! }) as FragmentActivity
        val pager = main.requireViewById<ViewPager>(R.id.main_view_pager)
        pager.currentItem = 1
        logIn(main, "13800000113")
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
        waitUntil { StartTest.texts(mine).contains("13800000113") }

        val page = settings()
        tap(page.window.decorView, "撤回隐私政策同意")
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_disagree3).performClick()
        idle()
        assertFalse(PrivacyManager.getInstance().hasAgreePrivacyPolicy())
        assertFalse(AuthManager.getInstance().isLogin)
        assertEquals("您已撤回隐私协议", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
        assertEquals(0, pager.currentItem)
        // The Mine tab follows: its bar asks for a login again.
        assertEquals(listOf("登录/注册", "登录即可查看会员信息"), StartTest.texts(mine).take(2))
    }
}
