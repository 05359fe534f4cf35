package com.wm.common.util;

import com.wm.common.CommonConfig;
import com.wm.common.user.Api;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests the app's config from the SDK server and hands it to JsonUtil. Without an accepted
 * answer, JsonUtil still applies the local config and the default prices.
 */
public final class ConfigUtil {
    private ConfigUtil() {
    }

    public static void requestConfig() {
        Map<String, String> params = new HashMap<>();
        params.put("packageName", CommonConfig.getInstance().getContext().getPackageName());
        params.put("flavor", CommonConfig.getInstance().getFlavor());
        HttpUtil.post(Api.BASE_URL + "appConfig/api/config", null, params, new HttpUtil.Callback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String data) {
                JsonUtil.parseConfig(JsonUtil.remoteConfigResponseOk(data) ? data : null);
            }

            @Override
            public void onError() {
                JsonUtil.parseConfig(null);
            }
        });
    }
}
