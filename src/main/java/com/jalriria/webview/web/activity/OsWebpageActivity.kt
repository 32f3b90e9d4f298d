/*
 * Hosts a web page in an OsWebView and connects it to ad, page-statistics and bottom-bar services
 * that are looked up by route path. onCreate first registers jsCallback and resolves the three
 * services, and only then runs the base onCreate. After that it styles the title bar, exposes two
 * bridges to page scripts under the names "native" and "android", and may add a panorama view.
 * Page scripts drive ad loading through jsCallback, which forwards to adService, adListService and
 * webPageService. Lifecycle callbacks report page enter, exit and jump events using pageEntity's
 * ids, or empty strings. Many members assert webView, webViewClient, pageEntity or webPageService
 * with !!, so they rely on onCreate having completed.
 */
package com.jalriria.webview.web.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.widget.LinearLayout

import b2.AndroidJsBridge
import b2.NativeJsBridge
import b2.WebViewCallback

import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.common.webviewservice.OsAppWebPageService
import com.common.webviewservice.OsWebPanoramaService
import com.common.webviewservice.ad.OsJsLoadAdService
import com.common.webviewservice.ad.OsJsLoadListAdService
import com.common.webviewservice.entity.OsJsAdConfig
import com.jalriria.webview.web.webview.OsWebView
import com.zalrilor.libary.utils.TsNetworkUtils
import com.taldavik.dj.R

import d2.NotchHelper

import e2.BottomAdHost

import k1.OnCloseListener

import p2.DeviceInfoUtils
import p2.JsonParser
import p2.ToastUtils

import q.a_2

import s2.Logger

@Route(path = "/webPage/webpagenew/webpageactivity")
open class OsWebpageActivity : OsBaseWebpageActivity() {
    private var nativeBridge: NativeJsBridge? = null
    private var androidBridge: AndroidJsBridge? = null
    /**
     * Set in initServices; stays null when nothing is found at its route path, and the jsCallback
     * methods that use it then return early.
     */
    var adService: OsJsLoadAdService? = null
    var adListService: OsJsLoadListAdService? = null
    var webPageService: OsAppWebPageService? = null

    //是否是横屏
    private var isLandscape = false
    /**
     * Last size reported by onSizeChange; it is parsed with Integer.decode, so decimal, 0x/# hex
     * and leading-zero octal forms are all accepted.
     */
    var adSize: String? = ""
    private val jsCallback: WebViewCallback = object : WebViewCallback {
        override fun onPageFinished(
            lwWebviewClient: BottomAdHost?,
            webView: OsWebView?,
            url: String?
        ) {
        }

        @JavascriptInterface
        override fun notifyNewListLoaded(count: String?) {
            // The list service is used in a fixed order: bind to this activity, inject into the
            // WebView, load for the current page URL, then pass the item count, which must not be
            // null.
            if (adListService == null) {
                return
            }
            adListService?.bindListAd(this@OsWebpageActivity)
            adListService?.injectListAd(webView!!)
            adListService?.loadListAdUrl(pageEntity!!.url)
            adListService?.setNewsListSize(count!!)
        }

        // The recommend and media elements report positions 1 and 2 with a list size of 0.
        override fun recommendElementBorn() {
            this@OsWebpageActivity.reportAdEvent(1, 0)
        }

        override fun mediaElementBorn() {
            this@OsWebpageActivity.reportAdEvent(2, 0)
        }

        // Posts measureAdWidth to the WebView first, then reports thresholds cumulatively: 1
        // reports nothing, 5 reports positions 3 and 4, and 8 reports 3, 4 and 5. A non-numeric
        // size makes Integer.decode throw, and that is caught after the measurement was already
        // posted.
        override fun onSizeChange(size: String?) {
            adSize = size
            try {
                webView!!.post { measureAdWidth() }
                val distance = Integer.decode(adSize) as Int
                //按数值区间分别上报
                if (distance != 0) {
                    if (distance > 1 && webView != null) {
                        reportAdEvent(3, distance)
                    }
                    if (distance > 4 && webView != null) {
                        reportAdEvent(4, distance)
                    }
                    if (distance > 7 && webView != null) {
                        reportAdEvent(5, distance)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        override fun nativeGoWebpageActvity(activity: Context?, url: String?) {
            // Opens the URL through webPageService, using the context passed in by the script.
            webPageService!!.openWebPage(activity, url)
        }

        @JavascriptInterface
        override fun onNewsLoad() {
            // Without an ad service the event is ignored; otherwise ads are loaded into the
            // WebView for the current pageEntity URL.
            if (adService == null) {
                return
            }
            adService?.loadAdInWebView(this@OsWebpageActivity, webView!!, pageEntity!!.url)
        }

        @JavascriptInterface
        override fun removeAllViews() {
            // Hops to the UI thread because WebView methods must be called there; only pages whose
            // URL contains MINI_H5_KEYWORD have their child views removed.
            runOnUiThread {
                if (webView != null) {
                    val url = webView!!.url
                    if (!url.contains(MINI_H5_KEYWORD)) {
                        return@runOnUiThread
                    }
                    Logger.log("dkk", "------->>>> 删除所有广告 <<<<-------")
                    webView!!.removeAllViews()
                }
            }
        }

        @JavascriptInterface
        override fun updateLayout(config: String?) {
            val infoData: List<OsJsAdConfig>
            // A parse failure drops the whole update; on success the same config list goes to the
            // single-ad service and the list-ad service, each only if it is present.
            try {
                infoData = JsonParser.parseList<OsJsAdConfig>(
                    config,
                    OsJsAdConfig::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            if (adService != null) {
                adService?.loadAdConfigs(infoData)
            }
            if (adListService != null) {
                adListService?.showListAds(infoData)
            }
        }
    }

    /**
     * Defines getAdWidth, which reads the offsetWidth of the first img inside the first element
     * with class doc-image-small, or 0 when either is missing. It passes that width to
     * window.native.getWidth, the bridge registered as "native" in onCreate, and the evaluation
     * result itself is discarded.
     */
    fun measureAdWidth() {
        webView!!.evaluateJavascript(
            "javaScript:" +
                    "function getWidth(width){" +
                    "window.native.getWidth(width)\n" +
                    "} " +
                    "function getAdWidth() {\n" +
                    "\n" +
                    "\n" +
                    "     var _parent = document.getElementsByClassName(\"doc-image-small\")\n" +
                    "     var _img = _parent && _parent[0] && _parent[0].getElementsByTagName(\"img\")\n" +
                    "var w = (_img && _img[0] && _img[0].offsetWidth) || 0\n" +
                    "     getWidth(w)\n" +
                    "}\n" +
                    "getAdWidth()", ValueCallback<String> { }
        )
    }

    /**
     * Posted to the UI thread so the client changes views there, whatever thread the caller is on.
     */
    override fun setupAdViews(positions: Array<Int?>?, firstAdView: View?, secondAdView: View?, thirdAdView: View?) {
        runOnUiThread {
            webViewClient!!.setupAdViews(
                positions,
                firstAdView,
                secondAdView,
                thirdAdView
            )
        }
    }

    /**
     * Runs before super.onCreate, so these fields are already set for every later !! use. Each
     * lookup result is cast nullably, so a path with nothing behind it leaves its field null.
     */
    fun initServices() {
        webPageService =
            a_2.i().c("/AppMou/webPage/AppWebPageService").navigation() as OsAppWebPageService?
        adService =
            a_2.i().c("/AppMou/webPage/JsLoadAdService").navigation() as OsJsLoadAdService?
        adListService =
            a_2.i().c("/AppMou/webPage/JsLoadListAdService").navigation() as OsJsLoadListAdService?
    }

    /**
     * The content view is whatever createWebPageView produces.
     */
    override fun getContentView(): View {
        return createWebPageView()
    }

    /**
     * Position codes: 1 is the recommend element, 2 the media element, and 3 to 5 are the size
     * thresholds from onSizeChange; every report also carries the current page URL.
     */
    fun reportAdEvent(position: Int, listSize: Int) {
        webPageService!!.openAdPosition(this, position, listSize, pageEntity!!.url)
    }

    override fun getWebType(): Int {
        return -1
    }

    /**
     * Closing the reload view triggers updateNetworkState; if the service returns no view, a blank
     * View is used so the activity still has content.
     */
    fun createWebPageView(): View {
        val view = webPageService!!.createReloadView(this, object : OnCloseListener {
            override fun onClose() {
                updateNetworkState()
            }
        })
        return view ?: View(this)
    }

    override fun initViews() {
        super.initViews()
    }

    /**
     * 应用网页样式
     */
    open fun applyPageStyle() {
        // Full-screen takes precedence over blue style: isFullScreen gives 1, else isBlueStyle
        // gives 2, else 0.
        pageEntity?.let {
            val statusbarType: Int
            statusbarType = if (it.isFullScreen)
                1
            else if (pageEntity!!.isBlueStyle) {
                2
            } else {
                0
            }
            webPageService!!.setStatusBarStyle(this, statusbarType)
            // Dark font keeps the icons in their own colours with dark title text; otherwise both
            // icons are tinted white on the theme background.
            if (pageEntity!!.isDarkFont) {
                titleLeftIcon!!.setImageResource(R.mipmap.os_wv_water_back_web)
                closeIcon!!.setImageResource(R.mipmap.os_wv_close_web)
                titleText!!.setTextColor(resources.getColor(R.color.color_2A2A2A))
                webBar!!.setBackgroundColor(resources.getColor(R.color.webview_bg_default))
            } else {
                titleLeftIcon!!.setImageResource(R.mipmap.os_wv_water_back_web)
                titleLeftIcon!!.setColorFilter(Color.WHITE)
                closeIcon!!.setImageResource(R.mipmap.os_wv_close_web)
                closeIcon!!.setColorFilter(Color.WHITE)
                titleText!!.setTextColor(resources.getColor(R.color.color_ffffff))
                webBar!!.setBackgroundColor(resources.getColor(R.color.app_theme_bg_color))
            }
            // Any non-zero resource id in pageEntity overrides the default chosen above, so these
            // checks must stay after the dark/light branch.
            if (pageEntity!!.titleColor != 0) {
                titleText!!.setTextColor(resources.getColor(pageEntity!!.titleColor))
            }
            if (pageEntity!!.titleBarColor != 0) {
                webBar!!.setBackgroundColor(resources.getColor(pageEntity!!.titleBarColor))
            }
            if (pageEntity!!.backImg != 0) {
                titleLeftIcon!!.setImageResource(pageEntity!!.backImg)
            }
            if (pageEntity!!.closeImg != 0) {
                closeIcon!!.setImageResource(pageEntity!!.closeImg)
            }
        }

    }

    /**
     * Pins fontScale to 1 on every call, so the system font-size setting never enlarges page text;
     * the Resources object is updated in place before it is returned.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        configuration.fontScale = 1f //1 设置正常字体大小的倍数
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    override fun onUrlChanged(url: String?) {}
    /**
     * After the base download handling, the same URL is also passed to preloadUrl.
     */
    override fun onDownload(url: String?) {
        super.onDownload(url)
        webPageService!!.preloadUrl(url)
    }

    /**
     * 处理统计事件问题
     * @param isSystem
     */
    override fun closePage(isSystem: Boolean) {
        // Both ids must be non-empty to be sent. Otherwise, and also when pageEntity is null,
        // empty strings are sent, so the enter event is still recorded.
        super.closePage(isSystem)
        if (pageEntity == null) {
            webPageService!!.reportPageEnter("", "", isSystem)
            return
        }
        val fromSourcePageId = pageEntity!!.fromSourcePageId
        val currentPageId = pageEntity!!.currentPageId
        if (!TextUtils.isEmpty(fromSourcePageId) && !TextUtils.isEmpty(
                currentPageId
            )
        ) {
            webPageService!!.reportPageEnter(fromSourcePageId, currentPageId, isSystem)
        } else {
            webPageService!!.reportPageEnter("", "", isSystem)
        }
    }

    override fun goBackOrFinish(isSystem: Boolean) {
        super.goBackOrFinish(isSystem)
        // After the base back-or-finish handling, isSystem is passed through to setFullScreen.
        webPageService!!.setFullScreen(isSystem)
    }

    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        // Landscape swaps FORCE_NOT_FULLSCREEN for FULLSCREEN and portrait reverses it;
        // isLandscape feeds onKeyDown. Any other orientation leaves the flags and isLandscape
        // unchanged.
        when (config.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                //横屏
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                isLandscape = true
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                //竖屏
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                isLandscape = false
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        //设置接口回调
        setCallback(jsCallback)
        //初始化服务
        initServices()
        // By this point setCallback and initServices have already run, so both are in place while
        // the base onCreate executes.
        super.onCreate(savedInstanceState)
        // A failure while checking or setting secure mode is only printed, so page setup carries
        // on.
        try {
            if (NotchHelper.isSecureMode()) {
                window
                    .setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Asserts the title views and webBar non-null whenever pageEntity is set, so it comes
        // after super.onCreate.
        applyPageStyle()
        nativeBridge = NativeJsBridge(this, webView!!)
        // A missing pageEntity gives empty strings for both the URL and the ad position.
        androidBridge = AndroidJsBridge(
            this, webView!!, pageEntity?.url
                ?: "", pageEntity?.adPosition ?: ""
        )
        // These names become JavaScript globals; window.native, for example, is what
        // measureAdWidth's script calls.
        webView!!.addJavascriptInterface(nativeBridge, "native")
        webView!!.addJavascriptInterface(androidBridge, "android")
        bindBottomBar()
        // Being offline only shows a toast; setup continues.
        if (!TsNetworkUtils.isNetworkConnected(this@OsWebpageActivity)) {
            ToastUtils.show(getString(R.string.gk_network_exception_hint))
        }
        // The panorama view is added only when both the container and the service exist.
        // closePanoramaPage is still called whenever the service resolves, even without a
        // container.
        if (pageEntity != null && pageEntity!!.isPanorama) {
            val podcastContainer =
                findViewById<ViewGroup>(R.id.panorama_container)
            var podcastView: View? = null
            if (podcastContainer != null) {
                val service =
                    a_2.i().o(OsWebPanoramaService::class.java)
                if (service != null) {
                    podcastView = service.createPanoramaView(
                        this,
                        pageEntity?.source,
                        pageEntity?.lastPageId
                    )
                }
                if (podcastView != null) podcastContainer.addView(podcastView)
            }
            val service =
                a_2.i().o(OsWebPanoramaService::class.java)
            if (service != null) {
                service.closePanoramaPage(this, pageEntity?.lastPageId)
            }
        }
    }

    /**
     * 绑定底部操作栏
     */
    fun bindBottomBar() {
        // Sends the "infoData" string extra (null when absent) together with the page URL;
        // pageEntity must be non-null here.
        val bottomBar = findViewById<LinearLayout>(R.id.web_page_bottom)
        val infoData =
            intent.getStringExtra("infoData")
        webPageService!!.showBottomWebView(
            this,
            bottomBar,
            pageEntity!!.url,
            infoData
        )
    }

    override fun addAdView(adView: View?) {
        // Runs on the UI thread and hands the view to webViewClient.attachAdView.
        runOnUiThread {
            val client = webViewClient!!
            if (client != null) {
                client.attachAdView(adView)
            } else {
                client.attachAdFallback(adView)
            }
        }
    }

    override fun addBottomView(bottomView: View?) {
        runOnUiThread {
            // The view is shown directly only when no bottom ad is showing and the client allows
            // one; every other case goes through addBottomAd.
            if (!webViewClient!!.isBottomAdShown() && webViewClient!!.canShowBottomAd()) {
                webViewClient!!.showBottomAd(bottomView)
            } else {
                webViewClient!!.addBottomAd(bottomView)
            }
        }
    }

    @SuppressLint("WrongConstant")
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // In landscape, back first hides the custom full-screen view through chromeClient and
        // consumes the key; without a chromeClient it falls through to the base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && isLandscape) {
            if (chromeClient != null) {
                chromeClient!!.onHideCustomView()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads, such as bindBottomBar's "infoData" lookup,
        // see the newest one.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Uses the same id rule as closePage, but sends an exit report on every pause.
        if (pageEntity == null) {
            webPageService!!.reportPageExit("", "")
            return
        }
        val fromSourcePageId = pageEntity!!.fromSourcePageId
        val currentPageId = pageEntity!!.currentPageId
        if (!TextUtils.isEmpty(fromSourcePageId) && !TextUtils.isEmpty(
                currentPageId
            )
        ) {
            webPageService!!.reportPageExit(fromSourcePageId, currentPageId)
        } else {
            webPageService!!.reportPageExit("", "")
        }
    }

    override fun onResume() {
        super.onResume()
        // Uses the same id rule as closePage, but sends a jump report on every resume.
        if (pageEntity == null) {
            webPageService!!.reportPageJump("", "")
            return
        }
        val fromSourcePageId = pageEntity!!.fromSourcePageId
        val currentPageId = pageEntity!!.currentPageId
        if (!TextUtils.isEmpty(fromSourcePageId) && !TextUtils.isEmpty(
                currentPageId
            )
        ) {
            webPageService!!.reportPageJump(fromSourcePageId, currentPageId)
        } else {
            webPageService!!.reportPageJump("", "")
        }
    }

    override fun onStart() {
        super.onStart()
    }

    fun addView(adView: View?) {
        // Does nothing for a null view, and also does nothing below KitKat, where
        // evaluateJavascript is unavailable.
        if (adView == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The script sums offsetTop up the offsetParent chain for the first h2 inside the
            // first left-wrapper element. The callback does not use that result: it shifts the ad
            // down 86 dp, adds it to the WebView and sets the heading's top margin to 116 px.
            webView!!.evaluateJavascript(
                "javaScript: " +
                        "function getAdPosition() {\n" +
                        "alert(\"start\")\n"
                        + " var elem = document.getElementsByClassName(\"left-wrapper\")[0].getElementsByTagName('h2')[0]\n"
                        + "alert(\"error\")\n" +
                        "  var elemDis = elem['offsetTop']\n"
                        + "alert(elemDis)\n"
                        + "  elem = elem.offsetParent\n"
                        + "  while (elem) {\n"
                        + "    console.log(elemDis)\n"
                        + "    elemDis += elem[\"offsetTop\"]\n"
                        + "    elem = elem.offsetParent\n"
                        + "    console.log(elem)\n"
                        + "  }\n"
                        + "\n"
                        + "alert(elemDis)\n"
                        + "  return   elemDis};" +
                        "getAdPosition()", ValueCallback { s ->
                    adView.translationY = DeviceInfoUtils.dp2px(applicationContext, "86".toFloat())
                    webView!!.addView(adView)
                    Tracker.loadUrl(
                        webView!!,
                        "javaScript: " +
                                "function setAdHeight(height) {\n        var advertisement = document.getElementsByClassName(\"left-wrapper\")[0].getElementsByTagName('h2')[0];\n" +
                                "        advertisement.style.marginTop=height+\"px\";\n" +
                                "    }; setAdHeight(116);"
                    )
                }
            )
        }
    }

    companion object {
        /**
         * A URL containing this text is the only kind that lets removeAllViews clear the WebView's
         * children.
         */
        const val MINI_H5_KEYWORD = "mini-h5"
    }
}
