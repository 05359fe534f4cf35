package com.wm.common.user.view.loginDialog;

import com.wm.common.util.SPUtil;

/** The device's phone number and carrier as one-key login found them, kept in the settings store. */
public final class LocalPhoneInfoSP {
    private static final String KEY_LOCAL_PHONE = "wm_local_phone";
    private static final String KEY_SIM_TYPE = "wm_sim_type";

    private LocalPhoneInfoSP() {
    }

    public static PhoneInfoBean getPhoneInfo() {
        return new PhoneInfoBean(SPUtil.getString(KEY_LOCAL_PHONE), SPUtil.getString(KEY_SIM_TYPE));
    }

    public static void saveLocalPhone(String phone) {
        SPUtil.putString(KEY_LOCAL_PHONE, phone);
    }

    public static void saveLSimType(String simType) {
        SPUtil.putString(KEY_SIM_TYPE, simType);
    }

    public static void clearLocalPhoneInfo() {
        SPUtil.putString(KEY_LOCAL_PHONE, null);
        SPUtil.putString(KEY_SIM_TYPE, null);
    }
}
