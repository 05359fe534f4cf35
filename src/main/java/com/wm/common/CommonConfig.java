package com.wm.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.wm.common.bean.AdBean;
import com.wm.common.bean.PermissionBean;
import com.wm.common.bean.VersionBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the app's settings for the common SDK: the values the app ships with (name, flavor, api
 * key, agreement pages, dialog style, default VIP prices) and the values the remote config sets
 * later (prices, ads, share links, login order). The app calls {@link #init(Context)} once at
 * start.
 */
public final class CommonConfig {

    private static final CommonConfig INSTANCE = new CommonConfig();

    private Context context;
    private String appName;
    private String flavor = "xiaomi";
    /** Shared with the server: signs requests and decrypts the server's RSA key (first 16 chars). */
    private String apiKey = "f3a9c27be1d44c08a6b95e2d7c1f40ab";
    private String aliAppId = "";
    private boolean isCN = true;

    private int subjectType = 0;
    private boolean useNewSubject = false;
    private int policyDialogStyle = 2;
    private boolean hideAgreeCheckBox = false;
    private boolean showContentGeneration = false;
    private String customTips = "";
    private final List<PermissionBean> permissions = new ArrayList<>(Arrays.asList(
            new PermissionBean("无障碍服务", "用于按您设定的流程执行点击、滑动等操作，仅在您开启后使用。", false),
            new PermissionBean("悬浮窗", "用于在其他应用上方显示操作栏和录制界面。", false)));

    /** Agreement pages: a local asset page when the file name is set, otherwise the url. */
    private String protocolUrl = "";
    private String protocolFileName = "wm/user_protocol.html";
    private String policyUrl = "";
    private String policyFileName = "wm/privacy_policy.html";
    private String contentGenerationUrl = "";
    private String contentGenerationFileName = "";

    private boolean showScoreDialog = false;
    private final Map<String, Object> sharedAppLinks = new HashMap<>();
    private final List<AdBean> adBeans = new ArrayList<>();
    private int refreshFrequency;
    private boolean netpowerAdIsJumpSearch;
    private String netpowerAdSearchKeyword;
    private List<Integer> remoteLoginType = new ArrayList<>();
    private VersionBean versionBean;
    private String oaid;

    private final AppInfo appInfo = new AppInfo();
    private final DependencyLibsVersionCode needDependencyLibsVersionCode = new DependencyLibsVersionCode();

    private double oneDayPrice, threeDaysPrice, sevenDaysPrice, oneMonthPrice, threeMonthsPrice,
            sixMonthsPrice, oneYearPrice, twoYearsPrice, permanentPrice;

    /** Fields other modules read and fill. */
    public static final class AppInfo {
        public String appIconStr;
    }

    /** Versions of the SDK modules this common module needs. */
    public static final class DependencyLibsVersionCode {
        public int phoneLogin = 2;
    }

    private CommonConfig() {
    }

    public static CommonConfig getInstance() {
        return INSTANCE;
    }

    public CommonConfig init(Context context) {
        this.context = context.getApplicationContext();
        ApplicationInfo info = this.context.getApplicationInfo();
        this.appName = String.valueOf(this.context.getPackageManager().getApplicationLabel(info));
        return this;
    }

    public Context getContext() {
        return context;
    }

    public String getAppName() {
        return appName;
    }

    public String getFlavor() {
        return flavor;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getAliAppId() {
        return aliAppId;
    }

    public boolean isCN() {
        return isCN;
    }

    public int getMavenVersionCode() {
        return 1;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public DependencyLibsVersionCode getNeedDependencyLibsVersionCode() {
        return needDependencyLibsVersionCode;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public boolean isUseNewSubject() {
        return useNewSubject;
    }

    public int getPolicyDialogStyle() {
        return policyDialogStyle;
    }

    public void setPolicyDialogStyle(int policyDialogStyle) {
        this.policyDialogStyle = policyDialogStyle;
    }

    public boolean isHideAgreeCheckBox() {
        return hideAgreeCheckBox;
    }

    public boolean isShowContentGeneration() {
        return showContentGeneration;
    }

    public String getCustomTips() {
        return customTips;
    }

    public List<PermissionBean> getPermissions() {
        return permissions;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public String getProtocolFileName() {
        return protocolFileName;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }

    public String getPolicyFileName() {
        return policyFileName;
    }

    public String getContentGenerationUrl() {
        return contentGenerationUrl;
    }

    public String getContentGenerationFileName() {
        return contentGenerationFileName;
    }

    public boolean isShowScoreDialog() {
        return showScoreDialog;
    }

    public void setShowScoreDialog(boolean showScoreDialog) {
        this.showScoreDialog = showScoreDialog;
    }

    public Map<String, Object> getSharedAppLinks() {
        return sharedAppLinks;
    }

    public void addSharedAppLink(String flavor, String link) {
        sharedAppLinks.put(flavor, link);
    }

    public void clearAdBeans() {
        adBeans.clear();
    }

    public void addAdBean(AdBean adBean) {
        adBeans.add(adBean);
    }

    public List<AdBean> getAdBeans() {
        return adBeans;
    }

    public void setRefreshFrequency(int refreshFrequency) {
        this.refreshFrequency = refreshFrequency;
    }

    public void setNetpowerAdIsJumpSearch(boolean netpowerAdIsJumpSearch) {
        this.netpowerAdIsJumpSearch = netpowerAdIsJumpSearch;
    }

    public void setNetpowerAdSearchKeyword(String netpowerAdSearchKeyword) {
        this.netpowerAdSearchKeyword = netpowerAdSearchKeyword;
    }

    /** The other login ways offered on the one-key page, in the remote config's order. */
    public List<Integer> getRemoteLoginType() {
        return remoteLoginType;
    }

    public void setRemoteLoginType(List<Integer> remoteLoginType) {
        this.remoteLoginType = remoteLoginType;
    }

    public void setVersionBean(VersionBean versionBean) {
        this.versionBean = versionBean;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public double getOneDayPrice() { return oneDayPrice; }
    public void setOneDayPrice(double price) { oneDayPrice = price; }
    public double getThreeDaysPrice() { return threeDaysPrice; }
    public void setThreeDaysPrice(double price) { threeDaysPrice = price; }
    public double getSevenDaysPrice() { return sevenDaysPrice; }
    public void setSevenDaysPrice(double price) { sevenDaysPrice = price; }
    public double getOneMonthPrice() { return oneMonthPrice; }
    public void setOneMonthPrice(double price) { oneMonthPrice = price; }
    public double getThreeMonthsPrice() { return threeMonthsPrice; }
    public void setThreeMonthsPrice(double price) { threeMonthsPrice = price; }
    public double getSixMonthsPrice() { return sixMonthsPrice; }
    public void setSixMonthsPrice(double price) { sixMonthsPrice = price; }
    public double getOneYearPrice() { return oneYearPrice; }
    public void setOneYearPrice(double price) { oneYearPrice = price; }
    public double getTwoYearsPrice() { return twoYearsPrice; }
    public void setTwoYearsPrice(double price) { twoYearsPrice = price; }
    public double getPermanentPrice() { return permanentPrice; }
    public void setPermanentPrice(double price) { permanentPrice = price; }

    /** Prices used while the remote config has set none (0 means "not set"). */
    public double getDefaultOneDayPrice() { return 3; }
    public double getDefaultThreeDaysPrice() { return 6; }
    public double getDefaultSevenDaysPrice() { return 12; }
    public double getDefaultOneMonthPrice() { return 25; }
    public double getDefaultThreeMonthsPrice() { return 58; }
    public double getDefaultSixMonthsPrice() { return 98; }
    public double getDefaultOneYearPrice() { return 128; }
    public double getDefaultTwoYearsPrice() { return 198; }
    public double getDefaultPermanentPrice() { return 298; }
}
