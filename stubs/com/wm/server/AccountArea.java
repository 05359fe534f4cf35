package com.wm.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The account area of the server stand-in: SMS codes, code and password login, the user's info
 * and VIP, binding a phone, moving a found account's rights, unregistering. Sign-in is a plain
 * stand-in: the server "sends" an SMS code by keeping it (a test reads it with {@link #issuedCode})
 * and accepts only that code; password login checks the password a test set with
 * {@link #setPassword}; VIP comes only from {@link #setVip}. The request envelope the app builds
 * (AES-encrypted fields, the AES key RSA-encrypted with this server's key, MD5 signatures with the
 * app's api key) is opened and checked for real. Carrier one-key login and use quotas are not
 * served.
 */
public final class AccountArea implements LocalServer.Area {
    private static final KeyPair RSA_KEYS = rsaKeys();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicInteger NEXT_USER_ID = new AtomicInteger(10001);
    /** mobile -> the last code sent to it. */
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    /** userId -> user. */
    private static final Map<String, User> USERS = new ConcurrentHashMap<>();
    /** access token -> userId. */
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    private static final class User {
        final String userId = String.valueOf(NEXT_USER_ID.getAndIncrement());
        volatile String mobile;
        volatile String password;
        /** "yyyy-MM-dd HH:mm:ss", "" when never VIP. */
        volatile String vipExpire = "";

        User(String mobile) {
            this.mobile = mobile;
        }
    }

    @Override
    public void register(Map<String, LocalServer.Endpoint> routes) {
        routes.put("appUser/api/rsa/publicKey", AccountArea::publicKey);
        routes.put("appUser/api/sms/sendEncrypt", AccountArea::sendCode);
        routes.put("appUser/api/phone/verifyEncrypt", AccountArea::verifyCode);
        routes.put("appUser/api/login/code", AccountArea::codeLogin);
        routes.put("appUser/api/login/password", AccountArea::passwordLogin);
        routes.put("appUser/api/phone/bind", AccountArea::bindPhone);
        routes.put("appUser/api/user/info", AccountArea::userInfo);
        routes.put("appUser/api/user/changeThirdAccount", AccountArea::changeThirdAccount);
        routes.put("appUser/api/user/unregister", AccountArea::unregister);
    }

    /** For tests: the code last sent to this number, null if none is pending. */
    public static String issuedCode(String mobile) {
        return CODES.get(mobile);
    }

    /** For tests: an account with this number that logs in with this password. */
    public static void setPassword(String mobile, String password) {
        userByMobile(mobile, true).password = password;
    }

    /** For tests: the account's VIP runs until timeExpire ("yyyy-MM-dd HH:mm:ss"; "" for none). */
    public static void setVip(String mobile, String timeExpire) {
        userByMobile(mobile, true).vipExpire = timeExpire;
    }

    /** For the other areas: the id of the account with this number, null if none. */
    static String userIdOfMobile(String mobile) {
        User user = userByMobile(mobile, false);
        return user == null ? null : user.userId;
    }

    /** For the other areas: the id of the account this access token is signed in to, null if none. */
    static String userIdOfToken(String accessToken) {
        return TOKENS.get(accessToken);
    }

    private static String publicKey(LocalServer.Request request) throws Exception {
        String apiKey = request.apiKey();
        if (apiKey == null) {
            return LocalServer.fail(403, "未知的应用");
        }
        String key = Base64.getEncoder().encodeToString(RSA_KEYS.getPublic().getEncoded());
        return LocalServer.ok("", new JSONObject().put("publicKey", aes(Cipher.ENCRYPT_MODE, key, apiKey.substring(0, 16))));
    }

    private static String sendCode(LocalServer.Request request) throws Exception {
        JSONObject fields = openEnvelope(request);
        if (fields == null) {
            return LocalServer.fail(401, "请求校验失败");
        }
        String mobile = fields.optString("mobile");
        if (mobile.length() != 11) {
            return LocalServer.fail(400, "手机号格式不正确");
        }
        CODES.put(mobile, String.format("%06d", RANDOM.nextInt(1000000)));
        return LocalServer.ok("验证码已发送", null);
    }

    private static String verifyCode(LocalServer.Request request) throws Exception {
        JSONObject fields = openEnvelope(request);
        if (fields == null) {
            return LocalServer.fail(401, "请求校验失败");
        }
        if (!codeMatches(fields.optString("mobile"), fields.optString("securityCode"))) {
            return LocalServer.fail(400, "验证码错误");
        }
        return LocalServer.ok("验证成功", null);
    }

    /** Logs in with the code sent to the number, which is used up; a new number gets an account. */
    private static String codeLogin(LocalServer.Request request) throws Exception {
        String mobile = request.field("mobile");
        if (request.apiKey() == null) {
            return LocalServer.fail(403, "未知的应用");
        }
        if (!codeMatches(mobile, request.field("securityCode"))) {
            return LocalServer.fail(400, "验证码错误");
        }
        CODES.remove(mobile);
        boolean isNew = userByMobile(mobile, false) == null;
        return loginAnswer(userByMobile(mobile, true), isNew);
    }

    private static String passwordLogin(LocalServer.Request request) throws Exception {
        if (request.apiKey() == null) {
            return LocalServer.fail(403, "未知的应用");
        }
        User user = userByMobile(request.field("mobile"), false);
        if (user == null || user.password == null || !user.password.equals(request.field("password"))) {
            return LocalServer.fail(400, "手机号或密码错误");
        }
        return loginAnswer(user, false);
    }

    private static String bindPhone(LocalServer.Request request) {
        User user = userByToken(request);
        String mobile = request.field("mobile");
        if (user == null) {
            return LocalServer.fail(401, "登录已失效，请重新登录");
        }
        if (!codeMatches(mobile, request.field("securityCode"))) {
            return LocalServer.fail(400, "验证码错误");
        }
        User other = userByMobile(mobile, false);
        if (other != null && other != user) {
            return LocalServer.fail(400, "该手机号已绑定其他账号");
        }
        CODES.remove(mobile);
        user.mobile = mobile;
        return LocalServer.ok("绑定成功", null);
    }

    private static String userInfo(LocalServer.Request request) throws Exception {
        User user = signedUser(request);
        if (user == null) {
            return LocalServer.fail(401, "登录已失效，请重新登录");
        }
        return LocalServer.ok("", userData(user, request.field("accessToken"), false));
    }

    /** Gives the signed-in user the VIP of the account found before (oldUserId). */
    private static String changeThirdAccount(LocalServer.Request request) {
        User user = signedUser(request);
        User old = USERS.get(request.field("oldUserId"));
        if (user == null) {
            return LocalServer.fail(401, "登录已失效，请重新登录");
        }
        if (old == null) {
            return LocalServer.fail(400, "原账号不存在");
        }
        if (old.vipExpire.compareTo(user.vipExpire) > 0) {
            user.vipExpire = old.vipExpire;
        }
        old.vipExpire = "";
        return LocalServer.ok("账号权益已转移", null);
    }

    private static String unregister(LocalServer.Request request) {
        User user = signedUser(request);
        if (user == null) {
            return LocalServer.fail(401, "登录已失效，请重新登录");
        }
        USERS.remove(user.userId);
        TOKENS.values().removeIf(user.userId::equals);
        return LocalServer.ok("账号已注销", null);
    }

    private static String loginAnswer(User user, boolean isNew) throws JSONException {
        String token = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(token, user.userId);
        return LocalServer.ok("登录成功", userData(user, token, isNew));
    }

    private static JSONObject userData(User user, String token, boolean isNew) throws JSONException {
        JSONArray functions = new JSONArray();
        if (!user.vipExpire.isEmpty()) {
            functions.put(new JSONObject().put("name", "vip").put("timeExpire", user.vipExpire));
        }
        return new JSONObject()
                .put("userId", user.userId)
                .put("mobile", user.mobile)
                .put("accessToken", token)
                .put("isNewUser", isNew ? "1" : "0")
                .put("functions", functions);
    }

    private static boolean codeMatches(String mobile, String code) {
        return !code.isEmpty() && code.equals(CODES.get(mobile));
    }

    private static User userByMobile(String mobile, boolean create) {
        for (User user : USERS.values()) {
            if (mobile.equals(user.mobile)) {
                return user;
            }
        }
        if (!create) {
            return null;
        }
        User user = new User(mobile);
        USERS.put(user.userId, user);
        return user;
    }

    private static User userByToken(LocalServer.Request request) {
        String userId = TOKENS.get(request.field("accessToken"));
        return userId == null ? null : USERS.get(userId);
    }

    /** The user of a signed account request; null when the sign or the token is wrong. */
    private static User signedUser(LocalServer.Request request) {
        String apiKey = request.apiKey();
        if (apiKey == null || !sign(request.fields, apiKey).equals(request.field("sign"))) {
            return null;
        }
        return userByToken(request);
    }

    /**
     * The fields of an envelope {data: AES(json), pw: RSA(AES key), packageName}; null when it
     * does not open or its sign is wrong.
     */
    private static JSONObject openEnvelope(LocalServer.Request request) {
        String apiKey = request.apiKey();
        if (apiKey == null) {
            return null;
        }
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, RSA_KEYS.getPrivate());
            String secret = new String(rsa.doFinal(Base64.getDecoder().decode(request.field("pw"))), StandardCharsets.UTF_8);
            JSONObject fields = new JSONObject(aes(Cipher.DECRYPT_MODE, request.field("data"), secret));
            Map<String, String> values = new TreeMap<>();
            for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, fields.optString(key));
            }
            return sign(values, apiKey).equals(fields.optString("sign")) ? fields : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** AES-128/ECB/PKCS5 with Base64 text, as the app's AESUtil. */
    private static String aes(int mode, String text, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    /** Upper-case MD5 of the fields sorted by name ("sign" and empty ones left out) plus "key=apiKey". */
    private static String sign(Map<String, String> fields, String apiKey) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(fields).entrySet()) {
            if (!"sign".equals(entry.getKey()) && !entry.getValue().isEmpty()) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        sb.append("key=").append(apiKey);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static KeyPair rsaKeys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
