package com.wm.common.user.view.loginDialog.phoneAdapter;

import android.app.Activity;

import com.wm.common.user.UserManager;
import com.wm.common.user.auth.AuthAdapter;

import java.util.List;
import java.util.Map;

/** The phone-login module (com.wm.phoneLogin.PhoneLoginManager), found by UserManager.getPhoneLogin. */
public interface PhoneLogin {

    interface Callback {
        void onGetSimTypeAndPhoneNumber(String simType, String sim, String phone);

        void onGetSimTypeAndPhoneNumberError(int code, String msg);

        /** The user chose another login way (0 code ... 9 Xiaomi) on the one-key page. */
        void onOtherLogin(int loginWay);
    }

    boolean checkOneKeyLoginIsEnableNoToast(Activity activity);

    /** loginType 0: SMS code (value is the code), 1: password (value is the password). */
    void login(Activity activity, String phone, String value, UserManager.Callback callback, int loginType);

    /** Sends an SMS code; smsType 1: login, 2: bind. */
    void getCode(Activity activity, String phone, AuthAdapter.Callback callback, int smsType);

    void oneKeyLogin(Activity activity, String phone, UserManager.Callback callback);

    void oneKeyVerify(Activity activity, String phone, UserManager.Callback callback);

    void verificationCodeAndOneKeyLogin(Activity activity, String phone, String value, UserManager.Callback callback);

    /** Binds data's "mobile" (with its "securityCode") to the signed-in account. */
    void bindPhoneNumber(Activity activity, Map<String, Object> data, UserManager.Callback callback);

    void verifyPhoneAndSecurityCode(Activity activity, String phone, String securityCode, UserManager.Callback callback);

    void getSimTypeAndLocalPhoneNumber(Activity activity, Callback callback, int loginType);

    /** loginMethods: the other login ways offered on the one-key page. */
    void getSimTypeAndLocalPhoneNumber(Activity activity, List<Integer> loginMethods, Callback callback, int loginType);
}
