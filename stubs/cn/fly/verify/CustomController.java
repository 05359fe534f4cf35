package cn.fly.verify;

/** Stand-in (see FlyVerify): which device data the app lets the SDK collect. */
public interface CustomController {
    boolean isAppListDataEnable();

    boolean isLocationDataEnable();

    boolean isSocietyPlatformDataEnable();

    boolean isCellLocationDataEnable();

    boolean isIpAddressEnable();

    boolean isWifiDataEnable();

    boolean isPhoneStateDataEnable();

    boolean isAdvertisingIdEnable();

    boolean isAndroidIdEnable();

    boolean isOaidEnable();
}
