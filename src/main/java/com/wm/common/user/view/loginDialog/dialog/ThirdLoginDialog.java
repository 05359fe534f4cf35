package com.wm.common.user.view.loginDialog.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.wm.common.AppResources;
import com.wm.common.privacy.PrivacyManager;
import com.wm.common.user.AccountAdapter;
import com.wm.common.user.UserManager;
import com.wm.common.user.view.loginDialog.mvp.LoginInterface;
import com.wm.common.util.DialogUtils;
import com.wm.common.util.ToastUtil;

import java.util.Map;

/**
 * Base of the login dialogs: the dialog itself, the third-party login entries (WeChat, Alipay,
 * Weibo, QQ, Huawei, Honor, Xiaomi), the protocol notice and the error line. Login ways: 0 SMS code,
 * 1 password, 2 one-key, 3 WeChat, 4 Alipay, 5 Weibo, 6 QQ, 7 Huawei, 8 Honor, 9 Xiaomi.
 */
public abstract class ThirdLoginDialog implements LoginInterface.ILoginView {

    protected AlertDialog loginDialog;
    protected Activity mActivity;
    protected UserManager.Callback mCallBack;
    protected int loginWayType;
    /** Its selected state is the user's agreement to the protocols. */
    protected TextView tvPrivateProtocolTips;
    protected TextView tvErrMsg;
    /** The "tick the agreement first" bubble. */
    protected View popView;
    protected boolean isShowErrMsg;

    // Icons of the account panel's third-party row.
    protected View ivWxLogin;
    protected View ivAliLogin;
    protected View ivLoginHuawei;
    protected View ivLoginHonor;
    protected View ivLoginXiaomi;
    protected View ivQQLogin;
    protected View ivWeiboLogin;
    // Entries of the third-party-first panel.
    protected View ivLoginByWeibo;
    protected View ivLoginByQQ;
    protected View rlLoginByWx;
    protected View rlLoginByAli;
    protected View rlLoginByXiaomi;
    protected View rlLoginByHW;
    protected View rlLoginByHonor;

    private Map<String, AccountAdapter> adapterMap;

    public abstract int getDialogLayout();

    /** Binds the third-party entries; an entry whose platform module is absent starts hidden. */
    public void initView(Activity activity, View view, Map<String, AccountAdapter> adapterMap, UserManager.Callback loginCallback) {
        mActivity = activity;
        mCallBack = loginCallback;
        this.adapterMap = adapterMap;
        popView = view.findViewById(AppResources.id.wm_layout_pop);

        ivWxLogin = bindThirdLogin(view, AppResources.id.iv_wx_login, 3);
        ivAliLogin = bindThirdLogin(view, AppResources.id.iv_ali_login, 4);
        ivWeiboLogin = bindThirdLogin(view, AppResources.id.iv_weibo_login, 5);
        ivQQLogin = bindThirdLogin(view, AppResources.id.iv_qq_login, 6);
        ivLoginHuawei = bindThirdLogin(view, AppResources.id.iv_login_huawei, 7);
        ivLoginHonor = bindThirdLogin(view, AppResources.id.iv_login_honor, 8);
        ivLoginXiaomi = bindThirdLogin(view, AppResources.id.iv_login_xiaomi, 9);
        rlLoginByWx = bindThirdLogin(view, AppResources.id.rl_login_by_wx, 3);
        rlLoginByAli = bindThirdLogin(view, AppResources.id.rl_login_by_ali, 4);
        ivLoginByWeibo = bindThirdLogin(view, AppResources.id.iv_login_by_weibo, 5);
        ivLoginByQQ = bindThirdLogin(view, AppResources.id.iv_login_by_qq, 6);
        rlLoginByHW = bindThirdLogin(view, AppResources.id.rl_login_by_hw, 7);
        rlLoginByHonor = bindThirdLogin(view, AppResources.id.rl_login_by_honor, 8);
        rlLoginByXiaomi = bindThirdLogin(view, AppResources.id.rl_login_by_xiaomi, 9);
    }

    private View bindThirdLogin(View view, int id, int loginWay) {
        View entry = view.findViewById(id);
        entry.setVisibility(adapterOf(loginWay) == null ? View.GONE : View.VISIBLE);
        entry.setOnClickListener(v -> {
            if (!tvPrivateProtocolTips.isSelected()) {
                showNoticePop(new PrivacyManager.Callback() {
                    @Override
                    public void onSure() {
                        thirdLogin(loginWay, loginWay);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                showErrMsg(AppResources.string.wm_auth_tips);
                return;
            }
            thirdLogin(loginWay, loginWay);
        });
        return entry;
    }

    private AccountAdapter adapterOf(int loginWay) {
        if (adapterMap == null) {
            return null;
        }
        switch (loginWay) {
            case 3:
                return adapterMap.get(UserManager.ThirdLoginAdapterKey.WEIXIN);
            case 4:
                return adapterMap.get(UserManager.ThirdLoginAdapterKey.ZHIFUBAO);
            case 5:
                return adapterMap.get(UserManager.ThirdLoginAdapterKey.WEIBO);
            case 6:
                return adapterMap.get(UserManager.ThirdLoginAdapterKey.QQ);
            case 7:
                return adapterMap.get(UserManager.ThirdLoginAdapterKey.HUAWEI);
            case 8:
                return adapterMap.get(UserManager.ThirdLoginAdapterKey.HONOR);
            case 9:
                return adapterMap.get(UserManager.ThirdLoginAdapterKey.XIAOMI);
            default:
                return null;
        }
    }

    /**
     * Signs in through the platform's module; on success saveLoginWay is stored as the last login
     * way and the dialog closes.
     */
    public void thirdLogin(int loginWay, int saveLoginWay) {
        AccountAdapter adapter = adapterOf(loginWay);
        if (adapter == null) {
            ToastUtil.show(mActivity.getString(AppResources.string.wm_login_way_not_supported));
            return;
        }
        loginWayType = loginWay;
        adapter.login(mActivity, new UserManager.Callback() {
            @Override
            public void onSuccess() {
                saveLoginType(saveLoginWay);
                if (mCallBack != null) {
                    mCallBack.onSuccess();
                }
                dismiss(mActivity);
            }

            @Override
            public void onError() {
                if (mCallBack != null) {
                    mCallBack.onError();
                }
            }
        });
    }

    /** Points at the agreement and asks for it; agreeing ticks it and goes on with callback.onSure. */
    public void showNoticePop(PrivacyManager.Callback callback) {
        popView.setVisibility(View.VISIBLE);
        popView.startAnimation(AnimationUtils.loadAnimation(mActivity, AppResources.anim.wm_shake));
        PrivacyManager.getInstance().showAgreeBeforeLoginDialog(mActivity, new PrivacyManager.Callback() {
            @Override
            public void onSure() {
                tvPrivateProtocolTips.setSelected(true);
                popView.setVisibility(View.GONE);
                callback.onSure();
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }

    /** Shows the error line, when error messages are on (setErrMsgVisible). */
    public void showErrMsg(int resId) {
        if (isShowErrMsg && tvErrMsg != null) {
            tvErrMsg.setText(resId);
            tvErrMsg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onOtherLogin(int loginWay) {
        if (loginWay == 0 || loginWay == 2) {
            onChangeToVerifyCodeLoginWay();
        } else if (loginWay == 1) {
            onLastPasswordLoginWay();
        } else {
            thirdLogin(loginWay, loginWay);
        }
    }

    public void show() {
        if (loginDialog != null && mActivity != null && !mActivity.isFinishing()) {
            loginDialog.show();
        }
    }

    public void dismiss(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            DialogUtils.safeDismissDialog(loginDialog);
        }
    }
}
