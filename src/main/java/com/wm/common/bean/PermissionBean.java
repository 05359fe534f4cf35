package com.wm.common.bean;

/** One permission the consent dialog lists; an ad-personalisation item also shows a switch. */
public class PermissionBean {
    private final String permissionName;
    private final String permissionMessage;
    private final boolean adPersonalized;

    public PermissionBean(String permissionName, String permissionMessage, boolean adPersonalized) {
        this.permissionName = permissionName;
        this.permissionMessage = permissionMessage;
        this.adPersonalized = adPersonalized;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public String getPermissionMessage() {
        return permissionMessage;
    }

    public boolean isAdPersonalized() {
        return adPersonalized;
    }
}
