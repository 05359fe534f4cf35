/*
 * Drives a phone-number login dialog. Each action from the view becomes a call on the PhoneLogin
 * module taken from UserManager, and successes are reported back through the ILoginView callbacks.
 * changeToOneKeyLogin loads stored phone info into the static localPhoneBean, shows loading and
 * asks for the SIM type and local number. verifyOneKeyIsOk and the terms-of-service link handlers
 * read that bean afterwards. initCountDownTime creates the resend countdown that
 * sendVerificationCode starts and onDestroy cancels, and the init*ClickAndTextColor methods turn
 * agreement titles inside a TextView into coloured links that open web pages.
 */
package com.wm.common.user.view.loginDialog.mvp;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.wm.common.CommonConfig;
import com.wm.common.AppResources;
import com.wm.common.analysis.BriefAnalysisManager;
import com.wm.common.privacy.PrivacyManager;
import com.wm.common.privacy.WebActivity;
import com.wm.common.user.UserManager;
import com.wm.common.user.auth.AuthAdapter;
import com.wm.common.user.auth.view.GetCodeCountDown2;
import com.wm.common.user.view.loginDialog.LocalPhoneInfoSP;
import com.wm.common.user.view.loginDialog.PhoneInfoBean;
import com.wm.common.user.view.loginDialog.phoneAdapter.PhoneLogin;
import com.wm.common.util.LoadingUtil;
import com.wm.common.util.LogUtil;
import com.wm.common.util.SPUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter3 implements LoginInterface.ILoginPresenter {
    /**
     * Static, so it is shared by every presenter instance. changeToOneKeyLogin fills it, and the
     * terms-of-service handler in initTermOfServiceClickAndTextColor may refill it.
     * verifyOneKeyIsOk and both terms-of-service click handlers read its phone and SIM type.
     */
    public static PhoneInfoBean localPhoneBean;
    private final Activity mActivity;
    /**
     * Set to true when the SIM type and number are fetched, and when a one-key token verifies.
     * Nothing in this class sets it back to false.
     */
    public static boolean isVerifyOK;
    private PhoneLogin phoneLogin;
    /**
     * Set to true when the local number cannot be fetched, just before the view is switched to
     * code login. It is static and is not cleared here.
     */
    public static boolean isOneKeyLoginFail;
    /**
     * Stays null until initCountDownTime runs. sendVerificationCode and onDestroy skip it while it
     * is null.
     */
    private GetCodeCountDown2 getCodeCountDown;

    /**
     * Single-link form. It passes null for the other three click spans and -1 for their ranges, so
     * only the first range becomes clickable and coloured.
     */
    private void sectionClick(final TextView tvSectionClick, String showStr, ClickableSpan mUserProtocolClick, int startPrivate, int endPrivate) {
        sectionClick(tvSectionClick, showStr, mUserProtocolClick, null, null, null,
                startPrivate, endPrivate, -1, -1, -1, -1, -1, -1);
    }

    /**
     * Builds one SpannableStringBuilder over showStr with up to four clickable ranges, each
     * end-exclusive from start to end. An optional range gets its click span only when both
     * indices differ from -1 and the span is non-null. Its colour span checks only the indices.
     * The method then installs LinkMovementMethod so taps on the spans reach their onClick, and
     * clears the tap highlight.
     */
    private void sectionClick(final TextView tvSectionClick, String showStr, ClickableSpan mUserProtocolClick, ClickableSpan mPrivatePolicyClick, ClickableSpan mContentGeneration, ClickableSpan mThirdTermsOfService, int startPrivate, int endPrivate, int startPrivacy, int endPrivacy, int contentGenerationStart, int contentGenerationEnd, int thirdTermsStart, int thirdTermsEnd) {
        SpannableStringBuilder style = new SpannableStringBuilder();


        // Picks the link colour from the subject type. Types 1 to 4 give green, orange, purple and
        // yellow, and any other value keeps the default blue.
        int color = AppResources.color.blue_login_dialog;
        switch (CommonConfig.getInstance().getSubjectType()) {
            case 1:
                color = AppResources.color.wm_color_green;
                break;
            case 2:
                color = AppResources.color.wm_color_orange;
                break;
            case 3:
                color = AppResources.color.wm_color_purple;
                break;
            case 4:
                color = AppResources.color.wm_color_yellow;
                break;
            default:
                break;
        }

        //设置文本
        style.append(showStr);
        //设置部分文字点击事件
        // The first range is set with no -1 check, so callers must pass a start and end that lie
        // inside showStr; the short overload relies on this because it passes -1 for every other
        // range.
        style.setSpan(mUserProtocolClick, startPrivate, endPrivate, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (startPrivacy != -1 && endPrivacy != -1 && mPrivatePolicyClick != null) {
            style.setSpan(mPrivatePolicyClick, startPrivacy, endPrivacy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (contentGenerationStart != -1 && contentGenerationEnd != -1 && mContentGeneration != null) {
            style.setSpan(mContentGeneration, contentGenerationStart, contentGenerationEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (thirdTermsStart != -1 && thirdTermsEnd != -1 && mThirdTermsOfService != null) {
            style.setSpan(mThirdTermsOfService, thirdTermsStart, thirdTermsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The text is set again at the end, after the colour spans are added, so the TextView ends
        // up with both kinds of span.
        tvSectionClick.setText(style);


        //设置部分文字颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(CommonConfig.getInstance().getContext().getResources().getColor(color));
        // Like the click span, the first range is coloured without a -1 check.
        style.setSpan(foregroundColorSpan, startPrivate, endPrivate, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (startPrivacy != -1 && endPrivacy != -1) {
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(CommonConfig.getInstance().getContext().getResources().getColor(color));
            style.setSpan(foregroundColorSpan2, startPrivacy, endPrivacy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (contentGenerationStart != -1 && contentGenerationEnd != -1) {
            ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(CommonConfig.getInstance().getContext().getResources().getColor(color));
            style.setSpan(foregroundColorSpan3, contentGenerationStart, contentGenerationEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (thirdTermsStart != -1 && thirdTermsEnd != -1) {
            ForegroundColorSpan foregroundColorSpan4 = new ForegroundColorSpan(CommonConfig.getInstance().getContext().getResources().getColor(color));
            style.setSpan(foregroundColorSpan4, thirdTermsStart, thirdTermsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        //配置给TextView
        tvSectionClick.setText(style);
        //设置部分文字点击可点击
        tvSectionClick.setMovementMethod(LinkMovementMethod.getInstance());
        //去掉点击后的背景色
        tvSectionClick.setHighlightColor(mActivity.getResources().getColor(android.R.color.transparent));
    }

    /**
     * Throws when UserManager has no PhoneLogin. After construction phoneLogin is therefore
     * non-null, and the methods below call it directly.
     */
    public LoginPresenter3(Activity activity, LoginInterface.ILoginView iLoginView) {
        this.mActivity = activity;
        this.iLoginView = iLoginView;
        phoneLogin = UserManager.getInstance().getPhoneLogin();
        if (phoneLogin == null) {
            throw new NullPointerException("请添加 手机号登录库之后进行操作 具体请看 common文档  http://docs.example:8082  手机号登录模块");
        }
    }

    /**
     * Target for every result callback. Each callback checks it for null before calling it.
     */
    private LoginInterface.ILoginView iLoginView;

    /**
     * Dispatches on loginType. 0 verifies the phone and code before logging in, 1 logs in straight
     * away and passes 1 through, 2 runs one-key login, and any other value does nothing. The
     * cancel and error callbacks are empty, so the view only hears about success.
     */
    @Override
    public void phoneNumberLogin(final String phone, final String code, int loginType) {

        if (loginType == 0) {
            verifyPhoneAndSecurityCode(mActivity, phone, code);
        } else if (loginType == 1) {
            phoneLogin.login(mActivity, phone, code, new UserManager.Callback() {
                @Override
                public void onSuccess() {
                    if (iLoginView != null) {
                        iLoginView.onPhoneNumberLoginSuccess(phone);
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError() {

                }

            }, loginType);
        } else if (loginType == 2) {
            oneKeyLogin(phone, new UserManager.Callback() {
                @Override
                public void onSuccess() {
                    if (iLoginView != null) {
                        iLoginView.onPhoneNumberLoginSuccess(phone);
                    }

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError() {

                }

            });
        }

    }

    /**
     * Requests an SMS code from phoneLogin with mode 1. On success it starts the countdown if one
     * was created and tells the view. Cancel and error do nothing.
     */
    @Override
    public void sendVerificationCode(String phone) {
        if (phoneLogin != null) {
            phoneLogin.getCode(mActivity, phone, new AuthAdapter.Callback() {
                @Override
                public void onSuccess() {

                    if (getCodeCountDown != null) {
                        getCodeCountDown.start();
                    }
                    if (LoginPresenter3.this.iLoginView != null) {
                        LoginPresenter3.this.iLoginView.onSendVerificationCodeSuccess();
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(String errorMsg) {

                }

            }, 1);
        }

    }

    /**
     * 初始化获取验证码倒计时
     */
    public void initCountDownTime(TextView tvGetCode) {
        // 60000 ms gives a 60-second countdown tied to the get-code TextView.
        getCodeCountDown = new GetCodeCountDown2(mActivity, 60000, tvGetCode);
    }

    /**
     * Stops the countdown so it does not keep ticking against the TextView after the dialog is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        if (getCodeCountDown != null) {
            getCodeCountDown.cancel();
        }

    }

    /**
     * Two steps in order. Only after phoneLogin verifies the phone and code does it log in,
     * passing login type 0. A failed or cancelled verification stops there without telling the
     * view.
     */
    @Override
    public void verifyPhoneAndSecurityCode(Activity activity, final String phone, final String code) {
        phoneLogin.verifyPhoneAndSecurityCode(mActivity, phone, code, new UserManager.Callback() {
            @Override
            public void onSuccess() {
                // 验证成功
                phoneLogin.login(mActivity, phone, code, new UserManager.Callback() {
                    @Override
                    public void onSuccess() {
                        if (iLoginView != null) {
                            iLoginView.onPhoneNumberLoginSuccess(phone);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError() {

                    }

                }, 0);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError() {

            }

        });
    }


    /**
     * Hands the caller's callback straight to phoneLogin, so the caller alone sees the outcome.
     */
    public void oneKeyLogin(String phone, UserManager.Callback callback) {
        /*直接进入一键登录*/
        phoneLogin.oneKeyLogin(mActivity, phone, callback);

    }

    /**
     * Finds each of the four agreement titles in the text with indexOf, which takes the first
     * occurrence, and sets end to start plus the title length. For example, if the text is "Read
     * User Agreement" and the title is "User Agreement" (14 chars), start is 5 and end is 19. The
     * four ranges and four handlers then go to sectionClick.
     */
    public void initProtocolClickAndTextColor(TextView tvProtocol) {

        // The indices are computed on the trimmed string, and sectionClick displays that same
        // trimmed string, so the ranges line up with what is shown.
        String showStr = tvProtocol.getText().toString().trim();

        String userProtocol = mActivity.getString(AppResources.string.wm_user_protocol);
        String privacyPolicy = mActivity.getString(AppResources.string.wm_privacy_policy);
        String contentGeneration = mActivity.getString(AppResources.string.wm_content_generation_agreement);
        String thirdTermsOfService = mActivity.getString(AppResources.string.wm_terms_of_service);


        // -1 means the title was not found. sectionClick then skips that range, except for the
        // first one.
        int startPrivate = -1, endPrivate = -1;
        int startPrivacy = -1, endPrivacy = -1;
        int startContentGeneration = -1, endContentGeneration = -1;
        int startThirdTermsOfService = -1, endThirdTermsOfService = -1;
        // Holds the matched substring for the log lines only.
        String privateProtocol;


        if (showStr.contains(userProtocol)) {
            /* 使用协议 */
            startPrivate = showStr.indexOf(userProtocol);
            endPrivate = startPrivate + userProtocol.length();

            privateProtocol = showStr.substring(startPrivate, endPrivate);
            LogUtil.e("login_dialog2", "privateProtocol:" + privateProtocol);
        }

        if (showStr.contains(privacyPolicy)) {
            /* 隐私协议 */
            startPrivacy = showStr.indexOf(privacyPolicy);
            endPrivacy = startPrivacy + privacyPolicy.length();

            privateProtocol = showStr.substring(startPrivacy, endPrivacy);
            LogUtil.e("login_dialog2", "privacyPolicy:" + privateProtocol);
        }

        if (showStr.contains(contentGeneration)) {
            // 内容生态协议

            startContentGeneration = showStr.indexOf(contentGeneration);
            endContentGeneration = startContentGeneration + contentGeneration.length();

            privateProtocol = showStr.substring(startContentGeneration, endContentGeneration);
            LogUtil.e("login_dialog2", "contentGeneration:" + privateProtocol);
        }

        if (showStr.contains(thirdTermsOfService)) {
            // 运营商服务协议

            startThirdTermsOfService = showStr.indexOf(thirdTermsOfService);
            endThirdTermsOfService = startThirdTermsOfService + thirdTermsOfService.length();

            privateProtocol = showStr.substring(startThirdTermsOfService, endThirdTermsOfService);
            LogUtil.e("login_dialog2", "termsOfService:" + privateProtocol);
        }


        // Every handler sets isInvalidate before opening its page.
        sectionClick(tvProtocol, showStr, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                isInvalidate = true;
                PrivacyManager.getInstance().toUserProtocolWeb(mActivity);
            }
        }, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                isInvalidate = true;
                PrivacyManager.getInstance().toPrivacyPolicyWeb(mActivity);
            }
        }, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                isInvalidate = true;
                PrivacyManager.getInstance().toContentGenerationWeb(mActivity);

            }
        }, new ClickableSpan() {
            // Opens the operator terms page matching the SIM type in localPhoneBean. Nothing opens
            // unless both the local phone and the SIM type are non-empty. A SIM type matching none
            // of the three labels opens an empty link.
            @Override
            public void onClick(View widget) {
                isInvalidate = true;
                String jumpLink = "";
                if (!TextUtils.isEmpty(localPhoneBean.getLocalPhone()) && !TextUtils.isEmpty(localPhoneBean.getSimType())) {
                    if (ThirdProtocol.LIAN_TONG.equals(localPhoneBean.getSimType())) {
                        jumpLink = ThirdProtocol.LIAN_TONG_PROTOCOL;
                    } else if (ThirdProtocol.YI_DONG.equals(localPhoneBean.getSimType())) {
                        jumpLink = ThirdProtocol.YI_DONG_PROTOCOL;
                    } else if (ThirdProtocol.DIAN_XIN.equals(localPhoneBean.getSimType())) {
                        jumpLink = ThirdProtocol.DIAN_XIN_PROTOCOL;

                    }
                    WebActivity.toWeb(mActivity, jumpLink, mActivity.getString(AppResources.string.wm_terms_of_service), null);
                }

            }
        }, startPrivate, endPrivate, startPrivacy, endPrivacy,
                startContentGeneration, endContentGeneration, startThirdTermsOfService, endThirdTermsOfService);

    }

    /**
     * Single-link version for a text holding only the operator terms title. If the title is
     * absent, no span is set.
     */
    public void initTermOfServiceClickAndTextColor(TextView tvTermsOfService) {

        String showStr = tvTermsOfService.getText().toString().trim();

        String thirdTermsOfService = mActivity.getString(AppResources.string.wm_terms_of_service);

        if (showStr.contains(thirdTermsOfService)) {
            int startThirdTermsOfService = showStr.indexOf(thirdTermsOfService);
            int endThirdTermsOfService = startThirdTermsOfService + thirdTermsOfService.length();

            String termsOfService = showStr.substring(startThirdTermsOfService, endThirdTermsOfService);
            LogUtil.e("login_dialog2", "termsOfService:" + termsOfService);

            sectionClick(tvTermsOfService, showStr, new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    isInvalidate = true;
                    // If the phone or SIM type is empty, the bean is reloaded from
                    // LocalPhoneInfoSP first. After that the link is chosen and the page opens
                    // even when no type matches.
                    if (TextUtils.isEmpty(localPhoneBean.getLocalPhone()) || TextUtils.isEmpty(localPhoneBean.getSimType())) {
                        // 本地号码信息不完整时重新读取
                        localPhoneBean = LocalPhoneInfoSP.getPhoneInfo();
                    }
                    String jumpLink = "";
                    if (ThirdProtocol.LIAN_TONG.equals(localPhoneBean.getSimType())) {
                        jumpLink = ThirdProtocol.LIAN_TONG_PROTOCOL;
                    } else if (ThirdProtocol.YI_DONG.equals(localPhoneBean.getSimType())) {
                        jumpLink = ThirdProtocol.YI_DONG_PROTOCOL;
                    } else if (ThirdProtocol.DIAN_XIN.equals(localPhoneBean.getSimType())) {
                        jumpLink = ThirdProtocol.DIAN_XIN_PROTOCOL;
                    }
                    WebActivity.toWeb(mActivity, jumpLink, mActivity.getString(AppResources.string.wm_terms_of_service), null);
                }
            }, startThirdTermsOfService, endThirdTermsOfService);
        }
    }


    /**
     * 切换到一键登录，获取运营商类型和本机号码；其他登录方式按远程配置的顺序
     */
    public void changeToOneKeyLogin() {
        // Uses the login-way order from the remote configuration in CommonConfig.
        changeToOneKeyLogin(CommonConfig.getInstance().getRemoteLoginType());
    }

    /**
     * 切换到一键登录，获取运营商类型和本机号码
     */
    public void changeToOneKeyLogin(List<Integer> models) {
        // Reloads the stored phone info into the shared static bean before the fetch starts.
        localPhoneBean = LocalPhoneInfoSP.getPhoneInfo();
        localPhoneBean.getLocalPhone();

        LoadingUtil.showLoading(mActivity, mActivity.getString(AppResources.string.wm_loading));

        // Sends a "login_start" analytics event tagged phone_one_key. A JSON error is only
        // printed, and the event is still sent.
        JSONObject loginStartObj = new JSONObject();
        try {
            loginStartObj.put("type", "phone_one_key");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BriefAnalysisManager.getInstance().onNetpowerAnalysisEvent("login_start", loginStartObj);

        LoadingUtil.showLoading(mActivity, mActivity.getString(AppResources.string.wm_loading));
        // Each of the three outcomes dismisses the loading dialog. Success logs "login_success"
        // with the stored isNewUser value, sets isVerifyOK, and passes true with the SIM type, SIM
        // and phone to the view. Failure marks isOneKeyLoginFail and switches the view to code
        // login. onOtherLogin forwards the chosen login way.
        phoneLogin.getSimTypeAndLocalPhoneNumber(mActivity, models, new PhoneLogin.Callback() {
            @Override
            public void onGetSimTypeAndPhoneNumber(String simType, String sim, String phone) {
                JSONObject loginSuccessObj = new JSONObject();
                try {
                    loginSuccessObj.put("type", "phone_one_key");
                    loginSuccessObj.put("isNewPeople", SPUtil.getString("isNewUser"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                BriefAnalysisManager.getInstance().onNetpowerAnalysisEvent("login_success", loginSuccessObj);
                LoadingUtil.dismissLoading();

                isVerifyOK = true;

                if (iLoginView != null) {
                    iLoginView.getLocalSimTypeAndPhoneNumber(true, simType, sim, phone);
                }
            }

            @Override
            public void onGetSimTypeAndPhoneNumberError(int code, String msg) {

                /*获取本机号码失败  一键登陆失败*/
                isOneKeyLoginFail = true;

                if (iLoginView != null) {
                    iLoginView.onChangeToVerifyCodeLoginWay();
                }

                LoadingUtil.dismissLoading();

            }

            @Override
            public void onOtherLogin(int loginWay) {

                if (iLoginView != null) {
                    iLoginView.onOtherLogin(loginWay);
                }

                LoadingUtil.dismissLoading();
            }


        }, 0);
    }

    /**
     * Set to true whenever any agreement link is tapped, before its page opens.
     */
    public boolean isInvalidate = false;


    /**
     * Three SIM type labels, compared with localPhoneBean's SIM type, and the terms page opened
     * for each.
     */
    public interface ThirdProtocol {
        String LIAN_TONG = "联通";
        String YI_DONG = "移动";
        String DIAN_XIN = "电信";

        String LIAN_TONG_PROTOCOL = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
        String YI_DONG_PROTOCOL = "https://wap.cmpassport.com/resources/html/contract.html";
        String DIAN_XIN_PROTOCOL = "https://e.189.cn/_agreements.html";
    }

    /**
     * Asks phoneLogin whether one-key login is available, using the check that shows no toast.
     */
    public boolean isCanOneKeyLogin() {
        return phoneLogin.checkOneKeyLoginIsEnableNoToast(mActivity);
    }


    /**
     * Forwards to phoneLogin with an empty string as the third argument.
     */
    public void verificationCodeAndOneKeyLogin(String phone, UserManager.Callback callback) {
        phoneLogin.verificationCodeAndOneKeyLogin(mActivity, phone, "", callback);
    }

    /**
     * Verifies a one-key token. On success it dismisses loading, sets isVerifyOK and reports false
     * to the view with an empty SIM, taking the SIM type and number from localPhoneBean. On error
     * it clears the stored local phone info before dismissing. Cancel only dismisses loading.
     */
    public void verifyOneKeyIsOk(String token) {
        phoneLogin.oneKeyVerify(mActivity, token, new UserManager.Callback() {
            @Override
            public void onSuccess() {

                LoadingUtil.dismissLoading();
                isVerifyOK = true;
                if (iLoginView != null) {
                    iLoginView.getLocalSimTypeAndPhoneNumber(false, localPhoneBean.getSimType(), "", localPhoneBean.getLocalPhone());
                }
            }

            @Override
            public void onCancel() {
                LoadingUtil.dismissLoading();
            }

            @Override
            public void onError() {
                LocalPhoneInfoSP.clearLocalPhoneInfo();
                LoadingUtil.dismissLoading();
            }


        });
    }


}
