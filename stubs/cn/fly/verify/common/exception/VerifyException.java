package cn.fly.verify.common.exception;

/** Stand-in (see cn.fly.verify.FlyVerify): a failed verification with the SDK's error code. */
public class VerifyException extends Exception {
    private final int code;

    public VerifyException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
