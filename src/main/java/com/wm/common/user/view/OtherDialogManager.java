package com.wm.common.user.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.wm.common.AppResources;
import com.wm.common.user.UserInfoManager;

/** Prompts shown outside the login and pay dialogs. */
public final class OtherDialogManager {
    private static final OtherDialogManager INSTANCE = new OtherDialogManager();

    private OtherDialogManager() {
    }

    public static OtherDialogManager getInstance() {
        return INSTANCE;
    }

    /** When the user's VIP has run out, offers to renew on the app's purchase page. */
    public void showVipOverdueDialogWhenOverdue(Activity activity, Class activityCls) {
        if (!UserInfoManager.isOverdue()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(AppResources.string.wm_vip_overdue_title)
                .setMessage(activity.getString(AppResources.string.wm_vip_overdue_content, UserInfoManager.getTimeExpire()))
                .setNegativeButton(AppResources.string.wm_update_dialog_cancel, null)
                .setPositiveButton(AppResources.string.wm_vip_overdue_renew, (dialog, which) ->
                        activity.startActivity(new Intent(activity, activityCls)))
                .show();
    }
}
