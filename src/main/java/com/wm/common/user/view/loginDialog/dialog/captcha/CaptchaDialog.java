package com.wm.common.user.view.loginDialog.dialog.captcha;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.SeekBar;

import com.wm.common.AppResources;
import com.wm.common.user.UserManager;
import com.wm.common.user.view.captcha.Utils;

/** The check before an SMS code is sent: the user drags the slider to the end. */
public class CaptchaDialog {
    private AlertDialog dialog;

    public CaptchaDialog create(Activity activity, UserManager.Callback callback) {
        SeekBar slider = new SeekBar(activity);
        int padding = Utils.dp2px(activity, 24);
        slider.setPadding(padding, padding, padding, padding);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only a drag to the very end passes; anything short of it starts over.
                if (seekBar.getProgress() < seekBar.getMax()) {
                    seekBar.setProgress(0);
                    return;
                }
                dialog.dismiss();
                callback.onSuccess();
            }
        });
        dialog = new AlertDialog.Builder(activity)
                .setTitle(AppResources.string.wm_captcha_title)
                .setView(slider)
                .setNegativeButton(AppResources.string.wm_update_dialog_cancel, (d, which) -> callback.onCancel())
                .setCancelable(false)
                .create();
        return this;
    }

    public void show() {
        dialog.show();
    }
}
