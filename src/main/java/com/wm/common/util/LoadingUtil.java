package com.wm.common.util;

import android.app.Activity;
import android.app.ProgressDialog;

/** One modal loading dialog at a time. */
public final class LoadingUtil {
    private static ProgressDialog loading;

    private LoadingUtil() {
    }

    public static void showLoading(Activity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismissLoading();
        loading = ProgressDialog.show(activity, null, message, true, false);
    }

    public static void dismissLoading() {
        DialogUtils.safeDismissDialog(loading);
        loading = null;
    }
}
