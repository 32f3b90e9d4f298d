/*
 * Reports analytics events. Most methods put their arguments into a new HashMap under keys from
 * StringDecoder, then pass that map and a decoded event name to Statistic.Companion.onCustom. The
 * methods are independent static calls and share no in-memory state. The only persistent state
 * belongs to adShow, which keeps a stored date and daily show counts through MmkvU and limits how
 * many shows it reports per day. A few methods also write to the Android log or
 * StatisticHelperLog. ggOrPeopleValue and iLove also forward decoded values to EAHcStatistic.
 */
package com.renmetor.statistic;

import android.util.Log;

import com.renmetor.statistic.base.Statistic;
import com.renmetor.statistic.mmkv.MmkvU;
import com.renmetor.statistic.utils.DateUtils;
import com.renmetor.statistic.utils.StatisticHelperLog;
import com.comm.ads.callback.bean.OsAdStatisticBean;

import annotation.Nullable2;

import java.util.HashMap;

import codec.StringDecoder;

/**
 * Holds static reporting helpers only. Nothing is constructed or set up here before the helpers
 * are called, beyond what Statistic, MmkvU and EAHcStatistic need for themselves.
 */
public class AdStatistic {
    /**
     * A static final boolean set from a literal is a compile-time constant. Code that reads it
     * gets the value inlined at compile time, so changing it means recompiling those readers too.
     */
    public static final boolean STATIC_CONFIG_RECORD_APP_BEHAVIOR_ENABLED = true;

    /**
     * Each behavior name is computed by StringDecoder.decode when the class is initialized.
     * Because the value comes from a method call, these are not compile-time constants, and
     * readers get the decoded value at run time instead of an inlined literal.
     */
    public static final String BEHAVIOR_MAIN_PROCESS_START = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BEHAVIOR_SC_RECEIVE_USER_PRESENT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BEHAVIOR_SC_MODULE_INIT_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BEHAVIOR_SC_MODULE_INIT_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BEHAVIOR_SC_MODULE_INIT_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BEHAVIOR_SC_MODULE_INIT_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BEHAVIOR_SC_MODULE_INIT_23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BEHAVIOR_SC_MODULE_INIT_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BEHAVIOR_SC_MODULE_INIT_REGISTER = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BEHAVIOR_MODULE_INIT_SA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BEHAVIOR_MODULE_INIT_EA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BEHAVIOR_MODULE_INIT_SERVICE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BEHAVIOR_SC_LAUNCH_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BEHAVIOR_SC_LAUNCH_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BEHAVIOR_SC_LAUNCH_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BEHAVIOR_SC_LAUNCH_SUB_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BEHAVIOR_SC_LAUNCH_SUB_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BEHAVIOR_SC_LAUNCH_SUB_22 = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Counts ad shows per day and reports each count as its own event, up to 30 in the general
     * count. Shows whose getAdMotivating() matches a decoded value also go to a second count,
     * capped at 20. A null bean returns before the daily check, so it neither counts nor triggers
     * a reset.
     */
    public static void adShow(OsAdStatisticBean osAdStatisticBean) {
        if (osAdStatisticBean == null) {
            return;
        }

        // Counters are reset once per day
        String curDate = DateUtils.getCurDate();
        // Reads the date this method last saved. The second argument is the value returned when
        // nothing has been stored yet.
        String date = MmkvU.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // When the stored date is not today's value from DateUtils, today's date is saved and two
        // stored integers are set to 0. This reset sits before the reads below, so a new day's
        // first show sees the zeroed values.
        if (!curDate.equals(date)) {
            StatisticHelperLog.e(StringDecoder.decode(new byte[]{}, new byte[]{}));
            MmkvU.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), curDate);
            MmkvU.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            MmkvU.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }

        int adShowCount = MmkvU.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The count is incremented before the limit check, so the number tested and reported
        // includes this show. A stored 0 becomes 1 and is reported as 1.
        adShowCount++;
        // Caps general reports at 30 per day. A stored 29 becomes 30, passes the test, is reported
        // and is written back. A stored 30 becomes 31, fails the test, and nothing is sent or
        // written in this branch.
        if (adShowCount <= 30) {
            StatisticHelperLog.w(StringDecoder.decode(new byte[]{}, new byte[]{}) + adShowCount);
            HashMap<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowCount);
            // The event is sent before the new count is stored. If onCustom throws, putInt is
            // never reached, so the count stays as it was and the same number is computed on the
            // next show.
            Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
            MmkvU.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowCount);
        }

        // Only beans whose getAdMotivating() matches this decoded constant enter the second count.
        // Such a show is counted here as well as in the general count above. This check runs even
        // after the general count has passed 30.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(osAdStatisticBean.getAdMotivating())) {
            int adShowCountMotivating = MmkvU.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adShowCountMotivating++;
            // The second count has its own cap of 20. A stored 19 becomes 20 and is reported. A
            // stored 20 becomes 21 and is skipped without a write.
            if (adShowCountMotivating <= 20) {
                StatisticHelperLog.w(StringDecoder.decode(new byte[]{}, new byte[]{}) + adShowCountMotivating);
                HashMap<String, Object> map = new HashMap<>();
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowCountMotivating);
                // Uses the same send-then-store order as the general count, so a failing send also
                // leaves this stored value unchanged.
                Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
                MmkvU.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowCountMotivating);
            }
        }
    }

    /**
     * Uses the caller's string as the event name itself and sends an empty map. It first logs at
     * error level under a decoded tag. Whatever the caller passes, including null, goes straight
     * to onCustom as the name.
     */
    public static void appAllValue(String value) {
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
        HashMap<String, Object> map = new HashMap<>();
        Statistic.Companion.onCustom(value, map);
    }

    /**
     * Sends one event, under the name decoded here, with an empty parameter map. It takes no
     * arguments and does no logging.
     */
    public static void appOpen() {
        HashMap<String, Object> map = new HashMap<>();
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Logs the message, then sends it as the only parameter of an event whose name is decoded
     * here. Unlike appAllValue, the caller's string is a value, not the event name.
     */
    public static void appValue(String msg) {
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Sends five ad identifiers as one event. The first four are marked nullable, and HashMap
     * accepts null values, so a missing code becomes a null entry rather than being left out.
     * thisAdSource carries no such annotation.
     */
    public static void check(@Nullable2 String adPlaceCode,
                             @Nullable2 String adModuleCode,
                             @Nullable2 String adStation,
                             @Nullable2 String adSource,
                             String thisAdSource
    ) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPlaceCode);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adModuleCode);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adStation);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSource);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), thisAdSource);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Builds the same kind of five-entry map as check, with the original ad source beside the
     * current one plus a view scene. No parameter here is marked nullable.
     */
    public static void checkServer(String adSourceOriginal,
                                   String adSource,
                                   String adModuleCode,
                                   String adPlaceCode,
                                   String viewScene
    ) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSourceOriginal);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSource);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adModuleCode);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPlaceCode);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), viewScene);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Sends a single string parameter under the event name decoded here.
     */
    public static void eaAppBlock(String halo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), halo);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Sends the offer platform and id as two string entries of one event.
     */
    public static void eaAppCrash(String offer_platform, String offer_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), offer_platform);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), offer_id);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Sends one project string as the only parameter.
     */
    public static void eaAppCrashCatch(String project) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), project);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Sends four offer fields in one event. is_force stays a string exactly as the caller gave it
     * and is not parsed or checked.
     */
    public static void eaAppImpression(String offer_platform, String offer_id, String project, String is_force) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), offer_platform);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), offer_id);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), project);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), is_force);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Has the same four-entry shape as eaAppImpression, but carries is_ecpm where that method
     * carries project.
     */
    public static void eaAppOffer(String offer_platform, String offer_id, String is_ecpm, String is_force) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), offer_platform);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), offer_id);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), is_ecpm);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), is_force);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Both values are strings, so the impression time goes out in whatever form the caller already
     * formatted it.
     */
    public static void eaAppPreRequest(String is_piracy, String adsImpressionTime) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), is_piracy);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adsImpressionTime);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Sends three offer fields. The blank line before the send has no effect on the map.
     */
    public static void eaAppPreload(String offer_platform, String offer_id, String project) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), offer_platform);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), offer_id);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), project);

        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Takes the same four parameters as eaAppOffer, in the same order, and sends them under the
     * event name decoded here.
     */
    public static void eaAppRequest(String offer_platform, String offer_id, String is_ecpm, String is_force) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), offer_platform);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), offer_id);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), is_ecpm);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), is_force);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Sends the two strings res and req as entries of one event.
     */
    public static void fallback(String res, String req) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), res);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), req);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Before its own event, makes four EAHcStatistic calls with decoded arguments, in this order,
     * whatever ggOrPeople holds. iLove, by contrast, makes at most one such call, chosen by its
     * count.
     */
    public static void ggOrPeopleValue(String ggOrPeople) {
        StatisticHelperLog.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ggOrPeople);
        // There is no try block here, unlike in iLove. An exception from any of these four calls
        // propagates, and the event built below is not sent.
        EAHcStatistic.iLoveGgOrPeopleValueHuichuan(StringDecoder.decode(new byte[]{}, new byte[]{}));
        EAHcStatistic.iLoveGgOrPeopleValueHuichuan(StringDecoder.decode(new byte[]{}, new byte[]{}));
        EAHcStatistic.iLoveGgOrPeopleValueHuichuan(StringDecoder.decode(new byte[]{}, new byte[]{}));
        EAHcStatistic.iLoveGgOrPeopleValueHuichuan(StringDecoder.decode(new byte[]{}, new byte[]{}));
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ggOrPeople);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Logs and sends one parameter in the same way as ggOrPeopleValue, but makes no EAHcStatistic
     * calls.
     */
    public static void ggOrPeopleValueHuiChuan(String ggOrPeople) {
        StatisticHelperLog.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ggOrPeople);
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ggOrPeople);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Both int arguments are autoboxed to Integer when put into the map, so they are sent as
     * numbers, not text.
     */
    public static void ggValue(int unique_click,
                               int unique_click_ret) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), unique_click);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), unique_click_ret);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Same two-int, autoboxed shape as ggValue, sent under the event name decoded here.
     */
    public static void ggValueHuiChuan(int retained_ub_1ret,
                                       int retained_ub_3ret) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retained_ub_1ret);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retained_ub_3ret);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * The pre-increment inside the log message changes num itself. The logged value, the reported
     * value and the value switched on are therefore all the argument plus one. For example,
     * iLove(2) logs and reports 3, then makes the EAHcStatistic call for case 3.
     */
    public static void iLove(int num) {
        StatisticHelperLog.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ++num + StringDecoder.decode(new byte[]{}, new byte[]{}));
        HashMap<String, Object> map = new HashMap<>();
        // num already holds the incremented value here. Moving the increment out of the log line
        // would change what is reported and which case runs.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), num);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);

        // Only the forwarding step is inside the try. A failure there is caught after the event
        // above has already been sent.
        try {
            // After the increment, counts 1 and 2 (arguments 0 and 1) make no extra call, as does
            // any value outside 1 to 6. Counts 3 to 6 (arguments 2 to 5) each forward one decoded
            // value.
            switch (num) {
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    EAHcStatistic.iLoveGgOrPeopleValueHuichuan(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 4:
                    EAHcStatistic.iLoveGgOrPeopleValueHuichuan(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 5:
                    EAHcStatistic.iLoveGgOrPeopleValueHuichuan(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 6:
                    EAHcStatistic.iLoveGgOrPeopleValueHuichuan(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // The stack trace is printed and the method returns normally, so the caller never sees
            // the exception.
            e.printStackTrace();
        }
    }

    /**
     * Sends the first impression time with the time and id of the repeat, all as strings.
     */
    public static void impressionAgain(String adsImpressionTime,
                                       String again_time,
                                       String again_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adsImpressionTime);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), again_time);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), again_id);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Sends how the launch was invoked and its result, as two strings.
     */
    public static void invokeLaunch(String invoke_way,
                                    String invoke_result) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), invoke_way);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), invoke_result);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Takes the same two parameters as invokeLaunch and sends them under the event name decoded
     * here.
     */
    public static void invokeResultLaunch(String invoke_way, String invoke_result) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), invoke_way);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), invoke_result);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Sends four startup flags as strings. The caller decides their format, and nothing here
     * checks them.
     */
    public static void onCreate(String isNew, String rcSwitch95, String is_strong_again,
                                String is_ecpm_adopt) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isNew);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rcSwitch95);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), is_strong_again);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), is_ecpm_adopt);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Sends an event with no parameters.
     */
    public static void onCreateCrash() {
        HashMap<String, Object> map = new HashMap<>();
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Sends four string fields in one event. midVersion is passed through as given.
     */
    public static void onResume(String source, String status, String scene,
                                String midVersion) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), scene);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), midVersion);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * days is autoboxed and sent as a number.
     */
    public static void peopleValue(int days) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), days);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Sends one int, autoboxed, as the only parameter.
     */
    public static void peopleValueHuiChuan(int retained_day1ret) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retained_day1ret);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Sends one value together with the preceding ad place and module codes, all as strings.
     */
    public static void ppGcb(String gcbValue,
                             String preAdPlaceCode,
                             String preAdModuleCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), gcbValue);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), preAdPlaceCode);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), preAdModuleCode);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Sends the current offer id beside the original one, plus a module code, in one event.
     */
    public static void ppGcbResult(String offerId,
                                   String originalOfferId,
                                   String preAdModuleCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), offerId);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), originalOfferId);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), preAdModuleCode);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Sends a single name as the only parameter. Any string, including null, is put into the map
     * as given.
     */
    public static void recordAppBehavior(String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Sends one string value under the event name decoded here.
     */
    public static void recordGcb(String value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Sends three timing values as strings. The caller formats and measures them, and this method
     * does no arithmetic.
     */
    public static void registerGcb(String occur_time_pg__time_init_all,
                                   String pg_base__time_aes_init,
                                   String pg_base__time_mmkv_init) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), occur_time_pg__time_init_all);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pg_base__time_aes_init);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pg_base__time_mmkv_init);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Sends one timing string as the only parameter.
     */
    public static void registerGcbResult(String occur_time_pg__time_sg_init) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), occur_time_pg__time_sg_init);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Takes the same three parameters as impressionAgain and sends them under the event name
     * decoded here.
     */
    public static void requestAgain(String adsImpressionTime,
                                    String again_time,
                                    String again_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adsImpressionTime);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), again_time);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), again_id);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Logs all three values on one line, then sends them. The line is built by string
     * concatenation, so a null value shows as the text null and does not throw.
     */
    public static void richImpressionNew(String postType,
                                         String page_name,
                                         String num) {
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + postType + StringDecoder.decode(new byte[]{}, new byte[]{}) + page_name + StringDecoder.decode(new byte[]{}, new byte[]{}) + num);
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), postType);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), page_name);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), num);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Passes the caller's map straight to onCustom. This method makes no copy, so the map object
     * the caller built is the one handed on.
     */
    public static void senceEaCheckOit(HashMap<String, Object> eaCheck) {
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), eaCheck);
    }

    /**
     * Passes the map through unchanged, the same way senceEaCheckOit does.
     */
    public static void senceEaLoop(HashMap<String, Object> eaLoop) {
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), eaLoop);
    }

    /**
     * Sends an event with an empty map.
     */
    public static void senceEaStart() {
        HashMap<String, Object> map = new HashMap<>();
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * As in iLove, the ++ inside the log line increments the parameter before it goes into the
     * map. stayAlove(0) logs and reports 1.
     */
    public static void stayAlove(int stay_ub_1ret) {
        StatisticHelperLog.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ++stay_ub_1ret + StringDecoder.decode(new byte[]{}, new byte[]{}));
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stay_ub_1ret);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Logs the time at error level before building the event.
     */
    public static void stayAloveTime(int time) {
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + time);
        // This is a raw HashMap, so the put compiles with an unchecked warning. The value is time
        // joined to a decoded suffix, so it is sent as a String, not as an int like the counts in
        // the other methods.
        HashMap map = new HashMap();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), time
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Sends the origin string as the only parameter.
     */
    public static void switchWallpaperImpression(String origin) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), origin);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Sends the page string as the only parameter.
     */
    public static void switchWallpaperInvoke(String page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), page);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Sends four strings in one event. None of them is parsed here, whatever the parameter names
     * suggest.
     */
    public static void tryPwc(String login_month,
                              String AES_time,
                              String keyInitShew,
                              String openConfigType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), login_month);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AES_time);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), keyInitShew);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), openConfigType);
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Sends an event with no parameters.
     */
    public static void youHcValue() {
        HashMap<String, Object> map = new HashMap<>();
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Like youHcValue, sends an empty map, here under the event name decoded in this method.
     */
    public static void youValue() {
        HashMap<String, Object> map = new HashMap<>();
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

}
