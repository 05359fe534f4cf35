package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the OAID library (Android_CN_OAID), which is not served here. A real device answers
 * the OAID from its maker's identifier service; there is none here, so this stand-in gives each
 * install one random anonymous identifier, kept in its own settings file and answered from then
 * on. Before {@link DeviceIdentifier#register} the request fails, as reading it needs consent.
 */
public final class DeviceID {
    private static final String FILE_NAME = "device_identifier";
    private static final String KEY_OAID = "oaid";

    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        if (DeviceIdentifier.application == null) {
            getter.onOAIDGetError(new IllegalStateException("DeviceIdentifier.register was not called"));
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String oaid = sp.getString(KEY_OAID, null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            sp.edit().putString(KEY_OAID, oaid).apply();
        }
        getter.onOAIDGetComplete(oaid);
    }
}
