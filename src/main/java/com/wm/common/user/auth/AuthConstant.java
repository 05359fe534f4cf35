package com.wm.common.user.auth;

import com.wm.common.user.Api;

/** Endpoints of the account service that take the encrypted request envelope. */
public final class AuthConstant {
    /** Sends an SMS code: {data: AES(json), packageName, pw: RSA(AES key)}. */
    public static final String CODE_ENCRYPT = Api.BASE_URL + "appUser/api/sms/sendEncrypt";

    private AuthConstant() {
    }
}
