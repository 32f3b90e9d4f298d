package com.jalriria.webview.web.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.webviewservice.OsAppWebPageService
import com.common.webviewservice.entity.OsWebConstants
import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity
import com.taldavik.dj.R
import webview.JsWebView
import webview.OnCloseListener

/**
 * The app's OsAppWebPageService: opens web pages in the H5 screen. The app has no page ids,
 * page reports or ad positions of its own, so those members record nothing.
 */
@Route(path = "/AppMou/webPage/AppWebPageService")
class AppWebPageServiceImpl : OsAppWebPageService {

    override fun init(context: Context?) {}

    override fun createReloadView(context: Context, reload: OnCloseListener): View =
        TextView(context).apply {
            setText(R.string.os_wv_reload)
            setOnClickListener { reload.onClose() }
        }

    override fun openAdPosition(activity: Activity, position: Int, listSize: Int, url: String?) {
        openWebPage(activity, url)
    }

    override fun openWebPage(context: Context?, url: String?) {
        if (context == null || url.isNullOrEmpty()) return
        val intent = Intent(context, OsWebPageWithoutTitleActivity::class.java)
        intent.putExtra(OsWebConstants.URL, url)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun showBottomWebView(activity: Activity, bottomRootView: ViewGroup?, url: String?, info: String?) {
        if (bottomRootView == null || url.isNullOrEmpty()) return
        val webView = JsWebView(activity)
        bottomRootView.addView(webView.webView)
        webView.loadUrl(url)
    }

    /** Pages load when they are opened. */
    override fun preloadUrl(url: String?) {}

    override fun hideTitleBar(activity: Activity) {
        activity.actionBar?.hide()
    }

    /** The H5 screen has one layout; it has no full-screen form. */
    override fun setFullScreen(isFullScreen: Boolean) {}

    override fun setStatusBarStyle(activity: Activity?, barStyle: Int) {}

    override fun getCurrentPageId(): String? = null

    override fun reportPageEnter(fromPageId: String?, currentPageId: String?, bSystem: Boolean) {}

    override fun reportPageJump(fromPageId: String?, currentPageId: String?) {}

    override fun reportPageExit(fromPageId: String?, currentPageId: String?) {}

    /** Pages of this app offer no pictures to save. */
    override fun saveBase64Image(bitmap64: String?) {}
}
