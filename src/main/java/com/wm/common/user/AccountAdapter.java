package com.wm.common.user;

import android.app.Activity;

import java.util.Map;

/** A third-party account SDK (WeChat, Alipay, QQ ...): signs the user in and takes payments. */
public interface AccountAdapter {

    /** Signs in with the platform's account; on success the user is stored as signed in. */
    void login(Activity activity, UserManager.Callback callback);

    /**
     * Buys a VIP plan.
     *
     * @param vipType           1, 3, 6, 12, 24 months, 13 permanent, -1/-3/-7 days
     * @param payInfo           the paying company's service name
     * @param isSupportDoubling whether the holiday doubling offer applies
     */
    void pay(Activity activity, String vipType, double price, UserManager.Callback callback, String orderSource,
             Map<String, String> extraData, String payInfo, boolean isSupportDoubling);
}
