package com.wm.common.privacy;

/** The app's third-party SDK setup, run once the user has agreed to the privacy policy. */
public interface SdkInitListener {
    void initThirdSdk(int fromType);

    boolean isInitAnalysisSdk();
}
