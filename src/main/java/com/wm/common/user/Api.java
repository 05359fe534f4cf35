package com.wm.common.user;

import com.wm.common.CommonConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;

/**
 * The SDK server's endpoints and request signing. The server's address is the system property
 * {@code wm.server.url} (read once, when this class loads), by default a server on this machine.
 */
public final class Api {
    public static final String BASE_URL = System.getProperty("wm.server.url", "http://127.0.0.1:8080/");

    public static final String GET_RSA_PUBLIC_KEY = BASE_URL + "appUser/api/rsa/publicKey";
    public static final String VERIFY_PHONE_ENCRYPT = BASE_URL + "appUser/api/phone/verifyEncrypt";
    public static final String VERIFICATION_CODE_LOGIN = BASE_URL + "appUser/api/login/code";
    public static final String LOGIN = BASE_URL + "appUser/api/login/password";
    public static final String BIND_PHONE_NUMBER = BASE_URL + "appUser/api/phone/bind";
    public static final String PARSE_LOCAL_PHONE_NUMBER = BASE_URL + "appUser/api/oneKey/parsePhone";
    public static final String ONE_KEY_LOGIN_JI_GUANG = BASE_URL + "appUser/api/oneKey/loginJg";
    public static final String ONE_KEY_LOGIN_MOB = BASE_URL + "appUser/api/oneKey/loginMob";
    public static final String VERIFY_PHONE_JI_GUANG = BASE_URL + "appUser/api/oneKey/verifyJg";
    public static final String USER_INFO = BASE_URL + "appUser/api/user/info";
    public static final String UNREGISTER = BASE_URL + "appUser/api/user/unregister";
    public static final String CONSUME_USE_NUM = BASE_URL + "appUser/api/user/consumeUseNum";
    public static final String CHANGE_THIRD_ACCOUNT = BASE_URL + "appUser/api/user/changeThirdAccount";

    private static final String NONCE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private Api() {
    }

    /** A random 32-character nonce. */
    public static String genNonceStr() {
        StringBuilder sb = new StringBuilder(32);
        for (int i = 0; i < 32; i++) {
            sb.append(NONCE_CHARS.charAt(RANDOM.nextInt(NONCE_CHARS.length())));
        }
        return sb.toString();
    }

    /** Seconds since the epoch. */
    public static String getTimeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** Signs the request fields with the app's api key; see {@link #sign(Map, String)}. */
    public static String signNew(Map<String, ?> params) {
        return sign(params, CommonConfig.getInstance().getApiKey());
    }

    /**
     * Upper-case MD5 of "k1=v1&k2=v2...&key=apiKey": fields sorted by name, the "sign" field and
     * empty values left out.
     */
    public static String sign(Map<String, ?> params, String apiKey) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> entry : new TreeMap<>(params).entrySet()) {
            String value = entry.getValue() == null ? "" : String.valueOf(entry.getValue());
            if ("sign".equals(entry.getKey()) || value.isEmpty()) {
                continue;
            }
            sb.append(entry.getKey()).append('=').append(value).append('&');
        }
        sb.append("key=").append(apiKey);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
