/*
 * Holds an optional StatisticListener; requestCa forwards to it and does nothing while none is
 * set.
 */
package com.renmetor.statistic

import com.renmetor.statistic.listener.StatisticListener

object StatisticManager {
    fun init(): StatisticManager {
        return this
    }

    fun requestCa() {
        statisticListener?.requestCA()
    }

    var statisticListener: StatisticListener? = null
}
