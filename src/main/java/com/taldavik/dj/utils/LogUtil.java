/*
 * Writes info, warning and error lines to the Android log under the one tag; String.valueOf logs a
 * null message as "null".
 */
package com.taldavik.dj.utils;

import android.util.Log;

/**
 * The app's log lines, all under one tag.
 */
public final class LogUtil {

    private static final String TAG = "dj";

    private LogUtil() {
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
