package com.wm.common.user.auth.util;

import com.wm.common.user.auth.bean.LoginBean;
import com.wm.common.user.bean.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the account service's answers. */
public final class AuthUtil {
    private AuthUtil() {
    }

    /** An answer that is not JSON counts as a failure with its text as the message. */
    public static BaseBean parseCodeResult(String result) {
        try {
            JSONObject json = new JSONObject(result);
            return new BaseBean(json.optBoolean("succ"), json.optInt("statusCode"), json.optString("msg"));
        } catch (JSONException e) {
            return new BaseBean(false, 0, result);
        }
    }

    /** The account in "data": userId, mobile, accessToken, isNewUser. */
    public static LoginBean parseLoginResult(String result) {
        JSONObject data = new JSONObject();
        try {
            data = new JSONObject(result).optJSONObject("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (data == null) {
            data = new JSONObject();
        }
        return new LoginBean(data.optString("userId"), data.optString("mobile"),
                data.optString("accessToken"), data.optString("isNewUser"));
    }
}
