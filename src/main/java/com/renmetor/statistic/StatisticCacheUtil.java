/*
 * Keeps analytics state in one multi-process MMKV store: an activation type with the time it was
 * saved, a delay start time and a launch counter. getActivationType treats a saved type as valid
 * only for a limited window and clears it once that window has passed. getDiffTime counts down a
 * 16-minute window from the saved delay time. getMMKV opens the store on first use and every
 * accessor reuses it.
 */
package com.renmetor.statistic;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.mmkv.MMKV;

import codec.StringDecoder;

public class StatisticCacheUtil {
    public final static String FILE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 16 minutes in milliseconds: 1000 * 60 * 16 = 960000. The int product fits before it widens
     * to long.
     */
    public final static long MIN_16 = 1000 * 60 * 16;
    public final static String KEY_ACTIVATION_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String KEY_ACTIVATION_TYPE_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_START_TIMES = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String KEY_DELAY_TIMES = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String getActivationType() {
        try {
            // There are three outcomes: null when nothing is saved, the type while it is fresh,
            // and an empty string once it has expired or on any exception. Callers must handle
            // both null and empty.
            String activationType = getMMKV().getString(KEY_ACTIVATION_TYPE, "");
            if (TextUtils.isEmpty(activationType)) {
                return null;
            }
            long startTime = getMMKV().getLong(KEY_ACTIVATION_TYPE_TIME, 0);
            long diffTime = System.currentTimeMillis() - startTime;
            // valid for 15 minutes after saving
            if (diffTime < 900000L) {
                return activationType;
            } else {
                // After clearing, later calls return null through the isEmpty check instead of
                // repeating the expiry.
                getMMKV().putString(KEY_ACTIVATION_TYPE, "");
                return "";
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 激活延迟时间
     */
    public static long getDiffTime() {
        long startTime = getDelayTime();
        long diffTime = System.currentTimeMillis() - startTime;
        // Example: a delay saved 10 minutes ago gives 960000 - 600000 = 360000 ms left. With no
        // saved time, startTime is 0, the elapsed time is huge and the method returns -1.
        long countdownTime = MIN_16 - diffTime;
        if (countdownTime >= 0) {
            return countdownTime;
        } else {
            return -1;
        }
    }

    public static long getDelayTime() {
        return getMMKV().getLong(KEY_DELAY_TIMES, 0);
    }

    public static void saveActivation(String type) {
        getMMKV().putString(KEY_ACTIVATION_TYPE, type);
        // The type and its save time are written together, so each save restarts the validity
        // window.
        getMMKV().putLong(KEY_ACTIVATION_TYPE_TIME, System.currentTimeMillis());
    }

    public static void saveDelayTime(long time) {
        getMMKV().putLong(KEY_DELAY_TIMES, time);
    }

    /**
     * 保存启动次数
     */
    public static void saveStarTimes(int starTimes) {
        getMMKV().putInt(KEY_START_TIMES, starTimes);
    }

    /**
     * 获取启动次数
     */
    public static int getStartTimes() {
        return getMMKV().getInt(KEY_START_TIMES, 0);
    }

    /**
     * 增加启动次数
     */

    public static void plusStartTimes() {
        // With no stored count the read gives 0, so the first call stores 1.
        int startTimes = getStartTimes();
        startTimes++;
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + startTimes);
        saveStarTimes(startTimes);
    }

    private static MMKV sMMKV = null;

    private static MMKV getMMKV() {
        if (sMMKV == null) {
            // MULTI_PROCESS_MODE lets other processes of the app read and write the same store.
            sMMKV = MMKV.mmkvWithID(FILE_NAME, MMKV.MULTI_PROCESS_MODE);
        }
        return sMMKV;
    }
}
