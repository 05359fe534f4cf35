package com.wm.common.privacy;

public interface PrivacyCheckListener {
    /** Called when the privacy policy is agreed. */
    void onPrivacyAgree(int fromType);
}
