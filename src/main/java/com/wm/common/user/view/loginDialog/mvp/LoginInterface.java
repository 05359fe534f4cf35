package com.wm.common.user.view.loginDialog.mvp;

import android.app.Activity;

/** The login dialog's view and presenter. */
public interface LoginInterface {

    interface ILoginView {
        /**
         * The phone number found for one-key login. isTheSameWithLast: the user confirmed it, so the
         * login is complete; otherwise the masked numbers are only shown.
         */
        void getLocalSimTypeAndPhoneNumber(boolean isTheSameWithLast, String simType, String prePhoneNumber, String localPhoneNumber);

        void onSendVerificationCodeSuccess();

        void onPhoneNumberLoginSuccess(String phoneNumber);

        void onLastPasswordLoginWay();

        void onChangeToOneKeyLoginWay();

        void onChangeToVerifyCodeLoginWay();

        void onLastOneKeyLoginWay();

        void onLastChangeLoginWay();

        void saveLoginType(int loginType);

        boolean isCanOneKeyLogin();

        /** Logs in again the way and account of the last login. */
        void loginTheSameWithLast(int lastLoginWay, String phoneNumber);

        /** The user chose another login way (0 code ... 9 Xiaomi) on the one-key page. */
        void onOtherLogin(int loginWay);
    }

    interface ILoginPresenter {
        /** loginType: 0 SMS code, 1 password, 2 one-key. */
        void phoneNumberLogin(String phone, String code, int loginType);

        void sendVerificationCode(String phone);

        void onDestroy();

        void verifyPhoneAndSecurityCode(Activity activity, String phone, String code);
    }
}
