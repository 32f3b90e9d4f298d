package com.taldavik.dj.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The Alipay authorisation request (user/aliPayPre): data is the auth info string.
 */
public class TiXianBean {
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
