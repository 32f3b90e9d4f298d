package com.taldavik.dj.utils;

import android.text.TextUtils;

/**
 * The logged-in user: the phone number and the token that the server gave at login, kept in SPUtils.
 */
public class MySelfInfo {

    private static final String KEY_MOBILE = "login_mobile";
    private static final String KEY_TOKEN = "login_token";
    private static final MySelfInfo INSTANCE = new MySelfInfo();

    private MySelfInfo() {
    }

    public static MySelfInfo getInstance() {
        return INSTANCE;
    }

    public void setLoginData(String mobile, String token) {
        SPUtils.getInstance().putString(KEY_MOBILE, mobile);
        SPUtils.getInstance().putString(KEY_TOKEN, token);
    }

    public String getToken() {
        return SPUtils.getInstance().getString(KEY_TOKEN);
    }

    /** Logged in while a token is stored. */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }
}
