/*
 * Declares an ARouter-provided JsWebView factory, plus a user agent string and JavaScript calls by
 * callback name. createWebView may return null.
 */
package com.common.webviewservice

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

import webview.JsWebView

interface OsWebViewService : IProvider {

    /**
     * 创建一个新 IWebView
     */
    fun createWebView(context: Context?): JsWebView?

    /**
     * 获取UA拼接
     */
    fun getUserAgent(context: Context): String?

    /**
     * 调用JS接口
     */
    fun callJsFunction(callback: String?, toString: String?)

}
