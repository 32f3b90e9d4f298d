package com.taldavik.dj.utils;

import android.os.SystemClock;

/**
 * Tells a second press within two seconds of the first, as for "press back again to exit".
 */
public final class DoubleClickHelper {

    private static final long INTERVAL = 2000;
    private static long lastClickTime;

    private DoubleClickHelper() {
    }

    /** True when this press follows the last one within the interval; each press starts a new interval. */
    public static boolean isOnDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean doubleClick = lastClickTime != 0 && now - lastClickTime < INTERVAL;
        lastClickTime = doubleClick ? 0 : now;
        return doubleClick;
    }
}
