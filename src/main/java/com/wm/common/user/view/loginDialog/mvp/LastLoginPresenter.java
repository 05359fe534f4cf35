package com.wm.common.user.view.loginDialog.mvp;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wm.common.AppResources;
import com.wm.common.user.view.loginDialog.dialog.LoginDialog2;
import com.wm.common.util.SPUtil;

/**
 * The login dialog's "last login" panel: the account and way of the last login, one tap to use
 * them again, or a switch to the other ways.
 */
public class LastLoginPresenter {
    static final String KEY_LAST_LOGIN_WAY = "wm_last_login_way";
    static final String KEY_LAST_LOGIN_PHONE = "wm_last_login_phone";

    private final Activity mActivity;
    private final LoginInterface.ILoginView iLoginView;
    private View llLastLogin;
    private int lastLoginWay = -1;

    public LastLoginPresenter(Activity activity, LoginInterface.ILoginView iLoginView) {
        this.mActivity = activity;
        this.iLoginView = iLoginView;
    }

    /** The way of the last login (0 code ... 9 Xiaomi), -1 before any. */
    public static int getLastLoginway() {
        return SPUtil.getInt(KEY_LAST_LOGIN_WAY, -1);
    }

    public void saveLastLoginWay(int loginWay) {
        SPUtil.putInt(KEY_LAST_LOGIN_WAY, loginWay);
    }

    public void saveLoginPhoneNumber(String phoneNumber) {
        SPUtil.putString(KEY_LAST_LOGIN_PHONE, phoneNumber);
    }

    /** Shows the panel when there was a last login to offer; returns whether it is shown. */
    public boolean initLastLoginView(View view) {
        llLastLogin = view.findViewById(AppResources.id.ll_last_login);
        lastLoginWay = getLastLoginway();
        String phone = SPUtil.getString(KEY_LAST_LOGIN_PHONE);
        boolean phoneWay = lastLoginWay >= 0 && lastLoginWay <= 2;
        if (lastLoginWay < 0 || (phoneWay && TextUtils.isEmpty(phone))) {
            llLastLogin.setVisibility(View.GONE);
            return false;
        }
        String[] wayNames = mActivity.getResources().getStringArray(AppResources.array.wm_login_way_names);
        ((TextView) view.findViewById(AppResources.id.tv_last_login_way)).setText(
                mActivity.getString(AppResources.string.wm_last_login_way, wayNames[lastLoginWay]));
        ((TextView) view.findViewById(AppResources.id.tv_last_login_account)).setText(
                phoneWay ? LoginDialog2.maskPhoneNumber(phone) : wayNames[lastLoginWay]);
        view.findViewById(AppResources.id.btn_last_login).setOnClickListener(v -> {
            // SMS-code and password logins need the code or password again: their inputs open
            // with the number filled in.
            if (lastLoginWay == 0 || lastLoginWay == 1) {
                llLastLogin.setVisibility(View.GONE);
                ((EditText) view.findViewById(AppResources.id.et_input_phone_number)).setText(phone);
                if (lastLoginWay == 0) {
                    iLoginView.onChangeToVerifyCodeLoginWay();
                } else {
                    iLoginView.onLastPasswordLoginWay();
                }
            } else {
                iLoginView.loginTheSameWithLast(lastLoginWay, phone);
            }
        });
        view.findViewById(AppResources.id.tv_last_login_change).setOnClickListener(v -> changeLoginWay());
        if (lastLoginWay == 2) {
            iLoginView.onLastOneKeyLoginWay();
        }
        llLastLogin.setVisibility(View.VISIBLE);
        return true;
    }

    /** A last one-key login is not offered while one-key login is hidden. */
    public void setOneKeyLoginVisible(boolean visible) {
        if (!visible && lastLoginWay == 2 && llLastLogin != null && llLastLogin.getVisibility() == View.VISIBLE) {
            changeLoginWay();
        }
    }

    private void changeLoginWay() {
        llLastLogin.setVisibility(View.GONE);
        iLoginView.onLastChangeLoginWay();
    }
}
