package com.wm.alipay;

import android.app.Activity;
import android.widget.Toast;

import com.wm.common.user.AccountAdapter;
import com.wm.common.user.UserManager;

import java.util.Map;

/**
 * Stand-in for the maker's Alipay module (Alipay login and pay), which cannot be had here: there is
 * no Alipay to hand over to. Login fails and a payment answers unpaid, unless a test has called
 * {@link #payNextOrder()}, in which case that one payment reports success.
 */
public final class AliManager implements AccountAdapter {
    private static final AliManager INSTANCE = new AliManager();

    private boolean payNext;

    private AliManager() {
    }

    public static AliManager getInstance() {
        return INSTANCE;
    }

    /** For tests only: the next payment is reported as paid. */
    public void payNextOrder() {
        payNext = true;
    }

    @Override
    public void login(Activity activity, UserManager.Callback callback) {
        Toast.makeText(activity, "未安装支付宝，无法登录", Toast.LENGTH_SHORT).show();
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
            Toast.makeText(activity, "未安装支付宝，支付未完成", Toast.LENGTH_SHORT).show();
            callback.onError();
        }
    }
}
