package com.alipay.sdk.app;

import android.app.Activity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's PayTask, which cannot be had here: there is no Alipay app to pay and sign
 * in. A payment answers resultStatus "6001" (left without paying), unless a test has called
 * {@link #payNextOrder()}: then that one payment answers "9000" with the trade response for the
 * order's out_trade_no and total_amount (read from the order string's biz_content).
 */
public class PayTask {
    private static volatile boolean payNext;

    public PayTask(Activity activity) {
    }

    /** For tests only: the next payment is reported as paid. */
    public static void payNextOrder() {
        payNext = true;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        boolean paid = payNext;
        payNext = false;
        if (!paid) {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
            return result;
        }
        try {
            JSONObject biz = new JSONObject(field(orderInfo, "biz_content"));
            JSONObject response = new JSONObject()
                    .put("code", "10000")
                    .put("msg", "Success")
                    .put("out_trade_no", biz.optString("out_trade_no"))
                    .put("total_amount", biz.optString("total_amount"));
            result.put("resultStatus", "9000");
            result.put("result", new JSONObject().put("alipay_trade_app_pay_response", response).toString());
        } catch (Exception e) {
            result.put("resultStatus", "4000");
            result.put("memo", "订单参数错误");
            result.put("result", "");
        }
        return result;
    }

    private static String field(String orderInfo, String name) {
        for (String pair : orderInfo.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return "";
    }
}
