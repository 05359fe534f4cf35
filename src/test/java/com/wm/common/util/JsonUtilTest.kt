package com.wm.common.util

import android.view.View
import com.wm.common.CommonConfig
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.StartTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The remote config parsed into CommonConfig and the settings. */
@RunWith(RobolectricTestRunner::class)
class JsonUtilTest {
    private val config get() = CommonConfig.getInstance()

    @After
    fun clearLocalConfig() = JsonUtil.setLocalConfigJsonString(null)

    @Test
    fun configFillsCommonConfigAndTheSettings() {
        JsonUtil.setLocalConfigJsonString("""{"data":{"vipPrice":{"sixMonthsPrice":88,"oneYearPrice":100}}}""")
        val response = """{"code":200,"data":{
            "privacyPolicyConfigNew":{"policyCode":3,"isExitWhenDisagreePrivacyPolicy":false},
            "invoiceConfig":{"isShow":true},
            "commentConfig":{"entranceNum":100},
            "allAdConfig":[
              {"platMarketFlag":"xiaomi","platFlag":"csj","adTypeFlag":"splash","appId":"1","adId":"2"},
              {"platMarketFlag":"xiaomi","platFlag":"admob","adTypeFlag":"splash"},
              {"platMarketFlag":"huawei","platFlag":"gdt","adTypeFlag":"splash"}],
            "vipPrice":{"oneMonthPrice":30,"oneYearPrice":120,"permanentPrice":0},
            "sharedAppLinks":[{"flavor":"xiaomi","link":"https://share.example/app"}],
            "scorePopupBO":{"xiaomiScorePopup":"100"}}}"""
        assertTrue(JsonUtil.remoteConfigResponseOk(response))
        JsonUtil.parseConfig(response)

        // The server said a refusal does not end the app: the consent dialog just closes.
        val app = RuntimeEnvironment.getApplication()
        val activity = StartTest.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val consent = ShadowDialog.getLatestDialog()
        consent.requireViewById<View>(R.id.tv_disagree).performClick()
        assertFalse(consent.isShowing)
        assertSame(consent, ShadowDialog.getLatestDialog())
        assertFalse(activity.isFinishing)
        assertEquals(3, SPUtil.getInt("remotePrivacyPolicyVersion", 1))
        assertTrue(SPUtil.getBoolean("isShowInvoice"))
        assertTrue(SPUtil.getBoolean("isShowComment"))
        assertEquals(listOf("csj"), config.adBeans.map { it.platform })
        assertEquals(30.0, config.oneMonthPrice, 0.0)
        assertEquals(88.0, config.sixMonthsPrice, 0.0)
        assertEquals(120.0, config.oneYearPrice, 0.0)
        assertEquals(config.defaultPermanentPrice, config.permanentPrice, 0.0)
        assertEquals("https://share.example/app", config.sharedAppLinks["xiaomi"])
        assertTrue(config.isShowScoreDialog)
    }

    @Test
    fun unreadableConfigDropsTheStoredOneAndKeepsPrices() {
        SPUtil.putString("remoteConfig", "{}")
        config.setOneMonthPrice(0.0)
        assertFalse(JsonUtil.remoteConfigResponseOk("""{"code":500}"""))
        JsonUtil.parseConfig("""{"code":500}""")
        assertEquals("", SPUtil.getString("remoteConfig"))
        assertEquals(config.defaultOneMonthPrice, config.oneMonthPrice, 0.0)
    }
}
