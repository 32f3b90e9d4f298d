/*
 * Declares an ARouter-provided service for hosting web pages. It builds a reload view wired to an
 * OnCloseListener, opens ad positions and default pages, and shows a bottom web overlay. It also
 * preloads URLs, sets title bar, full screen and status bar style, and reports page enter, jump
 * and exit.
 */
package com.common.webviewservice

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.template.IProvider

import webview.OnCloseListener

/**
 * All three report methods take the same from/current page ID pair as nullable strings.
 * getCurrentPageId is also nullable, so a report can carry null IDs.
 */
interface OsAppWebPageService : IProvider {


    /**
     * webpage 加上通用关闭button
     */
    fun createReloadView(context: Context, reload: OnCloseListener): View

    /**
     * 打开广告位的页面
     */
    fun openAdPosition(activity: Activity, position: Int, listSize: Int, url: String?)

    /**
     * 打开默认Webpage的方法
     */
    fun openWebPage(context: Context?, url: String?)

    /**
     * 显示底部webview浮层
     */
    fun showBottomWebView(
        activity: Activity,
        bottomRootView: ViewGroup?,
        url: String?,
        info: String?
    )


    /**
     * 预加载URL
     */
    fun preloadUrl(url: String?)

    /**
     * 是否显示自定义标题
     */
    fun hideTitleBar(activity: Activity)

    /**
     * 是否设置全屏
     */
    fun setFullScreen(isFullScreen: Boolean)

    /**
     * 设置状态栏样式
     */
    fun setStatusBarStyle(activity: Activity?, barStyle: Int)

    /**
     * 获取当前 webpageId
     */
    fun getCurrentPageId(): String?

    /**
     * 进入页面
     */
    fun reportPageEnter(fromPageId: String?, currentPageId: String?, bSystem: Boolean)

    /**
     * 外跳页面
     */
    fun reportPageJump(fromPageId: String?, currentPageId: String?)

    /**
     * 退出页面
     */
    fun reportPageExit(fromPageId: String?, currentPageId: String?)


    /**
     * 保存bitmap
     */
    fun saveBase64Image(bitmap64: String?)
}
