package com.taldavik.dj.utils;

import com.taldavik.dj.BuildConfig;

/**
 * Build-time switches of the app.
 */
public final class AppConfig {

    private AppConfig() {
    }

    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }
}
