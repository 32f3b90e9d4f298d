/*
 * Declares the user-account service that other modules obtain as an ARouter provider. It covers
 * opening the login, user center, recharge, order, settings and web pages. It also covers login
 * state, the token, user info, payment and logout. Results come back through registered callbacks
 * rather than return values, except for getToken.
 */
package com.service.user

import callback.LoginCallback
import callback.LoginStatusCallback
import callback.LogoutCallback
import callback.PayCallback
import callback.UserInfoCallback
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider

interface UserService : IProvider {
    /**
     * 跳转到h5
     */
    fun openUrl(context: Context?, url: String?, lifecycleOwner: LifecycleOwner?)

    /**
     * 打开登陆页面
     */
    fun openLogin(context: Context?)

    /**
     * 打开个人中心
     */
    fun openUserCenter(context: Context?)

    /**
     * 打开充值页面
     */
    fun openRecharge(context: Context)

    /**
     * 打开订单页面
     */
    fun openOrder(context: Context?, oid: String?, path: String?)

    /**
     * 打开设置页面
     */
    fun openSettings(context: Context?)

    /**
     * h5跳转url
     * @param isShowTitleBar 是否展示标题栏
     * @param isDarkFont 沉浸式状态栏字体颜色黑色
     */
    fun toWeb(
        context: Context?,
        url: String?,
        title: String? = "",
        isCover: Boolean = true,
        isShowTitleBar: Boolean = true,
        isDarkFont: Boolean = true,
        isBlueStyle: Boolean = true,
        isFull: Boolean = false
    )

    // 是否登陆 需要主动调用登陆页
    fun requireLogin(activity: ComponentActivity?)

    /**
     * Ends the session. The callback passed to setLogoutCallback is where the outcome is reported.
     */
    fun logout(context: Context?)

    // 外部使用ApiBaseClient 需要获取token
    fun getToken(context: Context?): String?

    // 初始化自定义的内容 传入一些业务参数
    override fun init(context: Context?)
    /**
     * User info is delivered through the callback. Use getLoginStatus when only the logged-in
     * state is needed.
     */
    fun getUserInfo(context: Context?, callback: UserInfoCallback?)

    /**
     * 仅获取登录状态，不获取详细信息
     */
    fun getLoginStatus(callback: LoginStatusCallback?)


    /**
     * Takes a non-null activity and callback, unlike most methods here, which accept nullable
     * arguments.
     */
    fun login(activity: ComponentActivity, callback: LoginCallback, loginSource: String?)

    /**
     * 监听登录
     */
    fun observeLogin(context: Context?, lifecycleOwner: LifecycleOwner?)


    /**
     * 调取支付
     * @param activity ComponentActivity
     * @param payType String
     * @param orderInfo String
     * @param payRequestType Int
     */
    fun pay(activity: ComponentActivity?, payType: String?, orderInfo: String?, payRequestType: Int)

    /**
     * 支付结果回调
     */
    fun setPayCallback(callback: PayCallback?)

    /**
     * 登出回调
     */
    fun setLogoutCallback(callback: LogoutCallback)
}
