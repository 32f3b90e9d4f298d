/*
 * Process-wide holder of the current user session. The token is always read fresh from
 * PreferenceStore, while the user profile is parsed lazily from stored JSON and cached in memory.
 * getUserBean never returns null: it falls back to an empty UserBean when nothing is stored or
 * parsing fails, so the profile getters read its fields directly. setUserBean changes only the
 * cache, not the stored JSON. isVips and rights are public mutable state shared through the
 * singleton.
 */
package com.service.user.bean;

import android.text.TextUtils;

import storage.PreferenceStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import json.JsonParser;

public class OsUserCenter {
    private UserBean mUserBean = null;
    private long effectiveTime = 0l;
    public boolean isVips = false;
    public ArrayList<OsRightsBean.RightDTO> rights = new ArrayList<>();
    /**
     * Holder idiom: INSTANCE is created when UserHolder is first loaded, which happens on the
     * first getInstance call.
     */
    public static class UserHolder {
        public static OsUserCenter INSTANCE = new OsUserCenter();

        private UserHolder() {
        }
    }

    public static OsUserCenter getInstance() {
        return UserHolder.INSTANCE;
    }


    /**
     * 是否已登录
     *
     * @return boolean
     */
    public boolean isLogin() {
        // Login state depends only on the token; the empty string written by setLogout counts as
        // logged out.
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * 获取Token
     */
    public String getToken() {
        return PreferenceStore.getString(PreferenceStore.KEY_TOKEN);
    }

    /**
     * 获取用户信息
     */
    public UserBean getUserBean() {
        // Parses only while the cache is empty. A parse exception is printed and swallowed,
        // leaving the cache null for the fallback below.
        if (mUserBean == null) {
            try {
                mUserBean = JsonParser.fromJson(PreferenceStore.getString(PreferenceStore.KEY_USER), UserBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mUserBean == null) {
            // The empty fallback is cached too, so later calls skip PreferenceStore until the
            // cache is cleared again.
            mUserBean = new UserBean();
        }
        return mUserBean;
    }


    /**
     * 设置用户信息
     */
    public void setUserBean(UserBean mUserBean) {
        this.mUserBean = mUserBean;
    }

    /**
     * 设置登出
     */
    public void setLogout() {
        // Clears the cache and the token only. The stored user JSON stays, so the next getUserBean
        // call parses it again.
        this.mUserBean = null;
        PreferenceStore.putString(PreferenceStore.KEY_TOKEN, "");
    }

    /**
     * 获取用户的openId
     */
    public String getOpenId() {
        return getUserBean().openId;
    }

    /**
     * 获取用户的UserId
     */
    public String getUserId() {
        return getUserBean().id;
    }

    /**
     * 获取用户的头像
     */
    public String getAvatar() {
        return getUserBean().avatar;
    }

    /**
     * 获取用户的昵称
     */
    public String getNickName() {
        return getUserBean().nickName;
    }

    /**
     * 获取用户的手机号
     */
    public String getPhone() {
        return getUserBean().phone;
    }


    /**
     * Milliseconds since the epoch, as the Date constructor in getEffectiveTime expects.
     */
    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }


    public String getEffectiveTime() {
        // Builds a new formatter on each call, using the default locale and time zone. For
        // example, an effectiveTime of 0 formats as 1970.01.01 in UTC.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");//创建SimpleDateformat变量
        Date date = new Date(effectiveTime);
        return simpleDateFormat.format(date);
    }
    /**
     * 是否是游客
     */
    public boolean isVisitor() {
        return getUserBean().isVisitor();
    }
}
