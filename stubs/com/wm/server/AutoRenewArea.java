package com.wm.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The auto-renew area of the server stand-in: the Alipay sign-and-pay order, the user's contract
 * and its cancelling. The sign request is checked for real (MD5 sign with the app's api key, the
 * signed-in user) and answers the Alipay order string built from the request; no contract comes of
 * it, since no Alipay can confirm one here. A user's contract exists only when a test sets it
 * ({@link #setSign}); the query answers it, and cancelling removes it.
 */
public final class AutoRenewArea implements LocalServer.Area {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    /** userId -> the user's contract. */
    private static final Map<String, Sign> SIGNS = new ConcurrentHashMap<>();

    private static final class Sign {
        final int id = NEXT_ID.getAndIncrement();
        final int status;
        final String subMerchant;
        final String deductionsDate;

        Sign(int status, String subMerchant, String deductionsDate) {
            this.status = status;
            this.subMerchant = subMerchant;
            this.deductionsDate = deductionsDate;
        }
    }

    @Override
    public void register(Map<String, LocalServer.Endpoint> routes) {
        routes.put("appInfo/sh/interface/pay/ali/paySignV1", AutoRenewArea::paySign);
        routes.put("appInfo/sh/interface/pay/ali/userSigning", AutoRenewArea::userSigning);
        routes.put("appPay/api/alipay/order/userUnSign", AutoRenewArea::userUnSign);
    }

    /**
     * For tests: the account with this number has a contract (status 2 is signed) for the service
     * subMerchant, next deducted on deductionsDate ("yyyy-MM-dd"). Returns the contract's id.
     */
    public static int setSign(String mobile, int status, String subMerchant, String deductionsDate) {
        Sign sign = new Sign(status, subMerchant, deductionsDate);
        SIGNS.put(AccountArea.userIdOfMobile(mobile), sign);
        return sign.id;
    }

    /** For tests: the status of the account's contract, null when it has none. */
    public static Integer signStatus(String mobile) {
        Sign sign = SIGNS.get(AccountArea.userIdOfMobile(mobile));
        return sign == null ? null : sign.status;
    }

    /** The Alipay order for signing the contract and paying its first period. */
    private static String paySign(LocalServer.Request request) throws Exception {
        String apiKey = request.apiKey();
        String userId = AccountArea.userIdOfToken(request.field("accessToken"));
        if (apiKey == null || userId == null) {
            return LocalServer.fail(401, "登录已失效，请重新登录");
        }
        String expected = md5("noncestr=" + request.field("noncestr")
                + "&packageName=" + request.field("packageName")
                + "&singleAmount=" + request.field("singleAmount")
                + "&timestamp=" + request.field("timestamp")
                + "&userId=" + userId
                + "&vipType=1&key=" + apiKey);
        if (!expected.equals(request.field("sign"))) {
            return LocalServer.fail(403, "签名错误");
        }
        String periodType = request.field("periodType");
        if (!periodType.equals("DAY") && !periodType.equals("MONTH")
                || Integer.parseInt(request.field("period")) <= 0 || Integer.parseInt(request.field("singleAmount")) <= 0) {
            return LocalServer.fail(400, "签约参数错误");
        }
        String outTradeNo = "AR" + System.currentTimeMillis() + NEXT_ID.getAndIncrement();
        JSONObject biz = new JSONObject()
                .put("out_trade_no", outTradeNo)
                .put("total_amount", yuan(request.field("firstTimePrice")))
                .put("subject", request.field("subject"))
                .put("product_code", "CYCLE_PAY_AUTH")
                .put("agreement_sign_params", new JSONObject()
                        .put("sign_scene", request.field("signScene"))
                        .put("sub_merchant_name", request.field("subMerchantName"))
                        .put("sub_merchant_service_name", request.field("subMerchantServiceName"))
                        .put("period_rule_params", new JSONObject()
                                .put("period_type", periodType)
                                .put("period", request.field("period"))
                                .put("single_amount", yuan(request.field("singleAmount")))));
        String order = "app_id=" + request.field("appId") + "&method=alipay.trade.app.pay&biz_content=" + biz;
        return LocalServer.ok("", new JSONObject()
                .put("signOrQrCode", URLEncoder.encode(order, "UTF-8"))
                .put("outTradeNo", outTradeNo));
    }

    /** The signed-in user's contracts: one or none. */
    private static String userSigning(LocalServer.Request request) throws Exception {
        String userId = AccountArea.userIdOfToken(request.field("accessToken"));
        if (!signedByApp(request) || userId == null) {
            return LocalServer.fail(401, "登录已失效，请重新登录");
        }
        JSONArray data = new JSONArray();
        Sign sign = SIGNS.get(userId);
        if (sign != null) {
            data.put(new JSONObject()
                    .put("id", sign.id)
                    .put("status", sign.status)
                    .put("subMerchant", sign.subMerchant)
                    .put("deductionsDate", sign.deductionsDate));
        }
        return LocalServer.ok("", data);
    }

    /** Cancels the contract with this id. */
    private static String userUnSign(LocalServer.Request request) {
        if (!signedByApp(request)) {
            return LocalServer.fail(403, "签名错误");
        }
        String id = request.field("id");
        boolean removed = SIGNS.values().removeIf(sign -> String.valueOf(sign.id).equals(id));
        return removed ? LocalServer.ok("已解约", null) : LocalServer.fail(404, "签约不存在");
    }

    /** The MD5 sign of noncestr and timestamp with the app's key, as the query and cancel carry. */
    private static boolean signedByApp(LocalServer.Request request) {
        String apiKey = request.apiKey();
        return apiKey != null && md5("noncestr=" + request.field("noncestr") + "&timestamp="
                + request.field("timestamp") + "&key=" + apiKey).equals(request.field("sign"));
    }

    /** Fen to yuan, "2500" -> "25.00". */
    private static String yuan(String fen) {
        return new BigDecimal(fen).movePointLeft(2).toPlainString();
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
