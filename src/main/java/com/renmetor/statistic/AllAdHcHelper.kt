/*
 * Turns each ad exposure into one-time value events. The integer ecpm is added to a persisted
 * running total. The total is divided by ecpmDivisor and floored to two decimals to get a ratio.
 * That ratio is checked against two fixed startup thresholds in you_value and against each
 * configured entity's strategies. Every event is reported at most once, guarded by its own
 * persisted boolean flag in PreferenceStore. The exposure counter is read at the start and
 * advanced only at the end, so each test sees the number of the current exposure.
 */
package com.renmetor.statistic

import android.text.TextUtils

import c0.ApStsManager
import c0.StartupPolicy

import com.renmetor.statistic.mmkv.MmkvU
import com.comm.ads.callback.bean.OsAdStatisticBean

import l0.StringDecoder

import p2.PreferenceStore

import s2.Logger

object AllAdHcHelper {
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Key of the persisted integer sum of all exposure ecpm values; it only grows.
     */
    private var ALL_NEW_PEOPLE_TOTAL = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Prefix for per-entity once flags; the full key is this prefix plus "_" plus the entity's
     * eventCode.
     */
    private var ALL_NEW_APP_VALUE =StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var ALL_NEW_AD_SHOW_NUM = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var YOU_VALUE =StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var YOU_HC_VALUE =StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Example: a total of 123456 gives 1.23456, which the floor step turns into 1.23.
     */
    private var ecpmDivisor = 100000f
    /**
     * An exposure is ignored when the count read below is above this; that count is never written
     * in this file and defaults to 1.
     */
    private var MAX_COUNT = 48
    /**
     * The stored show counter stops advancing at this value, so every later exposure reads 100.
     */
    private var MAX_SHOW_AD_COUNT = 100

    /**
     * Only writes a debug log; no state depends on it.
     */
    fun init() {
        Logger.printer.debug(TAG,StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * 广告曝光回传新用户ecpm和
     */
    fun onAdExposedWithHuiChuan(bean: OsAdStatisticBean?) {
        // Runs before the null check, so it fires even for a null bean or a capped count.
        StatisticManager.statisticListener?.requestCA()
        if (bean == null) {
            return
        }
        val count = PreferenceStore.instance.get().getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
        if(count > MAX_COUNT){
            return
        }
        // A null ecpm returns before the counter is advanced, so that exposure is not counted.
        val ecpm = bean.ecpm ?: return

        // The first exposure reads the default 1, so counting starts at one.
        var adShowNum = PreferenceStore.instance.get().getInt(ALL_NEW_AD_SHOW_NUM, 1)
        Logger.printer.debug(TAG,StringDecoder.decode(byteArrayOf(), byteArrayOf())+adShowNum+StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdStatistic.richImpressionNew(ecpm.toString(), count.toString(), adShowNum.toString())


        var total = PreferenceStore.instance.get().getInt(ALL_NEW_PEOPLE_TOTAL, 0)
        val plus = total + ecpm.toInt()
        PreferenceStore.instance.get().putInt(ALL_NEW_PEOPLE_TOTAL, plus)
        Logger.printer.debug(TAG,StringDecoder.decode(byteArrayOf(), byteArrayOf())+plus+StringDecoder.decode(byteArrayOf(), byteArrayOf())+ecpm)


        var new_ecpm_ratio = plus / ecpmDivisor
        Logger.printer.debug(TAG,StringDecoder.decode(byteArrayOf(), byteArrayOf())+new_ecpm_ratio)
        //取第2位小数,向下取整
        new_ecpm_ratio = Math.floor((new_ecpm_ratio * 100).toDouble()).toFloat() / 100f
        Logger.printer.debug(TAG,StringDecoder.decode(byteArrayOf(), byteArrayOf())+new_ecpm_ratio)

        //判断是否满足新用户价值回传
        you_value(adShowNum,new_ecpm_ratio)

        // A stored ratio that is empty, unparsable or "0" leaves the relative value at 0.
        // Otherwise it becomes new / stored, e.g. 1.23 / 0.50 = 2.46.
        val currentEcpmRatio = MmkvU.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        Logger.printer.debug(TAG,StringDecoder.decode(byteArrayOf(), byteArrayOf())+currentEcpmRatio)
        var doubleCurrentRatio = 0f
        if (!TextUtils.isEmpty(currentEcpmRatio)) {
            try {
                doubleCurrentRatio = currentEcpmRatio.toFloat()
                if (doubleCurrentRatio != 0f) {
                    doubleCurrentRatio = new_ecpm_ratio / doubleCurrentRatio
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        Logger.printer.debug(TAG,StringDecoder.decode(byteArrayOf(), byteArrayOf())+doubleCurrentRatio)


        // A missing config yields an empty list, so no entity is evaluated.
        val list = ApStsManager.getConfig()?.entities.orEmpty()
        val size = list.size
        for (i in 0 until size) {
            val bean = list[i]
            // Entities whose flag is already set are skipped, so each eventCode is reported once.
            val b = PreferenceStore.instance.get().getBoolean(ALL_NEW_APP_VALUE + "_" + bean.eventCode, false)
            if (b) {
                Logger.printer.debug(TAG,StringDecoder.decode(byteArrayOf(), byteArrayOf())+ALL_NEW_APP_VALUE + "_" + bean.eventCode)
                continue
            }

            Logger.printer.debug(TAG,StringDecoder.decode(byteArrayOf(), byteArrayOf())+ALL_NEW_APP_VALUE + "_" + bean.eventCode)

            val resultList = ArrayList<Boolean>()
            // Every strategy is evaluated; the results are combined below according to the
            // algorithm.
            for (strategy in bean.strategy) {
                val result = strategy.test(count, new_ecpm_ratio, doubleCurrentRatio, adShowNum, ecpm.toInt())
                resultList.add(result)
            }
            // 1 means any strategy passes and 2 means all pass. With no strategies, 1 never fires
            // and 2 always fires. Other values only log.
            when (bean.algorithm) {
                1 -> {
                    //满足其中一个
                    if (resultList.contains(true)) {
                        Logger.printer.debug(TAG,StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        AdStatistic.appAllValue(bean.eventCode)
                        // Setting the flag after the report stops the event from repeating on
                        // later exposures.
                        PreferenceStore.instance.get().putBoolean(ALL_NEW_APP_VALUE + "_" + bean.eventCode, true)
                    }
                }
                2 -> {
                    //全部满足
                    if (!resultList.contains(false)) {
                        Logger.printer.debug(TAG,StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        AdStatistic.appAllValue(bean.eventCode)
                        PreferenceStore.instance.get().putBoolean(ALL_NEW_APP_VALUE + "_" + bean.eventCode, true)
                    }
                }
                else -> {
                    Logger.printer.debug(TAG,StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
        // Incremented after all tests, so this exposure was judged with its own number. The
        // counter is capped at 100 by not storing 101.
        adShowNum++
        if (adShowNum <= MAX_SHOW_AD_COUNT) {
            Logger.printer.debug(TAG,StringDecoder.decode(byteArrayOf(), byteArrayOf())+adShowNum)
            PreferenceStore.instance.get().putInt(ALL_NEW_AD_SHOW_NUM, adShowNum)
        }
    }

    /**
     * 判断是否满足新用户价值回传
     * 1）广告展示次数
     * 2）ecpm 价值达到配置阈值
     */
    private fun you_value(adShowNum: Int, new_ecpm_ratio: Float) {
        //判断是否满足新用户价值回传
        if (!PreferenceStore.instance.get().getBoolean(YOU_VALUE, false)) {
            val countM = StartupPolicy.getYouValueCount()
            val ecpm = StartupPolicy.getYouValueThreshold()
            Logger.printer.debug(TAG,StringDecoder.decode(byteArrayOf(), byteArrayOf())+countM+StringDecoder.decode(byteArrayOf(), byteArrayOf())+adShowNum+StringDecoder.decode(byteArrayOf(), byteArrayOf())+ecpm+StringDecoder.decode(byteArrayOf(), byteArrayOf())+new_ecpm_ratio)
            // Fires only within the first countM exposures and once the ratio reaches the
            // threshold. Example: countM 5 and threshold 0.5 fire at exposure 3 with ratio 0.52,
            // but never after exposure 5.
            if (countM>=adShowNum&& new_ecpm_ratio>=ecpm) {
                Logger.printer.debug(TAG,StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                AdStatistic.youValue()
                PreferenceStore.instance.get().putBoolean(YOU_VALUE, true)
            }
        }
        //判断是否满足新用户 HC 价值回传
        if (!PreferenceStore.instance.get().getBoolean(YOU_HC_VALUE, false)) {
            val countM = StartupPolicy.getYouHcValueCount()
            val ecpm = StartupPolicy.getYouHcValueThreshold()
            Logger.printer.debug(TAG,StringDecoder.decode(byteArrayOf(), byteArrayOf())+countM+StringDecoder.decode(byteArrayOf(), byteArrayOf())+adShowNum+StringDecoder.decode(byteArrayOf(), byteArrayOf())+ecpm+StringDecoder.decode(byteArrayOf(), byteArrayOf())+new_ecpm_ratio)
            if (countM>=adShowNum&& new_ecpm_ratio>=ecpm) {
                Logger.printer.debug(TAG,StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                AdStatistic.youHcValue()
                PreferenceStore.instance.get().putBoolean(YOU_HC_VALUE, true)
            }
        }
    }
}
