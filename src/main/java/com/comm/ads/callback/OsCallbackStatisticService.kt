/*
 * Declares the statistics callbacks for the ad lifecycle. Request, success, error, exposure,
 * click, skip and close each take a nullable OsAdStatisticBean, and the error callback also takes
 * a code and a message. A separate free-form event takes a code and a map. Implementers are
 * IProvider instances, and the empty init means they need not override it.
 */
package com.comm.ads.callback

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.comm.ads.callback.bean.OsAdStatisticBean

/**
 * 广告统计、打点相关回调
 */
interface OsCallbackStatisticService: IProvider {
    override fun init(context: Context?) {

    }

    /**
     * 广告请求事件
     */
    fun onAdRequest(bean: OsAdStatisticBean?)

    /**
     * 广告成功事件
     */
    fun onAdSuccess(bean: OsAdStatisticBean?)

    /**
     * 广告失败事件
     */
    fun onAdError(bean: OsAdStatisticBean?, errorCode: Int, errorMsg: String?)

    /**
     * 广告展示事件
     */
    fun onAdExposed(bean: OsAdStatisticBean?)

    /**
     * 广告点击事件
     */
    fun onAdClicked(bean: OsAdStatisticBean?)

    /**
     * 广告跳过事件
     */
    fun onAdSkipped(bean: OsAdStatisticBean?)

    /**
     * 广告关闭事件
     */
    fun onAdClose(bean: OsAdStatisticBean?)

    /**
     * 自定义事件
     */
    fun onAdEvent(eventCode: String?, extra: Map<Any?, Any?>?)
}
