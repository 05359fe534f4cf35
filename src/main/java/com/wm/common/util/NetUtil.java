package com.wm.common.util;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Form POSTs to the SDK's server. The request runs on a background thread; every callback runs on
 * the main thread, onStart first.
 */
public final class NetUtil {
    private static final int TIMEOUT_MS = 15000;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onStart();

        void onSuccess(String result);

        void onError(String error);
    }

    private NetUtil() {
    }

    /**
     * @param headers extra request headers, may be null
     * @param params  form fields; values are sent as their string form, null values are left out
     */
    public static void post(final String url, final Map<String, String> headers, final Map<String, ?> params, final Callback callback) {
        MAIN.post(() -> {
            if (callback != null) {
                callback.onStart();
            }
        });
        EXECUTOR.execute(() -> {
            String result;
            try {
                result = postSync(url, headers, params);
            } catch (IOException e) {
                final String error = String.valueOf(e.getMessage());
                LogUtil.e("NetUtil", url + " failed: " + error);
                MAIN.post(() -> {
                    if (callback != null) {
                        callback.onError(error);
                    }
                });
                return;
            }
            final String body = result;
            MAIN.post(() -> {
                if (callback != null) {
                    callback.onSuccess(body);
                }
            });
        });
    }

    static String postSync(String url, Map<String, String> headers, Map<String, ?> params) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            byte[] body = encode(params).getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String encode(Map<String, ?> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        }
        return sb.toString();
    }
}
