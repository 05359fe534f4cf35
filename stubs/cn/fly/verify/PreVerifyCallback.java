package cn.fly.verify;

import cn.fly.verify.common.exception.VerifyException;

/** Stand-in (see FlyVerify): the result of a pre-verification. */
public interface PreVerifyCallback {
    void onComplete(Void data);

    void onFailure(VerifyException e);
}
