package com.wm.common.user.bean;

/** The common part of the server's answers: {succ, statusCode, msg}. */
public class BaseBean {
    private boolean succ;
    private int statusCode;
    private String msg = "";

    public BaseBean(boolean succ, int statusCode, String msg) {
        this.succ = succ;
        this.statusCode = statusCode;
        this.msg = msg == null ? "" : msg;
    }

    public boolean isSucc() {
        return succ;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }
}
