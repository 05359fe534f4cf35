package com.wm.common.user.auth;

/** Requests of the account service that report without a login. */
public interface AuthAdapter {
    interface Callback {
        void onSuccess();

        void onCancel();

        void onError(String errorMsg);
    }
}
