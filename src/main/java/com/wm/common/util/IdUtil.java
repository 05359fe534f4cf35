package com.wm.common.util;

/** Device identifiers the SDK reports; the OAID is kept in the settings store. */
public final class IdUtil {
    private IdUtil() {
    }

    public static void setOAID(String oaid) {
        SPUtil.putString("wm_oaid", oaid);
    }
}
