package com.wm.common.bean;

/** One ad slot from the remote config, with its request, show and click limits. */
public class AdBean {
    private String type;
    private String platform;
    private String appId;
    private String adId;
    private int first;
    private int second;
    private int requestNum;
    private int showNum;
    private int clickNum;
    private double requestFrequency;
    private double showFrequency;
    private double clickFrequency;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getPlatform() { return platform; }
    public void setPlatform(String platform) { this.platform = platform; }
    public void setAppId(String appId) { this.appId = appId; }
    public void setAdId(String adId) { this.adId = adId; }
    public void setFirst(int first) { this.first = first; }
    public void setSecond(int second) { this.second = second; }
    public void setRequestNum(int requestNum) { this.requestNum = requestNum; }
    public void setShowNum(int showNum) { this.showNum = showNum; }
    public void setClickNum(int clickNum) { this.clickNum = clickNum; }
    public void setRequestFrequency(double requestFrequency) { this.requestFrequency = requestFrequency; }
    public void setShowFrequency(double showFrequency) { this.showFrequency = showFrequency; }
    public void setClickFrequency(double clickFrequency) { this.clickFrequency = clickFrequency; }

    @Override
    public String toString() {
        return "AdBean{type=" + type + ", platform=" + platform + ", appId=" + appId + ", adId=" + adId
                + ", first=" + first + ", second=" + second + ", requestNum=" + requestNum
                + ", requestFrequency=" + requestFrequency + ", showNum=" + showNum
                + ", showFrequency=" + showFrequency + ", clickNum=" + clickNum
                + ", clickFrequency=" + clickFrequency + "}";
    }
}
