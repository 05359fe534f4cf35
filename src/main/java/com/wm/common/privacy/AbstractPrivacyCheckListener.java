package com.wm.common.privacy;

import com.wm.common.analysis.BriefAnalysisManager;

/** Starts the SDK's analysis when wanted, then the app's third-party SDKs. */
public abstract class AbstractPrivacyCheckListener implements PrivacyCheckListener {

    public abstract void initThirdsSdk();

    public abstract boolean isInitAnalysis();

    @Override
    public void onPrivacyAgree(int fromType) {
        if (isInitAnalysis()) {
            BriefAnalysisManager.getInstance().init();
        }
        initThirdsSdk();
    }
}
