/*
 * Handles the outcome of the pre-login step for one-key phone login on the default verification
 * screen. Once a token arrives, FlyVerify verification starts; on completion, the operator tokens
 * go to the PhoneLoginManager to look up the phone number. The SIM type derived from the operator
 * and the phone are saved locally. Results go to the optional PhoneLogin.Callback either as SIM
 * type plus phone, or as an error code (100 cancel, 400 pre-login or verification failure, 406
 * lookup failure) with a message.
 */
package com.wm.phoneLogin;

import android.app.Activity;
import android.util.Log;

import cn.fly.verify.FlyVerify;
import cn.fly.verify.VerifyCallback;
import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.VerifyResult;

import com.wm.common.user.view.loginDialog.LocalPhoneInfoSP;
import com.wm.common.user.view.loginDialog.phoneAdapter.PhoneLogin;
import com.wm.common.util.ToastUtil;

/**
 * 登录/验证token获取状态回调
 */
class TokenPreLoginCallback implements CommonPhoneLoginManager.PreLoginCallback {

    /**
     * Nullable; every call on it is guarded, but activity must be non-null for the strings and
     * toasts.
     */
    final PhoneLogin.Callback callback;
    final Activity activity;
    /**
     * Only 0 and 1 trigger the phone lookup in onComplete.
     */
    final int type;
    final PhoneLoginManager loginManager;

    public TokenPreLoginCallback(PhoneLoginManager loginManager, PhoneLogin.Callback callback, Activity activity, int type) {
        this.loginManager = loginManager;
        this.callback = callback;
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onError(int code, String msg) {
        // A pre-login failure reports 400, and the failure toast is shown whether or not a
        // callback exists.
        if (callback != null)
            callback.onGetSimTypeAndPhoneNumberError(400, activity.getString(R.string.wm_network_error));
        ToastUtil.show(activity.getString(R.string.wm_login_dialog_one_key_login_fail));
    }

    @Override
    public void onGetToken(String token) {
        // Verification starts directly with no UI customization; the received token is not
        // forwarded.
        FlyVerify.verify(new VerifyCallback() {
            @Override
            public void onUserCanceled() {
                if (callback != null) {
                    // A user cancel is reported as code 100 with the cancel text.
                    callback.onGetSimTypeAndPhoneNumberError(100, activity.getString(R.string.wm_one_key_login_cancel));
                }
            }

            // Switching to another login method produces no callback.
            @Override
            public void onOtherLogin() {

            }

            @Override
            public void onComplete(VerifyResult data) {

                String opToken = data.getOpToken();
                // The token from the verification result shadows the parameter and is sent along
                // with opToken and the operator.
                String token = data.getToken();
                final String operator = data.getOperator();//运营商
                // The SIM type is stored before the lookup, so a failed lookup still leaves it
                // saved.
                final String simType = loginManager.getSimType(operator);
                LocalPhoneInfoSP.saveLSimType(simType);
                // Both branches run the same lookup; any other type value gets no phone and no
                // error callback.
                if (type == 0) {
                    loginManager.parsePhoneTokenAndLoginMob(activity, opToken, token, operator, new CommonPhoneLoginManager.ParsePhoneCallback() {
                        @Override
                        public void onGetPhone(String phone) {
                            // The phone is saved locally before the callback receives it, with an
                            // empty second argument.
                            LocalPhoneInfoSP.saveLocalPhone(phone);
                            if (callback != null)
                                callback.onGetSimTypeAndPhoneNumber(simType, "", phone);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            // The raw error is toasted, then code 406 is reported with the network
                            // error text.
                            ToastUtil.show(errorMsg);
                            if (callback != null)
                                callback.onGetSimTypeAndPhoneNumberError(406, activity.getString(R.string.wm_network_error));
                        }
                    });
                } else if (type == 1) {
                    loginManager.parsePhoneTokenAndLoginMob(activity, opToken, token, operator, new CommonPhoneLoginManager.ParsePhoneCallback() {
                        @Override
                        public void onGetPhone(String phone) {
                            LocalPhoneInfoSP.saveLocalPhone(phone);
                            if (callback != null)
                                callback.onGetSimTypeAndPhoneNumber(simType, "", phone);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            ToastUtil.show(errorMsg);
                            if (callback != null)
                                callback.onGetSimTypeAndPhoneNumberError(406, activity.getString(R.string.wm_network_error));
                        }
                    });
                }
                // Executes as soon as the lookup is requested, not after its result.
                Log.e("test", "onComplete,operator:" + operator);
            }

            @Override
            public void onFailure(VerifyException e) {
                if (callback != null) {
                    // A verification failure reports 400 and shows the one-key login failure
                    // toast.
                    callback.onGetSimTypeAndPhoneNumberError(400, activity.getString(R.string.wm_network_error));
                }
                ToastUtil.show(activity.getString(R.string.wm_login_dialog_one_key_login_fail));
            }
        });
    }
}
