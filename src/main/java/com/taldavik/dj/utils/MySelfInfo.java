package com.taldavik.dj.utils;

import android.text.TextUtils;

/**
 * The logged-in user: the phone number and the token the server gave at login, kept in SPUtils.
 * The user counts as logged in while a token is stored; storing empty values logs out.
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

    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public void setLoginData(String mobile, String token) {
        SPUtils.getInstance().putString(KEY_MOBILE, mobile);
        SPUtils.getInstance().putString(KEY_TOKEN, token);
    }

    public String getToken() {
        return SPUtils.getInstance().getString(KEY_TOKEN);
    }
}
