package com.yl.accessibilityapp.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.wm.common.CommonConfig;
import com.wm.common.pay.PayUtil;
import com.wm.common.user.Api;
import com.wm.common.user.UserInfoManager;
import com.wm.common.util.NetUtil;
import com.wm.common.util.SPUtils;
import com.wm.netpoweranalysis.utils.IPParseUtilsNew;
import com.wm.netpoweranalysis.utils.Utils;
import com.yl.accessibilityapp.R;
import com.yl.accessibilityapp.app.App;
import com.yl.accessibilityapp.app.bean.SignInfoBean;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自动续费工具类
 */
public abstract class AutoRenewUtil {
    public static final String companyFullName = App.getInstance().getString(R.string.string_company_full_name);

    /**
     * 开始自动续费签约
     * @param activity 当前Activity
     * @param firstPrice 首次价格
     * @param singleAmount 单次金额
     * @param subscribeType 订阅类型
     * @param functions 功能列表
     * @param callback 回调
     */
    public static void startAutoRenewSign(Activity activity, double firstPrice, double singleAmount, String subscribeType, List functions, AutoRenewCallback callback) {
        String periodType, name, desc;
        int period;
        desc = CommonConfig.getInstance().getAppName() + "连续包周套餐";
        String weekOrMonth = "连续包周";
        if (subscribeType.equals("-1")) {
            desc = CommonConfig.getInstance().getAppName() + "连续包天套餐";
            weekOrMonth = "连续包天";
            periodType = "DAY";
            period = 1;
        } else if (subscribeType.equals("-3")) {
            desc = CommonConfig.getInstance().getAppName() + "连续包天套餐";
            weekOrMonth = "连续包天";
            periodType = "DAY";
            period = 3;
        } else if (subscribeType.equals("-7")) {
            desc = CommonConfig.getInstance().getAppName() + "连续包周套餐";
            periodType = "DAY";
            period = 7;
        } else if (subscribeType.equals("1")) {
            weekOrMonth = "连续包月";
            if (firstPrice == singleAmount) {
                desc = "到期自动以" + singleAmount + "元/月，从您的支付宝账号扣款进行续费，可随时取消";
            } else {
                desc = "首月" + firstPrice + "元，到期自动以" + singleAmount + "元/月，从您的支付宝账号扣款进行续费，可随时取消";
            }
            periodType = "MONTH";
            period = 1;
        } else if (subscribeType.equals("3")) {
            desc = CommonConfig.getInstance().getAppName() + "连续包季套餐";
            weekOrMonth = "连续包季";
            periodType = "MONTH";
            period = 3;
        } else if (subscribeType.equals("12")) {
            desc = "到期自动以" + singleAmount + "元/年，从您的支付宝账号扣款进行续费，可随时取消";
            weekOrMonth = "连续包年";
            periodType = "MONTH";
            period = 12;
        } else if (subscribeType.equals("24")) {
            desc = CommonConfig.getInstance().getAppName() + "连续两年包套餐";
            weekOrMonth = "连续两年包";
            periodType = "MONTH";
            period = 24;
        } else {
            periodType = "DAY";
            period = 7;
        }
        name = CommonConfig.getInstance().getAppName() + "-" + weekOrMonth + "套餐";

        Bundle params = new Bundle();
        params.putString("periodType", periodType);
        params.putInt("period", period);
        params.putString("name", name);
        params.putDouble("firstPrice", firstPrice);
        params.putDouble("singleAmount", singleAmount);
        params.putString("desc", desc);
        params.putString("subscribeTypeValue", subscribeType);
        params.putBoolean("is_alipay", true);

        Analytics.INSTANCE.logEvent("autoRenewForZFBPayFirst", params);
        requestAliPaySign(activity, firstPrice, singleAmount, periodType, period, name, desc, subscribeType, functions, callback);
    }

    /**
     * 请求支付宝签约信息
     * @param activity 当前Activity
     * @param firstPrice 首次价格
     * @param singleAmount 单次金额
     * @param periodType 周期类型
     * @param period 周期
     * @param name 名称
     * @param desc 描述
     * @param orderType 订阅类型
     * @param functions 功能列表
     * @param callback 回调
     */
    public static void requestAliPaySign(Activity activity, double firstPrice, Double singleAmount,
                                          String periodType, int period, String name, String desc,
                                          String orderType, List functions, AutoRenewCallback callback) {
        Map<String, Object> map = new HashMap<>();
        String installDate = "";
        String lastUpdateDate = "";
        String appVersion = "";
        PackageManager packageManager = CommonConfig.getInstance().getContext().getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(CommonConfig.getInstance().getContext().getPackageName(), 0);
            if (packageInfo != null) {
                long installTime = packageInfo.firstInstallTime;
                long lastUpdateTime = packageInfo.lastUpdateTime;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                installDate = simpleDateFormat.format(new Date(installTime));// 记录设备第一次安装应用的时间
                lastUpdateDate = simpleDateFormat.format(new Date(lastUpdateTime));// 记录设备最后一次更新应用的时间
                appVersion = packageInfo.versionCode + "";// 记录应用版本号
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        map.put("packageName", activity.getPackageName());
        map.put("accessToken", UserInfoManager.getAccessToken());
        String nonce = Api.genNonceStr();
        String timeStamp = Api.getTimeStamp();
        map.put("noncestr", nonce);
        map.put("timestamp", timeStamp);
        BigDecimal bigDecimal1 = new BigDecimal(singleAmount + "");
        BigDecimal bigDecimal2 = new BigDecimal("100");
        BigDecimal bigDecimal3 = bigDecimal1.multiply(bigDecimal2);
        int singleAmount1 = bigDecimal3.intValue();
        BigDecimal bigDecimal4 = new BigDecimal(firstPrice + "");
        BigDecimal bigDecimal5 = new BigDecimal("100");
        BigDecimal bigDecimal6 = bigDecimal4.multiply(bigDecimal5);
        int firstPrice1 = bigDecimal6.intValue();
        map.put("sign", createPaySign(nonce, timeStamp, UserInfoManager.getOpenId(), activity.getPackageName(), "1", singleAmount1 + ""));
        map.put("singleAmount", singleAmount1);
        map.put("firstTimePrice", firstPrice1);
        map.put("periodType", periodType);
        map.put("period", period + "");
        map.put("appId", CommonConfig.getInstance().getAliAppId());
        map.put("subject", name);
        map.put("vipLength", period + "");
        map.put("signScene", "INDUSTRY|MOBILE");
        map.put("subMerchantName", companyFullName);
        map.put("subMerchantServiceName", name);
        map.put("subMerchantServiceDescription", desc);// 续费服务描述
        map.put("installDate", installDate + "-" + lastUpdateDate);// 应用安装时间与更新时间
        map.put("appVersion", appVersion);// 应用版本号
        map.put("channelName", getChannelAbbreviation()); // 渠道简称
        if (firstPrice == 1 || firstPrice == 0.1) {// 首次价格为 1 元或 0.1 元时设置执行时间偏移
            map.put("executeTimeOffSet", 7);
        }
        if (functions != null) {
            map.put("functions", PayUtil.wrapPayInfo(functions));
        }
        map.put("qrCode", "false");
        String statisticsJson = buildStatisticsData(map);
        map.put("statisticsData", statisticsJson);
        NetUtil.post(Api.BASE_URL + "appInfo/sh/interface/pay/ali/paySignV1", null, map, new NetUtil.Callback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.INSTANCE.logError("AutoRenewUtil", new Object[]{"onError", errorMsg}, null);
            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("succ", false);
                    if (success) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String qrCode = data.getString("signOrQrCode");
                        String outTradeNo = data.getString("outTradeNo");
                        payWithAlipay(activity, qrCode, periodType, period, name, desc, orderType, singleAmount, outTradeNo, callback);
                    } else {
                        int statusCode = jsonObject.optInt("statusCode", -1);
                        if (statusCode == 5004) {
                            if (callback != null) {
                                callback.onFailure();
                            }
                        } else {
                            Toaster.INSTANCE.show("请求信息失败，请稍候再试并联系产品内客服解决问题");
                        }
                    }
                } catch (Exception e) {
                    LogUtils.INSTANCE.logError("AutoRenewUtil", new Object[]{"onSuccess e", e.getMessage()}, e);
                }
            }
        });
    }

    /**
     * 取消自动续费
     * @param id 签约ID
     * @param callback 回调
     */
    public static void cancelAutoRenew(int id, AutoRenewCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("packageName", CommonConfig.getInstance().getContext().getPackageName());
        new DecimalFormat("0.00");
        String nonce = Api.genNonceStr();
        String timeStamp = Api.getTimeStamp();
        map.put("noncestr", nonce);
        map.put("timestamp", timeStamp);
        map.put("id", id);
        String sign = createCancelSign(nonce, timeStamp);
        map.put("sign", sign);
        NetUtil.post(Api.BASE_URL + "appPay/api/alipay/order/userUnSign", null, map, new NetUtil.Callback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.INSTANCE.logError("AutoRenewUtil", new Object[]{"cancelAutoRenew", errorMsg}, null);
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onSuccess(String result) {
                try {
                    LogUtils.INSTANCE.logDebug("AutoRenewUtil", new Object[]{"cancelAutoRenew", "onSuccess", result}, null);
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("succ", false);
                    int statusCode = jsonObject.getInt("statusCode");
                    if (callback != null) {
                        if (success && statusCode == 200) {
                            callback.onSuccess2("");
                        } else {
                            callback.onFailure();
                        }
                    }
                } catch (Exception e) {
                    LogUtils.INSTANCE.logError("AutoRenewUtil", new Object[]{"cancelAutoRenew 1"}, e);
                }
            }
        });
    }

    /**
     * 构建统计数据JSON
     * @param map 参数Map
     * @return JSON字符串
     */
    public static String buildStatisticsData(Map<String, Object> map) {
        JSONObject statisticsParamsJson = new JSONObject();
        try {

            statisticsParamsJson.put("addressIp", IPParseUtilsNew.getIPInfo().getIp());
            statisticsParamsJson.put("appInfo", AnalyticsParams.getAppInfo());
            statisticsParamsJson.put("channelName", CommonConfig.getInstance().getFlavor());
            statisticsParamsJson.put("deviceInfo", AnalyticsParams.getDeviceInfo());
            statisticsParamsJson.put("dt", AnalyticsParams.getDt());
            statisticsParamsJson.put("eventName", "purchase_sign");
            statisticsParamsJson.put("eventParam", new JSONObject(map));
            statisticsParamsJson.put("eventTime", AnalyticsParams.getEventTime());
            statisticsParamsJson.put("geoInfo", AnalyticsParams.getGeoInfo());
            statisticsParamsJson.put("userId", Utils.trackParamsBean.getUserId());
            statisticsParamsJson.put("userInfo", AnalyticsParams.getUserInfo());
            statisticsParamsJson.put("version", AppVersion.INSTANCE.getVersion());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return statisticsParamsJson.toString();
    }

    public static String mapSubscribeTypeToPeriod(String subscribeType) {
        if (TextUtils.isEmpty(subscribeType)) {
            return "unknown";
        }
        // 订阅类型字典
        List<String> subscribeTypes = Arrays.asList("1_auto", "3_auto", "12_auto", "24", "13");
        List<String> descriptions = Arrays.asList("one_month", "three_month", "one_year", "two_year", "permanent");
        // 遍历字典查找匹配项
        for (int i = 0; i < subscribeTypes.size(); i++) {
            if (TextUtils.equals(subscribeType, subscribeTypes.get(i))) {
                return descriptions.get(i);
            }
        }
        // 默认情况
        return "unknown";
    }

    public static String getChannelAbbreviation() {
        String flavorName = CommonConfig.getInstance().getFlavor();
        StringBuilder abbreviation = new StringBuilder();
        // 按 "_" 分割
        String[] parts = flavorName.split("_");
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) {
                continue;
            }
            // 取每个部分的首字母，并转换为大写
            if (part.length() >= 1) {
                abbreviation.append(part.substring(0, 1).toUpperCase());
            }
        }
        return abbreviation.toString();
    }

    /**
     * MD5计算
     * @param bytesOfMessage 字节数组
     * @return MD5哈希值
     */
    public static String md5Hex(final byte[] bytesOfMessage)
    {
        final char[] hex =  {'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};
        try {
            final MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(bytesOfMessage);
            final byte[] bytes = md.digest();
            final char str[] = new char[bytes.length * 2];
            int k = 0;
            for (int i = 0; i < bytes.length; i++) {
                byte byte0 = bytes[i];
                str[k++] = hex[byte0 >>> 4 & 0x0f];
                str[k++] = hex[byte0 & 0x0f];
            }
            String s = new String(str);
            return s;
        } catch (final Exception e) {
            return "";
        }
    }

    /**
     * 创建支付签名
     * @param nonce 随机数
     * @param timeStamp 时间戳
     * @param userId 用户ID
     * @param packageName 包名
     * @param vipType VIP类型
     * @param singleAmount 单次金额
     * @return 签名字符串
     */
    public static String createPaySign(String nonce, String timeStamp, String userId, String packageName,
                                        String vipType, String singleAmount) {
        String stringA = "noncestr=" + nonce +
                "&packageName=" + packageName +
                "&singleAmount=" + singleAmount +
                "&timestamp=" + timeStamp +
                "&userId=" + userId +
                "&vipType=" + vipType +
                "&key=" + CommonConfig.getInstance().getApiKey();
        return md5Hex(stringA.getBytes()).toUpperCase();
    }

    /**
     * 使用支付宝进行支付
     * @param activity 当前Activity
     * @param payUrl 支付URL
     * @param periodType 周期类型
     * @param period 周期
     * @param name 名称
     * @param desc 描述
     * @param subscribeTypeValue 订阅类型
     * @param singleAmount 单次金额
     * @param outTradeNo 商户订单号
     * @param callback 回调
     */
    public static void payWithAlipay(Activity activity, String payUrl, String periodType, int period,
                                      String name, String desc, String subscribeTypeValue, double singleAmount,
                                      String outTradeNo, AutoRenewCallback callback) {
        try {
            Uri uri = Uri.parse("alipays://platformapi/startApp");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                Bundle params2 = new Bundle();
                params2.putString("periodType", periodType);
                params2.putInt("period", period);
                params2.putString("name", name);
                params2.putDouble("singleAmount", singleAmount);
                params2.putString("desc", desc);
                params2.putString("subscribeTypeValue", subscribeTypeValue);
                params2.putBoolean("is_alipay", true);
                Analytics.INSTANCE.logEvent("submit_order", params2);

                String decodedUrl = URLDecoder.decode(payUrl, "UTF-8");
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask payTask = new PayTask(activity);
                        Map<String, String> result = payTask.payV2(decodedUrl, true);
                        String resultStatus = result.get("resultStatus");
                        if (TextUtils.equals(resultStatus, "9000")) {
                            try {
                                String resultStr = result.get("result");
                                JSONObject obj = new JSONObject(resultStr);
                                JSONObject response = obj.getJSONObject("alipay_trade_app_pay_response");
                                boolean success = TextUtils.equals(response.getString("code"), "10000") &&
                                        TextUtils.equals(response.getString("msg"), "Success");
                                if (success) {
                                    if (callback != null) {
                                        callback.onSuccess2(outTradeNo);
                                    }
                                } else {
                                    if (callback != null) {
                                        callback.onFailure();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (TextUtils.equals(result.get("resultStatus"), "6001")) {
                            if (callback != null) {
                                callback.onFailure();
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }
                    }
                };
                // 在子线程中发起支付
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                Toaster.INSTANCE.show("请先安装支付宝");
            }
        } catch (Exception e) {
            LogUtils.INSTANCE.logError("AutoRenewUtil", new Object[]{"payThenSign"}, e);
            Toaster.INSTANCE.show("签约失败，请重试");
        }
    }

    /**
     * 创建取消签名
     * @param nonce 随机数
     * @param timeStamp 时间戳
     * @return 签名字符串
     */
    public static String createCancelSign(String nonce, String timeStamp) {
        String stringA = "noncestr=" + nonce +
                "&timestamp=" + timeStamp +
                "&key=" + CommonConfig.getInstance().getApiKey();
        return md5Hex(stringA.getBytes()).toUpperCase();
    }


    /**
     * 查询用户自动续费信息
     * @param callback 回调
     */
    public static void queryAutoRenewInfo(SignInfoCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("packageName", CommonConfig.getInstance().getContext().getPackageName());
        map.put("accessToken", UserInfoManager.getAccessToken());
        String nonce = Api.genNonceStr();
        String timeStamp = Api.getTimeStamp();
        map.put("noncestr", nonce);
        map.put("timestamp", timeStamp);
        String sign = createCancelSign(nonce, timeStamp);
        map.put("sign", sign);
        String baseUrl = Api.BASE_URL + "appInfo/sh/interface/pay/ali/userSigning";
        NetUtil.post(baseUrl, null, map, new NetUtil.Callback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.INSTANCE.logError("AutoRenewUtil", new Object[]{"queryUserAutoRenewInfo", errorMsg}, null);
            }

            @Override
            public void onSuccess(String result) {
                try {
                    LogUtils.INSTANCE.logDebug("AutoRenewUtil", new Object[]{"queryUserAutoRenewInfo", "onSuccess", result}, null);
                    Gson gson = new Gson();
                    SignInfoBean signInfoBean = gson.fromJson(result, SignInfoBean.class);
                    if (signInfoBean.getSucc()) {
                        int statusCode = signInfoBean.getStatusCode();
                        if (signInfoBean.getData() == null || signInfoBean.getData().isEmpty()) {
                            if (callback != null) {
                                callback.onNoSignInfo();
                                return;
                            }
                        }
                        if (callback != null) {
                            if (statusCode == 200 && signInfoBean.getData() != null) {
                                int signId = signInfoBean.getData().get(0).getId();
                                int status = signInfoBean.getData().get(0).getStatus();
                                SPUtils.getInstance().put("the_auto_renew_id", signId);
                                SPUtils.getInstance().put("the_auto_renew_next_deduction_time", signInfoBean.getData().get(0).getDeductionsDate());
                                if (status == 2 && signInfoBean.getData().get(0).getSubMerchant().contains("年")) {
                                    status = 3;//3是连续包年不支持换签和取消签约
                                }
                                callback.onSignInfo(signId, status);
                            } else {
                                callback.onNoSignInfo();
                            }
                        }
                    } else if (callback != null) {
                        callback.onNoSignInfo();
                    }
                } catch (Exception e) {
                    LogUtils.INSTANCE.logError("AutoRenewUtil", new Object[]{"queryUserAutoRenewInfo", e.getMessage()}, e);
                }
            }
        });
    }


    /**
     * 自动续费回调接口
     */
    public interface AutoRenewCallback {
        /**
         * 成功回调
         * @param alipayMessage 商户订单号，取消签约成功时为空字符串
         */
        void onSuccess2(String alipayMessage);
        /**
         * 失败回调
         */
        void onFailure();
    }

    /**
     * 签约信息回调接口
     */
    public interface SignInfoCallback {
        /**
         * 无签约信息回调
         */
        void onNoSignInfo();
        /**
         * 签约信息回调
         * @param signId 签约ID
         * @param status 状态
         */
        void onSignInfo(int signId, int status);
    }
}
