package com.wm.phoneLogin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.fly.tools.utils.ResHelper;
import cn.fly.verify.CustomController;
import cn.fly.verify.CustomUIRegister;
import cn.fly.verify.CustomViewClickListener;
import cn.fly.verify.FlyVerify;
import cn.fly.verify.PreVerifyCallback;
import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.UiSettings;

import com.wm.common.CommonConfig;
import com.wm.common.VersionIsNotMatchException;
import com.wm.common.analysis.BriefAnalysisManager;
import com.wm.common.user.Api;
import com.wm.common.user.UserManager;
import com.wm.common.user.auth.AuthAdapter;
import com.wm.common.user.auth.AuthConstant;
import com.wm.common.user.auth.bean.LoginBean;
import com.wm.common.user.auth.util.AESUtil;
import com.wm.common.user.auth.util.AuthUtil;
import com.wm.common.user.auth.util.RSAUtil;
import com.wm.common.user.bean.BaseBean;
import com.wm.common.user.info.UserInfoManager;
import com.wm.common.user.util.UserJsonUtil;
import com.wm.common.user.view.loginDialog.phoneAdapter.PhoneLogin;
import com.wm.common.util.AppInfoUtil;
import com.wm.common.util.LoadingUtil;
import com.wm.common.util.LogUtil;
import com.wm.common.util.NetUtil;
import com.wm.common.util.SPUtil;
import com.wm.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述： 该类已经使用AES进行加密处理
 */
public class PhoneLoginManager extends CommonPhoneLoginManager implements PhoneLogin {

    public static final int LOGIN_TYPE_VERIFICATION_CODE = 0;

    private final String TAG = PhoneLoginManager.class.getSimpleName() + "phone_login";
    private boolean oneKeyLoginIsEnable = false;
    private static String rsaPublicKey = "";

    @Override
    public boolean checkOneKeyLoginIsEnableNoToast(Activity activity) {
       return true;
    }

    private PhoneLoginManager() {

    }



    @Override
    public void preLogin(Context context, PreLoginCallback callback) {
        FlyVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {
                oneKeyLoginIsEnable = true;
                LogUtil.e(TAG, "preLogin onComplete");
                if (null != callback) {
                    callback.onGetToken("");
                }
            }

            @Override
            public void onFailure(VerifyException e) {
                oneKeyLoginIsEnable = false;
                int code = e.getCode();
                String msg = e.getMessage();
                Throwable cause = e.getCause();
                String detail = cause != null ? cause.getMessage() : null;
                if (null != callback) {
                    callback.onError(code, msg);
                }
                LogUtil.e(TAG, "onFailure,errCode:" + code + ",errMsg:" + msg + ",errDetail:" + detail);
            }
        });
    }

    private void getRsaPublicKey(){
    }

    private void trackErrorMsg(Activity activity,String eventName,String errorMsg){
        if (activity != null) {
            Map<String, String> analysisProperties = new HashMap<>();
            analysisProperties.put("errorMsg", errorMsg);
            BriefAnalysisManager.getInstance().onAnalysisCommonEvent(activity, eventName, eventName, analysisProperties, 32);
        }
    }


    @Override
    public void login(Activity activity, String phone, String value, UserManager.Callback callback, int loginType) {
        if (!isValidPhone(activity, phone)) {
            return;
        }
        if (loginType == LOGIN_TYPE_VERIFICATION_CODE) {
            verificationCodeAndOneKeyLogin(activity, phone, value, callback);
        } else if (1 == loginType) {
            passwordLogin(activity, phone, value, callback);
        }
    }



    @Override
    public void getCode(Activity activity, String phone, AuthAdapter.Callback callback, int smsType) {
        if (!isValidPhone(activity, phone)) {
            return;
        }
        if(TextUtils.isEmpty(rsaPublicKey)){
            // 先获得rsa公钥 再获取验证码
            String packageName = AppInfoUtil.getPackageName();
            Map<String, Object> params = new HashMap();
            params.put("packageName", packageName);
            LogUtil.e(TAG, params.toString());
            NetUtil.post(Api.GET_RSA_PUBLIC_KEY, null, params, new NetUtil.Callback() {
                @Override
                public void onStart() {
                    LoadingUtil.showLoading(activity, activity.getString(com.wm.common.R.string.wm_progress_dialog_get_code_loading));
                }

                @Override
                public void onSuccess(String result) {
                    LogUtil.e(TAG, result);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                        boolean isSucc = jsonObject.optBoolean("succ");
                        if (isSucc) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            String publicKey = data.getString("publicKey");
                            rsaPublicKey = AESUtil.decrypt(publicKey, CommonConfig.getInstance().getApiKey().substring(0, 16));
                            getCode(activity, phone, callback, smsType);
                        } else {
                            LoadingUtil.dismissLoading();
                            ToastUtil.show("短信发送失败");
                            if (null != callback) {
                                callback.onError("短信发送失败");
                            }
                        }
                    } catch (JSONException e) {
                        LoadingUtil.dismissLoading();
                        e.printStackTrace();
                        if (null != callback) {
                            callback.onError(e.getMessage());
                        }
                    }

                }

                @Override
                public void onError(String error) {
                    LoadingUtil.dismissLoading();
                    ToastUtil.show(activity.getString(com.wm.common.R.string.wm_network_error));
                    LogUtil.e(TAG, "get code fail, reason:" + error);
                    trackErrorMsg(activity, "send_verification_code_fail", error);
                    if (null != callback) {
                        callback.onError(error);
                    }
                }
            });
            return;
        }
        String packageName = AppInfoUtil.getPackageName();
        Map<String, Object> params = new HashMap();
        params.put("mobile", phone);
        params.put("packageName", packageName);
        params.put("smsType", String.valueOf(smsType));
        LogUtil.e(TAG, params.toString());
        String nonceStr = Api.genNonceStr();
        String timestamp = Api.getTimeStamp();
        params.put("noncestr", nonceStr);
        params.put("timestamp", timestamp);
        String sign =  Api.signNew(params);
        params.put("sign", sign);

        String secret= UUID.randomUUID().toString().replace("-","").substring(0,16);

        String data = new JSONObject(params).toString();
        LogUtil.e(TAG, ",jsonStr:" + data);
        String jsonStr = AESUtil.encrypt(data, secret);

        String pw = RSAUtil.encryptData(secret, rsaPublicKey);
        LogUtil.e(TAG, ",pw:" + pw);

        Map<String, Object> hashMap = new HashMap<>();
        if(jsonStr!=null){
            hashMap.put("data", jsonStr);
        }
        hashMap.put("packageName", packageName);

        if(pw!=null){
            hashMap.put("pw", pw);
        }

        NetUtil.post(AuthConstant.CODE_ENCRYPT, null, hashMap, new NetUtil.Callback() {
            @Override
            public void onStart() {
                LoadingUtil.showLoading(activity, activity.getString(com.wm.common.R.string.wm_progress_dialog_get_code_loading));
            }

            @Override
            public void onSuccess(String result) {
                LogUtil.e(TAG, result);
                LoadingUtil.dismissLoading();
                BaseBean baseBean = AuthUtil.parseCodeResult(result);
                if (baseBean.isSucc()) {
                    ToastUtil.show(baseBean.getMsg());
                    if (null != callback) {
                        callback.onSuccess();
                    }
                } else {
                    if(baseBean.getMsg().contains("短信发送失败")){
                        ToastUtil.show("短信发送失败");
                    }else{
                        ToastUtil.show(baseBean.getMsg());
                    }

                    trackErrorMsg(activity, "send_verification_code_fail", baseBean.getMsg());
                    if (null != callback) {
                        callback.onError(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String error) {
                LoadingUtil.dismissLoading();
                ToastUtil.show(activity.getString(com.wm.common.R.string.wm_network_error));
                LogUtil.e(TAG, "get code fail, reason:" + error);
                trackErrorMsg(activity, "send_verification_code_fail", error);
                if (null != callback) {
                    callback.onError(error);
                }
            }
        });

    }

    @Override
    public void oneKeyLogin(Activity activity, String phone, UserManager.Callback callback) {
        if (!isValidPhone(activity, phone)) {
            callback.onError();
            return;
        }
        //验证码和一键 登录接口商一致
        verificationCodeAndOneKeyLogin(activity, phone, "", callback);
    }

    @Override
    public void oneKeyVerify(Activity activity, String phone, UserManager.Callback callback) {
        if (!checkOneKeyLoginIsEnable(activity, R.string.wm_network_env_not_support)) {
            callback.onError();
            return;
        }
        getOneKeyToken(activity, new TokenCallback() {
            @Override
            public void onGetToken(String token, String operator) {
                verifyOneKeyLogin(activity, phone, token, callback);
            }

            @Override
            public void onError(int code, String msg) {
                if (null != callback) {
                    callback.onError();
                }
            }
        });

    }



    @Override
    public void verificationCodeAndOneKeyLogin(Activity activity, String phone, String value, UserManager.Callback callback) {
        String packageName = AppInfoUtil.getPackageName();
        Map<String, Object> params = new HashMap();
        params.put("mobile", phone);
        params.put("securityCode", value);
        params.put("packageName", packageName);
        params.put("platformType",CommonConfig.getInstance().getFlavor());

        NetUtil.post(Api.VERIFICATION_CODE_LOGIN, null, params, new NetUtil.Callback() {
            @Override
            public void onStart() {
                LoadingUtil.showLoading(activity, activity.getString(com.wm.common.R.string.wm_progress_dialog_login_loading));
            }

            @Override
            public void onSuccess(String result) {
                LogUtil.e(TAG, result);
                LoadingUtil.dismissLoading();
                BaseBean baseBean = AuthUtil.parseCodeResult(result);
                if (baseBean.isSucc()) {
                    ToastUtil.show(baseBean.getMsg());

                    LoginBean loginBean = AuthUtil.parseLoginResult(result);
                    UserInfoManager.getInstance().setOpenId(loginBean.getUserId());
                    UserInfoManager.getInstance().setPhone(phone);
                    UserInfoManager.getInstance().saveLoginInfo(loginBean, false);
                    UserInfoManager.getInstance().saveFunctions(UserJsonUtil.getFunctions(result));
                    if (null != callback) {
                        callback.onSuccess();
                    }

                    //是否为新用户
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("type", TextUtils.isEmpty(value) ? "phone_last_way" : "phone_code");
                        jsonObject.put("isNewPeople", loginBean.getIsNewUser());
                        BriefAnalysisManager.getInstance().onNetpowerAnalysisEvent("login_success", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtil.show(activity.getString(com.wm.common.R.string.wm_network_error));
                    trackErrorMsg(activity, "verify_login_fail", baseBean.getMsg());
                    if (null != callback) {
                        callback.onError();
                    }
                }
            }

            @Override
            public void onError(String error) {
                LoadingUtil.dismissLoading();
                ToastUtil.show(activity.getString(com.wm.common.R.string.wm_network_error));
                LogUtil.e(TAG, "verificationCodeAndOneKeyLogin fail, reason:" + error);
                trackErrorMsg(activity, "verify_login_fail", error);
                if (null != callback) {
                    callback.onError();
                }
            }
        });

    }

    @Override
    public void bindPhoneNumber(Activity activity, Map<String, Object> data, UserManager.Callback callback) {
        String phone=String.valueOf(data.get("mobile"));
        if (!isValidPhone(activity, phone)) {
            return;
        }
        if (!UserInfoManager.getInstance().isLogin()) {
            ToastUtil.show(activity.getString(R.string.wm_login_first));
            if (callback != null) {
                callback.onError();
            }

            return;
        }
        String packageName = AppInfoUtil.getPackageName();
        data.put("accessToken", com.wm.common.user.UserInfoManager.getAccessToken());
        data.put("packageName", packageName);
        NetUtil.post(Api.BIND_PHONE_NUMBER, null, data, new NetUtil.Callback() {
            @Override
            public void onStart() {
                LoadingUtil.showLoading(activity, activity.getString(com.wm.common.R.string.wm_progress_dialog_bind_loading));
            }

            @Override
            public void onSuccess(String result) {
                LogUtil.e(TAG, result);
                LoadingUtil.dismissLoading();

                try {
                    JSONObject bindJson = new JSONObject(result);
                    boolean isSucc = bindJson.getBoolean("succ");
                    String msg = bindJson.getString("msg");

                    if (isSucc) {
                        UserInfoManager.getInstance().setPhone(phone);

                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else {
                        if (callback != null) {
                            callback.onError();
                        }
                    }

                    ToastUtil.show(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError();
                    }
                }

            }

            @Override
            public void onError(String error) {
                LoadingUtil.dismissLoading();
                ToastUtil.show(activity.getString(com.wm.common.R.string.wm_network_error));
                LogUtil.e(TAG, "bind phone fail, reason:" + error);
                if (null != callback) {
                    callback.onError();
                }
            }
        });

    }

    @Override
    public void verifyPhoneAndSecurityCode(Activity activity, String phone, String securityCode, UserManager.Callback callback) {
        if (!isValidVerifyPhoneInput(activity, phone, securityCode)) {
            return;
        }

        String packageName = AppInfoUtil.getPackageName();
        Map<String, Object> params = new HashMap();
        params.put("mobile", phone);
        params.put("securityCode", securityCode);
        params.put("packageName", packageName);
        LogUtil.e(TAG, params.toString());

        String nonceStr = Api.genNonceStr();
        String timestamp = Api.getTimeStamp();
        params.put("noncestr", nonceStr);
        params.put("timestamp", timestamp);
        String sign =  Api.signNew(params);
        params.put("sign", sign);
        String secret= UUID.randomUUID().toString().replace("-","").substring(0,16);

        String data = new JSONObject(params).toString();
        LogUtil.e(TAG, ",jsonStr:" + data);
        String jsonStr = AESUtil.encrypt(data, secret);

        String pw = RSAUtil.encryptData(secret, rsaPublicKey);
        LogUtil.e(TAG, ",pw:" + pw);

        Map<String, Object> hashMap = new HashMap<>();
        if(jsonStr!=null){
            hashMap.put("data", jsonStr);
        }
        hashMap.put("packageName", packageName);
        if(pw!=null){
            hashMap.put("pw", pw);
        }

        NetUtil.post(Api.VERIFY_PHONE_ENCRYPT, null, hashMap, new NetUtil.Callback() {
            @Override
            public void onStart() {
                LoadingUtil.showLoading(activity, activity.getString(com.wm.common.R.string.wm_progress_dialog_verify_phone_loading));
            }

            @Override
            public void onSuccess(String result) {
                LogUtil.e(TAG, result);
                LoadingUtil.dismissLoading();
                BaseBean baseBean = AuthUtil.parseCodeResult(result);
                if (baseBean.isSucc()) {
                    if (null != callback) {
                        callback.onSuccess();
                    }
                } else {
                    ToastUtil.show(baseBean.getMsg());
                    trackErrorMsg(activity, "verify_phone_fail", baseBean.getMsg());
                    if (null != callback) {
                        callback.onError();
                    }
                }
            }

            @Override
            public void onError(String error) {
                LoadingUtil.dismissLoading();
                ToastUtil.show(activity.getString(com.wm.common.R.string.wm_network_error));
                LogUtil.e(TAG, "verify login fail, reason:" + error);
                trackErrorMsg(activity, "verify_phone_fail", error);
                if (null != callback) {
                    callback.onError();
                }
            }
        });
    }

    @Override
    public void getSimTypeAndLocalPhoneNumber(Activity activity, PhoneLogin.Callback callback, int loginType) {
        if (!checkOneKeyLoginIsEnable(activity, R.string.wm_network_env_not_support)) {
            callback.onGetSimTypeAndPhoneNumberError(400,activity.getString(R.string.wm_network_error));
            return;
        }
        preLogin(activity, new PreLoginCallback() {
            @Override
            public void onGetToken(String accessCode) {
                getOneKeyToken(activity, new TokenCallback() {
                    @Override
                    public void onGetToken(String token, String operator) {
                        getOneKeyPhoneNumber(activity, token, callback);
                    }
                    @Override
                    public void onError(int code, String msg) {
                        if (null != callback) {
                            callback.onGetSimTypeAndPhoneNumberError(code,msg);
                        }
                        trackErrorMsg(activity, "get_phone_number_failed", code + "msg:" + msg);
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                LogUtil.e(TAG, "preLogin is fail, reason:" + error);
                if (null != callback) {
                    callback.onGetSimTypeAndPhoneNumberError(400,error);
                }
            }
        });
    }

    public void init(Application application) {
        init(application, null);
    }

    public void init(final Application application, String desDrawableName) {
        if(!SPUtil.getBoolean("isPrivacyPolicyAgree", false)){
          return;
        }
        LogUtil.e(TAG, "jiguangAuthInit=======>init();");
        FlyVerify.submitPolicyGrantResult(new CustomController() {
            @Override
            public boolean isAppListDataEnable() {
                return false;
            }

            @Override
            public boolean isLocationDataEnable() {
                return false;
            }

            @Override
            public boolean isSocietyPlatformDataEnable() {
                return false;
            }

            @Override
            public boolean isCellLocationDataEnable() {
                return false;
            }

            @Override
            public boolean isIpAddressEnable() {
                return false;
            }

            @Override
            public boolean isWifiDataEnable() {
                return false;
            }

            @Override
            public boolean isPhoneStateDataEnable() {
                return false;
            }

            @Override
            public boolean isAdvertisingIdEnable() {
                return false;
            }

            @Override
            public boolean isAndroidIdEnable() {
                return false;
            }

            @Override
            public boolean isOaidEnable() {
                return false;
            }
        }, true);
        if (!TextUtils.isEmpty(desDrawableName)) {
            CommonConfig.getInstance().getAppInfo().appIconStr = desDrawableName;
        }
        int versionCode = CommonConfig.getInstance().getMavenVersionCode();
        //判断当前phone-login模块的版本是否符合当前common模块
        if(2 <CommonConfig.getInstance().getNeedDependencyLibsVersionCode().phoneLogin){
            throw new VersionIsNotMatchException("当前phone-login 模块版本过老，请参考 common文档  http://docs.example:8082 " +
                    " 更新版本 ");
        }
        if(versionCode<1){
            throw new VersionIsNotMatchException("当前common 模块版本过老，请参考 common文档  http://docs.example:8082 " +
                    " 更新版本 ");
        }

    }

    final void customizeUi(Activity activity, final List<Integer> allLoginType, final PhoneLogin.Callback callback) {
        int buttonDrawable = R.drawable.wm_bg_blue_28f_radius_100_v3;
        int buttonTextColor = R.color.white;
        int agreementColor = R.color.blue_login_dialog;

        if (CommonConfig.getInstance().isUseNewSubject()) {
            switch (CommonConfig.getInstance().getSubjectType()) {
                case 1:
                    buttonDrawable = R.drawable.wm_bg_green_28f_radius_8;
                    agreementColor = R.color.wm_color_green;
                    break;
                case 2:
                    buttonDrawable = R.drawable.wm_bg_orange_28f_radius_8;
                    agreementColor = R.color.wm_color_orange;
                    break;
                case 3:
                    buttonDrawable = R.drawable.wm_bg_purple_28f_radius_8;
                    agreementColor = R.color.wm_color_purple;
                    break;
                case 4:
                    buttonDrawable = R.drawable.wm_bg_yellow_28f_radius_8;
                    buttonTextColor=R.color.black;
                    agreementColor = R.color.wm_color_yellow;
                    break;
                default:
                    break;
            }
        }

        FlyVerify.setUiSettings(new UiSettings.Builder()
                .setSwitchAccOffsetY(175)
                // 登陆按钮背景图片
                .setLoginBtnImgId(buttonDrawable)
                // 登陆按钮文字颜色
                .setLoginBtnTextColorId(buttonTextColor)
                .setCheckboxImgId(activity.getResources().getDrawable(R.drawable.wm_auth_selector_v4))
                .setAgreementColorId(agreementColor)
                .setAgreementOffsetY(280)
                .setAgreementTextSize(16)
                .build());

        TextView tv = new TextView(activity);
        tv.setId(View.generateViewId());
        tv.setText("其他方式登录");
        tv.setTextColor(activity.getResources().getColor(R.color.black_666));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.bottomMargin = ResHelper.dipToPx(activity, 160);
        tv.setLayoutParams(lp);

        LinearLayout linearLayout=new LinearLayout(activity);
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.bottomMargin=ResHelper.dipToPx(activity, 80);
        layoutParams.leftMargin=ResHelper.dipToPx(activity, 20);
        layoutParams.rightMargin=ResHelper.dipToPx(activity, 20);
        linearLayout.setLayoutParams(layoutParams);

        for (int i=0;i<allLoginType.size();i++){
            TextView textView = new TextView(activity);
            textView.setText(getLoginTypeName(allLoginType.get(i)));
            textView.setTextColor(activity.getResources().getColor(R.color.black_666));
            textView.setCompoundDrawablesWithIntrinsicBounds(0,getLoginTypeDrawable(allLoginType.get(i)),0,0);//图片
            textView.setCompoundDrawablePadding(15);
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params=  new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity=Gravity.CENTER_HORIZONTAL;
            params.weight=1;
            linearLayout.addView(textView,params);
            int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(null != callback) {
                        callback.onOtherLogin(allLoginType.get(finalI));//返回点击其他方式登录属性
                        FlyVerify.finishOAuthPage();
                    }
                }
            });
        }

        List<View> views = new ArrayList<>();
        views.add(tv);
        views.add(linearLayout);
        CustomUIRegister.addCustomizedUi(views, new CustomViewClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public static PhoneLoginManager getInstance() {
        return PhoneLoginManagerHolder.INSTANCE;
    }

    public static class PhoneLoginManagerHolder {
        private static final PhoneLoginManager INSTANCE = new PhoneLoginManager();

        private PhoneLoginManagerHolder() {

        }
    }

    @Override
    public void getSimTypeAndLocalPhoneNumber(Activity activity, List<Integer> loginMethods, PhoneLogin.Callback callback, int loginType) {
        if (!checkOneKeyLoginIsEnable(activity, R.string.wm_network_env_not_support)) {
            callback.onGetSimTypeAndPhoneNumberError(400,activity.getString(R.string.wm_network_error));
            return;
        }
        preLogin(activity, new PreLoginCallback() {
            @Override
            public void onGetToken(String accessCode) {
                getOneKeyToken(activity, new TokenCallback() {
                    @Override
                    public void onGetToken(String token, String operator) {
                        getOneKeyPhoneNumber(activity, token, callback);
                        customizeUi(activity,loginMethods,callback);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (null != callback) {
                            callback.onGetSimTypeAndPhoneNumberError(code,msg);
                        }
                        trackErrorMsg(activity, "get_phone_number_failed", code + "msg:" + msg);
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                LogUtil.e(TAG, "preLogin is fail, reason:" + error);
                if (null != callback) {
                    callback.onGetSimTypeAndPhoneNumberError(400,error);
                }
            }
        });
    }
    private int getLoginTypeDrawable(int loginType) {
        int drawable = R.drawable.wm_ic_other_login_phone;
        switch (loginType) {
            case 3:
                drawable = com.wm.common.R.drawable.wm_ic_other_login_wx;
                break;
            case 6:
                drawable = com.wm.common.R.drawable.wm_ic_other_login_qq;
                break;
            case 9:
                drawable = com.wm.common.R.drawable.wm_ic_other_login_xiaomi;
                break;
            case 8:
                drawable = com.wm.common.R.drawable.wm_ic_other_login_honor;
                break;
            case 7:
                drawable = com.wm.common.R.drawable.wm_ic_other_login_huawei;
                break;
            case 5:
                drawable = com.wm.common.R.drawable.wm_ic_other_login_weibo;
                break;
            case 4:
                drawable = com.wm.common.R.drawable.wm_ic_other_login_ali;
                break;
            case 0:
                drawable = com.wm.common.R.drawable.wm_ic_other_login_phone;
                break;
            case 1:
                drawable = com.wm.common.R.drawable.wm_ic_other_login_password;
                break;
            default:
                break;
        }
        return drawable;

    }
    private String getLoginTypeName(int loginType) {
        String type = "";
        switch (loginType) {
            case 3:
                type = "微信";
                break;
            case 6:
                type = "QQ";
                break;
            case 9:
                type = "小米";
                break;
            case 8:
                type = "荣耀";
                break;
            case 7:
                type = "华为";
                break;
            case 5:
                type = "微博";
                break;
            case 4:
                type = "支付宝";
                break;
            case 0:
            case 2:
                type = "验证码";
                break;
            case 1:
                type = "密码";
                break;
            default:
                break;
        }
        return type;
    }
}
