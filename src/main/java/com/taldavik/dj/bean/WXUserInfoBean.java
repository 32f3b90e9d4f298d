/*
 * Holds a token string and an integer id, which Gson fills from the JSON keys token and
 * user_oauth_id; either stays null when its key is absent.
 */
package com.taldavik.dj.bean;

import com.google.gson.annotations.SerializedName;

public class WXUserInfoBean {


    @SerializedName("token")
    private String token;
    @SerializedName("user_oauth_id")
    private Integer userOauthId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getUserOauthId() {
        return userOauthId;
    }

    public void setUserOauthId(Integer userOauthId) {
        this.userOauthId = userOauthId;
    }
}
