/*
 * Gives screen width and height in pixels two ways. The real pair asks the default display from
 * WindowManager for its full metrics. The other pair reads the display metrics of the context's
 * resources.
 */
package com.taldavik.dj.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen sizes in pixels: the real ones include the system bars, the window ones leave them out.
 */
public class WindowUtil {

    public static int getRealWindowWidth(Context context) {
        return getRealMetrics(context).widthPixels;
    }

    public static int getRealWindowHeight(Context context) {
        return getRealMetrics(context).heightPixels;
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Fills a new DisplayMetrics on every call, so the numbers reflect the display as it is at
     * that moment, for example after a rotation.
     */
    private static DisplayMetrics getRealMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
