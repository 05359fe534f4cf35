package com.wm.common.user.auth.view;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.wm.common.AppResources;

/**
 * The wait before another SMS code may be asked for: the send-code label is disabled and counts
 * down, then is enabled again with its label back.
 */
public class GetCodeCountDown2 extends CountDownTimer {
    private final Activity activity;
    private final TextView tvGetCode;
    private final CharSequence label;

    public GetCodeCountDown2(Activity activity, long millisInFuture, TextView tvGetCode) {
        super(millisInFuture, 1000L);
        this.activity = activity;
        this.tvGetCode = tvGetCode;
        this.label = tvGetCode.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!activity.isFinishing()) {
            tvGetCode.setEnabled(false);
            tvGetCode.setText(activity.getString(AppResources.string.wm_get_code_again_after, (millisUntilFinished + 999) / 1000));
        }
    }

    @Override
    public void onFinish() {
        tvGetCode.setEnabled(true);
        tvGetCode.setText(label);
    }
}
