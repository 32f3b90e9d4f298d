/*
 * Declares an ARouter-provided service that receives ad configurations as OsJsAdConfig key/value
 * entries and loads a URL into a given WebView.
 */
package com.common.webviewservice.ad

import android.app.Activity
import android.webkit.WebView

import com.alibaba.android.arouter.facade.template.IProvider
import com.common.webviewservice.entity.OsJsAdConfig

interface OsJsLoadAdService : IProvider {

    /**
     * js请求到广告之后的广告配置
     */
    fun loadAdConfigs(list: MutableList<OsJsAdConfig>?)

    /**
     * webview加载功能
     */
    fun loadAdInWebView(activity: Activity, webView: WebView, url: String?)
}
