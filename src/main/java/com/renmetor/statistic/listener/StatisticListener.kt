/*
 * Single-method callback contract; implementers decide what requestCA does.
 */
package com.renmetor.statistic.listener

interface StatisticListener {
    fun requestCA()
}
