package com.taldavik.dj.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store on SharedPreferences; init runs once in MyApp before any getInstance.
 */
public class SPUtils {

    private static final String FILE_NAME = "dj_sp";
    private static SPUtils sInstance;
    private final SharedPreferences mSp;

    private SPUtils(Context context) {
        mSp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        sInstance = new SPUtils(context);
    }

    public static SPUtils getInstance() {
        return sInstance;
    }

    /** 0 when the key is absent. */
    public int getInt(String key) {
        return mSp.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        mSp.edit().putInt(key, value).apply();
    }

    /** false when the key is absent. */
    public boolean getBoolean(String key) {
        return mSp.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        mSp.edit().putBoolean(key, value).apply();
    }

    /** "" when the key is absent. */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return mSp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        mSp.edit().remove(key).apply();
    }
}
