/*
 * A static wrapper around one MMKV key-value store that other code reads and writes through the
 * KEY_ constants. Every get and put first calls getMmkv, which opens the store named by storeId
 * again; no handle is kept in a field. Getters fall back to fixed defaults when a key is absent:
 * false for booleans and 0 for int and long. getInt and getString also catch any exception thrown
 * during the read.
 */
package com.renmetor.statistic.mmkv;

import com.tencent.mmkv.MMKV;

import encoding.StringDecoder;

public class MmkvU {

    public static final String KEY_SAME_DAY=StringDecoder.decode(new byte[]{},new byte[]{});

    public static final String KEY_GG_SHOW=StringDecoder.decode(new byte[]{},new byte[]{});



    public static final String KEY_VIDEO_GG_SHOW=StringDecoder.decode(new byte[]{},new byte[]{});

    public static final String KEY_CA_VALUE=StringDecoder.decode(new byte[]{},new byte[]{});

    public static final String KEY_CA_TIME=StringDecoder.decode(new byte[]{},new byte[]{});




    public static boolean getBoolean(String key) {
        return getMmkv().getBoolean(key, false);
    }

    /**
     * If the read throws, the stack trace is printed and 0 is returned, the same value as for a
     * missing key.
     */
    public static int getInt(String key) {
        try {
            return getMmkv().getInt(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static long getLong(String key) {
        return getMmkv().getLong(key, 0);
    }

    public static String getString(String key, String defaultValue) {
        try {
            return getMmkv().getString(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The name of the single store that every method here reads and writes; all keys share it.
     */
    private static String storeId = StringDecoder.decode(new byte[]{},new byte[]{});

    private static MMKV getMmkv() {
        // The store is looked up by ID on each call, so every method works on whatever store
        // storeId names.
        MMKV mmkv = MMKV.mmkvWithID(storeId, 0);
        return mmkv;
    }

    public static void putBoolean(String key, boolean save) {
        getMmkv().putBoolean(key, save);
    }

    public static void putInt(String key, int i) {
        getMmkv().putInt(key, i);
    }

    public static void putLong(String key, long time) {
        getMmkv().putLong(key, time);
    }

    public static void putString(String key, String string) {
        getMmkv().putString(key, string);
    }
}
