package com.taldavik.dj.utils;

import com.google.gson.Gson;

/**
 * One shared Gson for turning request objects into JSON.
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String convertVO2String(Object object) {
        return GSON.toJson(object);
    }
}
