package com.wm.common.account;

import android.app.Activity;
import android.text.TextUtils;

import com.wm.common.AppResources;
import com.wm.common.user.Api;
import com.wm.common.user.AuthManager;
import com.wm.common.user.UserManager;
import com.wm.common.user.auth.util.AuthUtil;
import com.wm.common.user.bean.BaseBean;
import com.wm.common.util.LoadingUtil;
import com.wm.common.util.NetUtil;
import com.wm.common.util.SPUtil;
import com.wm.common.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Moves the rights of an account found with a third-party login (FindAccountActivity) to the
 * account signed in after it.
 */
public final class ChangeThirdAccountManager {
    /** The found account's user id, set until the move is done. */
    public static final String KEY_OLD_USER_ID = "wm_change_third_account_old_user_id";

    private static final ChangeThirdAccountManager INSTANCE = new ChangeThirdAccountManager();

    public interface Callback {
        void onSuccess();
    }

    private ChangeThirdAccountManager() {
    }

    public static ChangeThirdAccountManager getInstance() {
        return INSTANCE;
    }

    public boolean isNeedChange() {
        return !TextUtils.isEmpty(SPUtil.getString(KEY_OLD_USER_ID));
    }

    public void change(Activity activity, String oldUserId, Callback callback) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("oldUserId", oldUserId);
        NetUtil.post(Api.CHANGE_THIRD_ACCOUNT, null, AuthManager.signedAccountParams(extra), new NetUtil.Callback() {
            @Override
            public void onStart() {
                LoadingUtil.showLoading(activity, activity.getString(AppResources.string.wm_loading));
            }

            @Override
            public void onSuccess(String result) {
                LoadingUtil.dismissLoading();
                BaseBean bean = AuthUtil.parseCodeResult(result);
                ToastUtil.show(bean.getMsg());
                if (bean.isSucc()) {
                    SPUtil.putString(KEY_OLD_USER_ID, null);
                    UserManager.getInstance().updateUserInfo();
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(String error) {
                LoadingUtil.dismissLoading();
                ToastUtil.show(activity.getString(AppResources.string.wm_network_error));
            }
        });
    }
}
