/*
 * Each method builds a new property map and sends one custom event through
 * Statistic.Companion.onCustom, with event names and keys from StringDecoder.decode. They report
 * an attribution report with its timeout, a failure with code, debounce and message, an SDK
 * initialisation with no properties, and a request paired with its response. No state is kept
 * between calls, so they may run in any order.
 */
package com.renmetor.statistic;

import com.renmetor.statistic.base.Statistic;

import java.util.HashMap;

import codec.StringDecoder;

public class AttributionStatisticHelper {
    public static void guiyinReport(String message, long timeout) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        // timeout is boxed to a Long rather than turned into text, so it keeps its numeric type in
        // the map.
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeout);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }

    public static void guiyinFail(String code, int debounce, String message) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        // debounce goes in as a boxed Integer while code and message stay strings. Null arguments
        // are stored as null values, which HashMap accepts.
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), debounce);
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }

    public static void initHsSdk() {
        HashMap<String, Object> properties = new HashMap<>();
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }

    public static void disposeRequest(String request, String response) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), request);
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }
}
