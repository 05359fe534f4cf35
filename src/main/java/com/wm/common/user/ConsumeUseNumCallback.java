package com.wm.common.user;

/** The answer to UserManager.consumeUseNum. */
public interface ConsumeUseNumCallback {
    void onSuccess();

    void onError(String msg);
}
