package com.wm.common.user.auth.view;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Keeps the agree button disabled for a short reading time, counting down on its label; then the
 * button is enabled with its label back (or the custom label when one is given).
 */
public class PrivacyReadCountDown {
    static final int SECONDS = 3;

    private final Activity activity;
    private final TextView agreeBtn;
    private final String label;

    public PrivacyReadCountDown(Activity activity, TextView agreeBtn, boolean custom, String customText) {
        this.activity = activity;
        this.agreeBtn = agreeBtn;
        this.label = custom && customText != null ? customText : agreeBtn.getText().toString();
    }

    public PrivacyReadCountDown(Activity activity, TextView agreeBtn) {
        this(activity, agreeBtn, false, null);
    }

    public void start() {
        agreeBtn.setEnabled(false);
        agreeBtn.setText(label + "(" + SECONDS + "s)");
        new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!activity.isFinishing()) {
                    agreeBtn.setText(label + "(" + (millisUntilFinished + 999) / 1000 + "s)");
                }
            }

            @Override
            public void onFinish() {
                agreeBtn.setEnabled(true);
                agreeBtn.setText(label);
            }
        }.start();
    }
}
