package com.comm.ads.callback

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.comm.ads.core.commbean.OsCommYywExtra

import callback.UrlCallback

/**
 * App业务方回调
 * 有些方法需回调到App去处理，由App负责实现
 */
interface OsCallbackAppService : IProvider {

    /**
     * 获取上下文
     */
    fun getContext(): Context? = null

    /**
     * 校验广告位cache状态
     */
    fun isAdCached(adPosition: String): Boolean = true

    /**
     * 校验广告位开关
     */
    fun isAdEnabled(adPosition: String): Boolean = true

    /**
     * 校验广告位展示状态
     */
    fun isAdShowing(adPosition: String): Boolean = true

    /**
     * 校验广告位加载状态
     */
    fun isAdLoaded(adPosition: String): Boolean = true

    /**
     * 获取广告位对应的素材ID
     */
    fun getPlaceMaterialId(position: String): String? = null

    /**
     * 打开Tab
     */
    fun openTab(extra: List<OsCommYywExtra>?, tabName: String?)

    /**
     * 打开网页
     */
    fun startWebPage(
        title: String?,
        linkUrl: String,
        adPosition: String?,
        isPanorama: Boolean = false
    ) {
    }

    /**
     * 从Activity打开网页
     */
    fun startWebPageFromActivity(
        activity: Activity?,
        title: String?,
        linkUrl: String?,
        extra: List<OsCommYywExtra?>?
    ) {
    }

    /**
     * 打开微信小程序
     */
    fun openMiniProgram(extra: List<OsCommYywExtra>?, path: String?)

    /**
     * 打开域外下载页
     */
    fun startAdPage(title: String?, linkUrl: String?, adPosition: String?) {}

    /**
     * 分享网页
     */
    fun shareWebPage(
        title: String?,
        linkUrl: String?,
        imageUrls: List<String?>?,
        extra: List<OsCommYywExtra?>?
    ) {
    }

    /**
     * 上报事件
     */
    fun reportPlaceEvent(logType: Int, url: String, placeMaterialId: String) {}


    /**
     * 拉起wxapp小程序
     */
    fun launchMiniProgram(appId: String?, username: String?, path: String?, minitype: Int) {}

    /**
     * 加载url
     */
    fun loadUrl(url: String?, callback: UrlCallback?)

    /**
     * 域外下载
     */
    fun downloadApp(url: String, silent: Boolean, install: Boolean) {}

    /**
     * 获取广告自定义参数
     */
    fun getParams(): Any? = null

    /**
     * 获取页面对象
     */
    fun getPageObject(path: String?): Any? = null

    /**
     * 获取最小版本
     */
    fun getMinVersion(): Int = 0

    /**
     * 获取目标sdk级别
     */
    fun getSdkVersion(): Int = 0


}
