/*
 * Gson model of a pay response with code and msg; the helpers test code against 405, 200 and 203,
 * so at most one is true.
 */
package com.service.user.bean;

import com.google.gson.annotations.SerializedName;

public class PayResultBean {

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;

    public boolean isInvalidPhone() {
        return code == 405;
    }

    public boolean isExchange() {
        return code == 200;
    }

    public boolean isAlipay() {
        return code == 203;
    }

}
