/*
 * Maps a Gson-deserialized rule set: an event code, an algorithm number and a list of strategies.
 * A caller hands Strategy.test the current try count, time, rate and counters; test rejects a
 * strategy whose start, roStart and emNum are all still the -1 default, then dispatches on tp to
 * one of four range checks.
 */
package com.renmetor.common.config.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import codec.StringDecoder;

import logging.Logger;

public class ApStsEntity {

    @SerializedName("ec")
    public String eventCode;
    @SerializedName("alm")
    public int algorithm;


    @SerializedName("sty")
    public List<Strategy> strategy;

    public static class Strategy {

        @SerializedName("tp")
        public int tp;

        @SerializedName("rst")
        public float start = -1;
        @SerializedName("red")
        public float end;
        @SerializedName("tms")
        public int times;

        @SerializedName("ro_rst")
        public float roStart = -1;
        @SerializedName("ro_red")
        public float roEnd;
        @SerializedName("ro_tms")
        public int roTimes;

        @SerializedName("emNum")
        public float emNum = -1;
        @SerializedName("emValue")
        public float emValue;

        public boolean test(int tryCount, float time, Float roRate, int emCount, int emC) {

            if (roStart == -1 && start == -1 && emNum == -1) {
                Logger.log(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder
                        .decode(new byte[]{},
                                new byte[]{}));
                return false;
            }

            // tp selects which range check applies
            switch (tp) {
                case 1:
                    return matchesTimeRange(tryCount, time);
                case 2:
                    // roRate is unboxed here and in case 4, so a null roRate throws
                    // NullPointerException.
                    return matchesRoRange(tryCount, roRate);
                case 3:
                    return matchesEmValue(emCount, emC);
                case 4:
                    return matchesEmLimit(emCount, roRate);
                default:
                    return false;
            }
        }

        private boolean matchesTimeRange(int tryCount, float time) {
            // An end of zero or less leaves the range open above: with times 3, start 2 and end 0,
            // tryCount 2 and time 5 pass, but with end 4 the same time fails.
            return end <= 0 ?
                    (tryCount <= times && time >= start) :
                    (tryCount <= times && time >= start && time <= end);
        }

        private boolean matchesRoRange(int tryCount, float rate) {
            return roEnd <= 0 ?
                    (tryCount <= roTimes && rate >= roStart) :
                    (tryCount <= roTimes && rate >= roStart && rate <= roEnd);
        }

        private boolean matchesEmValue(int emCount, int emC) {
            // Exact equality between the int count and the float emNum, unlike the at-most test in
            // matchesEmLimit.
            return emCount == emNum && emC >= emValue;
        }

        private boolean matchesEmLimit(int emCount, float emC) {
            return emCount <= emNum && emC >= emValue;
        }
    }
}
