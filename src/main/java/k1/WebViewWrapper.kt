package k1

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

/**
 * Holds one WebView for a screen: loads its page, follows the screen's pause, resume and destroy,
 * and calls JavaScript functions of the page.
 */
open class WebViewWrapper(val realWebView: WebView) {

    /** The view to put on screen. */
    val webView: View
        get() = realWebView

    var webAppCallback: WebAppCallback? = null

    /** Whether pausing the screen also pauses the timers of all web views. */
    private var usePauseTimers = false

    fun setIsUsePauseTimers(usePauseTimers: Boolean) {
        this.usePauseTimers = usePauseTimers
    }

    fun loadUrl(url: String) {
        realWebView.loadUrl(url)
    }

    /** Calls the page's function [method] with [params] (a JavaScript value, e.g. JSON). */
    fun callFunction(method: String?, params: String?) {
        if (method.isNullOrEmpty()) return
        realWebView.evaluateJavascript("$method(${params ?: ""})", null)
    }

    fun onResume() {
        realWebView.onResume()
        if (usePauseTimers) realWebView.resumeTimers()
    }

    fun onPause() {
        realWebView.onPause()
        if (usePauseTimers) realWebView.pauseTimers()
    }

    fun onDestroy() {
        (realWebView.parent as? ViewGroup)?.removeView(realWebView)
        realWebView.destroy()
    }
}
