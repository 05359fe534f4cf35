/*
 * Phone-number login helpers for carrier one-key login, resolving a token to a number, and
 * password login. Carrier codes are mapped to display names, and FlyVerify runs the pre-verify
 * step. Carrier tokens are posted to the backend either to resolve the phone number or to log in.
 * A one-key phone can also be verified, and phone number and code input is checked locally. Every
 * login success path writes the user id, phone, login info and function list into UserInfoManager
 * before calling back. Network and server failures are shown as a toast and passed to the caller's
 * callback when one is given.
 */
package com.wm.phoneLogin;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.fly.verify.FlyVerify;
import cn.fly.verify.PreVerifyCallback;
import cn.fly.verify.common.exception.VerifyException;

import com.wm.common.CommonConfig;
import com.wm.common.analysis.BriefAnalysisManager;
import com.wm.common.user.Api;
import com.wm.common.user.UserManager;
import com.wm.common.user.auth.bean.LoginBean;
import com.wm.common.user.auth.util.AuthUtil;
import com.wm.common.user.bean.BaseBean;
import com.wm.common.user.info.UserInfoManager;
import com.wm.common.user.util.UserJsonUtil;
import com.wm.common.user.view.loginDialog.LocalPhoneInfoSP;
import com.wm.common.user.view.loginDialog.phoneAdapter.PhoneLogin;
import com.wm.common.util.AppInfoUtil;
import com.wm.common.util.LoadingUtil;
import com.wm.common.util.LogUtil;
import com.wm.common.util.NetUtil;
import com.wm.common.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonPhoneLoginManager {

    /**
     * Resolves to "CommonPhoneLoginManagerphone_login", the simple class name with the suffix
     * appended directly.
     */
    private final String TAG = CommonPhoneLoginManager.class.getSimpleName() + "phone_login";

    /**
     * Calls equals on the constant so a null operator is safe; for example "CUCC" gives "联通", and
     * any unknown or null code gives "".
     */
    public String getSimType(String operator) {
        String simType = "";
        if ("CMCC".equals(operator)) {
            // 中国移动
            simType = "移动";
        } else if ("CUCC".equals(operator)) {
            // 中国联通
            simType = "联通";
        } else if ("CTCC".equals(operator)) {
            // 中国电信
            simType = "电信";
        }
        return simType;
    }


    // 检测环境是否满足一键登录条件
    public boolean checkOneKeyLoginIsEnable(Activity activity, int wmNetworkEnvNotSupport) {
        // Both arguments are ignored and the environment is always reported as supported.
        return true;
    }

    /**
     * Carries a token with its carrier code on success, or a numeric code and message on failure.
     */
    public interface TokenCallback {
        void onGetToken(String token, String operator);

        void onError(int code, String msg);
    }

    /**
     * 获取token
     */
    public void getOneKeyToken(Activity activity, TokenCallback tokenCallback) {

        // The check above always returns true, so this method ends by calling onError(0, "") when
        // a callback is given. It never calls onGetToken.
        if (checkOneKeyLoginIsEnable(activity, R.string.wm_network_env_not_support)) {
            if (tokenCallback != null) {
                tokenCallback.onError(0, "");
            }
        } else {
            tokenCallback.onError(400, activity.getString(R.string.wm_network_error));
        }

    }

    /**
     * Same shape as TokenCallback but without the carrier code.
     */
    public interface PreLoginCallback {
        void onGetToken(String token);

        void onError(int code, String msg);
    }

    public void preLogin(Context context, PreLoginCallback preLoginCallback) {

        // Neither argument is used. Success reports an empty token; failure is logged and passed
        // on with the carrier's code and message.
        FlyVerify.preVerify(new PreVerifyCallback() {
                                @Override
                                public void onComplete(Void data) {
                                    LogUtil.e("test", "onComplete");
                                    if (preLoginCallback != null) {
                                        preLoginCallback.onGetToken("");
                                    }
                                }

                                @Override
                                public void onFailure(VerifyException e) {
                                    //预取号失败，终端和控制台请求融合认证出现问题，错误码参考融合认证服务端错误码
                                    int errCode = e.getCode();
                                    //异常解释
                                    String errMsg = e.getMessage();
                                    //原始异常，可能是异常堆栈或者异常对象toString的返回值
                                    Throwable throwable = e.getCause();
                                    // The cause can be absent, in which case the logged detail is
                                    // the text null.
                                    String errDetail = throwable != null ? throwable.getMessage() : null;
                                    LogUtil.e(TAG, "onFailure," + "errCode:" + errCode + ",errMsg:" + errMsg + ",errDetail:" + errDetail);
                                    if (preLoginCallback != null) {
                                        // The carrier's numeric code is forwarded unchanged, so
                                        // callers see FlyVerify's codes rather than codes from
                                        // this class.
                                        preLoginCallback.onError(errCode, errMsg);
                                    }
                                }
                            }
        );

    }

    /**
     * Intentionally empty, so calling it clears nothing.
     */
    public void clearPreLoginCache(Context context) {
    }

    /**
     * Shared by the token-resolving and token-login methods, which both report a phone number or
     * an error text.
     */
    public interface ParsePhoneCallback {
        void onGetPhone(String phone);

        void onError(String msg);
    }

    /**
     * Posts the package name, the carrier login token and the build flavor as platformType, and
     * asks the backend only for the number behind the token.
     */
    public void parsePhoneToken(Activity activity, String loginToken, ParsePhoneCallback callback) {
        String packageName = AppInfoUtil.getPackageName();
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("packageName", packageName);
        parameter.put("loginToken", loginToken);
        parameter.put("platformType", CommonConfig.getInstance().getFlavor());
        NetUtil.post(Api.PARSE_LOCAL_PHONE_NUMBER, null, parameter, new NetUtil.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUtil.e(TAG, result);
                // Success is judged by the response's code via AuthUtil, while the number itself
                // is read separately from the "data" field.
                BaseBean baseBean = AuthUtil.parseCodeResult(result);
                if (baseBean.isSucc()) {
                    // Starts empty, so a missing or non-string "data" field is swallowed by the
                    // catch below and onGetPhone receives "".
                    String phone = "";
                    try {
                        JSONObject object = new JSONObject(result);
                        phone = object.getString("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (callback != null) {
                        callback.onGetPhone(phone);
                    }

                } else {
                    // On a server rejection the server's message is both toasted and passed to the
                    // callback.
                    ToastUtil.show(baseBean.getMsg());
                    if (callback != null) {
                        callback.onError(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Network failures show a generic toast but pass the raw error text to the
                // callback.
                ToastUtil.show(activity.getString(com.wm.common.R.string.wm_network_error));
                LogUtil.e(TAG, "parsePhoneToken fail, reason:" + errorMsg);
                if (callback != null) {
                    callback.onError(errorMsg);
                }
            }

            // No loading indicator is shown for this request.
            @Override
            public void onStart() {

            }
        });
    }

    /** The number behind a carrier token, kept as this device's number and passed on. */
    public void getOneKeyPhoneNumber(Activity activity, String token, PhoneLogin.Callback callback) {
        parsePhoneToken(activity, token, new ParsePhoneCallback() {
            @Override
            public void onGetPhone(String phone) {
                LocalPhoneInfoSP.saveLocalPhone(phone);
                // Sim type is read back from the stored phone info just after the number is saved.
                // The middle argument is always "".
                callback.onGetSimTypeAndPhoneNumber(LocalPhoneInfoSP.getPhoneInfo().getSimType(), "", phone);
            }

            @Override
            public void onError(String msg) {
                // Every failure, whether from the server or the network, is reported with code
                // 406.
                callback.onGetSimTypeAndPhoneNumberError(406, msg);
            }
        });
    }

    /**
     * Like parsePhoneToken, but posts to the one-key login endpoint and on success treats the
     * response as a full login.
     */
    public void parsePhoneTokenAndLogin(Activity activity, String loginToken, ParsePhoneCallback callback) {
        String packageName = AppInfoUtil.getPackageName();
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("packageName", packageName);
        parameter.put("loginToken", loginToken);
        parameter.put("platformType", CommonConfig.getInstance().getFlavor());
        NetUtil.post(Api.ONE_KEY_LOGIN_JI_GUANG, null, parameter, new NetUtil.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUtil.e(TAG, result);
                BaseBean baseBean = AuthUtil.parseCodeResult(result);
                if (baseBean.isSucc()) {
                    LoginBean loginBean = AuthUtil.parseLoginResult(result);
                    // The server message is toasted on success as well as on failure.
                    ToastUtil.show(baseBean.getMsg());
                    // Stores the user id and the server-returned mobile, then the login info with
                    // a false flag, then the function list parsed from the same response.
                    UserInfoManager.getInstance().setOpenId(loginBean.getUserId());
                    UserInfoManager.getInstance().setPhone(loginBean.getMobile());
                    UserInfoManager.getInstance().saveLoginInfo(loginBean, false);
                    UserInfoManager.getInstance().saveFunctions(UserJsonUtil.getFunctions(result));
                    if (callback != null) {
                        // The number passed on is the one the server returned, not anything
                        // derived from the token locally.
                        callback.onGetPhone(loginBean.getMobile());
                    }

                } else {
                    ToastUtil.show(baseBean.getMsg());
                    if (callback != null) {
                        callback.onError(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.show(activity.getString(com.wm.common.R.string.wm_network_error));
                LogUtil.e(TAG, "parsePhoneTokenAndLogin fail, reason:" + errorMsg);
                if (callback != null) {
                    callback.onError(errorMsg);
                }
            }

            @Override
            public void onStart() {

            }
        });
    }


    /**
     * Variant for the Mob endpoint that sends opToken, token and the operator code. The package
     * name is taken from the activity rather than from AppInfoUtil.
     */
    public void parsePhoneTokenAndLoginMob(Activity activity, String opToken, String token, String operator, ParsePhoneCallback callback) {
        String packageName = activity.getPackageName();
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("packageName", packageName);
        parameter.put("opToken", opToken);
        parameter.put("token", token);
        parameter.put("operator", operator);
        parameter.put("platformType", CommonConfig.getInstance().getFlavor());
        NetUtil.post(Api.ONE_KEY_LOGIN_MOB, null, parameter, new NetUtil.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUtil.e(TAG, result);
                BaseBean baseBean = AuthUtil.parseCodeResult(result);
                if (baseBean.isSucc()) {
                    LoginBean loginBean = AuthUtil.parseLoginResult(result);
                    ToastUtil.show(baseBean.getMsg());
                    UserInfoManager.getInstance().setOpenId(loginBean.getUserId());
                    UserInfoManager.getInstance().setPhone(loginBean.getMobile());
                    UserInfoManager.getInstance().saveLoginInfo(loginBean, false);
                    UserInfoManager.getInstance().saveFunctions(UserJsonUtil.getFunctions(result));
                    if (callback != null) {
                        callback.onGetPhone(loginBean.getMobile());
                    }

                } else {
                    ToastUtil.show(baseBean.getMsg());
                    if (callback != null) {
                        callback.onError(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.show(activity.getString(com.wm.common.R.string.wm_network_error));
                LogUtil.e(TAG, "parsePhoneTokenAndLogin fail, reason:" + errorMsg);
                if (callback != null) {
                    callback.onError(errorMsg);
                }
            }

            @Override
            public void onStart() {

            }
        });
    }

    public void verifyOneKeyLogin(Activity activity, String phone, String token, UserManager.Callback callback) {
    	// The phone is checked locally first, so an invalid number dismisses any loading, toasts,
    	// and fails without a request. The token is not checked.
    	if (!isValidPhone(activity, phone)) {
            LoadingUtil.dismissLoading();
            if (callback != null) {
                callback.onError();
            }
            return;
        }
    	String packageName = AppInfoUtil.getPackageName();
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("packageName", packageName);
        parameter.put("phone", phone);
        parameter.put("token", token);
        NetUtil.post(Api.VERIFY_PHONE_JI_GUANG, null, parameter, new NetUtil.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUtil.e(TAG, result);
                // Loading is dismissed before parsing, so it closes on both the success and the
                // rejection branch.
                LoadingUtil.dismissLoading();
                BaseBean baseBean = AuthUtil.parseCodeResult(result);
                if (baseBean.isSucc()) {
                	// After a successful check the user's info is refreshed before onSuccess.
                	UserManager.getInstance().updateUserInfo();
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    // A rejected check clears the stored local phone info, so that number is not
                    // offered again.
                    LocalPhoneInfoSP.clearLocalPhoneInfo();
                    ToastUtil.show(baseBean.getMsg());
                    if (callback != null) {
                        callback.onError();
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                LoadingUtil.dismissLoading();
                ToastUtil.show(activity.getString(com.wm.common.R.string.wm_network_error));
                LogUtil.e(TAG, "verifyOneKeyLogin fail, reason:" + errorMsg);
                if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onStart() {
            }
        });
    }

    // 密码登录
    public void passwordLogin(Activity activity, String phoneNumber, String password, UserManager.Callback callback) {
        // Loading is shown in onStart and dismissed in both outcome handlers. The callback only
        // learns success or failure, because messages go to toasts.
        String packageName = AppInfoUtil.getPackageName();
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("mobile", phoneNumber);
        parameter.put("password", password);
        parameter.put("packageName", packageName);
        NetUtil.post(Api.LOGIN, null, parameter, new NetUtil.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUtil.e(TAG, result);
                LoadingUtil.dismissLoading();
                BaseBean baseBean = AuthUtil.parseCodeResult(result);
                // Toasted before the branch, so the server's message appears whether login
                // succeeds or not.
                ToastUtil.show(baseBean.getMsg());
                if (baseBean.isSucc()) {
                    LoginBean loginBean = AuthUtil.parseLoginResult(result);
                    UserInfoManager.getInstance().setOpenId(loginBean.getUserId());
                    // Stores the phone number as the user typed it, whereas the one-key paths
                    // store the mobile returned by the server.
                    UserInfoManager.getInstance().setPhone(phoneNumber);
                    UserInfoManager.getInstance().saveLoginInfo(loginBean, false);
                    UserInfoManager.getInstance().saveFunctions(UserJsonUtil.getFunctions(result));
                    try {
                        // Logs a "login_success" analytics event typed "phone_password" with the
                        // new-user flag. A JSONException here is only printed and does not stop
                        // the callback below.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("type", "phone_password");
                        jsonObject.put("isNewPeople", loginBean.getIsNewUser());
                        BriefAnalysisManager.getInstance().onNetpowerAnalysisEvent("login_success", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (callback != null) {
                        callback.onError();
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                LoadingUtil.dismissLoading();
                ToastUtil.show(activity.getString(com.wm.common.R.string.wm_network_error));
                LogUtil.e(TAG, "password login fail, reason:" + errorMsg);
                if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onStart() {
                // Shows the loading dialog when the request starts, the only onStart in this class
                // that does anything.
                LoadingUtil.showLoading(activity, activity.getString(com.wm.common.R.string.wm_progress_dialog_login_loading));
            }
        });
    }

    public boolean isValidPhone(Activity activity, String phone) {
        // Only emptiness and an exact length of 11 characters are checked, not digits. For example
        // "1380013800" (10 characters) fails and shows the phone toast.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.show(activity.getString(com.wm.common.R.string.wm_phone));
            return false;
        }
        return true;
    }


    public boolean isValidVerifyPhoneInput(Activity activity, String phone, String verificationCode) {
        // The checks short-circuit, so at most one toast appears and the code is not checked when
        // the phone is invalid.
        if (!isValidPhone(activity, phone)) {
            return false;
        }
        if (!isValidCode(activity, verificationCode)) {
            return false;
        }
        return true;
    }

    public boolean isValidCode(Activity activity, String code) {
        // Requires exactly 6 characters of any kind, so "12345" or "1234567" fails with the code
        // toast.
        if (TextUtils.isEmpty(code) || code.length() != 6) {
            ToastUtil.show(activity.getString(com.wm.common.R.string.wm_code));
            return false;
        }
        return true;
    }
}
