package com.wm.common.user.view.captcha;

import android.content.Context;

public final class Utils {
    private Utils() {
    }

    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
