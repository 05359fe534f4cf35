package com.wm.common.user.auth.bean;

/** The account of a login answer (its "data"). */
public class LoginBean {
    private final String userId;
    private final String mobile;
    private final String accessToken;
    private final String isNewUser;

    public LoginBean(String userId, String mobile, String accessToken, String isNewUser) {
        this.userId = userId;
        this.mobile = mobile;
        this.accessToken = accessToken;
        this.isNewUser = isNewUser;
    }

    public String getUserId() {
        return userId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** "1" for an account the login just created, else "0". */
    public String getIsNewUser() {
        return isNewUser;
    }
}
