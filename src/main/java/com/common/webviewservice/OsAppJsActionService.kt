/*
 * Declares the contract that web page JavaScript actions use to reach native app code: navigation
 * to pages and modules, app, device and phone info as Gson JsonObject, locally stored and shared
 * values, login state, sharing, permissions and order pages. It extends ARouter's IProvider, so
 * callers get an implementation through ARouter's service lookup rather than constructing one.
 * Most methods accept a nullable ComponentActivity or nullable strings, so implementations have to
 * cope with null input. getLocalValue, getSharedValue and the three info getters declare non-null
 * returns, so a missing entry has to come back as some value, not null.
 */
package com.common.webviewservice

import androidx.activity.ComponentActivity

import com.alibaba.android.arouter.facade.template.IProvider
import com.google.gson.JsonObject

/**
 * Results come back synchronously: the getters return JsonObject or String directly, and
 * invokeCallback receives its callback only as a nullable string. getLoginToken, getUserId,
 * getSessionId, getAppChannel, getCurrentPageUrl and decryptData may return null, so callers must
 * handle that.
 */
interface OsAppJsActionService : IProvider {

    /**
     * 返回主页
     */
    fun openHomePage(activity: ComponentActivity?)

    /**
     * 调用WebPage
     */
    fun openPage(page: String?)

    /**
     * @param titlte 调用WebPage并传递标题 */
    fun openUrlWithTitle(url: String?, titlte: String?)

    /**
     * 调用WebPage并新规范
     */
    fun openUrl(url: String?)

    /**
     * 调用WebPage
     */
    fun navigateFromSource(activity: ComponentActivity?, fromSource: String?)

    /**
     * 调用原生页面
     */
    fun openSourceType(activity: ComponentActivity?, fromSource: String?, type: String?)

    /**
     * 调用原生页面
     */
    fun openModule(activity: ComponentActivity?, moduleName: String)

    /**
     * 获取 appInfo
     */
    fun getAppInfo(activity: ComponentActivity?): JsonObject

    /**
     * 获取 deviceInfo
     */
    fun getDeviceInfo(activity: ComponentActivity?): JsonObject

    /**
     * 根据id获取信息
     */
    fun getInfoById(id: String): JsonObject

    /**
     * 获取 phoneInfo
     */
    fun getPhoneInfo(activity: ComponentActivity?): JsonObject

    /**
     * 返回回调
     */
    fun invokeCallback(callback: String?)

    /**
     * 获取 localValue
     */
    fun getLocalValue(key: String): String

    /**
     * 保存 localValue
     */
    fun saveLocalValue(key: String, activity: ComponentActivity?)

    /**
     * localValue根据key值清除
     */
    fun removeLocalValue(key: String, activity: ComponentActivity?)

    /**
     * 保存加密信息
     */
    fun saveSharedValue(key: String, activity: ComponentActivity?)

    /**
     * 获取解密信息
     */
    fun getSharedValue(key: String): String

    /**
     * 获取登录token
     */
    fun getLoginToken(): String?

    /**
     * 获取用户ID
     */
    fun getUserId(): String?

    /**
     * 展示对话弹窗
     */
    fun showLoginDialog(activity: ComponentActivity?)

    /**
     * 打开第三方页面
     */
    fun openCustomerService(activity: ComponentActivity?, customerUrl: String?)

    /**
     * 保存图片
     */
    fun saveImageToAlbum(bitmap: String?)

    /**
     * 分享文本
     */
    fun shareText(toString: String?)

    /**
     * 请求权限
     */
    fun requestPermissions(activity: ComponentActivity?)

    /**
     * 关闭页面
     */
    fun closeActivity(activity: ComponentActivity?)

    /**
     * 刷新页面
     */
    fun refreshPage(activity: ComponentActivity?)

    /**
     * 跳转页面，启动一个新的Activity或Navigation
     */
    fun startActivity(
        activity: ComponentActivity?,
        path: String?,
        url: String?,
        extras: String?
    )

    /**
     * 关闭APP
     */
    fun exitApp()

    /**
     * 跳转主页指定的TabLayout位置
     */
    fun openPagePosition(activity: ComponentActivity?, pagePostion: String?)

    /**
     * 获取SessionID
     */
    fun getSessionId(): String?

    /**
     * h5 获取渠道标识
     */
    fun getAppChannel(): String?

    /**
     * 跳转指定周期包订单详情
     */
    fun openOrderDetail(activity: ComponentActivity?, oid: String?, path: String?)

    /**
     * 获取当前webpage路由地址
     */
    fun getCurrentPageUrl(): String?

    /**
     * 跳转订单页周期包支付方式处理
     */
    fun openOrderPage(
        activity: ComponentActivity?,
        orderType: String?,
        orderInfo: String?,
        bindWechatShowType: String?
    )

    /**
     * 解密数据
     */
    fun decryptData(ciphertext: String?): String?


}
