/*
 * Declares an ARouter-provided panorama service. It can open a page that reports exit through a
 * PanoramaExitListener, or build a View for the caller to place and later close.
 */
package com.common.webviewservice

import android.view.View

import androidx.activity.ComponentActivity

import com.alibaba.android.arouter.facade.template.IProvider

import webview.PanoramaExitListener

interface OsWebPanoramaService : IProvider {

    /**
     * 打开全景页面
     */
    fun openPanoramaPage(activity: ComponentActivity,lastPageId: String?,callback: PanoramaExitListener)

    /**
     * 打开全景页面
     */
    fun createPanoramaView(activity: ComponentActivity,source: String?,lastPageId: String?):View

    /**
     * 关闭全景页面
     */
    fun closePanoramaPage(activity: ComponentActivity,lastPageId: String?)

}
