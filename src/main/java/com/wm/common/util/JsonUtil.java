/*
 * Parses the remote configuration response into app-wide settings, held by the CommonConfig
 * singleton and in SharedPreferences through SPUtil. parseConfig is the single public entry point.
 * It first applies VIP prices from a locally supplied JSON string. It then reads the response's
 * "data" object section by section: privacy, update, invoice, comment, ads, init settings, VIP
 * prices, share links, score dialog and login order. Finally it fills any price that is still not
 * positive with CommonConfig's defaults. The section parsers catch their own errors, so a missing
 * or malformed section does not stop the later ones. setLocalConfigJsonString must be called
 * before parseConfig for local prices to count, and remoteConfigResponseOk checks a response's
 * status code on its own.
 */
package com.wm.common.util;

import android.text.TextUtils;

import com.wm.common.CommonConfig;
import com.wm.common.ad.AdConstant;
import com.wm.common.bean.AdBean;
import com.wm.common.bean.VersionBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members, and the private constructor below keeps it from being instantiated.
 */
final class JsonUtil {
    private static final String TAG = "JsonUtil";
    /**
     * Raw local config JSON set through setLocalConfigJsonString. parseConfig reads it at the
     * start of every call, so a value set later only takes effect on the next parse. A null or
     * empty value means local prices are skipped.
     */
    private static String localConfigJsonString;

    private JsonUtil() {
    }

    public static String getLocalConfigJsonString() {
        return localConfigJsonString;
    }

    /**
     * Chooses which "platMarketFlag" group of ad entries applies: the app's own flavor if any
     * entry carries it, otherwise "other". Example: with entries flagged "huawei" and "other",
     * flavor "xiaomi" gives "other" and flavor "huawei" gives "huawei". Returns null when
     * "allAdConfig" is missing or not an array; parseAdConfig then fails its own lookup and adds
     * no ads.
     */
    private static String getTargetFlavor(JSONObject data) {
        try {
            Set<String> set = new HashSet<>();
            //解析"allAdConfig"模块
            JSONArray array = data.getJSONArray("allAdConfig");

            for (int i = 0; i < array.length(); i++) {
                // The per-entry try means an entry without "platMarketFlag" is logged and skipped,
                // and the scan of the rest goes on.
                try {
                    Object object = array.get(i);
                    if (object instanceof JSONObject) {
                        JSONObject adObject = (JSONObject) object;
                        String platFlag = adObject.getString("platMarketFlag");
                        set.add(platFlag);
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "json字符串异常");
                    e.printStackTrace();
                }
            }

            // The set lookup is an exact, case-sensitive match against the flavor string.
            if (set.contains(CommonConfig.getInstance().getFlavor())) {
                return CommonConfig.getInstance().getFlavor();
            }
            return "other";

        } catch (JSONException e) {
            LogUtil.e(TAG, "json字符串异常");
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Rebuilds CommonConfig's ad list from the "allAdConfig" entries whose "platMarketFlag" equals
     * the given flavor and whose platform fits the region. Missing scalar fields become "" or 0
     * through the opt* defaults. "adProbability" is stored as first and "adProbabilityBank" as
     * second.
     */
    private static void parseAdConfig(JSONObject data, String flavor) {
        // Clearing comes before any parsing, so a missing "allAdConfig" or a null flavor leaves
        // the list empty instead of keeping ads from an earlier config.
        CommonConfig.getInstance().clearAdBeans();

        try {
            //"allAdConfig"模块
            JSONArray array = data.getJSONArray("allAdConfig");

            for (int i = 0; i < array.length(); i++) {
                Object object = array.get(i);

                if (object instanceof JSONObject) {
                    JSONObject adObject = (JSONObject) object;

                    // Entries for other market groups are skipped; an entry without the flag is
                    // compared as the empty string.
                    if (!TextUtils.equals(flavor, adObject.optString("platMarketFlag", ""))) {
                        continue;
                    }

                    String platform = adObject.optString("platFlag", "");

                    // CN platforms are kept only when isCN() is true, and non-CN platforms only
                    // when it is false. Example: isCN() false with a CN platform makes both flags
                    // false, and the entry is dropped.
                    boolean isCNPlatForCN = CommonConfig.getInstance().isCN() && AdConstant.isCNAdPlatform(platform);
                    boolean isGlobalPlatForGlobal = !CommonConfig.getInstance().isCN() && !AdConstant.isCNAdPlatform(platform);

                    if (isCNPlatForCN || isGlobalPlatForGlobal) {
                        AdBean adBean = new AdBean();
                        try {
                            adBean.setType(adObject.optString("adTypeFlag", ""));
                            adBean.setPlatform(platform);
                            adBean.setAppId(adObject.optString("appId", ""));
                            adBean.setAdId(adObject.optString("adId", ""));
                            adBean.setFirst(adObject.optInt("adProbability", 0));
                            adBean.setSecond(adObject.optInt("adProbabilityBank", 0));

                            //"appEfrdList"模块
                            if (data.has("appEfrdList")) {
                                // optJSONArray returns null when "appEfrdList" is not an array,
                                // which the null check handles. The list is scanned again for
                                // every kept ad entry. Each item that matches both type and
                                // platform overwrites the limits, so the last match wins, and an
                                // ad with no match keeps whatever AdBean holds without these
                                // setters.
                                JSONArray efrdArray = data.optJSONArray("appEfrdList");
                                if (null != efrdArray) {
                                    for (int j = 0; j < efrdArray.length(); j++) {
                                        Object efrdItem = efrdArray.get(j);
                                        if (efrdItem instanceof JSONObject) {
                                            JSONObject efrdObject = (JSONObject) efrdItem;

                                            if (efrdObject.has("adTypeFlag")
                                                    && efrdObject.has("adPlatFlag")
                                                    && efrdObject.optString("adTypeFlag").equals(adBean.getType())
                                                    && efrdObject.optString("adPlatFlag").equals(adBean.getPlatform())
                                            ) {
                                                // Values are read as strings and then parsed, so a
                                                // JSON number works too (5 becomes "5", 1.5 becomes
                                                // "1.5"). A missing key yields "" and a
                                                // NumberFormatException, which jumps to the catch
                                                // below, so the whole ad bean is not added.
                                                adBean.setRequestNum(Integer.parseInt(efrdObject.optString("requestNum")));
                                                adBean.setRequestFrequency(Double.parseDouble(efrdObject.optString("requestInterval")));
                                                adBean.setShowNum(Integer.parseInt(efrdObject.optString("showNum")));
                                                adBean.setShowFrequency(Double.parseDouble(efrdObject.optString("showInterval")));
                                                adBean.setClickNum(Integer.parseInt(efrdObject.optString("clickNum")));
                                                adBean.setClickFrequency(Double.parseDouble(efrdObject.optString("clickInterval")));
                                            }
                                        }
                                    }
                                }

                            }
                            LogUtil.e("common", flavor + "渠道获取的广告信息:" + adBean.toString());
                            // Reached only when every field and every matching frequency item
                            // parsed.
                            CommonConfig.getInstance().addAdBean(adBean);
                        } catch (Exception e2) {
                            // An exception while filling the bean drops only that entry; the loop
                            // goes on with the next one.
                            LogUtil.e(TAG, "ad bean 解析异常(存在不匹配类型)---" + adBean.toString());
                        }
                    }

                }
            }
        } catch (JSONException e) {
            // A JSONException here ends the loop, keeps any beans already added and skips the
            // count log below.
            LogUtil.e(TAG, "ad模块json异常");
            e.printStackTrace();
            return;
        }

        // The null check keeps the log line working if getAdBeans returns null.
        List<AdBean> adBeanList = CommonConfig.getInstance().getAdBeans();
        LogUtil.e("common", flavor + "渠道获取的所有广告数:"
                + (adBeanList == null ? "0" : adBeanList.size()) + "个");
    }

    /**
     * Applies the "appInitSet" values in order: refresh time, search-jump flag, then search
     * keyword. Each field is required. The first missing or mistyped one ends the method, so
     * earlier setters have already run and later values stay as they were. Example: without
     * "isSearchJump", only the refresh frequency is set.
     */
    private static void parseAppInitSet(JSONObject data) {
        //"appInitSet"模块
        try {
            JSONObject appInitSetBean = data.getJSONObject("appInitSet");

            int frequency = appInitSetBean.getInt("refreshTime");
            CommonConfig.getInstance().setRefreshFrequency(frequency);

            boolean isSearchJump = appInitSetBean.getBoolean("isSearchJump");
            CommonConfig.getInstance().setNetpowerAdIsJumpSearch(isSearchJump);

            String keyWords = appInitSetBean.getString("keyWords");
            CommonConfig.getInstance().setNetpowerAdSearchKeyword(keyWords);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides whether the comment entry is shown, once per server value. entranceNum acts as a
     * percentage and Math.random()*100 lies in [0,100): 30 gives about a 30% chance, 0 never shows
     * it and 100 always does. The result is stored together with the value and rolled again only
     * when the server sends a different number, so the decision stays the same across launches.
     */
    private static void parseCommentConfig(JSONObject data) {
        try {
            //"commentConfig"模块
            JSONObject commentConfigObject = data.getJSONObject("commentConfig");
            int entranceNum = commentConfigObject.getInt("entranceNum");

            // 0 is the read default, so a first server value of 0 equals it and nothing is
            // written.
            int lastEntranceNum = SPUtil.getInt("entranceNum", 0);
            if (entranceNum != lastEntranceNum) {
                SPUtil.putInt("entranceNum", entranceNum);
                // The roll and the new value are written together so that a later parse with the
                // same number does not roll again.
                SPUtil.putBoolean("isShowComment", Math.random() * 100 < entranceNum);
            }

        } catch (JSONException e) {
            // A missing section resets both keys to 0 and false, so any later non-zero value
            // differs from 0 and triggers a fresh roll.
            SPUtil.putInt("entranceNum", 0);
            SPUtil.putBoolean("isShowComment", false);
            e.printStackTrace();
        }
    }

    /**
     * Order matters here: local prices are applied first, then remote prices, so a positive remote
     * value overrides the local one, and defaults come last for any price still ≤ 0. Example:
     * local oneMonthPrice 12 with remote 0 keeps 12, and remote 15 gives 15. An empty responseText
     * still gets local and default prices.
     */
    public static void parseConfig(String responseText) {
        parseVipPriceConfigFromLocalJsonConfig();

        if (TextUtils.isEmpty(responseText)) {
            LogUtil.e(TAG, "无json字符串");
        } else {
            try {
                // Every section reads from this "data" object; if it is missing, the exception is
                // thrown before any section runs.
                JSONObject data = new JSONObject(responseText).getJSONObject("data");

                //"privacyPolicyConfig"模块
                parsePrivacyConfig(data);

                //"appUpdate"模块
                parseUpdateConfig(data);

                //"invoiceConfig"模块
                parseInvoiceConfig(data);

                //"commentConfig"模块
                parseCommentConfig(data);

                //"allAdConfig"模块
                String defaultFlavor = getTargetFlavor(data);
                // getTargetFlavor must run first because its result, possibly null, is the group
                // filter that parseAdConfig applies.
                parseAdConfig(data, defaultFlavor);

                //"appInitSet"模块
                parseAppInitSet(data);

                //"vipPrice"模块
                parseVipPriceConfig(data);

                //sharedAppLinks
                parseSharedAppLinksConfig(data);

                //scorePopupBO
                parseShowScoreDialogConfig(data);

                parseLoginTypeConfig(data);
            } catch (JSONException e) {
                LogUtil.e(TAG, "json字符串异常");
                // Reached, for example, when the response is not a JSON object or has no "data";
                // the stored "remoteConfig" entry is then cleared.
                SPUtil.putString("remoteConfig", null);
                e.printStackTrace();
            }
        }

        // Runs on every path, including an empty or malformed response.
        setDefaultVipPrice();
    }

    /**
     * Stores the "isShow" flag under "isShowInvoice"; a missing section or field stores false.
     */
    private static void parseInvoiceConfig(JSONObject data) {
        JSONObject invoiceConfigObject;
        try {
            invoiceConfigObject = data.getJSONObject("invoiceConfig");
            boolean isShowInvoice = invoiceConfigObject.getBoolean("isShow");
            SPUtil.putBoolean("isShowInvoice", isShowInvoice);
        } catch (JSONException e) {
            SPUtil.putBoolean("isShowInvoice", false);
            e.printStackTrace();
        }
    }

    /**
     * Builds the ordered list of login type codes from a comma-separated string. The flavor,
     * compared case-insensitively, picks the key: "tencent" reads "yybLoginSequence" and unlisted
     * flavors read "otherLoginSequence". An empty value or the literal text "null" falls back to
     * "defaultLoginSequence". Example: "2,1,3" becomes [2, 1, 3].
     */
    private static void parseLoginTypeConfig(JSONObject data) {
        try {
            //"loginSequenceBO"模块
            JSONObject loginTypeBO = data.getJSONObject("loginSequenceBO");
            String currentFlavor = CommonConfig.getInstance().getFlavor();

            List<Integer> remoteLoginTypeList = new ArrayList<>();

            String defaultLoginSequence = loginTypeBO.optString("defaultLoginSequence");
            String remoteLoginType;
            if (currentFlavor.equalsIgnoreCase("huawei")) {
                remoteLoginType = loginTypeBO.optString("huaweiLoginSequence");
                if (!TextUtils.isEmpty(remoteLoginType) && !remoteLoginType.equals("null")) {
                    defaultLoginSequence = remoteLoginType;
                }
            } else if (currentFlavor.equalsIgnoreCase("honor")) {
                remoteLoginType = loginTypeBO.optString("honorLoginSequence");
                if (!TextUtils.isEmpty(remoteLoginType) && !remoteLoginType.equals("null")) {
                    defaultLoginSequence = loginTypeBO.optString("honorLoginSequence");
                }
            } else if (currentFlavor.equalsIgnoreCase("xiaomi")) {
                remoteLoginType = loginTypeBO.optString("xiaomiLoginSequence");
                if (!TextUtils.isEmpty(remoteLoginType) && !remoteLoginType.equals("null")) {
                    defaultLoginSequence = remoteLoginType;
                }
            } else if (currentFlavor.equalsIgnoreCase("oppo")) {
                remoteLoginType = loginTypeBO.optString("oppoLoginSequence");
                if (!TextUtils.isEmpty(remoteLoginType) && !remoteLoginType.equals("null")) {
                    defaultLoginSequence = remoteLoginType;
                }
            } else if (currentFlavor.equalsIgnoreCase("vivo")) {
                remoteLoginType = loginTypeBO.optString("vivoLoginSequence");
                if (!TextUtils.isEmpty(remoteLoginType) && !remoteLoginType.equals("null")) {
                    defaultLoginSequence = remoteLoginType;
                }
            } else if (currentFlavor.equalsIgnoreCase("tencent")) {
                remoteLoginType = loginTypeBO.optString("yybLoginSequence");
                if (!TextUtils.isEmpty(remoteLoginType) && !remoteLoginType.equals("null")) {
                    defaultLoginSequence = remoteLoginType;
                }
            } else {
                remoteLoginType = loginTypeBO.optString("otherLoginSequence");
                if (!TextUtils.isEmpty(remoteLoginType) && !remoteLoginType.equals("null")) {
                    defaultLoginSequence = remoteLoginType;
                }
            }

            LogUtil.e(TAG, "remoteLoginType:" + defaultLoginSequence);

            if (!TextUtils.isEmpty(defaultLoginSequence)) {
                // split(",") drops trailing empty items, so "1,2," gives [1, 2]. An empty middle
                // item as in "1,,2", or a spaced item as in "1, 2", fails in parseInt. Any failure
                // skips setRemoteLoginType and leaves the previous list in place.
                List<String> list = Arrays.asList(defaultLoginSequence.split(","));
                for (int i = 0; i < list.size(); i++) {
                    int type = Integer.parseInt(list.get(i));
                    remoteLoginTypeList.add(type);
                }
            }

            // An empty final string still reaches this call and sets an empty list.
            CommonConfig.getInstance().setRemoteLoginType(remoteLoginTypeList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Version and flag are stored together. If either is missing, both fall back to version 1 and
     * false. The flag is kept under its own name, which the privacy dialogs read, and as the
     * update dialog's switch.
     */
    private static void parsePrivacyConfig(JSONObject data) {
        JSONObject privacyPolicyObject;
        try {
            //"APP隐私协议(隐私政策)配置"模块
            privacyPolicyObject = data.getJSONObject("privacyPolicyConfigNew");
            int remotePrivacyPolicyVersion = privacyPolicyObject.getInt("policyCode");
            boolean isShowUpdatePrivacyPolicy = privacyPolicyObject
                    .getBoolean("isExitWhenDisagreePrivacyPolicy");

            SPUtil.putInt("remotePrivacyPolicyVersion", remotePrivacyPolicyVersion);
            SPUtil.putBoolean("isShowUpdatePrivacyPolicy", isShowUpdatePrivacyPolicy);
            SPUtil.putBoolean("isExitWhenDisagreePrivacyPolicy", isShowUpdatePrivacyPolicy);
        } catch (JSONException e) {
            SPUtil.putInt("remotePrivacyPolicyVersion", 1);
            SPUtil.putBoolean("isShowUpdatePrivacyPolicy", false);
            SPUtil.putBoolean("isExitWhenDisagreePrivacyPolicy", false);

            e.printStackTrace();
        }
    }

    /**
     * Adds each {"flavor", "link"} pair to CommonConfig in array order. Both fields are required.
     * The first bad entry ends the loop, so pairs before it stay added and later ones are skipped.
     */
    private static void parseSharedAppLinksConfig(JSONObject data) {
        try {
            JSONArray sharedAppLinksArray = data.getJSONArray("sharedAppLinks");

            for (int i = 0; i < sharedAppLinksArray.length(); i++) {
                JSONObject object = sharedAppLinksArray.getJSONObject(i);
                String flavor = object.getString("flavor");
                String link = object.getString("link");
                CommonConfig.getInstance().addSharedAppLink(flavor, link);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rolls the score-dialog flag again on every parse, unlike the comment entry, which is kept in
     * preferences. The flavor picks a percentage key; "tencent" and unlisted flavors use
     * "otherScorePopup". A missing key counts as "0", which never shows the dialog, and "25" shows
     * it about one time in four. A non-integer such as "12.5" throws NumberFormatException, which
     * is caught below, and the flag is left unset.
     */
    private static void parseShowScoreDialogConfig(JSONObject data) {
        try {
            JSONObject scorePopupBO = data.getJSONObject("scorePopupBO");
            String currentFlavor = CommonConfig.getInstance().getFlavor();

            boolean isShowScore;

            if (currentFlavor.equalsIgnoreCase("huawei")) {
                isShowScore = Math.random() * 100 < Integer.parseInt(scorePopupBO.optString("huaweiScorePopup", "0"));
            } else if (currentFlavor.equalsIgnoreCase("honor")) {
                isShowScore = Math.random() * 100 < Integer.parseInt(scorePopupBO.optString("honorScorePopup", "0"));
            } else if (currentFlavor.equalsIgnoreCase("xiaomi")) {
                isShowScore = Math.random() * 100 < Integer.parseInt(scorePopupBO.optString("xiaomiScorePopup", "0"));
            } else if (currentFlavor.equalsIgnoreCase("oppo")) {
                isShowScore = Math.random() * 100 < Integer.parseInt(scorePopupBO.optString("oppoScorePopup", "0"));
            } else if (currentFlavor.equalsIgnoreCase("vivo")) {
                isShowScore = Math.random() * 100 < Integer.parseInt(scorePopupBO.optString("vivoScorePopup", "0"));
            } else {
                isShowScore = Math.random() * 100 < Integer.parseInt(scorePopupBO.optString("otherScorePopup", "0"));
            }

            CommonConfig.getInstance().setShowScoreDialog(isShowScore);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a VersionBean from "appUpdateNew". A promptUpdate of 1 turns on the notice and an
     * updatePolicy of 1 makes the update forced; any other number leaves that flag false. All four
     * fields are required.
     */
    private static void parseUpdateConfig(JSONObject data) {
        VersionBean versionBean = new VersionBean();
        try {
            //"APP更新配置"模块
            JSONObject updateObject = data.getJSONObject("appUpdateNew");
            int versionCode = updateObject.getInt("versionCode");
            int updatePolicy = updateObject.getInt("updatePolicy");
            int promptUpdate = updateObject.getInt("promptUpdate");
            JSONArray array = updateObject.getJSONArray("updateLogs");
            List<String> updateLogList = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                updateLogList.add(array.getString(i));
            }

            versionBean.setVersionCode(versionCode);
            versionBean.setNoticeUpdate(promptUpdate == 1);
            versionBean.setForceUpdate(updatePolicy == 1);
            versionBean.setUpdateLogs(updateLogList);
            CommonConfig.getInstance().setVersionBean(versionBean);
        } catch (JSONException e) {
            e.printStackTrace();
            // On failure the bean is stored without any setter applied, which replaces a version
            // stored by an earlier parse.
            CommonConfig.getInstance().setVersionBean(versionBean);
        }
    }

    /**
     * Applies each remote VIP price on its own. A missing, non-numeric or non-positive value
     * leaves the current price, which may have come from the local config read earlier in
     * parseConfig. A missing "vipPrice" section changes no price.
     */
    private static void parseVipPriceConfig(JSONObject data) {
        JSONObject vipPriceObject = null;
        try {
            //"vipPrice"模块
            vipPriceObject = data.getJSONObject("vipPrice");
        } catch (JSONException e) {
            LogUtil.e(TAG, "remote-vip模块异常");
            e.printStackTrace();
        }

        if (vipPriceObject != null) {
            try {
                double oneMonthPrice = vipPriceObject.getDouble("oneMonthPrice");
                // Zero or a negative value counts as not set; setDefaultVipPrice fills it at the
                // end of parseConfig.
                if (oneMonthPrice > 0.0) {
                    CommonConfig.getInstance().setOneMonthPrice(oneMonthPrice);
                }
            } catch (JSONException e) {
                LogUtil.e(TAG, "remote-一个月vip异常");
                e.printStackTrace();
            }
        }

        if (vipPriceObject != null) {
            try {
                double threeMonthPrice = vipPriceObject.getDouble("threeMonthsPrice");
                if (threeMonthPrice > 0.0) {
                    CommonConfig.getInstance().setThreeMonthsPrice(threeMonthPrice);
                }
            } catch (JSONException e) {
                LogUtil.e(TAG, "remote-三个月vip异常");
                e.printStackTrace();
            }
        }

        if (vipPriceObject != null) {
            try {
                double sixMonthPrice = vipPriceObject.getDouble("sixMonthsPrice");
                if (sixMonthPrice > 0.0) {
                    CommonConfig.getInstance().setSixMonthsPrice(sixMonthPrice);
                }
            } catch (JSONException e) {
                LogUtil.e(TAG, "remote-六个月vip异常");
                e.printStackTrace();
            }
        }

        if (vipPriceObject != null) {
            try {
                double oneYearPrice = vipPriceObject.getDouble("oneYearPrice");
                if (oneYearPrice > 0.0) {
                    CommonConfig.getInstance().setOneYearPrice(oneYearPrice);
                }
            } catch (JSONException e) {
                LogUtil.e(TAG, "remote-一年vip异常");
                e.printStackTrace();
            }
        }

        if (vipPriceObject != null) {
            try {
                double twoYearsPrice = vipPriceObject.getDouble("twoYearsPrice");
                if (twoYearsPrice > 0.0) {
                    CommonConfig.getInstance().setTwoYearsPrice(twoYearsPrice);
                }
            } catch (JSONException e) {
                LogUtil.e(TAG, "remote-两年vip异常");
                e.printStackTrace();
            }
        }

        if (vipPriceObject != null) {
            try {
                double permanentPrice = vipPriceObject.getDouble("permanentPrice");
                if (permanentPrice > 0.0) {
                    CommonConfig.getInstance().setPermanentPrice(permanentPrice);
                }
            } catch (JSONException e) {
                LogUtil.e(TAG, "remote-永久vip异常");
                e.printStackTrace();
            }
        }

        if (vipPriceObject != null) {
            try {
                double oneDayPrice = vipPriceObject.getDouble("oneDayPrice");
                if (oneDayPrice > 0.0) {
                    CommonConfig.getInstance().setOneDayPrice(oneDayPrice);
                }
            } catch (JSONException e) {
                LogUtil.e(TAG, "remote-一天vip异常");
                e.printStackTrace();
            }
        }

        if (vipPriceObject != null) {
            try {
                double threeDaysPrice = vipPriceObject.getDouble("threeDaysPrice");
                if (threeDaysPrice > 0.0) {
                    CommonConfig.getInstance().setThreeDaysPrice(threeDaysPrice);
                }
            } catch (JSONException e) {
                LogUtil.e(TAG, "remote-三天vip异常");
                e.printStackTrace();
            }
        }

        if (vipPriceObject != null) {
            try {
                double sevenDaysPrice = vipPriceObject.getDouble("sevenDaysPrice");
                if (sevenDaysPrice > 0.0) {
                    CommonConfig.getInstance().setSevenDaysPrice(sevenDaysPrice);
                }
            } catch (JSONException e) {
                LogUtil.e(TAG, "remote-七天vip异常");
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies the same price rules as parseVipPriceConfig, but to the local JSON string. It runs
     * first in parseConfig, so positive remote values override it. Returns with no change when no
     * local string was set, and the outer handler catches a malformed string.
     */
    private static void parseVipPriceConfigFromLocalJsonConfig() {
        if (TextUtils.isEmpty(localConfigJsonString)) {
            return;
        }

        try {
            JSONObject data = new JSONObject(localConfigJsonString).getJSONObject("data");

            JSONObject vipPriceObject = null;
            try {
                //"vipPrice"模块
                vipPriceObject = data.getJSONObject("vipPrice");
            } catch (JSONException e) {
                LogUtil.e(TAG, "local-vip模块异常");
                e.printStackTrace();
            }

            if (vipPriceObject != null) {
                try {
                    double oneMonthPrice = vipPriceObject.getDouble("oneMonthPrice");
                    if (oneMonthPrice > 0.0) {
                        CommonConfig.getInstance().setOneMonthPrice(oneMonthPrice);
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "local-一个月vip异常");
                    e.printStackTrace();
                }
            }

            if (vipPriceObject != null) {
                try {
                    double threeMonthPrice = vipPriceObject.getDouble("threeMonthsPrice");
                    if (threeMonthPrice > 0.0) {
                        CommonConfig.getInstance().setThreeMonthsPrice(threeMonthPrice);
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "local-三个月vip异常");
                    e.printStackTrace();
                }
            }

            if (vipPriceObject != null) {
                try {
                    double sixMonthPrice = vipPriceObject.getDouble("sixMonthsPrice");
                    if (sixMonthPrice > 0.0) {
                        CommonConfig.getInstance().setSixMonthsPrice(sixMonthPrice);
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "local-六个月vip异常");
                    e.printStackTrace();
                }
            }

            if (vipPriceObject != null) {
                try {
                    double oneYearPrice = vipPriceObject.getDouble("oneYearPrice");
                    if (oneYearPrice > 0.0) {
                        CommonConfig.getInstance().setOneYearPrice(oneYearPrice);
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "local-一年vip异常");
                    e.printStackTrace();
                }
            }

            if (vipPriceObject != null) {
                try {
                    double twoYearsPrice = vipPriceObject.getDouble("twoYearsPrice");
                    if (twoYearsPrice > 0.0) {
                        CommonConfig.getInstance().setTwoYearsPrice(twoYearsPrice);
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "local-两年vip异常");
                    e.printStackTrace();
                }
            }

            if (vipPriceObject != null) {
                try {
                    double permanentPrice = vipPriceObject.getDouble("permanentPrice");
                    if (permanentPrice > 0.0) {
                        CommonConfig.getInstance().setPermanentPrice(permanentPrice);
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "local-永久vip异常");
                    e.printStackTrace();
                }
            }

            if (vipPriceObject != null) {
                try {
                    double oneDayPrice = vipPriceObject.getDouble("oneDayPrice");
                    if (oneDayPrice > 0.0) {
                        CommonConfig.getInstance().setOneDayPrice(oneDayPrice);
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "local-一天vip异常");
                    e.printStackTrace();
                }
            }

            if (vipPriceObject != null) {
                try {
                    double threeDaysPrice = vipPriceObject.getDouble("threeDaysPrice");
                    if (threeDaysPrice > 0.0) {
                        CommonConfig.getInstance().setThreeDaysPrice(threeDaysPrice);
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "local-三天vip异常");
                    e.printStackTrace();
                }
            }

            if (vipPriceObject != null) {
                try {
                    double sevenDaysPrice = vipPriceObject.getDouble("sevenDaysPrice");
                    if (sevenDaysPrice > 0.0) {
                        CommonConfig.getInstance().setSevenDaysPrice(sevenDaysPrice);
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "local-七天vip异常");
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "json字符串异常");
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the response parses as a JSON object whose integer "code" equals 200.
     * Text that is not JSON, or a missing "code", gives false, and {"code":500} also gives false.
     */
    public static boolean remoteConfigResponseOk(String response) {
        boolean isOk = true;

        int code;
        try {
            JSONObject jsonObject = new JSONObject(response);
            code = jsonObject.getInt("code");
        } catch (Exception e) {
            isOk = false;
            e.printStackTrace();
            return isOk;
        }

        isOk = (code == 200);
        return isOk;
    }

    /**
     * Last step of parseConfig: any price still ≤ 0 after local and remote parsing takes
     * CommonConfig's matching default, so each listed price ends up positive whenever its default
     * is.
     */
    private static void setDefaultVipPrice() {
        if (CommonConfig.getInstance().getOneMonthPrice() <= 0.0) {
            CommonConfig.getInstance().setOneMonthPrice(CommonConfig.getInstance().getDefaultOneMonthPrice());
        }

        if (CommonConfig.getInstance().getThreeMonthsPrice() <= 0.0) {
            CommonConfig.getInstance().setThreeMonthsPrice(CommonConfig.getInstance().getDefaultThreeMonthsPrice());
        }

        if (CommonConfig.getInstance().getSixMonthsPrice() <= 0.0) {
            CommonConfig.getInstance().setSixMonthsPrice(CommonConfig.getInstance().getDefaultSixMonthsPrice());
        }

        if (CommonConfig.getInstance().getOneYearPrice() <= 0.0) {
            CommonConfig.getInstance().setOneYearPrice(CommonConfig.getInstance().getDefaultOneYearPrice());
        }

        if (CommonConfig.getInstance().getTwoYearsPrice() <= 0.0) {
            CommonConfig.getInstance().setTwoYearsPrice(CommonConfig.getInstance().getDefaultTwoYearsPrice());
        }

        if (CommonConfig.getInstance().getPermanentPrice() <= 0.0) {
            CommonConfig.getInstance().setPermanentPrice(CommonConfig.getInstance().getDefaultPermanentPrice());
        }

        if (CommonConfig.getInstance().getOneDayPrice() <= 0.0) {
            CommonConfig.getInstance().setOneDayPrice(CommonConfig.getInstance().getDefaultOneDayPrice());
        }

        if (CommonConfig.getInstance().getThreeDaysPrice() <= 0.0) {
            CommonConfig.getInstance().setThreeDaysPrice(CommonConfig.getInstance().getDefaultThreeDaysPrice());
        }

        if (CommonConfig.getInstance().getSevenDaysPrice() <= 0.0) {
            CommonConfig.getInstance().setSevenDaysPrice(CommonConfig.getInstance().getDefaultSevenDaysPrice());
        }
    }

    /**
     * Must be set before parseConfig for the local prices to apply on that call.
     */
    public static void setLocalConfigJsonString(String localConfigJsonString) {
        JsonUtil.localConfigJsonString = localConfigJsonString;
    }
}
