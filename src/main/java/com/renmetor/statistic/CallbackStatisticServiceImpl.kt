/*
 * Ad statistics callback service registered with ARouter. Only the exposure and event callbacks do
 * work: exposures go to AdStatistic and ADStatisticHelper, and events go to Statistic. All other
 * callbacks are empty.
 */
package com.renmetor.statistic

import android.content.Context
import android.util.Log

import com.alibaba.android.arouter.facade.annotation.Route
import com.renmetor.statistic.base.Statistic
import com.comm.ads.callback.OsCallbackStatisticService
import com.comm.ads.callback.bean.OsAdStatisticBean

import l0.StringDecoder

/**
 * ARouter finds this service by this path, so changing it breaks lookups of the service.
 */
@Route(path = "/ad_statistic/callback")
class CallbackStatisticServiceImpl : OsCallbackStatisticService {

    companion object

    /**
     * No setup; the context is ignored.
     */
    override fun init(context: Context?) {
    }
    /**
     * 请求
     */
    override fun onAdRequest(bean: OsAdStatisticBean?) {
    }

    /**
     * 展示
     */
    override fun onAdExposed(bean: OsAdStatisticBean?) {
        // The bean is passed on even when null; both receivers get the same object.
        AdStatistic.adShow(bean)
        ADStatisticHelper.onAdExposed(bean)
        // The safe call logs "null" for a null bean instead of throwing.
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf())+bean?.adMotivating)
    }

    /**
     * 成功
     */
    override fun onAdSuccess(bean: OsAdStatisticBean?) {
    }

    /**
     * 错误
     */
    override fun onAdError(bean: OsAdStatisticBean?, errorCode: Int, errorMsg: String?) {
    }

    /**
     * 关闭
     */
    override fun onAdClose(bean: OsAdStatisticBean?) {
    }

    /**
     * 跳过
     */
    override fun onAdSkipped(bean: OsAdStatisticBean?) {
    }

    /**
     * 点击
     */
    override fun onAdClicked(bean: OsAdStatisticBean?) {
    }

    /**
     * 事件记录
     */
    override fun onAdEvent(eventCode: String?, extra: Map<Any, Any>?) {
        // Forwards the code and extras unchanged, including nulls.
        Statistic.onAdEvent(eventCode,extra)
    }

}
