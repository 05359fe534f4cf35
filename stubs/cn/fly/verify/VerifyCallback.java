package cn.fly.verify;

import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.VerifyResult;

/** Stand-in (see FlyVerify): the result of the one-key login page. */
public interface VerifyCallback {
    void onUserCanceled();

    void onOtherLogin();

    void onComplete(VerifyResult data);

    void onFailure(VerifyException e);
}
