package com.yl.accessibilityapp

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.wm.common.CommonConfig
import com.wm.common.privacy.PrivacyManager
import com.wm.common.privacy.WebActivity
import com.wm.common.util.SPUtil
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The first-run consent dialog the main activity shows, and what agreeing and refusing do. */
@RunWith(RobolectricTestRunner::class)
class PrivacyConsentTest {

    @Before
    fun freshProcess() = FreshProcess.start()

    private fun start(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return StartTest.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    private fun click(dialog: Dialog, id: Int) {
        dialog.requireViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitForReadingTime() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    private fun agreed() = PrivacyManager.getInstance().hasAgreePrivacyPolicy()

    private fun sdkStarted() = ShadowLog.getLogsForTag("BriefAnalysis").any { it.msg == "analysis started" }

    @Test
    fun firstStartAsksAndAgreeingStoresConsentAndStartsSdks_nextStartSkips() {
        start()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        // The privacy link opens the policy page shipped with the app.
        val content = dialog.requireViewById<TextView>(R.id.tv_content)
        val text = content.text as Spanned
        val at = text.indexOf(RuntimeEnvironment.getApplication().getString(R.string.wm_privacy_policy))
        text.getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(content)
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        val web = Robolectric.buildActivity(WebActivity::class.java, page).setup().get()
        assertEquals("file:///android_asset/wm/privacy_policy.html", shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        web.assets.open("wm/privacy_policy.html").close()

        // Agreeing without ticking the check is refused with the hint.
        waitForReadingTime()
        click(dialog, R.id.tv_agree)
        assertTrue(dialog.isShowing)
        assertEquals(View.VISIBLE, dialog.requireViewById<View>(R.id.wm_layout_pop).visibility)
        assertFalse(agreed())
        assertFalse(sdkStarted())

        click(dialog, R.id.tv_private_protocol_tips)
        click(dialog, R.id.tv_agree)
        assertFalse(dialog.isShowing)
        assertTrue(agreed())
        assertTrue(sdkStarted())

        start()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun disagreeingDoesWhatThePolicyStyleSays() {
        val config = CommonConfig.getInstance()
        try {
            // 0: a notice, the dialog stays.
            config.policyDialogStyle = PrivacyManager.POLICY_STYLE_DISAGREE_ONLY_NOTICE
            start()
            val noticeDialog = ShadowDialog.getLatestDialog()
            click(noticeDialog, R.id.tv_disagree)
            assertTrue(noticeDialog.isShowing)
            assertEquals("您需要同意用户协议和隐私政策后才能使用自动点击器", ShadowToast.getTextOfLatestToast())

            // 1: the app closes.
            config.policyDialogStyle = PrivacyManager.POLICY_STYLE_DISAGREE_EXIT_APP
            val exiting = start()
            click(ShadowDialog.getLatestDialog(), R.id.tv_disagree)
            assertTrue(exiting.isFinishing)
            assertFalse(agreed())

            // 2: a confirm dialog; refusing again stores the refusal and leaves the app open.
            config.policyDialogStyle = PrivacyManager.POLICY_STYLE_DISAGREE_SHOW_CONFIRM_DIALOG
            val staying = start()
            click(ShadowDialog.getLatestDialog(), R.id.tv_disagree)
            val confirm = ShadowDialog.getLatestDialog()
            assertEquals("您需要同意后才能使用自动点击器", confirm.requireViewById<TextView>(R.id.tv_title).text.toString())
            click(confirm, R.id.tv_disagree3)
            assertFalse(confirm.isShowing)
            assertFalse(agreed())
            assertEquals(2, SPUtil.getInt(PrivacyManager.IS_DISAGREEINGPOLICY, 0))
            assertFalse(staying.isFinishing)
            assertFalse(sdkStarted())

            // Agreeing on the confirm dialog is consent too.
            start()
            click(ShadowDialog.getLatestDialog(), R.id.tv_disagree)
            click(ShadowDialog.getLatestDialog(), R.id.tv_agree3)
            assertTrue(agreed())
            assertTrue(sdkStarted())
        } finally {
            config.policyDialogStyle = PrivacyManager.POLICY_STYLE_DISAGREE_SHOW_CONFIRM_DIALOG
        }
    }
}
