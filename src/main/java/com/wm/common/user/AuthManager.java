package com.wm.common.user;

import android.text.TextUtils;

import com.wm.common.user.auth.bean.LoginBean;
import com.wm.common.user.auth.util.AuthUtil;
import com.wm.common.user.bean.BaseBean;
import com.wm.common.user.info.UserInfoManager;
import com.wm.common.user.util.UserJsonUtil;
import com.wm.common.util.AppInfoUtil;
import com.wm.common.util.NetUtil;

import java.util.HashMap;
import java.util.Map;

/** Requests the signed-in user makes to the account service. */
public final class AuthManager {
    private AuthManager() {
    }

    /** The signed user fields every account request carries: accessToken, packageName, noncestr, timestamp, sign. */
    public static Map<String, Object> signedAccountParams(Map<String, Object> extra) {
        Map<String, Object> params = new HashMap<>(extra);
        params.put("accessToken", UserInfoManager.getInstance().getAccessToken());
        params.put("packageName", AppInfoUtil.getPackageName());
        params.put("noncestr", Api.genNonceStr());
        params.put("timestamp", Api.getTimeStamp());
        params.put("sign", Api.signNew(params));
        return params;
    }

    static void consumeUseNum(String kind, int useCount, ConsumeUseNumCallback callback) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("kind", kind);
        extra.put("useNum", useCount);
        NetUtil.post(Api.CONSUME_USE_NUM, null, signedAccountParams(extra), new NetUtil.Callback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                BaseBean bean = AuthUtil.parseCodeResult(result);
                if (callback == null) {
                    return;
                }
                if (bean.isSucc()) {
                    callback.onSuccess();
                } else {
                    callback.onError(bean.getMsg());
                }
            }

            @Override
            public void onError(String error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    static void updateUserInfo() {
        updateUserInfo(null, 0);
    }

    /**
     * Refreshes the user and VIP state from the server.
     *
     * @param type what asks for the refresh (0: the app), sent along
     */
    static void updateUserInfo(UserManager.Callback callback, int type) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("type", type);
        NetUtil.post(Api.USER_INFO, null, signedAccountParams(extra), new NetUtil.Callback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                if (!AuthUtil.parseCodeResult(result).isSucc()) {
                    onError(result);
                    return;
                }
                LoginBean loginBean = AuthUtil.parseLoginResult(result);
                UserInfoManager.getInstance().saveLoginInfo(loginBean, true);
                if (!TextUtils.isEmpty(loginBean.getMobile())) {
                    UserInfoManager.getInstance().setPhone(loginBean.getMobile());
                }
                UserInfoManager.getInstance().saveFunctions(UserJsonUtil.getFunctions(result));
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(String error) {
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }
}
