package com.taldavik.dj.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, in one SharedPreferences file. init must run first (MyApp does).
 */
public class SPUtils {
    private static final String FILE_NAME = "dj_sp";
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new SPUtils(context.getApplicationContext());
    }

    public static SPUtils getInstance() {
        return instance;
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
