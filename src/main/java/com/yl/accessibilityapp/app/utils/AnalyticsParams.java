package com.yl.accessibilityapp.app.utils;

import android.content.Context;
import android.os.Build;

import com.wm.common.CommonConfig;
import com.wm.common.user.info.UserInfoManager;
import com.wm.common.util.AppInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The common fields of an analytics event: app, device, day, time, region and user. */
public final class AnalyticsParams {
    private AnalyticsParams() {
    }

    public static JSONObject getAppInfo() throws JSONException {
        Context context = CommonConfig.getInstance().getContext();
        return new JSONObject()
                .put("appName", CommonConfig.getInstance().getAppName())
                .put("packageName", context.getPackageName())
                .put("versionName", AppInfoUtil.getVersionName(context));
    }

    public static JSONObject getDeviceInfo() throws JSONException {
        return new JSONObject()
                .put("brand", Build.BRAND)
                .put("model", Build.MODEL)
                .put("osVersion", Build.VERSION.RELEASE)
                .put("deviceType", AppInfoUtil.getDeviceType());
    }

    /** The day of the event, "yyyy-MM-dd". */
    public static String getDt() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static long getEventTime() {
        return System.currentTimeMillis();
    }

    public static JSONObject getGeoInfo() throws JSONException {
        return new JSONObject()
                .put("region", AppInfoUtil.getRegionCode())
                .put("language", AppInfoUtil.getLanguageCode());
    }

    public static JSONObject getUserInfo() throws JSONException {
        return new JSONObject()
                .put("userId", UserInfoManager.getInstance().getUserId())
                .put("isVip", UserInfoManager.getInstance().isVip());
    }
}
