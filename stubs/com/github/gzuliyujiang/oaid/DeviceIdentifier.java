package com.github.gzuliyujiang.oaid;

import android.app.Application;

/**
 * Stand-in for the OAID library (Android_CN_OAID), which is not served here; see
 * {@link DeviceID}. Registering is the app's go-ahead (given after privacy consent) to read the
 * device identifier.
 */
public final class DeviceIdentifier {
    static Application application;

    private DeviceIdentifier() {
    }

    public static void register(Application application) {
        DeviceIdentifier.application = application;
    }
}
