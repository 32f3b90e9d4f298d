/*
 * Shows a web page full screen without a title bar, loading the URL from the launching intent's
 * "url" extra. onCreate may set FLAG_SECURE, inflates the layout, asks the app web-page service to
 * hide the title bar, gets a WebViewWrapper from the web view service and loads the URL, then adds
 * the wrapper's view to the container. Pause, resume and destroy are forwarded to the wrapper. The
 * back key and the page's back click both go through handleBack, which steps back in page history
 * or finishes.
 */
package com.jalriria.webview.web.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebBackForwardList
import android.webkit.WebHistoryItem
import android.webkit.WebView

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.webviewservice.OsAppWebPageService
import com.common.webviewservice.OsWebViewService
import com.taldavik.dj.R

import d2.ActivityHelper
import d2.NotchHelper

import k1.WebAppCallback
import k1.WebViewWrapper

import q.ActivityRegistry

/**
 * H5 container without a title bar.
 */
@Route(path = "/webPage/webpagenew/WebPageWithoutTitleActivity")
class OsWebPageWithoutTitleActivity : FragmentActivity(), WebAppCallback {

    /**
     * Set by initWebView; stays null if the service is missing or returns no wrapper, and then
     * attachWebView does nothing.
     */
    var webViewWrapper: WebViewWrapper? = null

    /**
     * Assigned only in attachWebView, so until then handleBack always finishes the activity.
     */
    var webView: WebView? = null
    var appWebPageService: OsAppWebPageService? = null

    /**
     * Passes a function name and parameters to the page through the wrapper; does nothing without
     * a wrapper.
     */
    fun dispatchCallback(callbackMethod: String?, callbackParams: String?) {
        webViewWrapper?.callFunction(callbackMethod, callbackParams)
    }

    override fun getPageTitle(): String? {
        return null
    }

    /**
     * Any reported count closes the activity, whatever its value.
     */
    override fun onBackCount(backCount: Int) {
        finish()
    }

    override fun getActivity(): ComponentActivity {
        return this
    }

    override fun onBackClicked() {
        handleBack(false)
    }

    fun attachWebView(webViewLayout: ViewGroup?) {
        if (webViewLayout == null || webViewWrapper == null) return
        webViewLayout.addView(
            webViewWrapper!!.webView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        webView = webViewWrapper!!.realWebView
    }

    /**
     * The flag is not read; the hardware back key passes true and the page callback passes false.
     */
    fun handleBack(isPressedOnBackBtn: Boolean) {
        // go back inside the page history unless we are on the start page or a blank page
        if (!isLoadedUrlSame() && webView?.url?.contains("about:blank") != true && !previousUrl.contains(
                "about:blank"
            )
        ) {
            // Without history to go back to, control falls through to finish().
            if (webView?.canGoBack() == true) {
                webView?.goBack()
                return
            }
        }
        finish()
    }

    /**
     * Returns the URL one entry before the current one, or "" when the list has fewer than two
     * items, webView is null or reading fails; with three entries and currentIndex 2, item 1's URL
     * is returned.
     */
    val previousUrl: String
        get() {
            var destUrl: String? = ""
            try {
                val list: WebBackForwardList? =
                    webView?.copyBackForwardList()
                if (list == null || list.size < 2) {
                    return ""
                }
                val lastItem: WebHistoryItem? =
                    list.getItemAtIndex(list.currentIndex - 1)
                if (lastItem != null && lastItem.url != null) destUrl = lastItem.url
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return destUrl ?: ""
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // FLAG_SECURE keeps the window out of screenshots; an exception from the helper is
            // printed and creation continues.
            if (NotchHelper.instance.isScreenshotForbidden()) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The layout must be set before findViewById on the container, and the wrapper must exist
        // before attachWebView runs.
        setContentView(R.layout.os_wv_activity_without_title)
        ActivityHelper.initActivity(this)
        initAppWebPageService()
        initWebView()
        attachWebView(findViewById(R.id.webview_llyt))
    }

    override fun onDestroy() {
        super.onDestroy()
        webViewWrapper?.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the key, so only handleBack decides whether to finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack(true)
            return true
        } else return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        webViewWrapper?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webViewWrapper?.onResume()
    }

    /**
     * Yields "" with no extras and null when extras lack "url"; TextUtils.isEmpty treats both as
     * empty.
     */
    val urlFromIntent: String?
        get() = if (intent == null || intent.extras == null) {
            ""
        } else intent.extras!!.getString("url")

    fun initAppWebPageService() {
        // The result is dereferenced with !!, so a service must be registered at this path.
        appWebPageService =
            ActivityRegistry.getInstance()
                .build("/AppMou/webPage/AppWebPageService").navigation() as OsAppWebPageService?
        appWebPageService!!.hideTitleBar(this)
    }

    fun initWebView() {
        val webViewService: OsWebViewService? =
            ActivityRegistry.getInstance().navigation(OsWebViewService::class.java)
        webViewService?.run {
            val webViewWrapper = createWebView(this@OsWebPageWithoutTitleActivity)
            this@OsWebPageWithoutTitleActivity.webViewWrapper = webViewWrapper
            if (webViewWrapper == null) {
                finish()
                return
            }
            webViewWrapper.webAppCallback = this@OsWebPageWithoutTitleActivity
            val url = urlFromIntent
            if (TextUtils.isEmpty(url)) {
                // An empty URL prints a stack trace with a message saying the address must not be
                // empty, then finishes without loading.
                Throwable("地址不能为空，请检查").printStackTrace()
                finish()
                return
            }
            // A non-empty URL means extras exist, so usePauseTimers is non-null here; a missing
            // key gives false.
            webViewWrapper.setIsUsePauseTimers(usePauseTimers!!)
            webViewWrapper.loadUrl(url!!)
        }
    }


    /**
     * True only when the current page URL exactly equals the intent URL; false if webView or its
     * URL is null.
     */
    fun isLoadedUrlSame(): Boolean {
        if (webView == null) {
            return false
        }
        val url = urlFromIntent
        return if (webView!!.url != null) {
            webView!!.url == url
        } else {
            false
        }
    }

    /**
     * Defaults to true only when the intent has no extras.
     */
    val usePauseTimers: Boolean?
        get() = if (intent == null || intent.extras == null) {
            true
        } else {
            intent.extras?.getBoolean("isUsePauseTimers")
        }
}
