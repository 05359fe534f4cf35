package com.wm.common.user.info;

import android.text.TextUtils;

import com.wm.common.user.auth.bean.LoginBean;
import com.wm.common.util.SPUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The signed-in user, kept in the SDK's settings store (SPUtil). This is the one store of login and
 * VIP state: the static com.wm.common.user.UserInfoManager reads it too. VIP state comes only from
 * the server's answers (the "vip" entry of the user's functions).
 */
public final class UserInfoManager {
    /** An expiry on this day marks a permanent VIP. */
    public static final String PERMANENT_EXPIRE_DAY = "2099-01-01";

    static final String KEY_OPEN_ID = "wm_user_open_id";
    static final String KEY_USER_ID = "wm_user_id";
    static final String KEY_PHONE = "wm_user_phone";
    static final String KEY_ACCESS_TOKEN = "wm_user_access_token";
    static final String KEY_TIME_EXPIRE = "wm_user_time_expire";
    /** Read by the login dialog's analytics as a string. */
    static final String KEY_IS_NEW_USER = "isNewUser";

    private static final UserInfoManager INSTANCE = new UserInfoManager();

    private UserInfoManager() {
    }

    public static UserInfoManager getInstance() {
        return INSTANCE;
    }

    public void setOpenId(String openId) {
        SPUtil.putString(KEY_OPEN_ID, openId);
    }

    public String getOpenId() {
        return SPUtil.getString(KEY_OPEN_ID);
    }

    public void setPhone(String phone) {
        SPUtil.putString(KEY_PHONE, phone);
    }

    public String getPhone() {
        return SPUtil.getString(KEY_PHONE);
    }

    public String getUserId() {
        return SPUtil.getString(KEY_USER_ID);
    }

    public String getAccessToken() {
        return SPUtil.getString(KEY_ACCESS_TOKEN);
    }

    /**
     * Stores the account of a login answer. A refresh (isRefresh) of a signed-in user keeps the
     * new-user flag of the login.
     */
    public void saveLoginInfo(LoginBean loginBean, boolean isRefresh) {
        SPUtil.putString(KEY_USER_ID, loginBean.getUserId());
        SPUtil.putString(KEY_ACCESS_TOKEN, loginBean.getAccessToken());
        if (!isRefresh) {
            SPUtil.putString(KEY_IS_NEW_USER, loginBean.getIsNewUser());
        }
    }

    /** Takes the VIP expiry from the user's functions (an array of {name, timeExpire}). */
    public void saveFunctions(JSONArray functions) {
        String timeExpire = "";
        for (int i = 0; functions != null && i < functions.length(); i++) {
            JSONObject function = functions.optJSONObject(i);
            if (function != null && "vip".equals(function.optString("name"))) {
                timeExpire = function.optString("timeExpire");
            }
        }
        SPUtil.putString(KEY_TIME_EXPIRE, timeExpire);
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getAccessToken());
    }

    /** "yyyy-MM-dd HH:mm:ss", "" when the user never was VIP. */
    public String getTimeExpire() {
        return SPUtil.getString(KEY_TIME_EXPIRE);
    }

    public boolean isVip() {
        Date expire = parse(getTimeExpire());
        return isLogin() && expire != null && expire.after(new Date());
    }

    public boolean isPermanentVip() {
        return isVip() && getTimeExpire().startsWith(PERMANENT_EXPIRE_DAY);
    }

    /** Was VIP, and that has run out. */
    public boolean isOverdue() {
        return isLogin() && !TextUtils.isEmpty(getTimeExpire()) && !isVip();
    }

    public void clearLoginInfo() {
        for (String key : new String[]{KEY_OPEN_ID, KEY_USER_ID, KEY_PHONE, KEY_ACCESS_TOKEN, KEY_TIME_EXPIRE}) {
            SPUtil.putString(key, null);
        }
    }

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
