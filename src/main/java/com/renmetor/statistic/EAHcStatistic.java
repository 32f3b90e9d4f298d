/*
 * Sends each event key at most once for as long as its persisted MMKV flag, stored under a
 * prefixed key, remains.
 */
package com.renmetor.statistic;

import com.renmetor.statistic.base.Statistic;
import com.renmetor.statistic.mmkv.MmkvU;

import java.util.HashMap;

import codec.StringDecoder;

public class EAHcStatistic {
    /**
     * 计算回传策略
     */
    public static void iLoveGgOrPeopleValueHuichuan(String eventKey) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + eventKey;
        boolean isReport = MmkvU.getBoolean(key);
        if (isReport) {
            return;
        }
        // The flag is set before sending, so a failed send is not retried on a later call.
        MmkvU.putBoolean(key, true);
        HashMap<String, Object> properties = new HashMap<>();
        Statistic.Companion.onCustom(eventKey, properties);
    }
}
