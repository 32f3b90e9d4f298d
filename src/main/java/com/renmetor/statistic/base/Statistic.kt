/*
 * Routes app analytics calls through one companion object, where each entry point writes a
 * warning-level log line through StatisticHelperLog and then forwards the event to StatisticApi.
 * Payloads are turned into JSON with a shared Gson only for the log text, and StatisticApi
 * receives the original objects. Entry points that take a map or a bean drop the event without
 * notice when it is null, while the login, logout and page calls always forward. The privacy and
 * permission events build a new HashMap stamped with the current time in milliseconds.
 * XNPermission exposes three decoded permission-name constants.
 */
package com.renmetor.statistic.base

import com.renmetor.statistic.api.StatisticApi
import com.renmetor.statistic.bean.EventBean
import com.renmetor.statistic.utils.StatisticHelperLog
import com.google.gson.Gson
import java.util.HashMap
import kotlin.jvm.JvmStatic
import l0.StringDecoder

/**
 * 自定义统计，确保调用正确
 */
class Statistic {
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * This Gson is shared by all calls and only renders payloads into log messages, never into
         * what StatisticApi receives.
         */
        private val gson = Gson()

        /**
         * 广告使用场景，使用数据埋点上报
         * @param eventCode 事件code
         * @param customMap 事件内容
         */
        @JvmStatic
        fun onAdEvent(eventCode: String?, customMap: Map<Any?, Any?>?) {
            // A null map means nothing is logged or sent, while an empty map still goes through.
            if (customMap != null) {
                StatisticHelperLog.w(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eventCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(customMap))
                StatisticApi.onDataEvent(eventCode, customMap)
            }
        }

        /**
         * 点击时间， 数据埋点上报
         * @param eventBean 事件内容
         */
        @JvmStatic
        fun onClick(eventBean: EventBean?) {
            // The whole bean is serialized for the log, but only eventCode and getEvents() reach
            // StatisticApi.
            if (eventBean != null) {
                StatisticHelperLog.w(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eventBean.eventCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(eventBean))
                StatisticApi.onClick(eventBean.eventCode, eventBean.getEvents())
            }
        }

        /**
         * 自定义事件
         */
        @JvmStatic
        fun onCustom(eventCode: String, customMap: HashMap<String?, Any?>?) {
            // Here eventCode cannot be null, so only a null map cancels the event.
            if (customMap != null) {
                StatisticHelperLog.w(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eventCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(customMap))
                StatisticApi.onCustom(eventCode, customMap)
            }
        }

        /**
         * 埋点事件 - 登录
         */
        @JvmStatic
        fun onLoginEvent(userId: String?) {
            // A null userId is still forwarded, and concatenation prints it as the text null in
            // the log.
            StatisticHelperLog.w(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + userId)
            StatisticApi.onLogin(userId)
        }

        /**
         * 统计日志 - 登出
         */
        @JvmStatic
        fun onLogoutEvent() {
            StatisticHelperLog.w(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            StatisticApi.onLogout()
        }

        /**
         * 点击时间， 数据埋点上报
         * @param eventId 事件ID
         */
        fun onNormalClick(eventId: String?) {
            // The log comes before the null check, so a null eventId still produces a log line but
            // no event.
            StatisticHelperLog.w(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eventId)
            if (eventId != null) {
                // The ID is passed alone, with no payload map, unlike in onAdEvent.
                StatisticApi.onDataEvent(eventId)
            }
        }

        /**
         * 曝光时间， 数据埋点上报
         * @param eventBean 事件内容
         */
        @JvmStatic
        fun onShow(eventBean: EventBean?) {
            if (eventBean != null) {
                // Only the events payload is logged here, not the whole bean as in onClick.
                StatisticHelperLog.w(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eventBean.eventCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(eventBean.getEvents()))
                StatisticApi.onShow(eventBean.eventCode, eventBean.getEvents())
            }
        }

        /**
         * 滑动事件, 数据埋点上报
         * @param eventBean 事件内容
         */
        @JvmStatic
        fun onSlide(eventBean: EventBean?) {
            if (eventBean != null) {
                // This log line leaves out eventCode, which is still passed to StatisticApi.
                StatisticHelperLog.w(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(eventBean.getEvents()))
                StatisticApi.onSlide(eventBean.eventCode, eventBean.getEvents())
            }
        }

        /**
         * ViewPage 结束统计
         * @param pageId 页面ID
         * @param sourcePageId 页面来源
         */
        @JvmStatic
        fun onViewPageEnd(pageId: String, sourcePageId: String?) {
            // A null sourcePageId is passed through unchanged and appears as null in the log.
            StatisticHelperLog.w(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pageId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sourcePageId)
            StatisticApi.onViewPageEnd(pageId, sourcePageId)
        }

        /**
         * ViewPage 开始统计
         * @param pageId 页面ID
         */
        @JvmStatic
        fun onViewPageStart(pageId: String) {
            StatisticHelperLog.w(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pageId)
            StatisticApi.onViewPageStart(pageId)
        }

        /**
         * 隐私合规后埋点上报
         */
        @JvmStatic
        fun afterPrivacy() {
            // The tag passed here is decoded separately instead of reusing TAG.
            StatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val map: MutableMap<String, Any?> = HashMap()
            // The time is stored as a decimal string of epoch milliseconds, so a reading of 1234
            // ms becomes "1234".
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = System.currentTimeMillis().toString() + ""
            StatisticApi.onAfterPrivacy(map)
        }

        /**
         * 用户权限授权监听。埋点上报
         */
        @JvmStatic
        fun grand(permission: String, isGrand: String) {
            // Each call builds a new map holding the permission, the grant flag exactly as the
            // caller's string, and the time in milliseconds.
            val map: MutableMap<String, Any?> = HashMap()
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = permission
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = isGrand
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = System.currentTimeMillis().toString() + ""
            // The map is logged with its own toString, not as Gson JSON like the other events.
            StatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "" + map)
            StatisticApi.onGrand(map)
        }
    }

    interface XNPermission {
        companion object {
            /**
             * 存储权限
             */
            @JvmField
            val STORAGE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

            /**
             * 电话权限
             */
            @JvmField
            val PHONE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

            /**
             * 位置权限
             */
            @JvmField
            val LOCATION: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
