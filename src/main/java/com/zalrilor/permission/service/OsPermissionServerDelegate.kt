/*
 * Declares a permission service obtained as an ARouter provider. Callers use it to request and
 * check runtime permissions from an activity or a fragment, with results sent to a
 * PermissionCallback.
 */
package com.zalrilor.permission.service

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import permission.PermissionCallback
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 自定义权限请求，以服务方式调用
 */
interface OsPermissionServerDelegate : IProvider {
    /**
     * tag has a default but comes before callback, so a caller who skips it must name the
     * arguments that follow.
     */
    fun requestPermission(
        activity: FragmentActivity,
        tag: String? = null,
        callback: PermissionCallback?,
        vararg permissions: String
    )

    fun requestPermission(fragment: Fragment, callback: PermissionCallback?, vararg permissions: String)

    fun hasPermission(fragment: Fragment, permission: String): Boolean

    fun isGranted(activity: FragmentActivity, tag: String? = null, permission: String): Boolean

    fun bindActivity(activity: Activity)

    fun clearRequest(activity: Activity)
}
