package com.yl.accessibilityapp.app

import com.wm.common.analysis.BriefAnalysisManager
import com.wm.common.privacy.SdkInitListener
import com.wm.common.survey.SurveyManager
import com.wm.common.util.ConfigUtil
import com.wm.oaid.Oaid
import com.wm.phoneLogin.PhoneLoginManager

/**
 * The SDK setup that may run only after privacy consent: PrivacyManager calls it once consent is
 * stored (at start when it already was, or right after the user agrees).
 */
class AppSdkInitListener(private val app: App) : SdkInitListener {

    override fun initThirdSdk(fromType: Int) {
        BriefAnalysisManager.getInstance().init()
        PhoneLoginManager.getInstance().init(app)
        Oaid.init(app)
        SurveyManager.getInstance().init()
        ConfigUtil.requestConfig()
    }

    /** Analysis is started here in [initThirdSdk], so the SDK need not start it. */
    override fun isInitAnalysisSdk(): Boolean = false
}
