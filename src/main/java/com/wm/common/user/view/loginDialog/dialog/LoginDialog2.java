/*
 * Builds and drives a phone-number login dialog on top of the inherited third-party login dialog.
 * One shared form switches among SMS code (0), password (1) and one-key login with the device
 * number (2). create inflates the layout, wraps it in a non-cancelable AlertDialog and calls
 * initView, which sets up two presenters and sends all clicks to one listener; the chainable
 * setters then toggle which options are visible and must run after create. loginWayType picks the
 * layout and input checks, while phoneLoginWay picks the request phoneLogin sends, and most
 * switches set both together. Presenter results arrive through the ILoginView callbacks; on
 * success they save the last way and number, notify mCallBack and dismiss.
 */
package com.wm.common.user.view.loginDialog.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wm.common.AppResources;
import com.wm.common.CommonConfig;
import com.wm.common.account.ChangeThirdAccountManager;
import com.wm.common.analysis.BriefAnalysisManager;
import com.wm.common.privacy.PrivacyManager;
import com.wm.common.user.AccountAdapter;
import com.wm.common.user.UserInfoManager;
import com.wm.common.user.UserManager;
import com.wm.common.user.view.loginDialog.LocalPhoneInfoSP;
import com.wm.common.user.view.loginDialog.callback.TextWatcherImpl;
import com.wm.common.user.view.loginDialog.dialog.captcha.CaptchaDialog;
import com.wm.common.user.view.loginDialog.mvp.LastLoginPresenter;
import com.wm.common.user.view.loginDialog.mvp.LoginInterface;
import com.wm.common.user.view.loginDialog.mvp.LoginPresenter3;
import com.wm.common.util.LogUtil;
import com.wm.common.util.SPUtil;
import com.wm.common.util.ToastUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 登录弹窗
 */
public class LoginDialog2 extends ThirdLoginDialog implements LoginInterface.ILoginView {

    private LinearLayout llInputPhoneNumber;
    private LinearLayout llPhoneInput;
    private EditText etInputPhoneNumber;
    private TextView tvSendVerificationCode;
    /**
     * Label and field of the second input row, which holds either the SMS code or the password;
     * changePhoneLoginLayout swaps its label, hint and masking and clears its text on each switch.
     */
    private TextView tvSecondValueInput;
    private EditText etSecondValueInput;
    /**
     * Row that shows the masked previous and local phone numbers during one-key confirmation;
     * getLocalSimTypeAndPhoneNumber shows it and both form layouts hide it.
     */
    private LinearLayout llOneKeyLogin;
    private RelativeLayout rlOneKeyLogin;
    /**
     * The two switch-to labels. Their text names the other two ways, and a click reads that text
     * back through updateLoginType, so the text must equal the string resources exactly or the
     * click changes nothing.
     */
    private TextView tvLoginTypeOne;
    private TextView tvLoginTypeTwo;
    private ImageView ivLoginByOneKey;
    private TextView tvLoginByOneKey;
    private TextView tvLoginByPassword;
    private TextView tvLoginBySms;
    /**
     * Presenter for sending codes, logging in, one-key support and the agreement text; it is
     * created in initView before any view setup because initPhoneNumberLoginView calls it.
     */
    private LoginPresenter3 loginPresenter;
    /**
     * Presenter that shows the last-used login way, stores the last way and phone number, and is
     * told whether one-key login is visible.
     */
    private LastLoginPresenter lastLoginPresenter;
    private LinearLayout llLoginByOther;
    private LinearLayout llOtherLoginWay;
    private Button btnLogin;
    private RelativeLayout btnOneKeyLogin;
    private LinearLayout llPasswordVerification;
    /**
     * Two alternative root layouts: the phone form and a third-party-first layout. Code that shows
     * one of them hides the other, except onLastChangeLoginWay, which only shows the third-party
     * one.
     */
    private View rootAccountLoginView ;
    private View rootAccountLoginViewThirdFirst ;
    /**
     * Masked previous number and masked local device number shown in the one-key confirmation row;
     * the divider is shown only with the previous number.
     */
    private TextView tvPrePhoneNumber;
    private TextView tvLocalPhoneNumber;
    private View dividerPhoneNumber;
    private View secondValueDivider;
    private View localPhoneNumberDivider;

    private boolean isShowThirdLoginFirst; // 是否先显示第三方登录
    private boolean isShowCaptcha; // 短信发送是否需要验证
    private boolean isShowLastLoginLayout; // 是否显示上次登录方式

    // 0 验证码登录，1 密码登录，2 一键登录
    private int phoneLoginWay = 0;

    /**
     * Empty constructor; all views and the dialog are built later in create.
     */
    public LoginDialog2() {
    }

    @Override
    public int getDialogLayout() {
        // Layout resource that create inflates for the dialog content.
        return AppResources.layout.wm_dialog_login2;
    }

    /**
     * Order matters: the parent binds its own views first, the presenters are created before
     * initPhoneNumberLoginView because it calls loginPresenter, and the last-login check runs
     * last. If that check shows the last-login layout, the phone form is hidden behind it.
     */
    @Override
    public void initView(Activity activity, View view, Map<String, AccountAdapter> adapterMap, UserManager.Callback loginCallback) {
        super.initView(activity, view, adapterMap, loginCallback);

        loginPresenter = new LoginPresenter3(activity, this);
        lastLoginPresenter = new LastLoginPresenter(activity, this);
        rootAccountLoginView = view.findViewById(AppResources.id.account_login);
        rootAccountLoginViewThirdFirst = view.findViewById(AppResources.id.account_login_third_first);
        initPhoneNumberLoginView(view);

        //展示上次登录方式
        isShowLastLoginLayout = lastLoginPresenter.initLastLoginView(view);
        rootAccountLoginView.setVisibility(isShowLastLoginLayout ? View.GONE : View.VISIBLE);

    }

    /**
     * Inflates the layout, builds the AlertDialog and binds views, returning this so the
     * visibility setters can be chained. With a null activity nothing is built and this is
     * returned unchanged.
     */
    public LoginDialog2 create(Activity activity, Map<String, AccountAdapter> adapterMap, UserManager.Callback loginCallback) {

        if (activity == null) {
            return this;
        }
        //LayoutInflater类是代码中使用来加载res/layout/*.xml布局文件的
        View view = LayoutInflater.from(activity).inflate(getDialogLayout(), null);
        loginDialog = new AlertDialog.Builder(activity).setView(view).create();
        // Not cancelable, so back presses and outside taps do not close it; it closes through code
        // such as the close icon or a successful login.
        loginDialog.setCancelable(false);

        // A transparent window background lets the layout's own background shape show; the null
        // check covers a dialog without a window.
        if (loginDialog.getWindow() != null) {
            loginDialog.getWindow().setBackgroundDrawableResource(AppResources.drawable.wm_bg_transparent);
        }
        initView(activity, view, adapterMap, loginCallback);

        return this;
    }

    /**
     * Redraws the form for the inherited loginWayType; callers set that field first.
     */
    private void changePhoneLoginLayout() {
        changePhoneLoginLayout(loginWayType);
    }

    /**
     * Rebuilds the visible form for the given way. The parameter hides the inherited field of the
     * same name. All view changes are posted with runOnUiThread, as Android requires views to be
     * touched on the UI thread. It does nothing when no activity is bound.
     */
    public void changePhoneLoginLayout(int loginWayType) {

        if (mActivity == null) {
            return;
        }

        mActivity.runOnUiThread(() -> {

            // Any explicit switch leaves the third-party-first layout and returns to the phone
            // form.
            rootAccountLoginView.setVisibility(View.VISIBLE);
            rootAccountLoginViewThirdFirst.setVisibility(View.GONE);

            // SMS code form: shows phone input, second row labelled as code with the send-code
            // button, and offers password and one-key as the other two ways.
            if (loginWayType == 0) {

                llPasswordVerification.setVisibility(View.VISIBLE);
                rlOneKeyLogin.setVisibility(View.GONE);
                llInputPhoneNumber.setVisibility(View.VISIBLE);
                llPhoneInput.setVisibility(View.VISIBLE);
                tvSecondValueInput.setText(mActivity.getString(AppResources.string.wm_login_verification_code));

                etSecondValueInput.setHint(mActivity.getString(AppResources.string.wm_login_fill_verification_code));

                // 清空二选一输入框内容
                etSecondValueInput.setText("");
                // Shows the code as plain text; this undoes the password masking that a previous
                // switch to way 1 may have applied.
                etSecondValueInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                tvSendVerificationCode.setVisibility(View.VISIBLE);
                dividerPhoneNumber.setVisibility(View.VISIBLE);
                secondValueDivider.setVisibility(View.VISIBLE);
                llOneKeyLogin.setVisibility(View.GONE);
                tvLoginTypeOne.setText(mActivity.getString(AppResources.string.wm_login_password));
                tvLoginTypeTwo.setText(mActivity.getString(AppResources.string.wm_login_one_key));

                btnLogin.setText(mActivity.getString(AppResources.string.wm_login));

                //隐私协议提示文案
                tvPrivateProtocolTips.setText(
                        CommonConfig.getInstance().isShowContentGeneration() ?
                                AppResources.string.wm_login_private_protocol_tips_contains_content_generation :
                                AppResources.string.wm_login_private_protocol_tips);
                loginPresenter.initProtocolClickAndTextColor(tvPrivateProtocolTips);

            } else if (loginWayType == 1) {

                llPasswordVerification.setVisibility(View.VISIBLE);
                rlOneKeyLogin.setVisibility(View.GONE);

                llInputPhoneNumber.setVisibility(View.VISIBLE);
                llPhoneInput.setVisibility(View.VISIBLE);
                dividerPhoneNumber.setVisibility(View.VISIBLE);
                secondValueDivider.setVisibility(View.VISIBLE);

                tvSendVerificationCode.setVisibility(View.GONE);
                llOneKeyLogin.setVisibility(View.GONE);
                tvSecondValueInput.setText(mActivity.getString(AppResources.string.wm_password));

                etSecondValueInput.setHint(mActivity.getString(AppResources.string.wm_input_pwd_hint));

                // 清空二选一输入框内容
                etSecondValueInput.setText("");
                // Masks the typed password with dots.
                etSecondValueInput.setTransformationMethod(PasswordTransformationMethod.getInstance());

                tvLoginTypeOne.setText(mActivity.getString(AppResources.string.wm_login_by_verify));
                tvLoginTypeTwo.setText(mActivity.getString(AppResources.string.wm_login_one_key));

                btnLogin.setText(mActivity.getString(AppResources.string.wm_login));

                //隐私协议提示文案
                tvPrivateProtocolTips.setText(
                        CommonConfig.getInstance().isShowContentGeneration() ?
                                AppResources.string.wm_login_private_protocol_tips_contains_content_generation :
                                AppResources.string.wm_login_private_protocol_tips);
                loginPresenter.initProtocolClickAndTextColor(tvPrivateProtocolTips);

            } else if (loginWayType == 2) {

                String localPhoneNumber = LocalPhoneInfoSP.getPhoneInfo().getLocalPhone();

                // 如果用户之前点过一键登录且成功获取到本地手机号，则一键登录默认显示掩码手机号，无需再点击选项切换
                if (localPhoneNumber != null && !localPhoneNumber.equals("")) {
                    getLocalSimTypeAndPhoneNumber(false, LocalPhoneInfoSP.getPhoneInfo().getSimType(), "", LocalPhoneInfoSP.getPhoneInfo().getLocalPhone());
                    return;
                }

                llPasswordVerification.setVisibility(View.GONE);
                rlOneKeyLogin.setVisibility(View.VISIBLE);
                tvLoginTypeOne.setText(mActivity.getString(AppResources.string.wm_login_by_verify));
                tvLoginTypeTwo.setText(mActivity.getString(AppResources.string.wm_login_password));

                //隐私协议提示文案
                tvPrivateProtocolTips.setText(
                        CommonConfig.getInstance().isShowContentGeneration() ?
                                AppResources.string.wm_login_private_protocol_tips_contains_content_generation :
                                AppResources.string.wm_login_private_protocol_tips);
                loginPresenter.initProtocolClickAndTextColor(tvPrivateProtocolTips);

            }

        });

    }

    /**
     * Logs in with the way stored in phoneLoginWay, which the login button uses.
     */
    private void phoneLogin() {
        phoneLogin(phoneLoginWay);
    }

    /**
     * 手机号登录
     */
    public void phoneLogin(int loginWay) {

        if (loginWay != 0
                && loginWay != 1
                && loginWay != 2) {
            LogUtil.e("phone_login","您的登录方式不是手机号登录");
            return;
        }

        String phoneNumber = etInputPhoneNumber.getText().toString().trim();
        String secondValueInput = etSecondValueInput.getText().toString().trim();

        String localPhoneNumber = LocalPhoneInfoSP.getPhoneInfo().getLocalPhone();
        // For one-key (2) the stored local device number is sent instead of the typed one. For
        // example, way 2 with a typed "123" still sends the saved local number.
        loginPresenter.phoneNumberLogin(loginWay == 2 ? localPhoneNumber : phoneNumber,
                secondValueInput, loginWay);


        JSONObject json = new JSONObject();
        String type = "";
        // Maps the way to the analytics type. No default is needed because the guard above already
        // returned for any other value.
        switch (loginWay) {
            case 0:
                type = "phone_code";
                break;

            case 1:
                type = "phone_password";
                break;

            case 2:
                type = "phone_last_way";
                break;
        }

        // put only throws JSONException for a null key or a non-finite number; it is caught so the
        // event is still sent.
        try {
            json.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        BriefAnalysisManager.getInstance().onNetpowerAnalysisEvent("login_start", json);

    }

    /**
     * Keeps the two third-party containers in step with their icons. Each container is hidden only
     * when every icon in its group is GONE: seven icons for the first and three for the second. It
     * is called after each visibility setter.
     */
    private void isHideOtherLoginWay() {
        if (ivWxLogin.getVisibility() == View.GONE && ivAliLogin.getVisibility() == View.GONE
                && ivLoginHuawei.getVisibility() == View.GONE && ivLoginHonor.getVisibility() == View.GONE
                && ivLoginXiaomi.getVisibility() == View.GONE && ivQQLogin.getVisibility() == View.GONE
                && ivWeiboLogin.getVisibility() == View.GONE) {
            llOtherLoginWay.setVisibility(View.GONE);
        } else {
            llOtherLoginWay.setVisibility(View.VISIBLE);
        }

        if (ivLoginByOneKey.getVisibility() == View.GONE && ivLoginByWeibo.getVisibility() == View.GONE
                && ivLoginByQQ.getVisibility() == View.GONE) {
            llLoginByOther.setVisibility(View.GONE);
        } else {
            llLoginByOther.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True only when both the phone and the code pass; a bad phone short-circuits, so only the
     * phone error is shown.
     */
    private boolean isValidVerifyPhoneInput(Activity activity, String phoneNumber, String secondValueInput) {
        return isValidPhone(activity, phoneNumber) && isValidCode(activity, secondValueInput);
    }

    /**
     * Accepts exactly 11 characters of any kind, so "1234567890" (10) fails and shows the phone
     * error. The activity argument is not read.
     */
    private boolean isValidPhone(Activity activity, String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11) {
            showErrMsg(AppResources.string.wm_phone);
            return false;
        }
        return true;
    }

    /**
     * Accepts exactly 6 characters; empty or any other length shows the code error.
     */
    private boolean isValidCode(Activity activity, String verifyCode) {
        if (TextUtils.isEmpty(verifyCode) || verifyCode.length() != 6) {
            showErrMsg(AppResources.string.wm_code);
            return false;
        }
        return true;
    }

    //手机号中间四位打码显示
    public static String maskPhoneNumber(String phone) {
        // Keeps the first 3 and characters 8 to 11 and puts four asterisks in place of characters
        // 4 to 7. For example, "12345678901" becomes "123****8901". Input shorter than 11 returns
        // "", and characters after the eleventh are dropped. A null argument throws
        // NullPointerException at length().
        StringBuffer phoneBuffer = new StringBuffer();
        if (phone.length() > 10) {
            phoneBuffer = phoneBuffer.append(phone.substring(0, 3));
            String temp = phone.substring(3, 7);
            // replace of the whole substring with itself always gives "****", whatever the four
            // characters are.
            phoneBuffer = phoneBuffer.append(temp.replace(temp, "****"));
            phoneBuffer = phoneBuffer.append(phone.substring(7, 11));
            return phoneBuffer.toString();
        }
        return "";
    }

    /**
     * Binds the phone form views, the agreement toggle, all click targets and the theme colours.
     * It relies on loginPresenter already existing and on mActivity being set by the parent
     * initView. It returns early when the view is null.
     */
    private void initPhoneNumberLoginView(View view) {

        if (view == null) {
            return;
        }

        ImageView ivClose = view.findViewById(AppResources.id.iv_close);
        tvPrivateProtocolTips = view.findViewById(AppResources.id.tv_private_protocol_tips);
        // Taps on the agreement text toggle agreement only when they land on the left compound
        // drawable plus a 60 px margin. Taps elsewhere return false so the text's own protocol
        // links still get the event.
        tvPrivateProtocolTips.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Drawable[] drawables = tvPrivateProtocolTips.getCompoundDrawables();
                // Example: with a 40 px wide checkbox drawable, an ACTION_UP at x 90 toggles (90
                // <= 100) and x 110 does not.
                if (drawables[0] != null && event.getX() <= drawables[0].getBounds().width() + 60) {
                    // When the presenter has flagged this touch as invalid, the flag is cleared
                    // and the event is passed on without toggling, so only that one touch is
                    // skipped.
                    if (loginPresenter.isInvalidate) {
                        loginPresenter.isInvalidate = false;
                        return false;
                    }
                    // Hides the agreement notice popup, flips the selected state and reports the
                    // new state as isAgree.
                    popView.setVisibility(View.GONE);
                    tvPrivateProtocolTips.setSelected(!tvPrivateProtocolTips.isSelected());
                    JSONObject json = new JSONObject();
                    try {
                        json.put("isAgree", tvPrivateProtocolTips.isSelected());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    BriefAnalysisManager.getInstance().onNetpowerAnalysisEvent("login_dialog_agree_privacy", json);
                    return true;
                }
            }
            return false;
        });
        // Initial agreement text, with the variant that mentions content generation when the
        // config enables it.
        tvPrivateProtocolTips.setText(
                CommonConfig.getInstance().isShowContentGeneration() ?
                        AppResources.string.wm_login_private_protocol_tips_contains_content_generation :
                        AppResources.string.wm_login_private_protocol_tips);
        loginPresenter.initProtocolClickAndTextColor(tvPrivateProtocolTips);


        etInputPhoneNumber = view.findViewById(AppResources.id.et_input_phone_number);
        ImageView ivClearPhoneNumber = view.findViewById(AppResources.id.iv_clear_phone_number);
        tvSendVerificationCode = view.findViewById(AppResources.id.tv_send_verification_code);
        tvSecondValueInput = view.findViewById(AppResources.id.tv_second_value_input);
        etSecondValueInput = view.findViewById(AppResources.id.et_second_value_input);
        dividerPhoneNumber = view.findViewById(AppResources.id.divider_phone_number);
        secondValueDivider = view.findViewById(AppResources.id.second_value_divider);
        llInputPhoneNumber = view.findViewById(AppResources.id.ll_input_phone_number);
        llPhoneInput = view.findViewById(AppResources.id.ll_phone_input);

        // The presenter takes the send-code view so it can drive its countdown.
        loginPresenter.initCountDownTime(tvSendVerificationCode);

        btnLogin = view.findViewById(AppResources.id.btn_login);
        llOneKeyLogin = view.findViewById(AppResources.id.ll_one_key_login);
        tvPrePhoneNumber = view.findViewById(AppResources.id.tv_pre_phone_number);
        tvLocalPhoneNumber = view.findViewById(AppResources.id.tv_local_phone_number);
        localPhoneNumberDivider = view.findViewById(AppResources.id.local_phone_number_divider);

        tvLoginTypeOne = view.findViewById(AppResources.id.tv_login_type_one);
        tvLoginTypeTwo = view.findViewById(AppResources.id.tv_login_type_two);
        ivLoginByOneKey = view.findViewById(AppResources.id.iv_login_by_one_key);
        tvLoginByOneKey = view.findViewById(AppResources.id.tv_login_by_one_key);
        tvLoginByPassword = view.findViewById(AppResources.id.tv_login_by_password);
        tvLoginBySms = view.findViewById(AppResources.id.tv_login_by_sms);
        llLoginByOther = view.findViewById(AppResources.id.ll_login_by_other);
        llOtherLoginWay = view.findViewById(AppResources.id.ll_other_login_way);
        tvErrMsg = view.findViewById(AppResources.id.tv_err_msg);
        rlOneKeyLogin = view.findViewById(AppResources.id.rl_one_key_login);
        btnOneKeyLogin = view.findViewById(AppResources.id.btn_login_one_key);
        llPasswordVerification = view.findViewById(AppResources.id.rl_password_verification_login);

        // One shared listener dispatches by view id; the one-key button gets its own listener
        // below.
        ivClose.setOnClickListener(onClickListener);
        ivClearPhoneNumber.setOnClickListener(onClickListener);
        tvSendVerificationCode.setOnClickListener(onClickListener);
        btnLogin.setOnClickListener(onClickListener);
        tvLoginTypeOne.setOnClickListener(onClickListener);
        tvLoginTypeTwo.setOnClickListener(onClickListener);
        ivLoginByOneKey.setOnClickListener(onClickListener);
        tvLoginByOneKey.setOnClickListener(onClickListener);
        tvLoginByPassword.setOnClickListener(onClickListener);
        tvLoginBySms.setOnClickListener(onClickListener);
        // The clear icon is shown only while the phone field has text. The isShown checks skip
        // redundant visibility changes.
        etInputPhoneNumber.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable.toString().length() > 0) {
                    if (!ivClearPhoneNumber.isShown()) {
                        ivClearPhoneNumber.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (ivClearPhoneNumber.isShown()) {
                        ivClearPhoneNumber.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Sets both way fields to one-key before the consent check, so the fields are already 2
        // even when it stops at the notice. On confirm the same click is replayed, which checks
        // consent again.
        btnOneKeyLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loginWayType = 2;
                phoneLoginWay = 2;

                if (!tvPrivateProtocolTips.isSelected()) {
                    showNoticePop(new PrivacyManager.Callback() {
                        @Override
                        public void onSure() {
                            onClick(btnOneKeyLogin);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    showErrMsg(AppResources.string.wm_auth_tips);
                    return;
                }

                // The presenter starts the one-key flow once the agreement is selected.
                loginPresenter.changeToOneKeyLogin();
            }
        });

        // The new-subject config swaps backgrounds and accent colours. Subject types 1 to 4 choose
        // green, orange, purple or yellow; any other type keeps the layout colours apart from the
        // two third-party row backgrounds set first.
        if (CommonConfig.getInstance().isUseNewSubject()) {
            rlLoginByWx.setBackgroundResource(AppResources.drawable.wm_bg_green_28f_radius_8);
            rlLoginByAli.setBackgroundResource(AppResources.drawable.wm_bg_blue_28f_radius_8);

            switch (CommonConfig.getInstance().getSubjectType()) {

                case 1: //绿色主题
                    tvLoginBySms.setTextColor(mActivity.getResources().getColor(AppResources.color.wm_color_green));
                    tvLoginByPassword.setTextColor(mActivity.getResources().getColor(AppResources.color.wm_color_green));
                    tvLoginTypeOne.setTextColor(mActivity.getResources().getColor(AppResources.color.wm_color_green));
                    tvLoginTypeTwo.setTextColor(mActivity.getResources().getColor(AppResources.color.wm_color_green));
                    tvLoginByOneKey.setTextColor(mActivity.getResources().getColor(AppResources.color.wm_color_green));
                    tvSendVerificationCode.setTextColor(mActivity.getResources().getColor(AppResources.color.wm_color_green));
                    btnLogin.setBackgroundResource(AppResources.drawable.wm_bg_green_28f_radius_8);
                    btnOneKeyLogin.setBackgroundResource(AppResources.drawable.wm_bg_green_28f_radius_8);
                    break;

                case 2: //橙色主题
                    tvLoginBySms.setTextColor(mActivity.getResources().getColor(AppResources.color.wm_color_orange));
                    tvLoginByPassword.setTextColor(mActivity.getResources().getColor(AppResources.color.wm_color_orange));
                    tvLoginTypeOne.setTextColor(mActivity.getResources().getColor(AppResources.color.wm_color_orange));
                    tvLoginTypeTwo.setTextColor(mActivity.getResources().getColor(AppResources.color.wm_color_orange));
                    tvLoginByOneKey.setTextColor(mActivity.getResources().getColor(AppResources.color.wm_color_orange));
                    tvSendVerificationCode.setTextColor(mActivity.getResources().getColor(AppResources.color.wm_color_orange));
                    btnLogin.setBackgroundResource(AppResources.drawable.wm_bg_orange_28f_radius_8);
                    btnOneKeyLogin.setBackgroundResource(AppResources.drawable.wm_bg_orange_28f_radius_8);
                    break;

                case 3: //紫色主题
                    tvLoginBySms.setTextColor(mActivity.getResources().getColor(AppResources.color.wm_color_purple));
                    tvLoginByPassword.setTextColor(mActivity.getResources().getColor(AppResources.color.wm_color_purple));
                    tvLoginTypeOne.setTextColor(mActivity.getResources().getColor(AppResources.color.wm_color_purple));
                    tvLoginTypeTwo.setTextColor(mActivity.getResources().getColor(AppResources.color.wm_color_purple));
                    tvLoginByOneKey.setTextColor(mActivity.getResources().getColor(AppResources.color.wm_color_purple));
                    tvSendVerificationCode.setTextColor(mActivity.getResources().getColor(AppResources.color.wm_color_purple));
                    btnLogin.setBackgroundResource(AppResources.drawable.wm_bg_purple_28f_radius_8);
                    btnOneKeyLogin.setBackgroundResource(AppResources.drawable.wm_bg_purple_28f_radius_8);
                    break;

                case 4: //黄色主题
                    tvLoginBySms.setTextColor(mActivity.getResources().getColor(AppResources.color.wm_color_yellow));
                    tvLoginByPassword.setTextColor(mActivity.getResources().getColor(AppResources.color.wm_color_yellow));
                    tvLoginTypeOne.setTextColor(mActivity.getResources().getColor(AppResources.color.wm_color_yellow));
                    tvLoginTypeTwo.setTextColor(mActivity.getResources().getColor(AppResources.color.wm_color_yellow));
                    tvLoginByOneKey.setTextColor(mActivity.getResources().getColor(AppResources.color.wm_color_yellow));
                    tvSendVerificationCode.setTextColor(mActivity.getResources().getColor(AppResources.color.wm_color_yellow));
                    btnLogin.setBackgroundResource(AppResources.drawable.wm_bg_yellow_28f_radius_8);
                    btnOneKeyLogin.setBackgroundResource(AppResources.drawable.wm_bg_yellow_28f_radius_8);

                    // The yellow theme also turns the login button text black.
                    btnLogin.setTextColor(CommonConfig.getInstance().getContext().getResources().getColor(AppResources.color.black));
                    break;
            }
        }
    }

    /**
     * Handles the local number found by the presenter. When it matches the last login, this counts
     * as a finished login: it stores the way and number, runs the account change if one is
     * pending, reports success and closes. Otherwise it shows the confirmation layout with masked
     * numbers. The layout branch runs off the UI-thread post, so callers must be on the UI thread.
     */
    @Override
    public void getLocalSimTypeAndPhoneNumber(boolean isTheSameWithLast, String simType, String prePhoneNumber, String localPhoneNumber) {

        if (isTheSameWithLast) {
            saveLoginType(loginWayType);
            lastLoginPresenter.saveLoginPhoneNumber(localPhoneNumber);

            // With a pending account change, success is reported only from the change callback,
            // using the old user id kept in preferences. Without one, success is reported at once.
            if (ChangeThirdAccountManager.getInstance().isNeedChange()) {

                String oldUserId = SPUtil.getString(ChangeThirdAccountManager.KEY_OLD_USER_ID);

                ChangeThirdAccountManager.getInstance().change(mActivity, oldUserId, new ChangeThirdAccountManager.Callback() {
                    @Override
                    public void onSuccess() {
                        if (mCallBack != null) {
                            mCallBack.onSuccess();
                        }
                    }
                });
            } else {
                if (mCallBack != null) {
                    mCallBack.onSuccess();
                }
            }


            // The dialog closes right after the change starts, without waiting for its callback.
            dismiss(mActivity);
            return;
        }

        // Stops when the views were never bound, for example when create had a null activity.
        if (llInputPhoneNumber == null) {
            return;
        }
        llPasswordVerification.setVisibility(View.VISIBLE);
        rlOneKeyLogin.setVisibility(View.GONE);

        // Hides the typed-number rows so only the masked local number and the button remain; the
        // login button then reads as logging in with this account.
        llInputPhoneNumber.setVisibility(View.GONE);
        llPhoneInput.setVisibility(View.GONE);
        dividerPhoneNumber.setVisibility(View.GONE);
        secondValueDivider.setVisibility(View.GONE);

        rootAccountLoginViewThirdFirst.setVisibility(View.GONE);
        rootAccountLoginView.setVisibility(View.VISIBLE);

        llOneKeyLogin.setVisibility(View.VISIBLE);
        tvLoginTypeOne.setText(mActivity.getString(AppResources.string.wm_login_by_verify));
        tvLoginTypeTwo.setText(mActivity.getString(AppResources.string.wm_login_password));

        btnLogin.setText(mActivity.getString(AppResources.string.wm_login_with_this_account));

        // Each number row is shown only when its value is non-empty. The divider follows the
        // previous-number row, and an empty local number keeps whatever text that view already
        // had.
        boolean isHidePrePhoneNumber = TextUtils.isEmpty(prePhoneNumber);
        boolean isHideLocalPhoneNumber = TextUtils.isEmpty(localPhoneNumber);
        tvPrePhoneNumber.setVisibility(isHidePrePhoneNumber ? View.GONE : View.VISIBLE);
        localPhoneNumberDivider.setVisibility(isHidePrePhoneNumber ? View.GONE : View.VISIBLE);
        if (!isHidePrePhoneNumber) {
            tvPrePhoneNumber.setText(maskPhoneNumber(prePhoneNumber));
        }

        if (!isHideLocalPhoneNumber) {
            tvLocalPhoneNumber.setText(maskPhoneNumber(localPhoneNumber));
        }

        //隐私协议提示文案
        String targetString = CommonConfig.getInstance().isShowContentGeneration() ?
                mActivity.getResources().getString(AppResources.string.wm_login_private_protocol_tips_contains_content_generation) :
                mActivity.getResources().getString(AppResources.string.wm_login_private_protocol_tips_one_key);
        tvPrivateProtocolTips.setText(targetString);
        loginPresenter.initProtocolClickAndTextColor(tvPrivateProtocolTips);

    }

    @Override
    public void onSendVerificationCodeSuccess() {
        // 发送验证码成功，弹出键盘
        if (etSecondValueInput != null) {
            etSecondValueInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(etSecondValueInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onPhoneNumberLoginSuccess(String phoneNumber) {

        loginWayType = phoneLoginWay;
        saveLoginType(loginWayType);

        lastLoginPresenter.saveLoginPhoneNumber(phoneNumber);

        if (ChangeThirdAccountManager.getInstance().isNeedChange()) {

            String oldUserId = SPUtil.getString(ChangeThirdAccountManager.KEY_OLD_USER_ID);

            ChangeThirdAccountManager.getInstance().change(mActivity, oldUserId, new ChangeThirdAccountManager.Callback() {
                @Override
                public void onSuccess() {
                    if (mCallBack != null) {
                        mCallBack.onSuccess();
                    }
                }
            });
        } else {
            if (mCallBack != null) {
                mCallBack.onSuccess();
            }
        }

        dismiss(mActivity);
    }

    @Override
    public void onLastPasswordLoginWay() {
        loginWayType = 1;
        phoneLoginWay = 1;

        //设置密码输入法的部分属性
        setEditTextInputTypeAndMaxLength(InputType.TYPE_TEXT_VARIATION_PASSWORD, 16);
        changePhoneLoginLayout();
    }

    @Override
    public void onChangeToOneKeyLoginWay() {
        loginWayType = 2;
        phoneLoginWay = 2;

        changePhoneLoginLayout();
    }

    @Override
    public void onChangeToVerifyCodeLoginWay() {
        loginWayType = 0;
        phoneLoginWay = 0;

        changePhoneLoginLayout();
    }

    @Override
    public void onLastOneKeyLoginWay() {
        tvPrivateProtocolTips.setText(
                CommonConfig.getInstance().isShowContentGeneration() ?
                        mActivity.getResources().getString(AppResources.string.wm_login_private_protocol_tips_contains_content_generation) :
                        mActivity.getResources().getString(AppResources.string.wm_login_private_protocol_tips_one_key));
        loginPresenter.initProtocolClickAndTextColor(tvPrivateProtocolTips);
    }

    @Override
    public void onLastChangeLoginWay() {

        tvPrivateProtocolTips.setText(
                CommonConfig.getInstance().isShowContentGeneration() ?
                        AppResources.string.wm_login_private_protocol_tips_contains_content_generation :
                        AppResources.string.wm_login_private_protocol_tips);
        loginPresenter.initProtocolClickAndTextColor(tvPrivateProtocolTips);

        if (isShowThirdLoginFirst) {
            rootAccountLoginViewThirdFirst.setVisibility(View.VISIBLE);
        } else {
            loginWayType = 0;
            phoneLoginWay = 0;
            //设置验证码输入法部分属性
            setEditTextInputTypeAndMaxLength(InputType.TYPE_CLASS_NUMBER, 6);
            changePhoneLoginLayout();
        }
    }

    @Override
    public void saveLoginType(int loginType) {
        lastLoginPresenter.saveLastLoginWay(loginType);
    }

    @Override
    public boolean isCanOneKeyLogin() {
        return loginPresenter.isCanOneKeyLogin();
    }

    @Override
    public void loginTheSameWithLast(int lastLoginWay, String phoneNumber){
        // 上次为第三方登录
        if (lastLoginWay == 6
                || lastLoginWay == 3
                || lastLoginWay == 5
                || lastLoginWay == 4
                || lastLoginWay == 7
                || lastLoginWay == 8
                || lastLoginWay == 9) {
            if (!tvPrivateProtocolTips.isSelected()) {
                showNoticePop(new PrivacyManager.Callback() {
                    @Override
                    public void onSure() {
                        loginTheSameWithLast(lastLoginWay, phoneNumber);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                showErrMsg(AppResources.string.wm_auth_tips);
                return;
            }

            thirdLogin(lastLoginWay, lastLoginWay);
            return;
        }

        if (!tvPrivateProtocolTips.isSelected()) {
            showNoticePop(new PrivacyManager.Callback() {
                @Override
                public void onSure() {
                    loginTheSameWithLast(lastLoginWay, phoneNumber);
                }

                @Override
                public void onCancel() {
                }
            });
            showErrMsg(AppResources.string.wm_auth_tips);
            return;
        }

        JSONObject json = new JSONObject();
        try {
            json.put("type", "phone_last_way");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        BriefAnalysisManager.getInstance().onNetpowerAnalysisEvent("login_start", json);

        loginPresenter.verificationCodeAndOneKeyLogin(phoneNumber, new UserManager.Callback() {
            @Override
            public void onSuccess() {

                // Saves loginWayType as it stands at callback time, then reports success the same
                // way as the other success paths and closes this instance.
                saveLoginType(loginWayType);

                if (ChangeThirdAccountManager.getInstance().isNeedChange()) {

                    String oldUserId = SPUtil.getString(ChangeThirdAccountManager.KEY_OLD_USER_ID);

                    ChangeThirdAccountManager.getInstance().change(mActivity, oldUserId, new ChangeThirdAccountManager.Callback() {
                        @Override
                        public void onSuccess() {
                            if (mCallBack != null) {
                                mCallBack.onSuccess();
                            }
                        }
                    });
                } else {
                    if (mCallBack != null) {
                        mCallBack.onSuccess();
                    }
                }

                LoginDialog2.this.dismiss(mActivity);
            }

            @Override
            public void onError() {
                if (mCallBack != null) {
                    mCallBack.onError();
                }
            }

            @Override
            public void onCancel() {
                if (mCallBack != null) {
                    mCallBack.onCancel();
                }
            }
        });
    }

    /**
     * Sets the input type and replaces every existing filter with a single length limit. For
     * example, (TYPE_CLASS_NUMBER, 6) gives a numeric keypad limited to six characters.
     */
    private void setEditTextInputTypeAndMaxLength(int inputType, int maxLength) {
        etSecondValueInput.setInputType(inputType);
        etSecondValueInput.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxLength)
        });
    }

    /**
     * Click dispatch by view id. The SMS, login and one-key branches first require the agreement
     * to be selected; otherwise they show a notice whose confirm replays the same click.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (AppResources.id.iv_clear_phone_number == v.getId()) {
                etInputPhoneNumber.setText("");

            } else if (AppResources.id.tv_send_verification_code == v.getId()) {

                // Send-code checks run in order: non-empty, exactly 11 characters, then agreement.
                // Each failure shows both a toast and the inline error.
                if (TextUtils.isEmpty(etInputPhoneNumber.getText().toString())) {
                    ToastUtil.show(mActivity.getString(AppResources.string.wm_login_input_phone_number));
                    showErrMsg(AppResources.string.wm_login_input_phone_number);
                    return;
                }

                if (etInputPhoneNumber.getText().toString().length() != 11) {

                    ToastUtil.show(mActivity.getString(AppResources.string.wm_captcha_verify_input_true_phone));
                    showErrMsg(AppResources.string.wm_captcha_verify_input_true_phone);
                    return;
                }

                if (!tvPrivateProtocolTips.isSelected()) {
                    showNoticePop(new PrivacyManager.Callback() {
                        @Override
                        public void onSure() {
                            onClick(tvSendVerificationCode);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    // This branch shows the privacy notice text, unlike the auth tip the other
                    // branches use.
                    showErrMsg(AppResources.string.wm_privacy_tips_pop);
                    return;
                }

                // With captcha enabled, the code is sent only after the captcha succeeds; captcha
                // errors and cancels send nothing.
                if (isShowCaptcha) {
                    new CaptchaDialog().create(mActivity, new UserManager.Callback() {

                        @Override
                        public void onSuccess() {
                            loginPresenter.sendVerificationCode(etInputPhoneNumber.getText().toString().trim());
                        }

                        @Override
                        public void onError() {
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).show();
                } else {
                    loginPresenter.sendVerificationCode(etInputPhoneNumber.getText().toString().trim());
                }
            } else if (AppResources.id.btn_login == v.getId()) {

                if (!tvPrivateProtocolTips.isSelected()) {
                    showNoticePop(new PrivacyManager.Callback() {
                        @Override
                        public void onSure() {
                            onClick(btnLogin);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    showErrMsg(AppResources.string.wm_auth_tips);
                    return;
                }

                // Input checks run only when error display is enabled, and only for ways 0 and 1.
                // One-key (2) goes straight to login. A password only has to be non-empty.
                if (isShowErrMsg) {
                    if (loginWayType == 0) {
                        if (!isValidVerifyPhoneInput(mActivity,
                                etInputPhoneNumber.getText().toString(),
                                etSecondValueInput.getText().toString())) {
                            return;
                        }
                    } else if (loginWayType == 1) {
                        if (!isValidPhone(mActivity,
                                etInputPhoneNumber.getText().toString())) {
                            return;
                        }

                        if (TextUtils.isEmpty(etSecondValueInput.getText().toString())) {
                            showErrMsg(AppResources.string.wm_input_pwd_hint);
                            return;
                        }
                    }
                }

                // Hides the keyboard, then logs in with phoneLoginWay.
                hideKeyboard(mActivity, etSecondValueInput);
                phoneLogin();
            } else if (AppResources.id.tv_login_type_one == v.getId()) {

                String loginWayText = tvLoginTypeOne.getText().toString().trim();
                updateLoginType(loginWayText);

            } else if (AppResources.id.tv_login_by_password == v.getId()) {

                String loginWayText = tvLoginByPassword.getText().toString().trim();
                updateLoginType(loginWayText);

            } else if (AppResources.id.tv_login_by_sms == v.getId()) {

                // The SMS link always maps to the code way through the string resource, whatever
                // text the view shows.
                String loginWayText = CommonConfig.getInstance().getContext().getString(AppResources.string.wm_login_by_verify);
                updateLoginType(loginWayText);

            } else if (AppResources.id.tv_login_type_two == v.getId()) {

                String loginWayText = tvLoginTypeTwo.getText().toString().trim();
                updateLoginType(loginWayText);

            } else if (AppResources.id.iv_login_by_one_key == v.getId()
                    || AppResources.id.tv_login_by_one_key == v.getId()) {

                if (!tvPrivateProtocolTips.isSelected()) {
                    showNoticePop(new PrivacyManager.Callback() {
                        @Override
                        public void onSure() {
                            // Both one-key views share this branch, so replaying with the icon
                            // covers either.
                            onClick(ivLoginByOneKey);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    showErrMsg(AppResources.string.wm_auth_tips);
                    return;
                }

                loginPresenter.changeToOneKeyLogin();

            } else if (AppResources.id.iv_close == v.getId()) {

                // Closing counts as a cancel for the caller before the dialog is dismissed.
                if (mCallBack != null) {
                    mCallBack.onCancel();
                }

                dismiss(mActivity);
            }
        }
    };

    /**
     * Hides the soft keyboard for the given view's window. isActive reports whether an input
     * method is active at all.
     */
    public void hideKeyboard(Activity activity, View view) {
        /*隐藏软键盘*/
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Maps switch-label text back to a way by comparing it with string resources. Code and the
     * change-login label both give 0 with a 6-digit numeric field, password gives 1 with a
     * 20-character limit, and one-key gives 2. Unmatched text keeps the current way, and the form
     * is redrawn in every case.
     */
    private void updateLoginType(String loginWayText) {

        if (mActivity.getString(AppResources.string.wm_login_by_verify).equals(loginWayText)) {

            loginWayType = 0;
            phoneLoginWay = 0;

            //设置验证码输入法部分属性
            setEditTextInputTypeAndMaxLength(InputType.TYPE_CLASS_NUMBER, 6);

        } else if (mActivity.getString(AppResources.string.wm_login_password).equals(loginWayText)) {

            loginWayType = 1;
            phoneLoginWay = 1;

            //设置密码输入法的部分属性
            setEditTextInputTypeAndMaxLength(InputType.TYPE_TEXT_VARIATION_PASSWORD, 20);

        } else if (mActivity.getString(AppResources.string.wm_login_one_key).equals(loginWayText)) {

            loginWayType = 2;
            phoneLoginWay = 2;

        } else if (mActivity.getString(AppResources.string.wm_login_dialog_change_login).equals(loginWayText)) {

            loginWayType = 0;
            phoneLoginWay = 0;

            //设置验证码输入法的部分属性
            setEditTextInputTypeAndMaxLength(InputType.TYPE_CLASS_NUMBER, 6);
        }
        changePhoneLoginLayout();
    }

    @Override
    public void dismiss(Activity activity) {
        if (loginPresenter != null) {
            loginPresenter.onDestroy();
        }
        super.dismiss(activity);
    }


    /**
     * 是否显示微信登录
     *
     * @param weixin_visible 是否显示微信登录
     */
    public LoginDialog2 setWeixinVisible(boolean weixin_visible) {
        // Shows or hides both views for this provider and updates the third-party containers. Like
        // all setters, it needs create to have bound the views.
        ivWxLogin.setVisibility(weixin_visible ? View.VISIBLE : View.GONE);
        rlLoginByWx.setVisibility(weixin_visible ? View.VISIBLE : View.GONE);
        isHideOtherLoginWay();
        return this;
    }

    /**
     * 是否显示支付宝登录
     *
     * @param alipay_visible 是否显示支付宝登录
     */
    public LoginDialog2 setAlipayVisible(boolean alipay_visible) {
        // Same pattern for the second provider: both its icon and row follow the flag, and the
        // containers are updated.
        ivAliLogin.setVisibility(alipay_visible ? View.VISIBLE : View.GONE);
        rlLoginByAli.setVisibility(alipay_visible ? View.VISIBLE : View.GONE);
        isHideOtherLoginWay();
        return this;
    }

    /**
     * 是否显示手机一键登录，设备不支持一键登录时始终隐藏
     *
     * @param OneKeyLoginVisible 是否显示手机一键登录
     */
    public LoginDialog2 setOneKeyLoginVisible(boolean OneKeyLoginVisible) {

        // One-key views follow the flag only on supported devices, and a visible one-key option
        // becomes the default way 2. Unsupported devices always hide one-key and show the input
        // form. The last-login presenter is told the flag either way.
        if (loginPresenter.isCanOneKeyLogin()) {

            tvLoginTypeTwo.setVisibility(OneKeyLoginVisible ? View.VISIBLE : View.GONE);
            ivLoginByOneKey.setVisibility(OneKeyLoginVisible ? View.VISIBLE : View.GONE);
            tvLoginByOneKey.setVisibility(OneKeyLoginVisible ? View.VISIBLE : View.GONE);
            rlOneKeyLogin.setVisibility(OneKeyLoginVisible ? View.VISIBLE : View.GONE);
            llPasswordVerification.setVisibility(OneKeyLoginVisible ? View.GONE : View.VISIBLE);

            if (OneKeyLoginVisible) {
                tvLoginTypeOne.setText(mActivity.getString(AppResources.string.wm_login_by_verify));
                tvLoginTypeTwo.setText(mActivity.getString(AppResources.string.wm_login_password));
                loginWayType = 2;
                phoneLoginWay = 2;

            }
            isHideOtherLoginWay();
        } else {
            rlOneKeyLogin.setVisibility(View.GONE);
            llPasswordVerification.setVisibility(View.VISIBLE);

            tvLoginTypeTwo.setVisibility(View.GONE);
            ivLoginByOneKey.setVisibility(View.GONE);
            tvLoginByOneKey.setVisibility(View.GONE);
            isHideOtherLoginWay();
        }

        if (lastLoginPresenter == null) {
            return this;
        }
        lastLoginPresenter.setOneKeyLoginVisible(OneKeyLoginVisible);

        return this;
    }

    /**
     * 是否显示密码登录
     *
     * @param passwordLoginVisible 是否显示密码登录
     */
    public LoginDialog2 setPasswordLoginVisible(boolean passwordLoginVisible) {

        // Hides or shows the first switch label and the password link together.
        tvLoginTypeOne.setVisibility(passwordLoginVisible ? View.VISIBLE : View.GONE);
        tvLoginByPassword.setVisibility(passwordLoginVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 是否显示微博登录
     *
     * @param weiboVisible 是否显示微博登录
     */
    public LoginDialog2 setWeiboVisible(boolean weiboVisible) {
        // Both provider icons follow the flag, then the containers are updated.
        ivWeiboLogin.setVisibility(weiboVisible ? View.VISIBLE : View.GONE);
        ivLoginByWeibo.setVisibility(weiboVisible ? View.VISIBLE : View.GONE);
        isHideOtherLoginWay();
        return this;
    }

    /**
     * 是否显示QQ登录
     *
     * @param qqVisible 是否显示QQ登录
     */
    public LoginDialog2 setQQVisible(boolean qqVisible) {
        // Both provider icons follow the flag, then the containers are updated.
        ivQQLogin.setVisibility(qqVisible ? View.VISIBLE : View.GONE);
        ivLoginByQQ.setVisibility(qqVisible ? View.VISIBLE : View.GONE);
        isHideOtherLoginWay();
        return this;
    }

    /**
     * 是否显示小米登录
     *
     * @param xiaomiVisible 是否显示小米登录
     */
    public LoginDialog2 setXiaomiVisible(boolean xiaomiVisible) {
        // Icon and row follow the flag, then the containers are updated.
        ivLoginXiaomi.setVisibility(xiaomiVisible ? View.VISIBLE : View.GONE);
        rlLoginByXiaomi.setVisibility(xiaomiVisible ? View.VISIBLE : View.GONE);
        isHideOtherLoginWay();
        return this;
    }

    /**
     * 是否显示华为登录
     *
     * @param huaweiVisible 是否显示华为登录
     */
    public LoginDialog2 setHuaweiVisible(boolean huaweiVisible) {
        // Icon and row follow the flag, then the containers are updated.
        ivLoginHuawei.setVisibility(huaweiVisible ? View.VISIBLE : View.GONE);
        rlLoginByHW.setVisibility(huaweiVisible ? View.VISIBLE : View.GONE);
        isHideOtherLoginWay();
        return this;
    }

    /**
     * 是否显示荣耀登录
     *
     * @param honorVisible 是否显示荣耀登录
     */
    public LoginDialog2 setHonorVisible(boolean honorVisible) {
        // Icon and row follow the flag, then the containers are updated.
        ivLoginHonor.setVisibility(honorVisible ? View.VISIBLE : View.GONE);
        rlLoginByHonor.setVisibility(honorVisible ? View.VISIBLE : View.GONE);
        isHideOtherLoginWay();
        return this;
    }

    /**
     * 是否总是需要同意隐私协议；为 false 时根据上次登录记录决定是否默认勾选协议
     *
     * @param need 是否需要同意隐私协议
     */
    public LoginDialog2 setAlwaysNeedAgreePrivacyPolicy(boolean need) {
        // When agreement is not always required, it is pre-selected only if a last login way is
        // recorded and either the stored wm_last_login_way is set or the user manager's last way
        // is 0. If need is true, the current selection is left unchanged.
        if (!need) {
            boolean privateSelected = LastLoginPresenter.getLastLoginway() != -1;
            if (!(SPUtil.getInt("wm_last_login_way", -1) != -1 || UserInfoManager.getLastLoginWay() == 0)) {
                privateSelected = false;
            }
            tvPrivateProtocolTips.setSelected(privateSelected);
        }
        return this;
    }

    /**
     * 登录前是否校验输入并显示错误信息
     *
     * @param showErrMsg 是否校验输入并显示错误信息
     */
    public LoginDialog2 setErrMsgVisible(boolean showErrMsg) {
        // Sets the inherited flag that turns on input checks before login.
        isShowErrMsg = showErrMsg;
        return this;
    }

    public LoginDialog2 setCaptchaVisible(boolean isShowCaptcha) {
        // Controls whether sending a code first goes through the captcha dialog.
        this.isShowCaptcha = isShowCaptcha;
        return this;
    }

    public LoginDialog2 setThirdLoginFirst(boolean isShowThirdLoginFirst) {

        // Stores the flag for onLastChangeLoginWay. Roots switch at once only when no last-login
        // layout is shown, so that layout is not covered.
        this.isShowThirdLoginFirst = isShowThirdLoginFirst;

        if (this.isShowThirdLoginFirst && !isShowLastLoginLayout) {
            rootAccountLoginView.setVisibility(View.GONE);
            rootAccountLoginViewThirdFirst.setVisibility(View.VISIBLE);
        }

        return this;
    }

}
