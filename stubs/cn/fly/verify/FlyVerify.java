package cn.fly.verify;

import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.UiSettings;

/**
 * Stand-in for the carrier one-key sign-in SDK, which cannot be had here (and there is no carrier
 * to ask). Pre-verification and verification always fail, so callers fall back to SMS-code login.
 */
public final class FlyVerify {
    /** The code every failure reports: no carrier network to verify the number with. */
    public static final int NO_CARRIER = 6119140;

    private static boolean policyGranted;

    private FlyVerify() {
    }

    /** Records the user's consent. */
    public static void submitPolicyGrantResult(CustomController controller, boolean granted) {
        policyGranted = granted;
    }

    public static void preVerify(PreVerifyCallback callback) {
        callback.onFailure(noCarrier());
    }

    public static void verify(VerifyCallback callback) {
        callback.onFailure(noCarrier());
    }

    /** The look of the SDK's own login page, which never opens here. */
    public static void setUiSettings(UiSettings settings) {
    }

    /** Closes the SDK's own login page; none is ever open here. */
    public static void finishOAuthPage() {
    }

    private static VerifyException noCarrier() {
        String reason = policyGranted ? "no carrier network" : "privacy policy not granted";
        return new VerifyException(NO_CARRIER, reason);
    }
}
