package cn.fly.verify.datatype;

/** Stand-in (see cn.fly.verify.FlyVerify): the tokens of a successful verification. */
public class VerifyResult {
    private final String opToken;
    private final String token;
    private final String operator;

    public VerifyResult(String opToken, String token, String operator) {
        this.opToken = opToken;
        this.token = token;
        this.operator = operator;
    }

    public String getOpToken() {
        return opToken;
    }

    public String getToken() {
        return token;
    }

    /** CMCC, CUCC or CTCC. */
    public String getOperator() {
        return operator;
    }
}
