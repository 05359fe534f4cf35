package com.wm.common.user;

import android.app.Activity;

import com.wm.common.util.SPUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static access to the signed-in user. It reads and writes the same store as
 * com.wm.common.user.info.UserInfoManager, so the SDK and the app agree on login and VIP state.
 */
public final class UserInfoManager {
    private UserInfoManager() {
    }

    private static com.wm.common.user.info.UserInfoManager store() {
        return com.wm.common.user.info.UserInfoManager.getInstance();
    }

    /** The user as JSON: userId, mobile, isVip, isPermanentVip, timeExpire. */
    public static String getUserInfo(Activity activity) {
        JSONObject info = new JSONObject();
        try {
            info.put("userId", store().getUserId());
            info.put("mobile", store().getPhone());
            info.put("isVip", store().isVip());
            info.put("isPermanentVip", store().isPermanentVip());
            info.put("timeExpire", store().getTimeExpire());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info.toString();
    }

    public static String getUserInfoV2(Activity activity) {
        return getUserInfo(activity);
    }

    public static void clearLoginInfo() {
        store().clearLoginInfo();
    }

    public static boolean isVip() {
        return store().isVip();
    }

    public static boolean isPermanentVip() {
        return store().isPermanentVip();
    }

    public static boolean isOverdue() {
        return store().isOverdue();
    }

    public static String getTimeExpire() {
        return store().getTimeExpire();
    }

    public static boolean isLogin() {
        return store().isLogin();
    }

    /** Set by the remote config. */
    public static boolean isShowComment() {
        return SPUtil.getBoolean("isShowComment");
    }

    /** Set by the remote config. */
    public static boolean isShowInvoice() {
        return SPUtil.getBoolean("isShowInvoice");
    }

    /** The way of the last login (0 code ... 9 Xiaomi), -1 before any. */
    public static int getLastLoginWay() {
        return SPUtil.getInt("wm_last_login_way", -1);
    }

    public static String getAccessToken() {
        return store().getAccessToken();
    }

    public static String getOpenId() {
        return store().getOpenId();
    }
}
