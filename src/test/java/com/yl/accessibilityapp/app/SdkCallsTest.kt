package com.yl.accessibilityapp.app

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.wm.common.CommonConfig
import com.wm.common.privacy.WebActivity
import com.wm.common.score.ScoreDialogFragment
import com.wm.common.score.ScoreManager
import com.wm.common.survey.SurveyManager
import com.wm.common.survey.model1.SurveyFragmentDialog
import com.wm.common.survey.view.IndicatorSeekBar
import com.wm.common.user.UserInfoManager
import com.wm.common.user.UserManager
import com.wm.common.util.HiddenFileUtils
import com.wm.common.util.SPUtil
import com.wm.oaid.Oaid
import com.wm.phoneLogin.PhoneLoginManager
import com.wm.server.AccountArea
import com.wm.server.ConfigArea
import com.yl.accessibilityapp.FreshProcess
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.StartTest
import com.yl.accessibilityapp.app.ui.UiSteps.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration

/** The SDK calls the app may make: score, survey and pay dialogs, and the SDK init after consent. */
@RunWith(RobolectricTestRunner::class)
class SdkCallsTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun freshProcess() = FreshProcess.start()

    private fun launchMain(): FragmentActivity {
        StartTest.startServer()
        return StartTest.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as FragmentActivity
    }

    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }

    @Test
    fun scoreDialogRatesInTheStoreAndComplainsThroughFeedback() {
        val activity = launchMain()
        val answers = mutableListOf<String>()
        val callback = object : ScoreManager.Callback {
            override fun score() { answers += "score" }
            override fun feedback() { answers += "feedback" }
        }
        CommonConfig.getInstance().isShowScoreDialog = false
        assertFalse(ScoreManager.getInstance().showScoreDialog(activity, callback).isShowing)

        CommonConfig.getInstance().isShowScoreDialog = true
        var dialog = ScoreManager.getInstance().showScoreDialog(activity, callback)
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.wm_score_dialog_content), dialog.findViewById<TextView>(R.id.tv_content)!!.text)
        dialog.findViewById<View>(R.id.btn_sure)!!.performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${activity.packageName}", store.dataString)
        assertFalse(dialog.isShowing)

        dialog = ScoreManager.getInstance().showScoreDialog(activity, callback)
        dialog.findViewById<View>(R.id.tv_complain)!!.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertTrue(URL(page.getStringExtra("url")).readText().contains("<form"))
        assertEquals(listOf("score", "feedback"), answers)

        // No store on the device: the rate button says so.
        shadowOf(app).checkActivities(true)
        ScoreManager.getInstance().showScoreDialog(activity, null).findViewById<View>(R.id.btn_sure)!!.performClick()
        idle()
        assertEquals(activity.getString(R.string.wm_no_market_installed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun scoreDialogFragmentOpensTheStore() {
        val activity = launchMain()
        @Suppress("DEPRECATION")
        val fragmentManager = activity.fragmentManager
        @Suppress("DEPRECATION")
        ScoreDialogFragment().show(fragmentManager, "score")
        idle()
        val fragment = fragmentManager.findFragmentByTag("score") as ScoreDialogFragment
        fragment.view!!.findViewById<View>(R.id.tv_complain)!!.performClick()
        idle()
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
        assertNull(fragmentManager.findFragmentByTag("score"))
    }

    @Test
    fun surveyAnswerIsSentAsItsEvent() {
        SPUtil.putBoolean("isPrivacyPolicyAgree", true)
        AppSdkInitListener(app).initThirdSdk(1)
        var activity = launchMain()
        // The survey shows only with storage permission, and only once.
        SurveyManager.getInstance().showSurvey(activity, SurveyFragmentDialog())
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("survey"))
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        assertTrue(Manifest.permission.WRITE_EXTERNAL_STORAGE in requested)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        SurveyManager.getInstance().showSurvey(activity, SurveyFragmentDialog())
        idle()
        var survey = activity.supportFragmentManager.findFragmentByTag("survey") as SurveyFragmentDialog
        var view = survey.dialog!!.window!!.decorView

        view.findViewById<View>(R.id.tv_send)!!.performClick()
        idle()
        assertEquals(activity.getString(R.string.survey_tip), ShadowToast.getTextOfLatestToast())
        assertTrue(survey.dialog!!.isShowing)

        // After a rotation the rebuilt survey's pages still record the answers.
        activity = StartTest.recreate() as FragmentActivity
        survey = activity.supportFragmentManager.findFragmentByTag("survey") as SurveyFragmentDialog
        view = survey.dialog!!.window!!.decorView

        view.findViewById<View>(R.id.rb_ad_no)!!.performClick()
        view.findViewById<View>(R.id.rb_fee_yes)!!.performClick()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ll_price_section)!!.visibility)
        view.findViewById<IndicatorSeekBar>(R.id.sb_price_section)!!.progress = 20
        view.findViewById<View>(R.id.tv_send)!!.performClick()
        idle()
        val event = ShadowLog.getLogsForTag("BriefAnalysis").last().msg
        assertTrue(event, event.startsWith("wm_survey"))
        for (answer in listOf("ad_acceptance=0", "payment_acceptance=1", "price_min=20", "price_max=25")) {
            assertTrue(event, event.contains(answer))
        }
        assertNull(activity.supportFragmentManager.findFragmentByTag("survey"))

        SurveyManager.getInstance().showSurvey(activity, SurveyFragmentDialog())
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("survey"))
    }

    @Test
    fun sdkInitAfterConsentStoresTheOaidAndTheDeviceId() {
        SurveyManager.getInstance().init()
        assertEquals("", HiddenFileUtils.getHideFileWmDeviceId())

        SPUtil.putBoolean("isPrivacyPolicyAgree", true)
        AppSdkInitListener(app).initThirdSdk(1)
        assertTrue(Oaid.isGetOaid())
        assertTrue(SPUtil.getString("wm_oaid").isNotEmpty())
        assertTrue(HiddenFileUtils.getHideFileWmDeviceId().isNotEmpty())
    }

    @Test
    fun remoteConfigAfterConsentSetsThePricesAndTheScorePopup() {
        val activity = launchMain()
        val consent = StartTest.openDialogs().single()
        consent.requireViewById<View>(R.id.tv_private_protocol_tips).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        consent.requireViewById<View>(R.id.tv_agree).performClick()
        fun monthlyPrice(): CharSequence {
            UserManager.getInstance().getPayDialog(activity, "1", 0.0, null, "vip_page", hashMapOf()).show()
            return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_pay_money)!!.text
        }
        waitUntil { CommonConfig.getInstance().oneMonthPrice > 0 }
        assertEquals(activity.getString(R.string.wm_pay_dialog_amount, "25.00"), monthlyPrice())

        val popup = listOf("huawei", "honor", "xiaomi", "oppo", "vivo", "other").joinToString { "\"${it}ScorePopup\":\"100\"" }
        ConfigArea.setDocument("""{"code":200,"data":{"vipPrice":{"oneMonthPrice":30},"scorePopupBO":{$popup}}}""")
        try {
            app.onCreate()
            waitUntil { CommonConfig.getInstance().oneMonthPrice == 30.0 }
        } finally {
            ConfigArea.setDocument(ConfigArea.EMPTY)
        }
        assertEquals(activity.getString(R.string.wm_pay_dialog_amount, "30.00"), monthlyPrice())
        assertTrue(ScoreManager.getInstance().showScoreDialog(activity, null).isShowing)
    }

    @Test
    fun payDialogAnswersUnpaidAndRefusesAPermanentVip() {
        val activity = launchMain()
        val answers = mutableListOf<String>()
        val callback = object : UserManager.Callback {
            override fun onSuccess() { answers += "paid" }
            override fun onError() { answers += "unpaid" }
        }
        fun pay(): TextView {
            UserManager.getInstance().getPayDialog(activity, "12", 0.0, callback, "vip_page", hashMapOf()).show()
            val sure = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_sure)!!
            sure.performClick()
            idle()
            return sure
        }
        assertEquals(activity.getString(R.string.wm_pay_dialog_login_pay), pay().text)
        assertEquals(listOf("unpaid"), answers)

        val phone = "13800000013"
        AccountArea.setPassword(phone, "pay123456")
        AccountArea.setVip(phone, "2099-01-01 00:00:00")
        PhoneLoginManager.getInstance().login(activity, phone, "pay123456", callback, 1)
        waitUntil { UserInfoManager.isPermanentVip() }
        answers.clear()
        assertEquals(activity.getString(R.string.wm_pay_dialog_pay), pay().text)
        assertEquals(activity.getString(R.string.wm_pay_dialog_permanent_vip_tip), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), answers)
    }
}
