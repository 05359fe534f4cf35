package com.yl.accessibilityapp.app.utils;

public final class AppVersion {

    public static final AppVersion INSTANCE = new AppVersion();

    public final String getVersion() {
        return "2.1";
    }
}
