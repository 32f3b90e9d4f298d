/*
 * Holds the shared log tag that MainActivity passes to Log calls.
 */
package com.taldavik.dj;

public class Const {

    public static String TAG = "videoPro";

}
