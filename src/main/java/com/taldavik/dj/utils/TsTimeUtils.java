package com.taldavik.dj.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server expects them.
 */
public class TsTimeUtils {

    /**
     * Today as yyyyMMdd, for example "20240131".
     */
    public static String getCurrentYYYYMMDD() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }
}
