/*
 * Gson fills the profile fields, all boxed or String, so any key left out reads back as null.
 * Implementing Serializable lets the object go through Java serialization, as in an Intent extra
 * or Bundle, and every field type here is serializable too.
 */
package com.taldavik.dj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user's profile and VIP state (user/index); is_vip is 1 for a VIP.
 */
public class UserVipBean implements Serializable {
    @SerializedName("id")
    private Integer id;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("is_vip")
    private Integer isVip;

    @SerializedName("vip_expiretime_text")
    private String vipExpiretimeText;

    public Integer getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Boxed: check for null before comparing with 1, since unboxing a missing is_vip throws
     * NullPointerException.
     */
    public Integer getIsVip() {
        return isVip;
    }

    public String getVipExpiretimeText() {
        return vipExpiretimeText;
    }
}
