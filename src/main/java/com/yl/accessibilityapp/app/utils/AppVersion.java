package com.yl.accessibilityapp.app.utils;

public final class AppVersion {

    public static final AppVersion INSTANCE = new AppVersion();

    public static String getVersion() {
        return "2.1";
    }
}
