/*
 * Sends device and app interaction events, each as one Statistic.Companion.onCustom call with a
 * new map. The click and uninstall-cleanup events carry no properties, while the phone impression
 * and invocation events carry the given message under one key.
 */
package com.renmetor.statistic;

import com.renmetor.statistic.base.Statistic;

import java.util.HashMap;

import codec.StringDecoder;

public class DeviceStatisticHelper {
    /**
     * 应用点击
     */
    public static void appClick() {
        HashMap<String, Object> properties = new HashMap<>();
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }

    /**
     * 手机曝光
     */
    public static void phoneImpression(String message) {
        HashMap<String, Object> properties = new HashMap<>();
        // message is stored as passed, even when null, because HashMap allows null values.
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }

    /**
     * 手机调起
     */
    public static void phoneInvoke(String message) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }

    /**
     * 进行卸载清理主动操作埋点
     */
    public static void unloadClick() {
        HashMap<String, Object> properties = new HashMap<>();
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }
}
