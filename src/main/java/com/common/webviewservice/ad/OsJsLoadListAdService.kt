/*
 * Declares an ARouter-provided list ad service. It binds to an Activity, takes the news list size
 * as a string, shows ads described by OsJsAdConfig entries and injects them into a WebView.
 */
package com.common.webviewservice.ad

import android.app.Activity
import android.webkit.WebView

import com.alibaba.android.arouter.facade.template.IProvider
import com.common.webviewservice.entity.OsJsAdConfig

interface OsJsLoadListAdService : IProvider {

    /**
     * webview加载功能
     */
    fun loadListAdUrl(url: String?)


    /**
     * 首页信息流功能
     */
    fun bindListAd(activity: Activity)

    /**
     * 首页信息流功能
     */
    fun setNewsListSize(newsSize:String)

    /**
     * 显示广告
     */
    fun showListAds(list: MutableList<OsJsAdConfig>?)

    /**
     * 广告webview
     */
    fun injectListAd(webView: WebView)


}
