/*
 * Counts ad exposures against remotely configured goals and sends one-time statistic reports when
 * a goal is reached. onAdExposed is the entry point: it runs the 回传 path (onAdExposedWithHuiChuan)
 * and AllAdHcHelper first, then its own path. Each path counts only within a time window that
 * starts at the launch time stored by init. Each path keeps its own counters and done-flags in
 * PreferenceStore, so a goal reports once even across app restarts. Each path tracks two goals, a
 * count of exposures at or above an eCPM floor and a running sum of eCPM values, plus a combined
 * report for the first goal met.
 */
package com.renmetor.statistic

import config.StartupPolicy
import com.comm.ads.callback.bean.OsAdStatisticBean
import codec.StringDecoder
import storage.PreferenceStore
import log.Logger

object ADStatisticHelper {

    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())


    /**
     * Preference key for the first-launch timestamp written by init; both paths read it as the
     * start of their time window.
     */
    private val FIRST_LAUNCH_TIME = StringDecoder.decode(byteArrayOf(), byteArrayOf())


    /**
     * Main-path preference keys: done-flags that stop a goal from being counted once it has
     * reported, and the running exposure count and eCPM sum.
     */
    private val GG_UPLOAD_END = StringDecoder.decode(byteArrayOf(), byteArrayOf())


    private val PEOPLE_UPLOAD_END = StringDecoder.decode(byteArrayOf(), byteArrayOf())


    private val GG_OR_PEOPLE_VALUE = StringDecoder.decode(byteArrayOf(), byteArrayOf())


    private var GG_TOTAL_COUNT = StringDecoder.decode(byteArrayOf(), byteArrayOf())


    private var PEOPLE_TOTAL = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // 回传统计
    private val GG_UPLOAD_END_HC = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Each _HC key is separate from its main-path counterpart, so the 回传 path keeps its own counts
     * and flags, and reaching a goal on one path does not stop counting on the other.
     */
    private val PEOPLE_UPLOAD_END_HC = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private val GG_OR_PEOPLE_VALUE_HC = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private var GG_TOTAL_COUNT_HC = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private var PEOPLE_TOTAL_HC = StringDecoder.decode(byteArrayOf(), byteArrayOf());

    /**
     * 数据回传上报
     */
    private fun onAdExposedWithHuiChuan(ad: OsAdStatisticBean?) {
        if (ad == null) {
            return
        }

        // These limits come from the hc* getters of StartupPolicy, apart from the main path's
        // limits, and are read again on every call.
        val ggCount = StartupPolicy.hcGgCountLimit()
        val ggEcpm = StartupPolicy.hcGgEcpmLimit()
        val expireMinutes = StartupPolicy.hcExpireMinutes()
        val peopleCount = StartupPolicy.hcPeopleLimit()

        val currentTime = System.currentTimeMillis()
        // 检查是否在有效时间窗口内
        val firstLaunchTime = PreferenceStore.instance().getLong(FIRST_LAUNCH_TIME, 0)
        // Elapsed time is compared in milliseconds; for example, expireMinutes 60 gives 3,600,000
        // ms. If init never stored a launch time, the default 0 makes the elapsed time the full
        // epoch time, so the exposure is dropped unless the window is that large.
        if (currentTime - firstLaunchTime > expireMinutes * 60 * 1000) {
            Logger.printer.debug(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + expireMinutes)
            return
        }

        // These flags record only goals reached during this call, and they feed the combined
        // report below.
        var isGgMet = false
        var isPeopleMet = false

        // 广告上报逻辑
        if (!PreferenceStore.instance().getBoolean(GG_UPLOAD_END_HC, false)) {
            val ecpm = ad.ecpm
            // Only a non-null eCPM at or above the floor counts. Example: with floor 100 and limit
            // 3, eCPMs 120, 80, 150, 100 leave the count at 1, 1, 2, 3, so the fourth exposure
            // reports.
            if (ecpm != null && ecpm >= ggEcpm) {
                var currentCount = PreferenceStore.instance().getInt(GG_TOTAL_COUNT_HC, 0)
                currentCount++
                PreferenceStore.instance().putInt(GG_TOTAL_COUNT_HC, currentCount)
                Logger.printer.debug(
                    TAG,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ggEcpm + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ecpm + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentCount
                )
                if (currentCount >= ggCount) {
                    Logger.printer.debug(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ggCount)
                    AdStatistic.ggValueHuiChuan(ggCount, ggEcpm)
                    // After this flag is set, later exposures skip this block, so the goal reports
                    // once for as long as the stored flag persists.
                    PreferenceStore.instance().putBoolean(GG_UPLOAD_END_HC, true)
                    isGgMet = true
                }
            }
        }

        if (!PreferenceStore.instance().getBoolean(PEOPLE_UPLOAD_END_HC, false)) {
            val ecpm = ad.ecpm
            // Any non-null eCPM is added, with no floor. Example: with limit 500, eCPMs 200, 250,
            // 100 give totals of 200, 450, 550, so the third exposure reports.
            if (ecpm != null) {
                var totalValue = PreferenceStore.instance().getInt(PEOPLE_TOTAL_HC, 0)
                totalValue += ecpm
                PreferenceStore.instance().putInt(PEOPLE_TOTAL_HC, totalValue)
                Logger.printer.debug(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + totalValue + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ecpm)
                if (totalValue >= peopleCount) {
                    Logger.printer.debug(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + totalValue + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        + peopleCount
                    )
                    AdStatistic.peopleValueHuiChuan(peopleCount)
                    PreferenceStore.instance().putBoolean(PEOPLE_UPLOAD_END_HC, true)
                    isPeopleMet = true
                }
            }
        }

        // 组合上报
        if (!PreferenceStore.instance().getBoolean(GG_OR_PEOPLE_VALUE_HC, false)) {
            // This fires on the first call in which one or both goals are met. A goal that
            // reported on an earlier call skips its block afterwards and cannot set its local flag
            // again, so it cannot trigger this report later. The label passed depends on which
            // goals were met.
            if (isGgMet && isPeopleMet) {
                AdStatistic.ggOrPeopleValueHuiChuan(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                PreferenceStore.instance().putBoolean(GG_OR_PEOPLE_VALUE_HC, true)
            } else if (isGgMet) {
                AdStatistic.ggOrPeopleValueHuiChuan(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                PreferenceStore.instance().putBoolean(GG_OR_PEOPLE_VALUE_HC, true)
            } else if (isPeopleMet) {
                AdStatistic.ggOrPeopleValueHuiChuan(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                PreferenceStore.instance().putBoolean(GG_OR_PEOPLE_VALUE_HC, true)
            }
        }
    }

    /**
     * 首次打开时 初始化时间
     */
    fun init() {
        Logger.printer.debug(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val startTime = PreferenceStore.instance().getLong(FIRST_LAUNCH_TIME, 0)
        // Only a missing (0) timestamp is replaced, so calls on later launches keep the original
        // window start.
        if (startTime == 0L) {
            PreferenceStore.instance().putLong(FIRST_LAUNCH_TIME, System.currentTimeMillis())
        }
    }

    /**
     * 数据上报
     */
    fun onAdExposed(ad: OsAdStatisticBean?) {
        // A null exposure returns before either path or AllAdHcHelper runs.
        if (ad == null) {
            return
        }
        // These two calls run before this path's window check and regardless of its result, so
        // they keep counting under their own limits after this path's window has closed.
        onAdExposedWithHuiChuan(ad)
        AllAdHcHelper.onAdExposedWithHuiChuan(ad);

        val ggCount = StartupPolicy.ggCountLimit()
        val ggEcpm = StartupPolicy.ggEcpmLimit()
        val expireMinutes = StartupPolicy.expireMinutes()
        val peopleCount = StartupPolicy.peopleLimit()

        val currentTime = System.currentTimeMillis()
        // 检查是否在有效时间窗口内
        val firstLaunchTime = PreferenceStore.instance().getLong(FIRST_LAUNCH_TIME, 0)
        // This is the same window test as the 回传 path but uses StartupPolicy.expireMinutes, so the
        // two windows can differ in length while sharing one start time.
        if (currentTime - firstLaunchTime > expireMinutes * 60 * 1000) {
            Logger.printer.debug(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + expireMinutes)
            return
        }

        var isGgMet = false
        var isPeopleMet = false

        // 广告上报逻辑
        if (!PreferenceStore.instance().getBoolean(GG_UPLOAD_END, false)) {
            val ecpm = ad.ecpm
            if (ecpm != null && ecpm >= ggEcpm) {
                var currentCount = PreferenceStore.instance().getInt(GG_TOTAL_COUNT, 0)
                currentCount++
                PreferenceStore.instance().putInt(GG_TOTAL_COUNT, currentCount)
                Logger.printer.debug(
                    TAG,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ggEcpm + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ecpm + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentCount
                )
                if (currentCount >= ggCount) {
                    Logger.printer.debug(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ggCount)
                    // Reaching the goal here sends both the plain report and the 回传 report. The 回传
                    // path also sends its own ggValueHuiChuan, under its own limits and flag.
                    AdStatistic.ggValue(ggCount, ggEcpm)
                    // 回传
                    AdStatistic.ggValueHuiChuan(ggCount, ggEcpm)
                    PreferenceStore.instance().putBoolean(GG_UPLOAD_END, true)
                    isGgMet = true
                }
            }
        }

        if (!PreferenceStore.instance().getBoolean(PEOPLE_UPLOAD_END, false)) {
            val ecpm = ad.ecpm
            if (ecpm != null) {
                var totalValue = PreferenceStore.instance().getInt(PEOPLE_TOTAL, 0)
                totalValue += ecpm
                PreferenceStore.instance().putInt(PEOPLE_TOTAL, totalValue)
                Logger.printer.debug(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + totalValue + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ecpm)
                if (totalValue >= peopleCount) {
                    Logger.printer.debug(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + totalValue + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + peopleCount
                    )
                    // As with the count goal, both the plain and 回传 reports are sent, and then the
                    // flag ends summing for this path.
                    AdStatistic.peopleValue(peopleCount)
                    // 回传
                    AdStatistic.peopleValueHuiChuan(peopleCount)
                    PreferenceStore.instance().putBoolean(PEOPLE_UPLOAD_END, true)
                    isPeopleMet = true
                }
            }
        }

        // This is the combined report for this path, with its own flag, and it follows the same
        // first-met rule as the 回传 path.
        if (!PreferenceStore.instance().getBoolean(GG_OR_PEOPLE_VALUE, false)) {
            if (isGgMet && isPeopleMet) {
                AdStatistic.ggOrPeopleValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                PreferenceStore.instance().putBoolean(GG_OR_PEOPLE_VALUE, true)
            } else if (isGgMet) {
                AdStatistic.ggOrPeopleValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                PreferenceStore.instance().putBoolean(GG_OR_PEOPLE_VALUE, true)
            } else if (isPeopleMet) {
                AdStatistic.ggOrPeopleValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                PreferenceStore.instance().putBoolean(GG_OR_PEOPLE_VALUE, true)
            }
        }
    }

}
