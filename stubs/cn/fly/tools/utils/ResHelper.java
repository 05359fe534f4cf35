package cn.fly.tools.utils;

import android.content.Context;

/** Stand-in for the one-key SDK's resource helper (see cn.fly.verify.FlyVerify). */
public final class ResHelper {
    private ResHelper() {
    }

    public static int dipToPx(Context context, int dip) {
        return Math.round(dip * context.getResources().getDisplayMetrics().density);
    }
}
