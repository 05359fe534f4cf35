package com.wm.common.user.view.loginDialog.dialog.bindPhone;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wm.common.AppResources;
import com.wm.common.user.UserManager;
import com.wm.common.user.auth.AuthAdapter;
import com.wm.common.user.auth.view.GetCodeCountDown2;
import com.wm.common.user.view.loginDialog.phoneAdapter.PhoneLogin;
import com.wm.common.util.DialogUtils;

import java.util.HashMap;
import java.util.Map;

/** Binds a phone number, checked by an SMS code, to the signed-in account. */
public class BindPhoneDialog {
    private static final int SMS_TYPE_BIND = 2;

    private AlertDialog dialog;

    public BindPhoneDialog create(Activity activity, UserManager.Callback callback) {
        View view = LayoutInflater.from(activity).inflate(AppResources.layout.wm_dialog_bind_phone, null);
        dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).create();
        PhoneLogin phoneLogin = UserManager.getInstance().getPhoneLogin();
        EditText etPhone = view.findViewById(AppResources.id.et_input_phone_number);
        EditText etCode = view.findViewById(AppResources.id.et_second_value_input);
        TextView tvSendCode = view.findViewById(AppResources.id.tv_send_verification_code);
        GetCodeCountDown2 countDown = new GetCodeCountDown2(activity, 60000, tvSendCode);

        tvSendCode.setOnClickListener(v -> phoneLogin.getCode(activity, etPhone.getText().toString().trim(), new AuthAdapter.Callback() {
            @Override
            public void onSuccess() {
                countDown.start();
                etCode.requestFocus();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(String errorMsg) {
            }
        }, SMS_TYPE_BIND));
        view.findViewById(AppResources.id.btn_login).setOnClickListener(v -> {
            Map<String, Object> data = new HashMap<>();
            data.put("mobile", etPhone.getText().toString().trim());
            data.put("securityCode", etCode.getText().toString().trim());
            phoneLogin.bindPhoneNumber(activity, data, new UserManager.Callback() {
                @Override
                public void onSuccess() {
                    countDown.cancel();
                    DialogUtils.safeDismissDialog(dialog);
                    callback.onSuccess();
                }

                @Override
                public void onError() {
                    callback.onError();
                }
            });
        });
        view.findViewById(AppResources.id.iv_close).setOnClickListener(v -> {
            countDown.cancel();
            DialogUtils.safeDismissDialog(dialog);
            callback.onCancel();
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
