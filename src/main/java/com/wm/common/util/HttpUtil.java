package com.wm.common.util;

import java.util.Map;

/** Form POST with a callback that gets no error text; runs through {@link NetUtil}. */
public final class HttpUtil {
    public interface Callback {
        void onStart();

        void onSuccess(String data);

        void onError();
    }

    private HttpUtil() {
    }

    public static void post(String url, Map<String, String> headers, Map<String, String> params, final Callback callback) {
        NetUtil.post(url, headers, params, new NetUtil.Callback() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String error) {
                callback.onError();
            }
        });
    }
}
