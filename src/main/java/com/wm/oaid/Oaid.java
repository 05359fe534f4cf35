/*
 * Fetches the device's OAID through the DeviceIdentifier library and copies it into CommonConfig
 * and IdUtil. A static flag is set only inside the success callback. Once a fetch succeeds, later
 * init calls return at once. After a failure, init still runs the fetch again when called.
 */
package com.wm.oaid;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.github.gzuliyujiang.oaid.IGetter;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.wm.common.CommonConfig;
import com.wm.common.util.IdUtil;

public final class Oaid {
    private static boolean isGetOaid;
    public static final String TAG = "Oaid";

    private Oaid() {
    }

    public static boolean isGetOaid() {
        return isGetOaid;
    }

    /**
     * The context passed in is used for the fetch, but registration always uses the context held
     * by CommonConfig.
     */
    public static void init(Context context) {
        if (isGetOaid()) {
            return;
        }

        try {
            // A non-Application context makes this cast throw, and the catch below only logs it.
            DeviceIdentifier.register((Application) CommonConfig.getInstance().getContext());

            DeviceID.getOAID(context, new IGetter() {
                @Override
                public void onOAIDGetComplete(String oaid) {
                    Log.e(TAG, "get oaid success:" + oaid);
                    isGetOaid = true;
                    CommonConfig.getInstance().setOaid(oaid);
                    IdUtil.setOAID(oaid);
                }

                @Override
                public void onOAIDGetError(Exception exception) {
                    Log.e(TAG, "get oaid fail:" + exception.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "get oaid exception:" + e.getMessage());
        }
    }
}
