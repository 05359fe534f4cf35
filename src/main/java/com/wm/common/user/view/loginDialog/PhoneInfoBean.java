package com.wm.common.user.view.loginDialog;

/** The phone number and carrier one-key login found on this device. */
public class PhoneInfoBean {
    private final String localPhone;
    private final String simType;

    public PhoneInfoBean(String localPhone, String simType) {
        this.localPhone = localPhone;
        this.simType = simType;
    }

    public String getLocalPhone() {
        return localPhone;
    }

    /** 移动, 联通 or 电信. */
    public String getSimType() {
        return simType;
    }
}
