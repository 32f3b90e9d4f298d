package webview

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import k1.WebViewWrapper

/**
 * The app's web view for H5 pages: JavaScript and DOM storage on, links open in the same view.
 */
@SuppressLint("SetJavaScriptEnabled")
class JsWebView(context: Context) : WebViewWrapper(WebView(context)) {
    init {
        realWebView.settings.javaScriptEnabled = true
        realWebView.settings.domStorageEnabled = true
        realWebView.webViewClient = WebViewClient()
    }
}
