/*
 * Holds the analytics identifiers as groups of string constants: page ids, show/click event ids,
 * page start/end ids, and a few app-level ids in the companion. Every value is produced at runtime
 * by StringDecoder.decode, so none is a compile-time constant. That means Java code cannot use
 * them as switch case labels or annotation arguments. @JvmField exposes each one as a static field
 * for Java. Each nested object is initialised on its first access, separately from the others, and
 * at that point all of its decode calls run.
 */
package com.renmetor.statistic.constant

import l0.StringDecoder

/**
 * Nothing here has to be implemented; the interface only serves as a namespace for the nested
 * objects and the companion.
 */
interface EventCode {

    /**
     * These are the four page ids; reading any one of them decodes all four, because they are
     * initialised together when PageId first loads.
     */
    object PageId {

        /**
         * 清理加速界面
         */
        @JvmField
        val CLEAR_PAGE = StringDecoder.decode(byteArrayOf(),byteArrayOf())

        /**
         * 安全检测界面
         */
        @JvmField
        val SAFE_PAGE = StringDecoder.decode(byteArrayOf(),byteArrayOf())

        /**
         * 手机设置界面
         */
        @JvmField
        val SET_PAGE = StringDecoder.decode(byteArrayOf(),byteArrayOf())

        /**
         * 检测结果
         */
        @JvmField
        val RESULT_PAGE = StringDecoder.decode(byteArrayOf(),byteArrayOf())
    }

    /**
     * Events mostly come in _SHOW/_CLICK pairs for each screen or popup, but REDPACKET_RESULT and
     * TAB_CLICK have no partner. Each new id adds one more decode call, which runs when EventId
     * first loads.
     */
    object EventId {
        //清理加速
        @JvmField
        val CLEAR_SHOW = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val CLEAR_CLICK = StringDecoder.decode(byteArrayOf(),byteArrayOf())

        //实用工具
        @JvmField
        val UTILITY_CLICK = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        /**
         * UTILITY declares CLICK before SHOW, the reverse of the pairs around it. The order has no
         * effect, because no initialiser depends on another and callers look each field up by
         * name.
         */
        @JvmField
        val UTILITY_SHOW = StringDecoder.decode(byteArrayOf(),byteArrayOf())

        //病毒查杀扫描页面
        @JvmField
        val VIRUSKILL_SHOW = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val VIRUSKILL_CLICK = StringDecoder.decode(byteArrayOf(),byteArrayOf())

        //实用工具子页面
        @JvmField
        val APPSECURITY_SHOW = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val APPSECURITY_CLICK = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val COMPLETEKILL_SHOW = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val COMPLETEKILL_CLICK = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val APPDETECTION_SHOW = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val APPDETECTION_CLICK = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val UPDATEINFO_SHOW = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val UPDATEINFO_CLICK = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val KILL_SHOW = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val KILL_CLICK = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val HOTWIFI_SHOW = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val HOTWIFI_CLICK = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val CAMERACHECK_SHOW = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val CAMERACHECK_CLICK = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val BATTERYCHECK_SHOW = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val BATTERYCHECK_CLICK = StringDecoder.decode(byteArrayOf(),byteArrayOf())

        //手机设置
        @JvmField
        val SET_SHOW = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val SET_CLICK = StringDecoder.decode(byteArrayOf(),byteArrayOf())

        //检测结果
        @JvmField
        val RESULTPAGE_SHOW = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val RESULTPAGE_CLICK = StringDecoder.decode(byteArrayOf(),byteArrayOf())

        //精准查杀
        @JvmField
        val SELECTPAGE_SHOW = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val SELECTPAGE_CLICK = StringDecoder.decode(byteArrayOf(),byteArrayOf())

        //红包
        @JvmField
        val REDPACKET_POPUP_SHOW = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val REDPACKET_POPUP_CLICK = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val REDPACKET_RESULT =  StringDecoder.decode(byteArrayOf(),byteArrayOf())

        //首页广告
        @JvmField
        val HOME_SELFAD_SHOW = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val HOME_SELFAD_CLICK = StringDecoder.decode(byteArrayOf(),byteArrayOf())

        //提现
        @JvmField
        val WITHDRAW_SHOW = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val WITHDRAW_CLICK = StringDecoder.decode(byteArrayOf(),byteArrayOf())

        //首页tab
        @JvmField
        val TAB_CLICK = StringDecoder.decode(byteArrayOf(),byteArrayOf())

        //挽留弹窗提示
        @JvmField
        val ETENTION_POPUP_SHOW = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val ETENTION_POPUP_CLICK = StringDecoder.decode(byteArrayOf(),byteArrayOf())
    }

    /**
     * Start and end ids for five screens, one more than PageId has, since the virus-kill page is
     * included here. All the start ids come first, then the end ids in the same page order.
     */
    object TabPageId {
        //清理加速
        @JvmField
        val PAGE_START_CLEAR_PAGE = StringDecoder.decode(byteArrayOf(),byteArrayOf())

        //安全检测界面
        @JvmField
        val PAGE_START_SAFE_PAGE = StringDecoder.decode(byteArrayOf(),byteArrayOf())

        //手机设置界面
        @JvmField
        val PAGE_START_SET_PAGE = StringDecoder.decode(byteArrayOf(),byteArrayOf())

        //病毒查杀页面
        @JvmField
        val PAGE_START_VIRUSKILL_PAGE = StringDecoder.decode(byteArrayOf(),byteArrayOf())

        //检测结果
        @JvmField
        val PAGE_START_RESULT_PAGE = StringDecoder.decode(byteArrayOf(),byteArrayOf())

        //清理加速
        @JvmField
        val PAGE_END_CLEAR_PAGE = StringDecoder.decode(byteArrayOf(),byteArrayOf())

        //安全检测界面
        @JvmField
        val PAGE_END_SAFE_PAGE = StringDecoder.decode(byteArrayOf(),byteArrayOf())

        //手机设置界面
        @JvmField
        val PAGE_END_SET_PAGE = StringDecoder.decode(byteArrayOf(),byteArrayOf())

        //病毒查杀页面
        @JvmField
        val PAGE_END_VIRUSKILL_PAGE = StringDecoder.decode(byteArrayOf(),byteArrayOf())

        //检测结果
        @JvmField
        val PAGE_END_RESULT_PAGE = StringDecoder.decode(byteArrayOf(),byteArrayOf())
    }


    companion object {
        @JvmField
        val APP_GRANT = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val AFTER_PRIVACY = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val PAGE_START = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        @JvmField
        val PAGE_END = StringDecoder.decode(byteArrayOf(),byteArrayOf())
    }

}
