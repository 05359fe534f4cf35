package com.wm.common.user.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UserJsonUtil {
    private UserJsonUtil() {
    }

    /** The user's functions ("data.functions" of a login or user-info answer); empty if none. */
    public static JSONArray getFunctions(String result) {
        try {
            JSONObject data = new JSONObject(result).optJSONObject("data");
            JSONArray functions = data == null ? null : data.optJSONArray("functions");
            return functions == null ? new JSONArray() : functions;
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
