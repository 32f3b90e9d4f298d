package com.taldavik.dj.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a login (user/smsLogin, user/threeBind): the token that later requests carry.
 */
public class UserInfoBean {
    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}
