package com.wm.weixin;

import android.app.Activity;
import android.widget.Toast;

import com.wm.common.user.AccountAdapter;
import com.wm.common.user.ShareAdapter;
import com.wm.common.user.UserManager;

import java.util.Map;

/**
 * Stand-in for the maker's WeChat module (WeChat login, pay and share), which cannot be had here:
 * there is no WeChat app to hand over to. Login and share fail, and a payment answers unpaid, unless
 * a test has called {@link #payNextOrder()}, in which case that one payment reports success.
 */
public final class WxManager implements AccountAdapter, ShareAdapter {
    private static final WxManager INSTANCE = new WxManager();

    private boolean payNext;

    private WxManager() {
    }

    public static WxManager getInstance() {
        return INSTANCE;
    }

    /** For tests only: the next payment is reported as paid. */
    public void payNextOrder() {
        payNext = true;
    }

    @Override
    public void login(Activity activity, UserManager.Callback callback) {
        Toast.makeText(activity, "未安装微信，无法登录", Toast.LENGTH_SHORT).show();
        callback.onError();
    }

    @Override
    public void pay(Activity activity, String vipType, double price, UserManager.Callback callback, String orderSource,
                    Map<String, String> extraData, String payInfo, boolean isSupportDoubling) {
        boolean paid = payNext;
        payNext = false;
        if (paid) {
            callback.onSuccess();
        } else {
            Toast.makeText(activity, "未安装微信，支付未完成", Toast.LENGTH_SHORT).show();
            callback.onError();
        }
    }

    @Override
    public void shareUrl(Activity activity, String url, String title, String description, int wxShareType) {
        Toast.makeText(activity, "未安装微信，无法分享", Toast.LENGTH_SHORT).show();
    }
}
