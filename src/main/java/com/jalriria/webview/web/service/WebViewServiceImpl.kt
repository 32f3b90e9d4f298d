package com.jalriria.webview.web.service

import android.content.Context
import android.webkit.WebSettings
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.webviewservice.OsWebViewService
import java.lang.ref.WeakReference
import webview.JsWebView

/**
 * The app's OsWebViewService: makes the web views of the H5 screens.
 */
@Route(path = "/AppMou/webPage/WebViewService")
class WebViewServiceImpl : OsWebViewService {

    /** The web view made last, the one that callJsFunction talks to. */
    private var current: WeakReference<JsWebView>? = null

    override fun init(context: Context?) {}

    override fun createWebView(context: Context?): JsWebView? {
        if (context == null) return null
        return JsWebView(context).also { current = WeakReference(it) }
    }

    override fun getUserAgent(context: Context): String? = WebSettings.getDefaultUserAgent(context)

    override fun callJsFunction(callback: String?, toString: String?) {
        current?.get()?.callFunction(callback, toString)
    }
}
