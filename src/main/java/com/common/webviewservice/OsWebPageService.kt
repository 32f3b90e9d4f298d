/*
 * Declares an ARouter-provided service that binds a web page in an Activity to native ad views,
 * its title, native page opening and JavaScript callbacks.
 */
package com.common.webviewservice

import android.app.Activity
import android.content.Context
import android.view.View

import com.alibaba.android.arouter.facade.template.IProvider

interface OsWebPageService : IProvider {


    /**
     * 分享功能，发送图片后，回调JS
     */
    fun evaluateCallback(callback: String?, toString: String?)

    /**
     * The array, its elements and all three views are nullable, so implementations must tolerate
     * any of them being absent.
     */
    fun bindAdViews(
        listSize: Array<Int?>?,
        adView3: View?,
        adView4: View?,
        adView5: View?
    )

    /**
     * 展示独立广告位
     */
    fun showAdView(adView: View?)

    /**
     * 隐藏掉广告位
     */
    fun hideAdView(adView: View?)

    /**
     * 绑定WebPage
     */
    fun bindWebPage(activity: Activity)


    /**
     * 获取Web标题
     */
    fun getWebPageTitle(context: Context): String

    /**
     * 打开原生页面
     */
    fun openNativePage(params: String?)

}
