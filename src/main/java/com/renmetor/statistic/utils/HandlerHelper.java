/*
 * Runs Runnables on the main thread through one Handler bound to the main Looper. It can post now,
 * post after a delay, or remove a pending task. A null Runnable is ignored by every method.
 */
package com.renmetor.statistic.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程的Handler
 */
public class HandlerHelper {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable){
        if(sHandler != null && runnable != null){
            sHandler.post(runnable);
        }
    }

    public static void postDelay(Runnable runnable, long delayMillis) {
        if (sHandler != null && runnable != null) {
            sHandler.postDelayed(runnable, delayMillis);
        }
    }

    /**
     * Only removes a task that is still pending, and only if the same Runnable instance was posted
     * earlier.
     */
    public static void removeTask(Runnable runnable){
        if(sHandler != null && runnable != null){
            sHandler.removeCallbacks(runnable);
        }
    }
}
