package com.wm.common.pay;

import org.json.JSONArray;

import java.util.List;

/** Helpers for the pay orders the SDK sends. */
public final class PayUtil {
    private PayUtil() {
    }

    /** The functions an order unlocks, as the JSON array the server takes with the order. */
    public static String wrapPayInfo(List<?> functions) {
        return new JSONArray(functions).toString();
    }
}
